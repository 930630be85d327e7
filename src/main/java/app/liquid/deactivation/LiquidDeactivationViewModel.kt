/*
 * Runs the deactivation request for the stored card and publishes each step as a
 * LiquidDeactivationState. It reads the card model and builds a "delete" request with the
 * transformer. The DXL manager then sends it. On success it saves a timestamp, tracks analytics
 * and flags the profile for refresh.
 */
package app.liquid.deactivation

import app.analytics.tealium2.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.exception.NoInternetException
import kotlinx.coroutines.launch
import app.sysavan.SysaVanMapper
import app.sysavan.SysaVanMapper.SysaVanState
import app.payment.PaymentState
import app.settings.ProfileStorageManager
import ordering.AnalyticsEventType
import ordering.ProductOrderingCacheValidator
import app.topup.errors.RecurringErrorHandlerImpl
import app.topup.usecase.CardInputContract
import app.topup.transformer.MelsaVikRequestTransformer as RecurringTopUpRequestTransformer
import app.ui.base.BaseErrorViewModel

class LiquidDeactivationViewModel(
    private val melsaVikInfoUseCaseImpl: CardInputContract,
    private val melsaVikRequestTransformer: RecurringTopUpRequestTransformer,
    private val dataManager: DataManager,
    private val melsaVikErrorHandlerImpl: RecurringErrorHandlerImpl,
    private val melsaVikCacheValidatorImpl: ProductOrderingCacheValidator,
    private val liquidPassDataHelper: SysaVanMapper,
    private val analyticsUseCase: AnalyticsTracker,
    private val profileStorageManagerCU: ProfileStorageManager
) : BaseErrorViewModel() {
    /**
     * Private and mutable; the fragment sees it only through the read-only liveState.
     */
    private val stateLiveData by lazy { MutableLiveData<LiquidDeactivationState>() }

    val liveState: LiveData<LiquidDeactivationState> get() = stateLiveData

    /**
     * viewModelScope runs on the main dispatcher, so each value assignment below is allowed and
     * reaches an active observer straight away.
     */
    fun deactivateBelsaDex() = viewModelScope.launch {
        stateLiveData.value = LiquidDeactivationState.InProgressState
        try {
            val cardModel = melsaVikInfoUseCaseImpl.getCardModel()
            val dateChanged = cardModel.recurringDate.toString()
            // Missing values get defaults: a null email becomes "", and an amount of null or
            // non-numeric text such as "12.5" becomes 0.
            val email = cardModel.email ?: ""
            val amount = cardModel.amount?.toIntOrNull() ?: 0
            val operationType = "delete"
            val melsaVikRequest =
                melsaVikRequestTransformer.transform(
                    null,
                    dateChanged,
                    email,
                    amount,
                    operationType,
                    cardModel.bundleId
                )
            dataManager.getDxlManager().updateMelsaVik(
                melsaVikRequest = melsaVikRequest,
                liquidRequestState = PaymentState.Completed
            )

            // Records when this deactivation happened, under the LIQUID_DEACTIVATION event type.
            melsaVikCacheValidatorImpl.saveTimestamp(
                System.currentTimeMillis(),
                AnalyticsEventType.LIQUID_DEACTIVATION
            )
            analyticsUseCase.trackOffSuccess()
            stateLiveData.value = LiquidDeactivationState.SuccessDeactivation(
                liquidPassDataHelper.toResultModel(
                    SysaVanState.DeactivationSuccess
                )
            )
            // Runs only after a successful update, so the profile is reloaded next time.
            setRefreshRequired()
        } catch (ex: Exception) {
            // A lost connection gives an inline error screen; any other failure tracks a page
            // error and gives the deactivation-error result dialog.
            if (ex is NoInternetException) {
                val errorUI =
                    melsaVikErrorHandlerImpl.handleRecurringErrors(
                        ex,
                        isNoConnectionErrorScreenShown = true
                    )
                stateLiveData.value = LiquidDeactivationState.Error(errorUI)
            } else {
                analyticsUseCase.trackPageError(dataManager.getCookies().first)
                val sysaVanDataPass =
                    liquidPassDataHelper.toResultModel(SysaVanState.DeactivationError)
                stateLiveData.value =
                    LiquidDeactivationState.ErrorDeactivation(sysaVanDataPass)
            }
        } finally {
            // Runs after both branches, so the final emission is always LoadingState.
            stateLiveData.value = LiquidDeactivationState.LoadingState
        }
    }

    fun logDeactivateClick() {
        analyticsUseCase.trackOffConfirm()
    }

    private fun setRefreshRequired() {
        profileStorageManagerCU.setProfileRefreshNeeded(true)
    }
}
