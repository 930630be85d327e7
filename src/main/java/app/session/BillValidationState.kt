package app.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.campaigns.CampaignsEnvelope
import app.data.manager.DataManager
import app.ui.base.BaseErrorViewModel
import kotlinx.coroutines.launch

/**
 * The IOCM campaigns screen's model: [load] fetches the campaigns offered to the user into
 * [campaignsLiveData], with the loader shown meanwhile and a failure on the error data.
 */
class BillValidationState(private val dataManager: DataManager) : BaseErrorViewModel() {

    private val campaigns by lazy { MutableLiveData<CampaignsEnvelope>() }
    val campaignsLiveData: LiveData<CampaignsEnvelope>
        get() = campaigns

    fun load() = viewModelScope.launch {
        try {
            showLoader()
            campaigns.value = dataManager.getCuManager().getIocmCampaigns()
            hideLoader()
        } catch (e: Exception) {
            handleError(e)
        }
    }
}
