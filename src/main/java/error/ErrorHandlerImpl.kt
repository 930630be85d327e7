/*
 * Turns an exception into an ErrorAction. A lost connection gives a themed skate screen, HTTP 503
 * gives a themed maintenance screen, other HTTP errors give a caller-chosen business error when
 * the lookup returns one, and everything else gives a default screen. Each screen takes its title
 * and subtitle from the first and second values of a pair read from the DataManager, and each case
 * uses a different getter.
 */
package error

import androidx.annotation.DrawableRes
import app.billing.parseErrorBody
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.theme.CardTheme
import gr.fenvomex.vodafone.R
import retrofit2.HttpException

class ErrorHandlerImpl(private val dataManager: DataManager) : ErrorHandler {
    @DrawableRes
    private fun getMaintenanceIconRes(theme: CardTheme): Int {
        return when(theme) {
            CardTheme.LightCardTheme -> R.drawable.ic_maintenance
            CardTheme.DarkCardTheme -> R.drawable.ic_maintenance_dark
        }
    }

    @DrawableRes
    private fun getErrorSkateIconRes(theme: CardTheme): Int {
        return when(theme) {
            CardTheme.LightCardTheme -> R.drawable.ic_error_skate_white
            CardTheme.DarkCardTheme -> R.drawable.ic_error_skate
        }
    }

    private fun buildSkateErrorUi(theme: CardTheme): ErrorUI {
        val headerInfo = dataManager.getHeaders()
        return ErrorUI(
            title = headerInfo.first,
            subtitle = headerInfo.second,
            drawableId = getErrorSkateIconRes(theme)
        )
    }

    private fun buildMaintenanceUi(theme: CardTheme): ErrorUI {
        val maintenanceInfo = dataManager.getSettings()
        return ErrorUI(
            title = maintenanceInfo.first,
            subtitle = maintenanceInfo.second,
            drawableId = getMaintenanceIconRes(theme)
        )
    }

    /**
     * Takes no theme, so this screen shows the same icon in light and dark mode.
     */
    private fun buildDefaultErrorUi(): ErrorUI {
        val cookiesInfo = dataManager.getCookies()
        return ErrorUI(
            title = cookiesInfo.first,
            subtitle = cookiesInfo.second,
            drawableId = R.drawable.ic_system_error
        )
    }

    override fun handleError(
        exception: Exception,
        businessError: (Int, String?, String?) -> BusinessError?,
        theme: CardTheme
    ): ErrorAction {
        return when (exception) {
            is NoInternetException -> ErrorAction.ShowErrorUi(buildSkateErrorUi(theme))
            is HttpException     -> {
                // The 503 check runs before the body is parsed, so the business lookup never sees
                // a 503.
                if (exception.code() == 503) {
                    ErrorAction.ShowErrorUi(buildMaintenanceUi(theme))
                } else {
                    // The parsed body may be null, in which case its code and message reach the
                    // lookup as nulls.
                    val error = exception.parseErrorBody()
                    val businessErr = businessError(
                        exception.code(),
                        error?.code,
                        error?.message
                    )
                    // With the default lookup this is always null, so non-503 HTTP errors fall
                    // through to the default screen.
                    if (businessErr != null) {
                        ErrorAction.ShowBusinessError(businessErr)
                    } else {
                        ErrorAction.ShowErrorUi(buildDefaultErrorUi())
                    }
                }
            }
            else -> ErrorAction.ShowErrorUi(buildDefaultErrorUi())
        }
    }
}
