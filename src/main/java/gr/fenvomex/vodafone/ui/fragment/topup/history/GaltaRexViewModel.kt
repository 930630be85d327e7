/*
 * Fetches the top-up history from the dxl data source and publishes the parsed GaltaRexResponse to
 * observers. Each call to loadGaltaRex replaces the previous value. A failure keeps the last good
 * value and passes the exception to handleError.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.topUp.history.GaltaRexResponse
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class GaltaRexViewModel @Inject constructor(private val dataManager : DataManager): BaseViewModel() {
    init {
        logInit(this)
    }

    private val mutableGaltaRexResponse: MutableLiveData<GaltaRexResponse> by lazy {
        MutableLiveData<GaltaRexResponse>()
    }

    val galtaRexResponse: LiveData<GaltaRexResponse>
        get() = mutableGaltaRexResponse

     fun loadGaltaRex() = viewModelScope.launch {
         try {
             showLoader()

             mutableGaltaRexResponse.value = dataManager.dxl.getGaltaRex()

             // Reached only after the response is stored; on failure the catch runs instead, and
             // this method does not call hideLoader.
             hideLoader()
         } catch (ex: Exception) {
             handleError(ex)
         }
     }

    override fun onCleared() {
        super.onCleared()
        logClear(this)
    }
}
