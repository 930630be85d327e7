package app.topup.errors

import app.data.manager.DataManager
import app.exception.NoInternetException
import app.settings.TextProvider
import error.ErrorUI
import gr.fenvomex.vodafone.R
import melsavik.OfferType
import retrofit2.HttpException

/**
 * The error screen of the recurring top-up and Liquid flows: no connection, maintenance (HTTP
 * 503), or the flow's own text for the step that failed (options, bundles, card page...), else
 * the generic error.
 */
class RecurringErrorHandlerImpl(
    private val dataManager: DataManager,
    private val textConstantManager: TextProvider
) {

    fun handleRecurringErrors(
        e: Exception?,
        type: OfferType? = null,
        isRecurringActivation: Boolean = false,
        isDeactivation: Boolean = false,
        isNoConnectionErrorScreenShown: Boolean = false
    ): ErrorUI {
        if (e is NoInternetException) {
            val (title, subtitle) = dataManager.getHeaders()
            // Shown inside the screen that failed, so it does not close the screens below it.
            return ErrorUI(title, subtitle, drawableId = R.drawable.ic_error_skate, dismissAll = !isNoConnectionErrorScreenShown)
        }
        if (e is HttpException && e.code() == 503) {
            val (title, subtitle) = dataManager.getSettings()
            return ErrorUI(title, subtitle, drawableId = R.drawable.ic_maintenance, dismissAll = true)
        }
        val step = when {
            type != null && type != OfferType.NONE -> type.name.lowercase()
            isDeactivation -> "deactivation"
            isRecurringActivation -> "activation"
            else -> null
        }
        val (genericTitle, genericSubtitle) = dataManager.getCookies()
        return ErrorUI(
            step?.let { textConstantManager.getText("top_up_recurring_error_${it}_title") } ?: genericTitle,
            step?.let { textConstantManager.getText("top_up_recurring_error_${it}_subtitle") } ?: genericSubtitle,
            drawableId = R.drawable.ic_error_generic,
            dismissAll = true
        )
    }
}
