/*
 * A thread factory shared through one static instance that gives every thread the name
 * "UpdateListenerExecutor".
 */
package oblanex;

import java.util.concurrent.ThreadFactory;

public final class UpdateListenerThreadFactory implements ThreadFactory {
    public static final UpdateListenerThreadFactory INSTANCE = new UpdateListenerThreadFactory();

    private UpdateListenerThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Every thread gets the same name, so threads from this factory cannot be told apart by
        // name.
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}
