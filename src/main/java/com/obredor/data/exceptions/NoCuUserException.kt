/*
 * Signals that the user is not a CU user, with a default message and an optional cause.
 */
package com.obredor.data.exceptions

class NoCuUserException : Exception {

    constructor(message: String = "You are not a CU user") : super(message)
    @Suppress("unused") constructor(message: String = "You are not a CU user", exception: Exception)
            : super(message, exception)
}
