package app.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.extensions.toStyleName
import app.ui.base.BaseErrorViewModel
import kotlinx.coroutines.launch
import pocket.model.PocketCouponModel as CouponModel

/** The pocket confirmation's view model: claims a coupon of the chosen amount. */
class BillValidationState(private val dataManager: DataManager) : BaseErrorViewModel() {

    private val claimedCouponState by lazy { MutableLiveData<CouponModel>() }
    val claimedCoupon: LiveData<CouponModel> get() = claimedCouponState

    /** The loader shows while the claim runs; a failure is posted as errorData. */
    fun validatePrice(amount: Double) = viewModelScope.launch {
        try {
            showLoader()
            claimedCouponState.value =
                dataManager.getCuManager().claimCoupon(amount, dataManager.observeLoginState().toStyleName())
            hideLoader()
        } catch (error: Exception) {
            handleError(error)
        }
    }
}
