/*
 * Supplies the payment fragment with shake-bundle eligibility through one LiveData of
 * Triple(hasShake, response, isReconciliation). checkShakeEligibility either emits a fixed value
 * or fetches card info off the main thread, and every path hides the loader afterwards.
 */
package app.topup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.extensions.logCleared
import app.extensions.logCreated
import app.ui.base.BaseErrorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shake.EligibleShakeBundlesResponse

class TopUpWebViewViewModel(private val dataManager: DataManager) : BaseErrorViewModel(){

    /**
     * The mutable source is private; the fragment sees it only as read-only eligibilityState.
     */
    private val eligibilityLiveData by lazy { MutableLiveData<Triple<Boolean, EligibleShakeBundlesResponse?, Boolean>>() }

    val eligibilityState: LiveData<Triple<Boolean, EligibleShakeBundlesResponse?, Boolean>>
        get() = eligibilityLiveData

    init {
        logCreated()
    }

    override fun onCleared() {
        super.onCleared()
        logCleared()
    }

    /**
     * The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared. The
     * fetch runs on IO and the value is set back on the main dispatcher. A non-null response gives
     * (true, response, false), and null gives (false, null, false).
     */
    fun checkShakeEligibility(reconciliation: Boolean, isPayForFriendFlow: Boolean): Job = viewModelScope.launch {
            if (reconciliation || isPayForFriendFlow) {
                // Eligibility is not requested for reconciliation or pay-a-friend payments
                eligibilityLiveData.value = Triple(false, null, reconciliation)
                hideLoader()
                return@launch
            }

            val shakeResponse = withContext(Dispatchers.IO) {
                dataManager.getDxlManager().getCreditCardInfo()
            }

            if (shakeResponse != null) {
                eligibilityLiveData.value = Triple(true, shakeResponse, false)
            } else {
                eligibilityLiveData.value = Triple(false, null, false)
            }
            hideLoader()
        }
}
