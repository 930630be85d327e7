/*
 * Generates a pocket coupon for a given amount through the data manager and publishes it as
 * observable LiveData, showing a loader during the request.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.manager.DataManager
import com.obredor.data.model.pocket.PocketCouponModel

import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PocketConfirmationViewModel @Inject constructor(private val dataManager: DataManager) :
    BaseViewModel() {

    /**
     * Created lazily on first access and written only by generateCoupon.
     */
    private val mutableGenerateCouponResult by lazy { MutableLiveData<PocketCouponModel>() }
    val generateCouponResult: LiveData<PocketCouponModel>
        get() = mutableGenerateCouponResult

    init {
        logInit()
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared. Any exception
     * goes to handleError and publishes no coupon.
     */
    fun generateCoupon(amount: Double): Job = viewModelScope.launch {
        try {
            showLoader()
            // Setting value directly works because viewModelScope runs on the main thread.
            mutableGenerateCouponResult.value = dataManager.cu.generateCuPocketCoupon(amount)
            hideLoader()
        } catch (error: Exception) {
            handleError(error)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
