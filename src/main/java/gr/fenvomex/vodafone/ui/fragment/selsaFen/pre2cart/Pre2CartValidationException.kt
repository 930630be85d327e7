package gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart

/**
 * Exception for Pre2Cart validation failures.
 *
 * @param message The error message describing the validation failure
 */
class Pre2CartValidationException(message: String) : RuntimeException(message)
