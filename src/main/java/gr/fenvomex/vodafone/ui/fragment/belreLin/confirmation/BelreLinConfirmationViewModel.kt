/*
 * Claims an offer by its code and publishes the returned coupon through a read-only LiveData
 * backed by a private mutable one. claimBelreLinOffer runs in viewModelScope, so the request is
 * cancelled once the view model is cleared. Errors go to the base class handleError.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.belreLin.coupon.ClaimCoupon
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class BelreLinConfirmationViewModel @Inject constructor(private val dataManager: DataManager) :
    BaseViewModel() {

    init {
        logInit(this)
    }

    /**
     * Stays empty until claimBelreLinOffer runs, and each call replaces the previous result.
     */
    private val mutableClaimCouponResponse: MutableLiveData<ClaimCoupon> by lazy {
        MutableLiveData()
    }

    val claimCouponResponse: LiveData<ClaimCoupon> get() = mutableClaimCouponResponse

    /**
     * Each call starts its own coroutine and returns its Job. Calls that overlap may finish in any
     * order, and the last one to finish sets the value.
     */
    fun claimBelreLinOffer(offerCode: String) = viewModelScope.launch {
        try {
            showLoader()
            // Set with value rather than postValue, because viewModelScope runs on the main
            // thread. If the call throws, the earlier coupon stays.
            mutableClaimCouponResponse.value = dataManager.cu.claimBelreLinOffer(offerCode)
        } catch (exception: Exception) {
            // The loader is never hidden here. Success leaves it shown, and failure passes
            // hideLoader = false.
            handleError(exception, hideLoader = false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear(this)
    }

}
