/*
 * Loads top-up information for the current line and publishes it as LiveData, with the
 * terms-extension page attached. The first read of topUpInfoResponse creates the backing LiveData
 * and starts the load. Any later call to loadTopUpInfoResponse fetches both responses again and
 * replaces the value.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.topUp.info.TopUpInfoResponse

import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TopUpCalreTraViewModel @Inject constructor(private val dataManager: DataManager) : BaseViewModel() {

    init {
        logInit()
    }

    /**
     * Being lazy, this property starts the network load only when topUpInfoResponse is first read,
     * not when the view model is built.
     */
    private val mutableTopUpInfoResponse: MutableLiveData<TopUpInfoResponse> by lazy {
        MutableLiveData<TopUpInfoResponse>().also {
            loadTopUpInfoResponse()
        }
    }

    val topUpInfoResponse: LiveData<TopUpInfoResponse>
        get() = mutableTopUpInfoResponse

    /**
     * This method is to get top up data response and the top up credit extension from API.
     */
    fun loadTopUpInfoResponse(): Job =
        viewModelScope.launch {
            try {
                showLoader()
                val topUpInfoResponse = dataManager.cu.getTopUpInfo()
                val credits = dataManager.cu.getTermsExtension()
                // The extension response contributes only its page, which is copied onto the info
                // response; a null extension response leaves page null.
                topUpInfoResponse.page = credits?.page
                mutableTopUpInfoResponse.value = topUpInfoResponse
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
