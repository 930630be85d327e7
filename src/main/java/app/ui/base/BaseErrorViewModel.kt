/*
 * Base view model that publishes a loader flag and an error screen description as LiveData for a
 * screen to observe. By default, showLoader clears the error first and showErrorUI hides the
 * loader first. clearError hides the error by posting an ErrorUI that is not shown. handleError
 * turns an exception into a title, subtitle and icon by asking baseDataManager for a text pair,
 * chosen by the exception type and HTTP code. The create helpers build the same kind of ErrorUI
 * without publishing it. baseDataManager is lateinit and must be set before any text lookup.
 */
package app.ui.base

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.exception.RequestException
import app.extensions.logError
import app.theme.CardTheme
import error.ErrorUI
import gr.fenvomex.vodafone.R
import retrofit2.HttpException

open class BaseErrorViewModel : ViewModel() {
    lateinit var baseDataManager: DataManager

    /**
     * Both LiveData are created lazily and updated through value, so updates must come from the
     * main thread.
     */
    private val loaderState by lazy { MutableLiveData<Boolean>() }
    val loaderData: LiveData<Boolean>
        get() = loaderState

    private val errorState by lazy { MutableLiveData<ErrorUI>() }
    val errorData: LiveData<ErrorUI>
        get() = errorState

    /**
     * A null subtitle becomes an empty string; insufficientCredits and isLogoutBtnVisible are
     * passed through unchanged.
     */
    fun showErrorUI(title: String, subtitle: String?, hideLoaderFirst: Boolean = true, @DrawableRes drawableId: Int, dismissAll: Boolean = false, insufficientCredits: Boolean = false, isLogoutBtnVisible: Boolean = true) {
        if (hideLoaderFirst) {
            hideLoader()
        }
        errorState.value = ErrorUI(
            title = title,
            subtitle = subtitle ?: "",
            show = true,
            drawableId = drawableId,
            dismissAll = dismissAll,
            insufficientCredits = insufficientCredits,
            isLogoutBtnVisible = isLogoutBtnVisible
        )
    }

    /**
     * Clearing the error first means that starting a new load hides any error shown before.
     */
    fun showLoader(clearErrorFirst: Boolean = true) {
        if (clearErrorFirst) {
            clearError()
        }
        loaderState.value = true
    }

    /**
     * Builds an ErrorUI without publishing it, with the system error icon as the default; the
     * ErrorUI fields not passed here keep their defaults.
     */
    protected fun generateErrorUI(title: String, subtitle: String?, @DrawableRes drawableId: Int = R.drawable.ic_system_error): ErrorUI {
        return ErrorUI(title, subtitle ?: "", show = true, drawableId = drawableId)
    }

    /**
     * Each create helper takes the title and subtitle from a DataManager pair (first, second);
     * they differ only in where the pair comes from and which icon is used.
     */
    protected fun createGenericErrorUi(): ErrorUI {
        val cookies = baseDataManager.getCookies()
        return generateErrorUI(cookies.first, cookies.second, R.drawable.ic_error_generic)
    }

    protected fun createSkateErrorUi(): ErrorUI {
        val headers = baseDataManager.getHeaders()
        return generateErrorUI(headers.first, headers.second, R.drawable.ic_error_skate)
    }

    protected fun createSystemErrorUi(): ErrorUI {
        val cookies = baseDataManager.getCookies()
        return generateErrorUI(cookies.first, cookies.second, R.drawable.ic_system_error)
    }

    /**
     * Falls back to getCookies().first when key is null or the setting's first value is null, so
     * getTextOrDefault(null) returns the cookie pair's title.
     */
    fun getTextOrDefault(key: String?): String {
        var subtitle: String? = null
        if (key != null) {
            subtitle = baseDataManager.getSetting(key).first
        }
        if (subtitle == null) {
            subtitle = baseDataManager.getCookies().first
        }

        return subtitle
    }

