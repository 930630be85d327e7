/*
 * Handles failures when requesting an OTP code, mirroring the verification handler. A 503
 * HttpException2 shows the full-screen maintenance error, other HttpException2 codes get an inline
 * message from OtpRequestCodeErrorTransformer, and every other exception shows the generic
 * full-screen system error. All three paths report through trackFormError.
 */
package app.login.error

import android.app.Application
import app.data.manager.DataManager
import app.exception.HttpException2
import error.ErrorUI
import gr.fenvomex.vodafone.R

class OtpRequestCodeErrorHandler(
    application: Application,
    private val dataManager: DataManager,
    private val otpRequestCodeErrorTransformer: OtpRequestCodeErrorTransformer,
) : BaseErrorHandler(application) {

    override fun handle(
        screenName: ScreenName,
        exception: Exception,
        onError: (String) -> Unit,
        onFullScreenError: (ErrorUI) -> Unit,
    ) {
        when (exception) {
            is HttpException2 -> when (exception.httpCode) {
                503 -> {
                    onFullScreenError(
                        buildErrorModel(
                            error = dataManager.getSettings(),
                            drawableId = R.drawable.ic_maintenance,
                        )
                    )

                    trackFormError("SERVICE_UNAVAILABLE")
                }

                else -> {
                    val formattedError = otpRequestCodeErrorTransformer.messageFor(
                        httpCode = exception.httpCode,
                        errorCode = exception.errorResponse?.code,
                    )

                    // The message is both shown and tracked, so for errorCode "500" the analytics
                    // event holds the default message followed by " (500)".
                    onError(formattedError)

                    trackFormError(formattedError)
                }
            }

            else -> {
                // No inline message is sent here; only the full-screen error appears.
                onFullScreenError(
                    buildErrorModel(
                        error = dataManager.getCookies(),
                        drawableId = R.drawable.ic_system_error,
                    )
                )

                trackFormError("GENERIC_ERROR")
            }
        }
    }
}
