/*
 * Picks the inline message for a failed OTP code request from the HTTP status and server error
 * code, using texts read from DataManager.
 */
package app.login.error

import app.data.manager.DataManager

class OtpRequestCodeErrorTransformer(
    private val dataManager: DataManager,
) {

    private fun formatError(error: Pair<String, String>) = if (error.second.isEmpty()) {
        error.first
    } else {
        "${error.first}, ${error.second}"
    }

    /**
     * Checks run top to bottom, and 429 matches first. For example, 401 with "1072" hits the
     * invalid-customer case, while 401 with "1073" takes the numeric path and gives the default
     * message plus " (1073)".
     */
    fun messageFor(
        httpCode: Int?,
        errorCode: String?,
    ) = when {
        httpCode == 429 -> formatError(
            dataManager.getSetting("otp_too_many_requests_error")
        )

        httpCode == 403 && errorCode == "user-rate_limit_exceeded" -> formatError(
            dataManager.getSetting("otp_requests_limit_reached_error")
        )

        httpCode == 403 && errorCode == "403" -> formatError(
            dataManager.getSetting("Prelogin_NoCUUser_Error_Label")
        )

        httpCode == 401 && errorCode == "1072" -> formatError(
            dataManager.getSetting("otp_error_invalid_customer_info")
        )

        // A purely numeric error code is appended to the default message
        else -> if (errorCode != null && errorCode.all { it.isDigit() }) {
            "${formatError(dataManager.getCookies())} ($errorCode)"
        } else {
            // Reached for a null or non-numeric code.
            formatError(dataManager.getCookies())
        }
    }
}
