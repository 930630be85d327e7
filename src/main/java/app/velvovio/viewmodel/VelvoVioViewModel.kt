/*
 * Loads a CodesData value from the CU manager once on construction and exposes it as read-only
 * LiveData. The base class's loader is shown during the load and hidden when the load succeeds;
 * failures go to handleError.
 */
package app.velvovio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.extensions.clearStore
import app.extensions.releaseOwner
import app.ui.base.BaseErrorViewModel
import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinVelvoVio as CodesData
import kotlinx.coroutines.launch

class VelvoVioViewModel(private val dataManager: DataManager) : BaseErrorViewModel() {

    private val stateLiveData: MutableLiveData<CodesData> by lazy { MutableLiveData<CodesData>() }

    init {
        clearStore()
        loadBelreLinVelvoVio()
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    fun getStateLiveData(): LiveData<CodesData> = stateLiveData

    fun loadBelreLinVelvoVio() = viewModelScope.launch {
        try {
            showLoader()
            // hideLoader is reached only when getCodes returns; a thrown exception goes straight
            // to handleError, and the LiveData keeps its previous value.
            stateLiveData.value = dataManager.getCuManager().getCodes()
            hideLoader()
        } catch (ex: Exception) {
            handleError(ex)
        }
    }
}
