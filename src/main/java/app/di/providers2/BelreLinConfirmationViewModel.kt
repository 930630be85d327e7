/*
 * Claims a coupon offer through the Cu manager and publishes the resulting ClaimCoupon to
 * observers through read-only LiveData. The store is cleared on creation and releaseOwner runs
 * when the ViewModel is cleared, while a failed claim goes to handleError instead of the LiveData.
 */
package app.di.providers2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.network.messages.cu.parser.belreLin.coupon.ClaimCoupon
import app.data.manager.DataManager
import app.extensions.clearStore
import app.extensions.releaseOwner
import kotlinx.coroutines.launch
import app.ui.base.BaseErrorViewModel

class BelreLinConfirmationViewModel(
    private val dataManager: DataManager
) : BaseErrorViewModel() {

    /**
     * Created on the first read of liveData or mutableLiveData, and the same instance is returned
     * on every later read.
     */
    private val lazyLiveData = lazy { MutableLiveData<ClaimCoupon?>() }

    init {
        clearStore()
    }

    /**
     * Claims an offer by offerCode.
     *
     * @param offerCode code of the offer to claim
     */
    fun claimBelreLinOffer(offerCode: String) = viewModelScope.launch {
        try {
            showLoader()
            mutableLiveData.value = dataManager.getCuManager().claimOffer(offerCode)
        } catch (exception: Exception) {
            handleError(exception, false, false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    val liveData: LiveData<ClaimCoupon?>
        get() = mutableLiveData

    private val mutableLiveData: MutableLiveData<ClaimCoupon?>
        get() = lazyLiveData.value
}
