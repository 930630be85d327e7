/*
 * Signals that no payment options were returned; the message defaults to null and a cause is
 * optional.
 */
package com.obredor.data.exceptions

class EmptyPaymentOptionsException : Exception {

    constructor(message: String? = null) : super(message)
    @Suppress("unused") constructor(message: String? = null, exception: Exception) : super(message, exception)
}
