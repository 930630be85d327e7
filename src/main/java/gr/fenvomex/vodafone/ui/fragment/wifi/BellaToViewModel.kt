/*
 * Loads one screen's data when created and exposes it through read-only LiveData: resources, a FAQ
 * terms response and an active flag for the stored msisdn. The screen can then send a request and
 * observe a Boolean result. Both flows run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared. Loading uses the base class loader and error handling, while the request
 * drives its own loader LiveData and reports any failure as false.
 */
package gr.fenvomex.vodafone.ui.fragment.wifi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import com.obredor.storage.cu.ProfileStorageManagerCU
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BellaToViewModel @Inject constructor(
    private val dataManager: DataManager, private val profileStorageManagerCU: ProfileStorageManagerCU
) : BaseViewModel() {

    // LiveData
    private val isBellaToActiveResponseData by lazy { MutableLiveData<Boolean>() }

    private val vowFaqsResponseData by lazy { MutableLiveData<TermsResponse>() }

    /**
     * Only ever set to true, after the resources call returns, telling observers to refresh their
     * texts.
     */
    private val updateTextConstantsData by lazy { MutableLiveData<Boolean>() }

    private val showRequestVowLoaderData by lazy { MutableLiveData<Boolean>() }

    private val requestVowResponseData by lazy { MutableLiveData<Boolean>() }

    fun getIsBellaToActiveResponse(): LiveData<Boolean> = isBellaToActiveResponseData

    val vowFaqsResponse: LiveData<TermsResponse> get() = vowFaqsResponseData

    val updateTextConstants: LiveData<Boolean> get() = updateTextConstantsData

    val showRequestVowLoader: LiveData<Boolean> get() = showRequestVowLoaderData

    val requestVowResponse: LiveData<Boolean> get() = requestVowResponseData

    init {
        logInit(this)

        loadIsBellaToActive()
    }

    /**
     * Steps run one after another. If any call throws, the later values stay unset, hideLoader is
     * skipped and the exception goes to handleError.
     */
    fun loadIsBellaToActive() = viewModelScope.launch {
        try {
            showLoader()

            // Get voice over wifi resources
            dataManager.cu.getBellaToResources()

            updateTextConstantsData.value = true

            // Get FAQs
            vowFaqsResponseData.value = dataManager.cu.getTerms("wifi_calling_faqs")

            // Get is voice over wifi active
            isBellaToActiveResponseData.value = dataManager.dxl.isBellaToActive(msisdn = profileStorageManagerCU.msisdn!!)

            hideLoader()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Each call launches a separate coroutine, so repeated taps can overlap.
     */
    fun requestBellaTo() = viewModelScope.launch {
        try {
            showRequestVowLoaderData.value = true

            // A null msisdn throws here, and the catch turns that into a false result.
            requestVowResponseData.value =
                dataManager.dxl.requestBellaTo(profileStorageManagerCU.msisdn!!)

            showRequestVowLoaderData.value = false
        } catch (e: Exception) {
            logE(e)

            // The loader is cleared before the false result is posted, so observers see loading
            // end first.
            showRequestVowLoaderData.value = false

            requestVowResponseData.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()

        logClear(this)
    }
}
