/*
 * Loads the gifting status from the cu client of DataManager in a coroutine tied to this view
 * model and publishes it as read-only LiveData. While the request runs, the loader is shown.
 * Failures go to handleError.
 */
package gr.fenvomex.vodafone.ui.fragment.gifting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.gifting.status.GiftingStatusResponse

import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class GiftingViewModel @Inject constructor(private val dataManager: DataManager) : BaseViewModel() {

    /**
     * Callers see a read-only view; the backing MutableLiveData is created lazily on first access.
     */
    val giftingStatusResponse: LiveData<GiftingStatusResponse> get() = mutableGiftingStatusResponse
    private val mutableGiftingStatusResponse: MutableLiveData<GiftingStatusResponse> by lazy { MutableLiveData<GiftingStatusResponse>() }

    /**
     * Initializations
     */
    init {
        logInit(this)
    }

    /**
     * Loads the gifting status and publishes it, showing the loader meanwhile
     */
    fun loaGiftingStatusResponse() = viewModelScope.launch {
        try {
            showLoader()
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed; if
            // getGiftingStatus throws, nothing is published and hideLoader here is skipped.
            mutableGiftingStatusResponse.value = dataManager.cu.getGiftingStatus()
            hideLoader()

        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * On cleared view model, log the required info
     */
    override fun onCleared() {
        super.onCleared()

        logClear(this)
    }
}
