/*
 * Fetches event details by id through DataManager and publishes them as LiveData. While a fetch
 * runs it shows the loader, and failures go to handleError. It registers with EventBusHelper when
 * built and unregisters in onCleared.
 */
package offerdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.ui.base.BaseErrorViewModel
import eventbus.EventBusHelper
import kotlinx.coroutines.launch
import com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails.BelreLinEventDetailsResponse

class BelreLinOffersDetailsViewModel(
    private val dataManager: DataManager
) : BaseErrorViewModel() {

    /**
     * The LiveData is created on first read; liveDetails exposes that instance under its read-only
     * type.
     */
    private val details = lazy { MutableLiveData<BelreLinEventDetailsResponse>() }
    private val mutableDetails get() = details.value
    val liveDetails: LiveData<BelreLinEventDetailsResponse> get() = mutableDetails

    init {
        EventBusHelper.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBusHelper.unregister(this)
    }

    /**
     * Each call launches a new coroutine and returns its Job, so with overlapping calls the last
     * to finish sets the value.
     */
    fun loadBelreLinEventDetails(eventId: Int) = viewModelScope.launch {
        try {
            showLoader()
            mutableDetails.value = dataManager.getCuManager().getBalanceHistory(eventId)
            hideLoader()
        } catch (e: Exception) {
            handleError(e)
        }
    }
}
