/*
 * Sends the chosen credit extension amount and publishes success through calreTraSuccess; failures
 * go to the base class's error handling.
 */
package app.topup4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.extensions.clearStore
import app.extensions.releaseOwner
import app.ui.base.BaseErrorViewModel
import gr.fenvomex.vodafone.R
import kotlinx.coroutines.launch

/** Confirms a credit extension: asks for the chosen amount and reports success, or the error. */
class TopUpExtensionConfirmationViewModel(private val dataManager: DataManager) : BaseErrorViewModel() {

    /**
     * Only ever set to true; a failure never posts false.
     */
    private val calreTraSuccessLiveData by lazy { MutableLiveData<Boolean>() }

    val calreTraSuccess: LiveData<Boolean> get() = calreTraSuccessLiveData

    init {
        clearStore()
    }

    /**
     * Runs on viewModelScope, whose main dispatcher allows the value to be set directly; the
     * loader is hidden here only on success.
     */
    fun submitAmount(amount: String) = viewModelScope.launch {
        try {
            showLoader()
            dataManager.getCuManager().getTopUpCalreTra(amount)
            hideLoader()
            calreTraSuccessLiveData.value = true
        } catch (ex: Exception) {
            handleError(ex, drawableId = R.drawable.ic_error_generic)
        }
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }
}
