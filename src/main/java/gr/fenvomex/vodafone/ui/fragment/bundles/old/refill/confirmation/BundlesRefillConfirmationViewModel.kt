/*
 * Activates a refill bundle by its code and publishes the activation response through a read-only
 * LiveData for the confirmation screen to observe. The request runs in viewModelScope, and the
 * loader is shown before it and hidden once the response is stored. Any exception is passed to
 * handleError instead.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.bundles.activation.BundleActivationParser
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class BundlesRefillConfirmationViewModel @Inject constructor(private val dataManager: DataManager) : BaseViewModel() {

    /**
     * Each completed activation overwrites the previous result. Observers that attach later still
     * receive the latest value.
     */
    private val bundleActivationParserResponse by lazy { MutableLiveData<BundleActivationParser>() }
    val bundleActivationParser: LiveData<BundleActivationParser>
        get() = bundleActivationParserResponse

    init {
        logInit()
    }

    fun activateRefillBundle(bundleCode: String) = viewModelScope.launch {
        try {
            showLoader()
            bundleActivationParserResponse.value = dataManager.cu.activateRefillBundle(bundleCode)
            hideLoader()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear()
    }
}
