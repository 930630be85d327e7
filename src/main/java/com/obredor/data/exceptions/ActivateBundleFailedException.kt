/*
 * Signals a failed bundle activation, with a default message and an optional wrapped cause.
 */
package com.obredor.data.exceptions

class ActivateBundleFailedException : Exception {

    constructor(message: String = "Activate bundle failed") : super(message)
    @Suppress("unused") constructor(message: String = "Activate bundle failed", exception: Exception) : super(message, exception)
}
