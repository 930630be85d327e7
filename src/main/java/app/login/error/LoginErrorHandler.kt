/*
 * Maps failures from the login and splash flows to what the user sees: an inline message, or a
 * full-screen error with a drawable, usually with an analytics event. Message pairs come from
 * DataManager, either looked up by setting key or from its fixed getters, and formatError flattens
 * them for inline use. A 401 also clears the session across DataManager, UrbanHelper and
 * ixneBexRepo.
 */
package app.login.error

import android.app.Application
import app.data.manager.DataManager
import app.exception.ErrorResponseException
import app.exception.NoInternetException
import app.exception.UnknownException
import app.exception.WrappedException
import app.prelogin.PreloginErrorMapper
import app.push.UrbanHelper
import app.session4.NetworkSession
import error.ErrorUI
import gr.fenvomex.vodafone.R
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class LoginErrorHandler(
    application: Application,
    private val dataManager: DataManager,
    private val urbanHelper: UrbanHelper,
    private val ixneBexRepo: NetworkSession,
    private val dxlLoginErrorTransformer: PreloginErrorMapper,
) : BaseErrorHandler(application) {

    override fun handle(
        screenName: ScreenName,
        exception: Exception,
        onError: (String) -> Unit,
        onFullScreenError: (ErrorUI) -> Unit,
    ) {
        when (exception) {
            is HttpException -> when (exception.code()) {
                // Session expired: besides clearing session state, the user gets only an inline
                // message, not a full-screen error.
                401 -> {
                    dataManager.logout()
                    urbanHelper.clearNameUserId()

                    val value = dataManager.getSetting(
                        key = "splash_error_session_expired",
                    )

                    onError(formatError(value))

                    trackPageError("SESSION_EXPIRED")

                    ixneBexRepo.clear()
                }

                // 503 shows the maintenance drawable with the getSettings pair, and the logout
                // button stays visible through buildErrorModel's default.
                503 -> {
                    onFullScreenError(
                        buildErrorModel(
                            error = dataManager.getSettings(),
                            drawableId = R.drawable.ic_maintenance,
                        )
                    )

                    trackPageError("SERVICE_UNAVAILABLE")
                }

                else -> {
                    onFullScreenError(
                        buildErrorModel(
                            error = dataManager.getCookies(),
                            drawableId = R.drawable.ic_system_error,
                        )
                    )

                    trackPageError("GENERIC_ERROR_HTTP_EXCEPTION")
                }
            }

            is ErrorResponseException -> {
                // PreloginErrorMapper translates the server error code into a setting key, and a
                // null result becomes an empty key through orEmpty.
                onError(
                    formatError(
                        dataManager.getSetting(
                            key = dxlLoginErrorTransformer.mapErrorCode(
                                errorCode = exception.errorResponse?.code,
                            ).orEmpty()
                        )
                    )
                )

                trackLoginFailure(exception)
            }

            is WrappedException -> {
                // The exception message itself serves as the setting key for the text shown.
                onError(
                    formatError(dataManager.getSetting(exception.message.orEmpty()))
                )

                trackLoginFailure(exception)
            }

            is CancellationException -> {
                // Cancellation gets an inline message only and no analytics event. Coroutine
                // cancellations match here too, since Kotlin's CancellationException is an alias
                // of this class.
                onError(
                    formatError(dataManager.getCookies())
                )
            }

            is NoInternetException -> {
                val value = dataManager.getHeaders()

                // On SPLASH the error is full-screen with no logout button, on LOGIN it is inline,
                // and on any other screen, such as OTP, neither callback runs.
                when (screenName) {
                    ScreenName.SPLASH -> {
                        onFullScreenError(
                            buildErrorModel(value, R.drawable.ic_error_skate, false)
                        )
                    }

                    ScreenName.LOGIN -> {
                        onError(
                            formatError(value)
                        )
                    }

                    else -> {
                    }
                }
            }

            is UnknownException -> {
                // Like cancellation, this case sends no analytics event.
                onError(
                    formatError(dataManager.getSetting("login_eiok_failed_error_message"))
                )
            }

            else -> {
                // Any exception type not matched above ends in the generic full-screen system
                // error.
                onFullScreenError(
                    buildErrorModel(
                        error = dataManager.getCookies(),
                        drawableId = R.drawable.ic_system_error,
                    )
                )

                trackPageError("GENERIC_ERROR")
            }
        }
    }
}
