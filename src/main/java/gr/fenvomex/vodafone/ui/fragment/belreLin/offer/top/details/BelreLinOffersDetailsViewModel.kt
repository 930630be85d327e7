/*
 * Fetches the details of one event by key through DataManager's cu and exposes them as read-only
 * LiveData. Each load launches a coroutine in viewModelScope that shows the loader, stores the
 * response and hides the loader; any exception goes to handleError.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails.BelreLinEventDetailsResponse

import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BelreLinOffersDetailsViewModel @Inject constructor(
    private val dataManager: DataManager
) :
    BaseViewModel() {

    /**
     * Created on first access; only this class writes it, and observers get the read-only view
     * below.
     */
    private val mutableBelreLinEventDetailsResponse by lazy { MutableLiveData<BelreLinEventDetailsResponse>() }
    val belreLinEventDetailsResponse: LiveData<BelreLinEventDetailsResponse>
        get() = mutableBelreLinEventDetailsResponse

    init {
        logInit(this)
    }

    /**
     * Every call launches its own coroutine, so with overlapping calls the last one to finish sets
     * the value.
     */
    fun loadBelreLinEventDetails(
        key: Int
    ): Job = viewModelScope.launch {
        try {
            showLoader()

            // If the call throws, the earlier value stays in place.
            mutableBelreLinEventDetailsResponse.value = dataManager.cu.getBelreLinEventDetails(
                key
            )
            hideLoader()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear(this)
    }
}
