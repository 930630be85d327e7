/*
 * Signals a failed account switch; the message defaults to null and a cause is optional.
 */
package com.obredor.data.exceptions

class SwitchAccountException : Exception {

    constructor(message: String? = null) : super(message)
    @Suppress("unused") constructor(message: String? = null, exception: Exception) :
            super(message, exception)
}
