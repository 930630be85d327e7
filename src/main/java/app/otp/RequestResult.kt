/*
 * Closed outcome type: a singleton Success, or Error carrying the caught Exception.
 */
package app.otp

sealed class RequestResult {
    object Success : RequestResult()
    data class Error(val exception: Exception) : RequestResult()
}
