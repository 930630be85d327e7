package app.allenix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.customerbill.usecase.CustomerBillUseCase
import app.data.manager.DataManager
import app.payment.model.SavedCardModel
import app.payment2.PaymentOptionsResponse
import app.tealium.tracking.CheckoutTracker
import app.ui.base.BaseErrorViewModel
import app.customerbill.model.Amount
import event.Event
import app.format.formatPrice
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * ViewModel for the hybrid payment screen.
 * Fetches bill and payment option data, builds the payment-method list, and handles actions
 * such as deleting a saved card or showing Terms & Conditions.
 */
class AlleNixViewModel(
    private val dataManager: DataManager,
    private val paymentMethodHandler: PaymentMethodHandler,
    private val customerBillUseCase: CustomerBillUseCase,
    private val hybridAnalytics: CheckoutTracker,

) : BaseErrorViewModel() {
    private val resultHolder: MutableLiveData<Event<PaymentEvent>> by lazy { MutableLiveData<Event<PaymentEvent>>() }
    private val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Updates [resultHolder] with available and saved payment methods and the required
     * top-up amount, and publishes the user's vaulted flag. No-ops if data is missing.
     */
    private fun updateResult(
        amount: Amount?,
        paymentResponse: PaymentOptionsResponse?,
    ) {
        // Publishes only when both fetches succeeded. A failed fetch has already shown its error
        // and leaves the screen without a FetchData event.
        if ((amount == null) || (paymentResponse == null)) return

        // A missing, zero or negative bill amount is shown as "0,00" instead of being formatted.
        val requiredTopUp =
            amount.grossAmountDue?.takeIf { it > 0 }?.formatPrice("") ?: "0,00"

        loadingLiveData.value = paymentResponse.vaulted ?: false

        val paymentMethods = paymentMethodHandler.buildPaymentMethods(paymentResponse)

        resultHolder.value = Event(PaymentEvent.FetchData(requiredTopUp, paymentMethods))
    }

    /**
     * Attempts to remove a saved card via [DataManager]. On failure, publishes a
     * [PaymentEvent.FailedToDeleteSavedCard] event.
     */
    fun deleteSavedCard(
        savedCardModel: SavedCardModel,
        position: Int,
    ) {
        viewModelScope.launch {
            runCatching {
                showLoader()
                dataManager.getDxlManager()
                    .updateSavedCard(savedCardModel.lastFourDigits, savedCardModel.savedCardType)
            }.onFailure {
                showError(it as Exception)
                // A successful deletion publishes nothing here. Only a failure emits an event,
                // carrying the card and its list position.
                resultHolder.value = Event(PaymentEvent.FailedToDeleteSavedCard(savedCardModel, position))
            }

            // This sits outside runCatching, so the loader is hidden after both success and
            // failure.
            hideLoader()
        }
    }

    private fun showError(exception: Exception) = handleError(exception, useMessage = false)

    fun handleError(exception: Exception) {
        showError(exception)
    }

    /**
     * Fetches both the customer bill and saved payment options in parallel and publishes the
     * combined result (including the vaulted flag and available payment–method details).
     */
    fun fetchData() {
        viewModelScope.launch {
            // Both async blocks inherit the main dispatcher of viewModelScope, so these shared
            // variables are never written concurrently.
            var exception: Exception? = null
            var amount: Amount? = null
            var paymentOptions: PaymentOptionsResponse? = null

            // Each block catches its own exception, so awaitAll waits for both calls instead of
            // failing on the first.
            awaitAll(
                async {
                    amount = try {
                        customerBillUseCase.fetchBillData()
                    } catch (e: Exception) {
                        exception = e
                        null
                    }
                },
                async {
                    paymentOptions = try {
                        dataManager.getDxlManager().getProfile()
                    } catch (e: Exception) {
                        exception = e
                        null
                    }
                },
            )

            // If both calls fail, only the exception recorded last is shown.
            exception?.apply {
                this@AlleNixViewModel.showError(this)
            }

            // This runs even after an error, because updateResult drops the result when either
            // value is missing.
            this@AlleNixViewModel.updateResult(amount, paymentOptions)
        }
    }

    /**
     * Reads the localized “Terms & Conditions” label and content, then publishes a
     * [PaymentEvent.ShowTermsAndConditions] event.
     */
    fun getTermsAndConditions() {
        viewModelScope.launch {
            runCatching {
                showLoader()

                dataManager.getCuManager()
                    .getTerms("Hybrid_Payment_Terms")
            }.onFailure {
                showError(it as Exception)
            }.onSuccess { stringContent ->
                val termsAndConditionString = stringContent.pageGroup.title ?: ""

                val termsAndConditionShareLink =
                    stringContent.pageGroup.getContentForKey("Hybrid_Payment_Screen_Terms_And_Conditions_Details") ?: ""

                resultHolder.value = Event(
                    PaymentEvent.ShowTermsAndConditions(termsAndConditionString, termsAndConditionShareLink),
                )
            }

            // This runs whether getTerms failed or succeeded.
            hideLoader()
        }
    }

    val resultLiveData: LiveData<Event<PaymentEvent>>
        get() = resultHolder

    val loading: MutableLiveData<Boolean>
        get() = loadingLiveData

    fun sendAnalytics() {
        hybridAnalytics.trackCheckoutStart()
    }
}
