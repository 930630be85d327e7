/*
 * Loads the user-type config for the current login state, maps it to a list of top-up options and
 * publishes that list through LiveData. The loader is shown and hidden around the call, and any
 * exception is routed to the base class's error handling.
 */
package app.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.ui.base.BaseErrorViewModel
import billing.PaymentPlan
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import meltevel.MelteVelMapper

class MelteVelViewModel(
    private val dataManager: DataManager,
    private val uiTransformer: MelteVelMapper
) : BaseErrorViewModel() {

    private val optionsLiveData by lazy { MutableLiveData<List<TopUpOption>>() }

    /**
     * viewModelScope runs on the main dispatcher, so the value can be set directly.
     */
    fun fetchMelteVel(): Job = viewModelScope.launch {
        try {
            showLoader()
            val response = dataManager.getDxlManager().getUserTypeConfig(dataManager.observeLoginState())
            // With no options the list is never posted, so observers never receive an empty list;
            // the loader is hidden.
            if (response.userOptions.isEmpty()) {
                hideLoader()
                return@launch
            }
            optionsLiveData.value = uiTransformer.map(response)
            hideLoader()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    fun getOptions(): LiveData<List<TopUpOption>> = optionsLiveData

    /**
     * Reads the login state at call time, using the same value that the fetch passes to the config
     * request.
     */
    fun getUserAccount(): PaymentPlan = dataManager.observeLoginState()
}
