/*
 * Chooses the inline message for a failed OTP verification from its HTTP status and server error
 * code, reading texts from DataManager and joining each pair into one string.
 */
package app.login.error

import app.data.manager.DataManager

class OtpAuthenticateErrorTransformer(
    private val dataManager: DataManager,
) {

    private fun formatError(error: Pair<String, String>) = if (error.second.isEmpty()) {
        error.first
    } else {
        "${error.first}, ${error.second}"
    }

    /**
     * Branches are tried in order, so 429 wins whatever errorCode is. "invalid_request" means a
     * wrong or expired code under 400 but an already used code under 403.
     */
    fun messageFor(
        httpCode: Int?,
        errorCode: String?,
    ) = when {
        httpCode == 429 -> formatError(
            dataManager.getSetting("otp_too_many_requests_error")
        )

        httpCode == 400 && errorCode == "invalid_request" -> formatError(
            dataManager.getSetting("otp_code_wrong_or_expired_error")
        )

        httpCode == 403 && errorCode == "user-rate_limit_exceeded" -> formatError(
            dataManager.getSetting("otp_auth_attempts_limit_reached_error")
        )

        httpCode == 403 && errorCode == "invalid_request" -> formatError(
            dataManager.getSetting("otp_code_already_used_error")
        )

        httpCode == 403 && errorCode == "403" -> formatError(
            dataManager.getSetting("Prelogin_NoCUUser_Error_Label")
        )

        // A purely numeric error code is appended to the default message
        else -> if (errorCode != null && errorCode.all { it.isDigit() }) {
            "${formatError(dataManager.getCookies())} ($errorCode)"
        } else {
            // For example, 403 with "forbidden" matches no case and has letters, so only the
            // default message is returned.
            formatError(dataManager.getCookies())
        }
    }
}
