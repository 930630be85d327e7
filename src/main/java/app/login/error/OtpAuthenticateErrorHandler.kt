/*
 * Handles failures of OTP code verification. A 503 HttpException2 shows a full-screen maintenance
 * screen, other HttpException2 codes get an inline message chosen by
 * OtpAuthenticateErrorTransformer, and any other exception shows the generic full-screen system
 * error. Each outcome is recorded with trackFormError rather than trackPageError.
 */
package app.login.error

import android.app.Application
import app.data.manager.DataManager
import app.exception.HttpException2
import error.ErrorUI
import gr.fenvomex.vodafone.R

class OtpAuthenticateErrorHandler(
    application: Application,
    private val dataManager: DataManager,
    private val otpAuthenticateErrorTransformer: OtpAuthenticateErrorTransformer,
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
                    val formattedError = otpAuthenticateErrorTransformer.messageFor(
                        httpCode = exception.httpCode,
                        errorCode = exception.errorResponse?.code,
                    )

                    // The text shown to the user is also sent as the tracked form error, so the
                    // event carries the message itself rather than a fixed label such as
                    // SERVICE_UNAVAILABLE.
                    onError(formattedError)

                    trackFormError(formattedError)
                }
            }

            else -> {
                // Exceptions other than HttpException2 get no inline message, only the full-screen
                // error.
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
