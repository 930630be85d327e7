/*
 * Returns a new DefaultPaymentMethodHandler as a PaymentMethodHandler on each call.
 */
package rr

import app.allenix.DefaultPaymentMethodHandler
import app.allenix.PaymentMethodHandler

class ImplFactory {
    fun create(): PaymentMethodHandler {
        return DefaultPaymentMethodHandler()
    }
}
