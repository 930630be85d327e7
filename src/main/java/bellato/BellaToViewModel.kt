/*
 * Fetches FAQ terms and an active status for the stored msisdn as soon as it is created, and
 * checks subscription status on request. Each result is published through a read-only LiveData
 * view of a private MutableLiveData. The init block calls clearStore before starting the load, and
 * onCleared calls releaseOwner after the base cleanup. Failures while loading go to handleError,
 * while failures of the subscription check are only logged and reported as false.
 */
package bellato

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.releaseOwner
import app.settings.ProfileStorageManager
import app.ui.base.BaseErrorViewModel
import kotlinx.coroutines.launch

class BellaToViewModel(private val dataManager: DataManager, private val profileStorageManagerCU: ProfileStorageManager)
    : BaseErrorViewModel() {

    private val activeFlag by lazy { MutableLiveData<Boolean>() }
    private val subscribedFlag by lazy { MutableLiveData<Boolean>() }
    private val loadingFlag by lazy { MutableLiveData<Boolean>() }
    private val requestingFlag by lazy { MutableLiveData<Boolean>() }
    private val faqState by lazy { MutableLiveData<TermsResponse>() }

    init {
        clearStore()
        loadIsBellaToActive()
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    val activeFlagLiveData: LiveData<Boolean>
        get() = activeFlag

    /**
     * Emits the result of the isSubscribed check in requestBellaTo, and false when that
     * check fails.
     */
    val activeErrorFlagLiveData: LiveData<Boolean>
        get() = subscribedFlag
    val activeRequestingFlagLiveData: LiveData<Boolean>
        get() = requestingFlag
    val activeLoadingFlagLiveData: LiveData<Boolean>
        get() = loadingFlag
    val faqStateLiveData: LiveData<TermsResponse>
        get() = faqState

    /**
     * Clears the manager's cache before requesting the terms. Any exception goes to handleError
     * and skips the remaining assignments and hideLoader; this includes the NullPointerException
     * from !! when no msisdn is stored.
     */
    fun loadIsBellaToActive() = viewModelScope.launch {
        try {
            showLoader()
            dataManager.getCuManager().clearCache()
            loadingFlag.value = true

            // Set before the active check, so the FAQ still reaches observers if that check later
            // fails.
            faqState.value = dataManager.getCuManager().getTerms("wifi_calling_faqs")

            activeFlag.value = (dataManager.getDxlManager()
                .isBellaToActive(msisdn = profileStorageManagerCU.getMsisdn()!!))
            hideLoader()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    fun requestBellaTo() = viewModelScope.launch {
        try {
            requestingFlag.value = true

            subscribedFlag.value = dataManager.getDxlManager()
                .isSubscribed(profileStorageManagerCU.getMsisdn()!!)

            requestingFlag.value = false
        } catch (e: Exception) {
            logError(e)
            requestingFlag.value = false
            subscribedFlag.value = false
        }
    }
}
