/*
 * Signals a missing internet connection; both constructors fall back to a fixed message and may
 * wrap a cause.
 */
package com.obredor.data.exceptions

class NoInternetException : Exception {

    constructor(message: String = "No internet connection") : super(message)
    @Suppress("unused") constructor(message: String = "No internet connection", exception: Exception) :
            super(message, exception)
}
