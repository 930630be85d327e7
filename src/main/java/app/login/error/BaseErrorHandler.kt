/*
 * Shared base for the login-flow error handlers. Subclasses implement handle to turn an exception
 * into either an inline message through onError or a full-screen ErrorUI through
 * onFullScreenError. The protected helpers build messages from title/subtitle pairs and send
 * analytics events. Both tracking helpers label the page view as the login screen whatever screen
 * the error came from, and they need the application to be a CuApplication, or the cast throws
 * ClassCastException.
 */
package app.login.error

import android.app.Application
import app.exception.ErrorResponseException
import app.exception.WrappedException
import error.ErrorUI
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey

abstract class BaseErrorHandler(
    private val application: Application,
) {
    abstract fun handle(
        screenName: ScreenName,
        exception: Exception,
        onError: (String) -> Unit,
        onFullScreenError: (ErrorUI) -> Unit,
    )

    protected fun buildErrorModel(
        error: Pair<String, String>,
        drawableId: Int,
        isLogoutBtnVisible: Boolean = true,
    ) = ErrorUI(
        title = error.first,
        subtitle = error.second,
        drawableId = drawableId,
        isLogoutBtnVisible = isLogoutBtnVisible,
    )

    /**
     * Joins a title and subtitle: ("Oops", "Try later") gives "Oops, Try later", while ("Oops",
     * "") gives just "Oops".
     */
    protected fun formatError(error: Pair<String, String>) = if (error.second.isEmpty()) {
        error.first
    } else {
        "${error.first}, ${error.second}"
    }

    protected fun trackLoginFailure(exception: Exception) {
        // Other exception types send no event.
        when (exception) {
            is ErrorResponseException -> trackPageError("LOGIN_FAILED_DXL")

            is WrappedException -> trackPageError("LOGIN_FAILED_JALSAFEN")
        }
    }

    protected fun trackFormError(error: String) {
        with(application as CuApplication) {
            val data = TealiumDataMap().apply {
                put(EventKey.PAGE_VIEW.toString(), "Login Screen")
                put(EventKey.FORM_ERROR.toString(), error)
            }
            trackEvent2(data)
        }
    }

    protected fun trackPageError(error: String) {
        with(application as CuApplication) {
            val data = TealiumDataMap().apply {
                put(EventKey.PAGE_VIEW.toString(), "Login Screen")
                put(EventKey.PAGE_ERROR.toString(), error)
            }
            trackEvent2(data)
        }
    }
}
