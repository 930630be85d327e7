/*
 * Holds string constants naming page error kinds; each value is the same text as its constant
 * name.
 */
package com.obredor.utils

// Page error names used by the app.
object TealiumPageErrors {
    const val LOGIN_FAILED_DXL = "LOGIN_FAILED_DXL"
    const val LOGIN_FAILED_JALSAFEN = "LOGIN_FAILED_JALSAFEN"
    const val WRONG_CREDENTIALS = "WRONG_CREDENTIALS"
    const val SESSION_EXPIRED = "SESSION_EXPIRED"
    const val SERVICE_UNAVAILABLE = "SERVICE_UNAVAILABLE"
    const val GENERIC_ERROR = "GENERIC_ERROR"
    const val GENERIC_ERROR_HTTP_EXCEPTION = "GENERIC_ERROR_HTTP_EXCEPTION"
}
