/*
 * Activates one bonus, identified by its id, through the injected DataManager and publishes the
 * server's reply as read-only LiveData. activateUserBonus wraps the call in showLoader and
 * hideLoader and sends any exception to handleError. Observers therefore only receive a value when
 * activation returns normally.
 */
package gr.fenvomex.vodafone.ui.fragment.userBonus.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.userBonus.activate.UserBonusActivateResponse
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

class UserBonusConfirmationViewModel @Inject constructor(private val dataManager: DataManager) : BaseViewModel() {

    init {
        logInit()
    }

    private val userBonusActivateResponseData: MutableLiveData<UserBonusActivateResponse> by lazy {
        MutableLiveData<UserBonusActivateResponse>()
    }

    val userBonusActivateResponse: LiveData<UserBonusActivateResponse>
        get() = userBonusActivateResponseData

    /**
     * Each call launches its own coroutine in viewModelScope, so repeated calls send repeated
     * activation requests. The returned Job lets a caller cancel or join it.
     */
    fun activateUserBonus(bonusId: String) = viewModelScope.launch {
        try {
            showLoader()
            userBonusActivateResponseData.value = dataManager.cu.activateUserBonus(bonusId)
            hideLoader()
        } catch (exception: Exception) {
            handleError(exception)
        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear()
    }
}
