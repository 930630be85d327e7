/*
 * Fetches the user's bonus data through the injected DataManager and exposes it as read-only
 * LiveData for a fragment to observe. The fragment calls loadUserBonusResponse, and the result is
 * written into the private MutableLiveData that the public property returns.
 */
package gr.fenvomex.vodafone.ui.fragment.userBonus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.userBonus.bonus.UserBonusResponse
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

class UserBonusViewModel @Inject constructor(private val dataManager: DataManager) : BaseViewModel() {

    init {
        logInit()
    }

    private val userBonusResponseData: MutableLiveData<UserBonusResponse> by lazy {
        MutableLiveData<UserBonusResponse>()
    }

    val userBonusResponse: LiveData<UserBonusResponse>
        get() = userBonusResponseData

    /**
     * The coroutine runs in viewModelScope, so clearing the ViewModel cancels a request still in
     * flight. Each call starts a new request.
     */
    fun loadUserBonusResponse() = viewModelScope.launch {
        try {
            showLoader()
            // viewModelScope runs on the main thread, so setting value directly is allowed. If
            // getUserBonus throws, the LiveData keeps its old value and the exception goes to
            // handleError.
            userBonusResponseData.value = dataManager.cu.getUserBonus()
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
