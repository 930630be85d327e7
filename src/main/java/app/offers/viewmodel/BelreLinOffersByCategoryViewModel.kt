package app.offers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.extensions.clearStore
import app.extensions.releaseOwner
import app.ui.base.BaseErrorViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.obredor.network.messages.cu.parser.belreLin.events.BelreLinEventResponse

/**
 * Loads BelreLin events for an id and a list of days through the data manager's cu component. It
 * publishes the response as LiveData, and any exception goes to the base error handling instead of
 * escaping the coroutine.
 */
class BelreLinOffersByCategoryViewModel(private val dataManager: DataManager) :
    BaseErrorViewModel() {

    private val offersData by lazy {
        MutableLiveData<BelreLinEventResponse>()
    }

    /**
     * Only the read-only type is exposed, so callers can observe the response but cannot post
     * values.
     */
    val offers: LiveData<BelreLinEventResponse>
        get() = offersData

    init {
        clearStore()
    }


    fun loadBelreLinEvents( id: Int,days: List<Int>): Job {
        return viewModelScope.launch {
            try {
                showLoader()
                val cu = dataManager.getCuManager()
                // Setting value directly relies on viewModelScope running on the main dispatcher.
                offersData.value = cu.getUsage(id, days)

            } catch (exception: Exception) {
                handleError(exception)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

}
