/*
 * Buys one IOCM campaign through the data manager in viewModelScope and publishes the returned
 * Boolean as purchaseIocmResponse for the screen to observe. Failures go to the BaseViewModel
 * error handler.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.manager.DataManager

import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class IOCMConfirmationViewModel @Inject constructor(
    private val dataManager: DataManager,
) : BaseViewModel() {

    private val iocmOffersResponseData by lazy { MutableLiveData<Boolean?>() }
    val purchaseIocmResponse: LiveData<Boolean?>
        get() = iocmOffersResponseData

    init {
        logInit()
    }

    /**
     * The result is written on the main dispatcher that viewModelScope uses, so observers get it
     * as a normal LiveData update; on an exception the value is left untouched.
     */
    fun purchaseIocmOffer(campaignsId: Long) = viewModelScope.launch {
        try {
            showLoader()

            iocmOffersResponseData.value = dataManager.cu.purchaseIocmOffer(campaignsId)
        } catch (t: Exception) {
            handleError(t, false, false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear()
    }
}
