/*
 * Loads a customer's bill balance and billing information in parallel and maps them into a bill
 * view state. It also downloads the bill PDF and reports screen and payment-button analytics.
 * Loading, fetch and PDF outcomes all go out as one-shot Events on one LiveData, so observers see
 * them in order. downloadPdf reads the file id that a successful fetchData stored, so it has a
 * link only after such a fetch.
 */
package rz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import pdf.PdfDownloadResult
import pdf.PdfDownloader
import pdf.PdfType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.data.manager.DataManager
import event.Event
import app.ui.base.BaseErrorViewModel
import error.ErrorUI
import app.tealium.tracking.CheckoutTracker
import app.tealium.tracking.HybridBillTracker
import app.customerbill.usecase.CustomerBillUseCase
import app.customerbill.model.Amount
import app.customerbill.model.BillingInfoData

class HybridTransactionViewModel(
    private val dataManager: DataManager,
    private val pdfDownloader: PdfDownloader,
    private val customerBillUseCase: CustomerBillUseCase,
    private val hybridTransactionUiValidator: BillViewStateMapper,
    private val hybridAnalytics: HybridBillTracker,
    private val hybridAnalyticsPaymentPageUseCase: CheckoutTracker
) : BaseErrorViewModel() {

    /**
     * Every state is wrapped in an Event before being posted, so each one is handled once even
     * after the observer resubscribes.
     */
    sealed class HybridTransactionState {
        object Loading: HybridTransactionState()
        object BillLoadFailed : HybridTransactionState()
        data class FetchTransaction(
            val billBalanceData: Amount,
            val billingInfoData: BillingInfoData?,
            val uiValidator: BillViewState
        ): HybridTransactionState()
        object PdfDownloadFailed: HybridTransactionState()
        data class PdfFilePath(val path: String) : HybridTransactionState()
        object PdfDownloading : HybridTransactionState()
    }

    /**
     * Keeps the most recently started download so onCleared can cancel it.
     */
    private var downloadJob: Job? = null
    /**
     * Used only as a holder read through value, never observed; it carries the PDF link from
     * publishFetchResult to downloadPdf.
     */
    private val accountLiveData = MutableLiveData<String?>()

    val errorUi: ErrorUI by lazy {
        createSystemErrorUi()
    }

    private val _stateLiveData by lazy { MutableLiveData<Event<HybridTransactionState>>() }

    val state: LiveData<Event<HybridTransactionState>> get() = _stateLiveData

    fun fetchData() {
        viewModelScope.launch {
            _stateLiveData.value = Event(HybridTransactionState.Loading)
            var billBalanceData: Amount? = null
            var billingInfoData: BillingInfoData? = null
            var errorMessage: String? = null
            // Both requests run concurrently in viewModelScope and each catches its own exception,
            // so awaitAll returns normally even when both fail.
            awaitAll(
                async {
                    billBalanceData = try {
                        customerBillUseCase.fetchBillData()
                    } catch (e: Exception) {
                        // A null exception message becomes the text "null" here, and if both
                        // requests fail the variable keeps whichever write came last.
                        errorMessage = e.message.toString()
                        null
                    }
                },
                async {
                    billingInfoData = try {
                        customerBillUseCase.fetchBillingInformation()
                    } catch (e: Exception) {
                        errorMessage = e.message.toString()
                        null
                    }
                }
            )
            publishFetchResult(
                billBalanceData = billBalanceData,
                billingInfoData = billingInfoData,
                errorMessage = errorMessage
            )
        }
    }

    private fun publishFetchResult(
        billBalanceData: Amount?,
        billingInfoData: BillingInfoData?,
        errorMessage: String?
    ) {
        // Only the balance decides failure; if billing info fails but the balance loads,
        // FetchTransaction is still posted with null billing info and a null file id.
        when (billBalanceData) {
            null -> {
                // The message passed here may come from either failed request, or be null.
                hybridAnalytics.trackMyBillError(errorMessage)
                _stateLiveData.value = Event(HybridTransactionState.BillLoadFailed)
            }
            else -> {
                // Stored before mapping so that downloadPdf can read the bill PDF link. It stays
                // unset until a fetch succeeds and is null when billing info is missing.
                accountLiveData.value = billingInfoData?.fileId
                val uiValidator = hybridTransactionUiValidator.mapBill(
                    balance = billBalanceData,
                    billingInfo = billingInfoData
                )
                _stateLiveData.value = Event(
                    HybridTransactionState.FetchTransaction(
                        billBalanceData, billingInfoData, uiValidator
                    )
                )
            }
        }
    }

    fun trackScreenView() {
        hybridAnalytics.trackMyBillView()
    }

    fun trackPaymentPageView() {
        hybridAnalyticsPaymentPageUseCase.trackBillPaymentButton()
    }

    fun downloadPdf(screenTag: String) {
        downloadJob = viewModelScope.launch {
            _stateLiveData.value = Event(HybridTransactionState.PdfDownloading)
            val pdfType = PdfType.HybridBill(screenTag = screenTag)
            // Without a stored file id the url falls back to an empty string.
            pdfDownloader.download(
                pdfType = pdfType,
                url = accountLiveData.value.orEmpty()
            )
            .flowOn(Dispatchers.IO)
            .collect { downloadResult ->
                when (downloadResult) {
                    is PdfDownloadResult.Failure -> {
                        _stateLiveData.value = Event(
                            HybridTransactionState.PdfDownloadFailed
                        )
                    }
                    is PdfDownloadResult.Success -> {
                        _stateLiveData.value = Event(
                            HybridTransactionState.PdfFilePath(downloadResult.path)
                        )
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops the collection, so no PDF state is posted after the ViewModel is
        // cleared.
        downloadJob?.cancel()
    }
}
