/*
 * Signals that no username and password are stored; both constructors supply a default message
 * when it is omitted.
 */
package com.obredor.data.exceptions

class NotSavedCredentialsException : Exception {

    constructor(message: String = "Username and password are not stored") : super(message)
    @Suppress("unused") constructor(message: String = "Username and password are not stored", exception: Exception) :
            super(message, exception)
}
