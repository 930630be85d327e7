/*
 * Signals a failed CU client login; both constructors fall back to a fixed message when none is
 * given.
 */
package com.obredor.data.exceptions

class ClientCuLoginException : Exception {

    constructor(message: String = "CU Client login failed") : super(message)
    @Suppress("unused") constructor(message: String = "CU Client login failed", exception: Exception)
            : super(message, exception)
}
