/*
 * Loads the pocket screen's data through the data manager and publishes it to observers as
 * LiveData. fetchPocket first checks the login state. When logged in, it runs the status, total
 * bonus, partner, history and terms loads concurrently and waits for them before hiding the
 * loader; otherwise it signals pending or failed. refreshPocketStatus repeats only the status and
 * total bonus loads. Each loader catches its own exceptions, so one failing request leaves the
 * others' results in place.
 */
package pocket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup
import app.extensions.logError
import app.extensions.toStyleName
import app.ui.base.BaseErrorViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import pocket.model.PocketCouponModel as CouponModel
import pocket.model.PocketPartnerModel as PartnerModel
import pocket.model.PocketStatusModel as StatusModel

class PocketViewModel(private val dataManager: DataManager) : BaseErrorViewModel() {

    /**
     * The mutable holders are created lazily on first access, and only the read-only LiveData
     * views below are exposed.
     */
    private val partnersLiveData by lazy { MutableLiveData<List<PartnerModel>>() }
    private val historyLiveData by lazy { MutableLiveData<List<CouponModel>>() }
    private val pendingLiveData by lazy { MutableLiveData<Any?>() }
    private val failedLiveData by lazy { MutableLiveData<Any?>() }
    private val statusLiveData by lazy { MutableLiveData<StatusModel?>() }
    private val totalBonusLiveData by lazy { MutableLiveData<String?>() }

    val partners: LiveData<List<PartnerModel>> get() = partnersLiveData
    val history: LiveData<List<CouponModel>> get() = historyLiveData
    /**
     * pending and failed carry no payload: setting them to null signals observers.
     */
    val pending: LiveData<Any?> get() = pendingLiveData
    val failed: LiveData<Any?> get() = failedLiveData
    val status: LiveData<StatusModel?> get() = statusLiveData
    val totalBonus: LiveData<String?> get() = totalBonusLiveData

    /**
     * Set by startTellMeMore and read on demand through tellMeMoreData. It stays null until that
     * request succeeds and keeps its last value if a later request fails.
     */
    private var tellMeMoreModal: PageGroup? = null

    fun tellMeMoreData(): PageGroup? = tellMeMoreModal

    /**
     * The child coroutines inherit viewModelScope's main dispatcher, so the loaders can assign
     * LiveData values directly.
     */
    fun fetchPocket() = viewModelScope.launch {
        coroutineScope {
            showLoader()

            // true: load everything, false: not registered, null: the check failed
            if (dataManager.getCuManager().isLoggedIn() == true) {
                listOf(
                    // Status
                    async { loadGetStatus() },
                    // Total Saving
                    async { loadTotalBonus() },
                    async { loadPartners() },
                    // Recent history
                    async { loadHistory() },
                    // Load tell me more modal
                    async { startTellMeMore() },
                ).awaitAll()

                hideLoader()
            } else if (dataManager.getCuManager().isLoggedIn() == false) {
                pendingLiveData.value = null
                hideLoader()
            } else {
                failedLiveData.value = null
                hideLoader()
            }
        }
    }

    /**
     * This launches a separate job in viewModelScope, so the async wrapping it completes at once
     * and awaitAll does not wait for the terms request.
     */
    private fun startTellMeMore() = viewModelScope.launch {
        try {
            val menuResponse = dataManager.getCuManager().getTerms("smart_pocket_tell_me_more")
            tellMeMoreModal = menuResponse.pageGroup
        } catch (error: Exception) {
            logError(error)
        }
    }

    fun refreshPocketStatus() = viewModelScope.launch {
        coroutineScope {
            showLoader()
            listOf(
                // Status
                async { loadGetStatus() },
                // Total Saving
                async { loadTotalBonus() },
            ).awaitAll()

            hideLoader()
        }
    }

    private suspend fun loadTotalBonus() {
        try {
            // Clearing to null first lets observers show an empty state while the token is
            // fetched; on failure, a dash is shown instead.
            totalBonusLiveData.value = null
            totalBonusLiveData.value = dataManager.getCuManager().getToken()
        } catch (exp: Exception) {
            logError(exp)
            totalBonusLiveData.value = "-"
        }
    }

    private suspend fun loadPartners() {
        try {
            partnersLiveData.value = dataManager.getCuManager().getPartners()
        } catch (exp: Exception) {
            logError(exp)
        }
    }

    private suspend fun loadHistory() {
        try {
            historyLiveData.value = dataManager.getCuManager().getCoupons()
        } catch (exp: Exception) {
            logError(exp)
        }
    }

    private suspend fun loadGetStatus() {
        try {
            statusLiveData.value = dataManager.getCuManager()
                .getPocketStatus(dataManager.observeLoginState().toStyleName())

            // This hides the loader as soon as status arrives, even while the other loads in
            // fetchPocket are still running.
            hideLoader()
        } catch (exp: Exception) {
            // The error goes to the base class handler with the dialog suppressed.
            handleError(exp, showErrorDialog = false)
            logError(exp)
        }
    }
}
