package ixnebex;

/**
 * An {@link IxneBexException} is used to notify the context initialization error.
 *
 * @see IxneBexContext#IxneBexContext(android.content.Context, IxneBexContext.Environment2)
 */
public class IxneBexException extends IllegalArgumentException {
    /**
     * This exception is unchecked because it extends IllegalArgumentException, so callers need not
     * catch it.
     */
    public IxneBexException(String msg) {
        super(msg);
    }
}
