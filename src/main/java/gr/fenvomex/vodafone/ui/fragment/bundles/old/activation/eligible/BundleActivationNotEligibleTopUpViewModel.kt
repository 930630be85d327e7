/*
 * Backs the screen shown when a bundle cannot be activated and a top-up is offered. It fetches
 * top-up options from the cu data source and publishes them through a read-only LiveData. The load
 * runs in viewModelScope, so it is cancelled when the ViewModel is cleared. clearData resets the
 * published value to null, and logout ends the session and clears stored user identifiers.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.topUp.options.TopUpOptionsJalsafenResponse
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BundleActivationNotEligibleTopUpViewModel @Inject constructor(private val dataManager: DataManager, private val urbanHelper: UrbanHelper,
                                                                    private val application: Application) : BaseViewModel() {

    private val mutableTopUpOptionsResponse: MutableLiveData<TopUpOptionsJalsafenResponse> by lazy {
        MutableLiveData<TopUpOptionsJalsafenResponse>()
    }

    val topUpOptionsResponse: LiveData<TopUpOptionsJalsafenResponse> get() = mutableTopUpOptionsResponse

    init {
        logInit()
    }

    override fun onCleared() {
        super.onCleared()

        logClear()
    }

    /**
     * Load top up options.
     */
    fun loadTopUpOptionsResponse(): Job = viewModelScope.launch {
        try {
            showLoader()

            // The loader is shown before the suspend call. If the call throws, the assignment is
            // skipped and observers keep the previous value.
            mutableTopUpOptionsResponse.value = dataManager.cu.getTopUpOptions()
        } catch (e: Exception) {
            handleError(e, false, false)
        }
    }

    fun logout() {
        dataManager.logout()
        urbanHelper.clearNameUserId()
        (application as CuApplication).savePersistentString(TealiumHelper.ProductKey.VISITOR_ID_ASSET_PRIMARY.toString(), null)

        (application as CuApplication).savePersistentString(TealiumHelper.ProductKey.VISITOR_LOGIN_TYPE.toString(), null)
    }

    fun clearData() {
        // Observers must handle null, which marks a reset rather than a loaded response.
        mutableTopUpOptionsResponse.value = null
    }
}
