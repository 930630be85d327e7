/*
 * Asks the server whether the campaign for a given offer is active and publishes the Boolean
 * answer on purchaseResult, with failures passed to the base class's error handling.
 */
package iocm.confirmation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.extensions.clearStore
import app.extensions.releaseOwner
import app.ui.base.BaseErrorViewModel
import kotlinx.coroutines.launch

class IocmConfirmationViewModel(private val dataManager: DataManager) : BaseErrorViewModel() {

    private val purchaseResultLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    init {
        clearStore()
    }

    val purchaseResult: LiveData<Boolean>
        get() = purchaseResultLiveData

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    /**
     * The offer value goes unchanged to isCampaignActive, and observers receive its Boolean result
     * rather than a purchase outcome.
     */
    fun purchaseIocmOffer(offer: Long) = viewModelScope.launch {
        try {
            showLoader()
            val result = dataManager.getCuManager().isCampaignActive(offer)
            purchaseResultLiveData.value = result
        } catch (error: Exception) {
            handleError(error)
        }
    }
}
