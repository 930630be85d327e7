/*
 * Sends the request that turns off a recurring top-up and publishes each step as a
 * DeactivationState. It reads the current card model, turns it into a payload with the delete
 * title, schedules it, records a timestamp and sets SuccessState. A missing internet connection
 * becomes Error, and any other exception becomes FailureState. Analytics events are logged on
 * creation, confirm, success and each error.
 */
package app.topup.deactivation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.exception.NoInternetException
import ordering.AnalyticsEventType
import ordering.ProductOrderingCacheValidator
import app.topup.errors.RecurringErrorHandlerImpl
import app.topup.transformer.MelsaVikRequestTransformer
import app.topup.usecase.CardInputContract
import app.topup.usecase.MelsaVikTracker
import app.ui.base.BaseErrorViewModel
import kotlinx.coroutines.launch

class MelsaVikDeactivationViewModel(
    private val melsaVikInfoUseCaseImpl: CardInputContract,
    private val melsaVikRequestTransformer: MelsaVikRequestTransformer,
    private val dataManager: DataManager,
    private val melsaVikCacheValidatorImpl: ProductOrderingCacheValidator,
    private val melsaVikErrorHandlerImpl: RecurringErrorHandlerImpl,
    private val analyticsUseCase: MelsaVikTracker
) : BaseErrorViewModel() {

    init {
        // Logs the screen-open event once per view model instance, when it is created.
        analyticsUseCase.trackTopUpOff()
    }

    /**
     * Starts with no value, so observers receive nothing until the first attempt.
     */
    private val _state by lazy { MutableLiveData<DeactivationState>() }
    val state: LiveData<DeactivationState> get() = _state

    /**
     * Each call launches a new coroutine and nothing here blocks overlapping calls; only the
     * fragment's disabled buttons prevent repeats during loading.
     */
    fun deactivateRecurring() = viewModelScope.launch {
        _state.value = DeactivationState.LoadingState
        try {
            val model = melsaVikInfoUseCaseImpl.getCardModel()
            // Amount example: "50" becomes 50, while null or "5.0" falls back to 0. cardAlias is
            // always sent as null.
            val payload = melsaVikRequestTransformer
                .transform(
                    cardAlias = null,
                    recurringDate = model.recurringDate.toString(),
                    billingAddrEmail = model.email.orEmpty(),
                    amount = model.amount?.toIntOrNull() ?: 0,
                    customTitle = CANCEL_RECURRING,
                    bundleId = model.bundleId
                )
            dataManager.getDxlManager().scheduleMelsaVik(payload)
            // The time is stored under RECURRING_DEACTIVATION only after scheduling returns
            // without throwing.
            melsaVikCacheValidatorImpl.saveTimestamp(System.currentTimeMillis(), AnalyticsEventType.RECURRING_DEACTIVATION)
            _state.value = DeactivationState.SuccessState
            // The success event is logged only after the state is set, and only if no earlier step
            // threw.
            trackCancel()
        } catch (e: Exception) {
            // Only NoInternetException gets the handled error screen with retry; every other
            // exception ends in FailureState and the fail result dialog.
            val errorState = if (e is NoInternetException) {
                val errorUI = melsaVikErrorHandlerImpl.handleRecurringErrors(e, isDeactivation = true)
                trackScreen(screenName = errorUI.title)
                DeactivationState.Error(errorUI)
            } else {
                // For failures other than a lost connection, the page error event carries the
                // first value of getCookies instead of an error title.
                trackScreen(screenName = dataManager.getCookies().first)
                DeactivationState.FailureState
            }
            _state.value = errorState
        } finally {
            // Runs after success and after both error paths, so every attempt ends in IdleState
            // and the screen's buttons are enabled again.
            _state.value = DeactivationState.IdleState
        }
    }

    fun trackConfirm() {
        analyticsUseCase.trackTopUpOffConfirm()
    }

    private companion object {
        /**
         * Sent as customTitle in the deactivation payload.
         */
        const val CANCEL_RECURRING = "delete"
    }

    private fun trackScreen(
        screenName: String
    ) {
        analyticsUseCase.trackPageError(
            message = screenName
        )
    }

    private fun trackCancel() {
        analyticsUseCase.trackTopUpOffSuccess()
    }
}
