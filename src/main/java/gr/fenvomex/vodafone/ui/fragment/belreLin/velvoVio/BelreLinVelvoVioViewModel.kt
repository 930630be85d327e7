/*
 * Fetches the velvoVio data from dataManager.cu and exposes it as read-only LiveData, with
 * showLoader and hideLoader around each fetch. The first read of belreLinVelvoVioResponse runs the
 * lazy initializer, and that starts the first load. Later refreshes call loadBelreLinVelvoVio. The
 * work runs in viewModelScope, so it stops when the view model is cleared.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinVelvoVio
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class BelreLinVelvoVioViewModel @Inject constructor(private val dataManager: DataManager) :
    BaseViewModel() {

    init {
        logInit(this)
    }

    /**
     * The first read of belreLinVelvoVioResponse creates this and starts loading the codes. Call
     * loadBelreLinVelvoVio to refresh.
     */
    private val mutableBelreLinVelvoVioResponse: MutableLiveData<BelreLinVelvoVio> by lazy {
        MutableLiveData<BelreLinVelvoVio>().also {
            loadBelreLinVelvoVio()
        }
    }

    val belreLinVelvoVioResponse: LiveData<BelreLinVelvoVio> get() = mutableBelreLinVelvoVioResponse

    fun loadBelreLinVelvoVio() = viewModelScope.launch {
        try {
            showLoader()
            // Set only on success. When the fetch throws, hideLoader is skipped, the earlier value
            // stays, and handleError runs with its default arguments.
            mutableBelreLinVelvoVioResponse.value = dataManager.cu.getBelreLinVelvoVio()
            hideLoader()
        } catch (exception: Exception) {
            handleError(exception)
        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear(this)
    }
}