    protected fun createMaintenanceUi(): ErrorUI {
        val settings = baseDataManager.getSettings()
        return generateErrorUI(settings.first, settings.second, R.drawable.ic_maintenance)
    }

    protected fun createMaintenanceDarkUi(): ErrorUI {
        val settings = baseDataManager.getSettings()
        return generateErrorUI(settings.first, settings.second, R.drawable.ic_maintenance_dark)
    }

    /**
     * The light theme maps to the light maintenance icon and the dark theme to the dark one;
     * getErrorIcon uses the white skate icon for the light theme.
     */
    private fun getMaintenanceIcon(theme: CardTheme): Int {
        return when (theme) {
            CardTheme.LightCardTheme -> R.drawable.ic_maintenance
            CardTheme.DarkCardTheme -> R.drawable.ic_maintenance_dark
        }
    }

    private fun getErrorIcon(theme: CardTheme): Int {
        return when (theme) {
            CardTheme.LightCardTheme -> R.drawable.ic_error_skate_white
            CardTheme.DarkCardTheme -> R.drawable.ic_error_skate
        }
    }

    // Maps the exception to an error screen; HTTP 503 shows the maintenance screen
    protected fun handleError(ex: Exception, useMessage: Boolean = false, hideLoader: Boolean = true, @DrawableRes drawableId: Int = R.drawable.ic_system_error, theme: CardTheme = CardTheme.LightCardTheme, dismissAll: Boolean = false, showErrorDialog: Boolean = true) {
        // The exception is logged even when showErrorDialog is false and nothing is shown.
        logError(ex)
        if (!showErrorDialog) return
        when {
            // A missing connection uses the header texts with a theme-dependent icon and ignores
            // drawableId.
            ex is NoInternetException -> {
                val headers = baseDataManager.getHeaders()
                showErrorUI(headers.first, headers.second, hideLoader, getErrorIcon(theme), dismissAll)
            }

            ex is HttpException -> {
                when (ex.code()) {
                    // Every HTTP code except 503 uses the cookie texts with drawableId.
                    401 -> {
                        val cookies = baseDataManager.getCookies()
                        showErrorUI(cookies.first, cookies.second, hideLoader, drawableId, dismissAll)
                    }

                    503 -> {
                        val settings = baseDataManager.getSettings()
                        showErrorUI(settings.first, settings.second, hideLoader, getMaintenanceIcon(theme), dismissAll)
                    }

                    else -> {
                        val cookies = baseDataManager.getCookies()
                        showErrorUI(cookies.first, cookies.second, hideLoader, drawableId, dismissAll)
                    }
                }
            }

            // With useMessage, the exception message becomes the title and the subtitle is empty;
            // otherwise the message is used as a settings key, e.g. the message "x" leads to
            // getSetting("x").
            ex is RequestException -> {
                if (useMessage) {
                    showErrorUI(ex.message ?: "", "", hideLoader, drawableId, dismissAll)
                } else {
                    val subtitle = baseDataManager.getSetting(ex.message ?: "")
                    showErrorUI(subtitle.first, subtitle.second, hideLoader, drawableId, dismissAll)
                }
            }

            else -> {
                // Any other exception type falls back to the cookie texts.
                val cookies = baseDataManager.getCookies()
                showErrorUI(cookies.first, cookies.second, hideLoader, drawableId, dismissAll)
            }
        }
    }

    /**
     * Publishes the system error texts and icon from createSystemErrorUi, hiding the loader first.
     */
    protected fun showGenericError(dismissAll: Boolean = false) {
        val errorUI = createSystemErrorUi()
        showErrorUI(errorUI.title, errorUI.subtitle, drawableId = errorUI.drawableId, dismissAll = dismissAll)
    }

    fun hideLoader() {
        loaderState.value = false
    }

    protected fun clearError() {
        // Posts an ErrorUI with show set to false, empty texts and drawable 0 instead of null, so
        // errorData holds a value from this point on.
        errorState.value = ErrorUI("", "", false, 0)
    }

}
