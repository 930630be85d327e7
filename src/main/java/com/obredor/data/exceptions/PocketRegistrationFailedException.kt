/*
 * Signals a failed pocket registration; the message defaults to null and a cause is optional.
 */
package com.obredor.data.exceptions

class PocketRegistrationFailedException : Exception {

    constructor(message: String? = null) : super(message)
    @Suppress("unused") constructor(message: String? = null, exception: Exception) :
            super(message, exception)
}
