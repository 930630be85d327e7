/*
 * Loads the events for a key and a list of day values through DataManager's cu and exposes the
 * response as read-only LiveData.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.belreLin.events.BelreLinEventResponse

import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BelreLinOffersByCategoryViewModel @Inject constructor(private val dataManager: DataManager) :
    BaseViewModel() {

    private val mutableBelreLinEventResponse
            by lazy { MutableLiveData<BelreLinEventResponse>() }
    val belreLinEventResponse: LiveData<BelreLinEventResponse>
        get() = mutableBelreLinEventResponse

    init {
        logInit(this)
    }

    /**
     * Launches a coroutine in viewModelScope that shows the loader and then stores the response.
     * Any exception goes to handleError. The returned Job lets the caller cancel the load.
     */
    fun loadBelreLinEvents(
        key: Int,
        days: List<Int>
    ): Job = viewModelScope.launch {
        try {
            showLoader()

            // Assigned only when the call returns, so a failure keeps the previous response.
            mutableBelreLinEventResponse.value = dataManager.cu.getBelreLinEvents(
                key,
                days
            )
        } catch (e: Exception) {
            handleError(e)
        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear(this)
    }
}
