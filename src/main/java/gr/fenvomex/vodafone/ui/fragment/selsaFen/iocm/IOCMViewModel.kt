/*
 * Loads the IOCM offers through the data manager inside viewModelScope and exposes the result as
 * read-only LiveData. Observers see a new value only after loadIocmOffers succeeds, and the loader
 * calls from BaseViewModel bracket the request.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.iocm.selsaFen.SelsaFenResult

import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class IOCMViewModel @Inject constructor(
    private val dataManager: DataManager,
) : BaseViewModel() {

    private val iocmOffersResponseData by lazy { MutableLiveData<SelsaFenResult?>() }
    val iocmOffersResponse: LiveData<SelsaFenResult?>
        get() = iocmOffersResponseData

    init {
        logInit()
    }

    /**
     * If getIOCMOffers throws, hideLoader is skipped and the previous LiveData value stays; the
     * exception goes to handleError instead.
     */
    fun loadIocmOffers() = viewModelScope.launch {
        try {
            showLoader()
            iocmOffersResponseData.value = dataManager.cu.getIOCMOffers()
            hideLoader()
        } catch (t: Exception) {
            handleError(t)
        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear()
    }
}
