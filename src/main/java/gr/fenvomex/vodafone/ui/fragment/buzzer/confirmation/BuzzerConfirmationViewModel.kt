/*
 * ViewModel that activates a buzzer by id through the data manager's dxl client. It shows the
 * loader around the call and publishes the Boolean result through LiveData.
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class BuzzerConfirmationViewModel @Inject constructor(private val dataManager: DataManager) : BaseViewModel() {
    init {
        logInit()
    }

    private val activateBuzzerResponseData by lazy { MutableLiveData<Boolean>() }

    val activateBuzzerResponse: LiveData<Boolean>
        get() = activateBuzzerResponseData

    /**
     * Shares its name with the LiveData property, which Kotlin allows because one is a function.
     * On failure the exception is only logged and the LiveData keeps its previous value.
     */
    fun activateBuzzerResponse(id: String): Job {
        return viewModelScope.launch {
            try {
                showLoader()
                activateBuzzerResponseData.value = dataManager.dxl.activateShake(id)
                hideLoader()
            } catch (e: Exception) {
                // Logged against the coroutine scope
                logE(e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear()
    }
}
