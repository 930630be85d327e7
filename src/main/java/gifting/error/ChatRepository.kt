package gifting.error

import error.ErrorAction
import error.ErrorHandler
import error.ErrorUI
import gr.fenvomex.vodafone.R

/** Maps the failures of the gifting calls (status, subscribe, modify, unsubscribe) to what the gifting screen shows. */
class ChatRepository(private val errorHandler: ErrorHandler) {

    fun mapStatusError(exception: Exception) = map(exception)

    fun mapSubscribeError(exception: Exception) = map(exception)

    fun mapModifyError(exception: Exception) = map(exception)

    fun mapUnsubscribeError(exception: Exception) = map(exception)

    // A business description from the backend becomes a BUSINESS error with that text; everything else the generic error.
    private fun map(exception: Exception): ErrorState =
        when (val action = errorHandler.handleError(exception, { _, _, desc -> desc?.let { error.BusinessError(it) } })) {
            is ErrorAction.ShowErrorUi -> ErrorState(action.errorUI, ErrorType.GENERAL)
            is ErrorAction.ShowBusinessError ->
                ErrorState(ErrorUI(action.businessError.message, "", true, R.drawable.ic_system_error), ErrorType.BUSINESS)
        }
}
