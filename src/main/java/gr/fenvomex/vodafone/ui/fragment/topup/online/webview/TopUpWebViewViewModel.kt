package gr.fenvomex.vodafone.ui.fragment.topup.online.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.manager.DataManager
import shake.EligibleShakeBundlesResponse

import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopUpWebViewViewModel @Inject constructor(
    private val dataManager: DataManager
) : BaseViewModel() {


    // LiveData
    private val mutableShakeEligibilityResponse by lazy { MutableLiveData<Triple<Boolean, EligibleShakeBundlesResponse?, Boolean>>() }
    /**
     * First is true only when bundles were returned, second is non-null exactly when first is
     * true, and third is true only for reconciliation.
     */
    val shakeEligibilityResponse: LiveData<Triple<Boolean, EligibleShakeBundlesResponse?, Boolean>> get() = mutableShakeEligibilityResponse


    init {
        logInit(this)
    }


    /**
    First of all, check if user is eligible for Shake (it's checked only for Self TopUp Flow, not Reconciliation).
    If is eligible, gets bundles from DXL to show offers to the user from TopUpSelectionShakeBottomSheet
     **/
    fun checkShakeEligibility(reconciliation: Boolean, isPayForFriendFlow: Boolean) = viewModelScope.launch {
        if (!reconciliation && !isPayForFriendFlow) {
            // false means that is not Reconciliation and returnDeeplink will be considered, true means that is Reconciliation and returnDeeplink will not be considered
            val getEligibleBundles = try {
                withContext(Dispatchers.IO) { dataManager.dxl.getEligibleShakeBundles() }
            } catch (ex: Exception) {
                logE(ex)
                null
            }
            // A null response from the bundle call is treated as not eligible rather than as an
            // error.
            if (getEligibleBundles != null) {
                mutableShakeEligibilityResponse.value = Triple(true, getEligibleBundles,false) // View will launch the Shake Bottom Sheet fragment with these bundles
            } else {
                mutableShakeEligibilityResponse.value = Triple(false, null, false) // View will launch the Topup Bottom Sheet fragment
            }
        } else {
            // Pay-for-friend and reconciliation skip the eligibility call; pay-for-friend without
            // reconciliation reports false as the third value.
            mutableShakeEligibilityResponse.value = Triple(false, null, reconciliation) // View will launch the Topup Bottom Sheet fragment
        }
        // Runs on every branch, after the value has been set.
        hideLoader()
    }


    override fun onCleared() {
        super.onCleared()
        logClear(this)
    }


}
