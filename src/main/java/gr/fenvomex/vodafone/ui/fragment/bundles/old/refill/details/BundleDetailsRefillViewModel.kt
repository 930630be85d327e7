/*
 * Loads the active bundle for a given bundle code through the data manager and publishes it as
 * LiveData for observers. A loader is shown around the fetch, and any exception thrown inside the
 * coroutine is passed to handleError instead of reaching hideLoader.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BundleDetailsRefillViewModel @Inject constructor(private val dataManager: DataManager) : BaseViewModel() {
    /**
     * The mutable holder stays private so only this view model writes the bundle, while
     * activeBundleModel below exposes it read-only.
     */
    private val activeBundleModelData: MutableLiveData<BundleModel> by lazy { MutableLiveData<BundleModel>() }
    val activeBundleModel: LiveData<BundleModel>
        get() {
            return activeBundleModelData
        }

    init {
        logInit()
    }

    /**
     * Returns the launched Job; because it runs in viewModelScope, the fetch is cancelled when the
     * view model is cleared, and the LiveData assignment happens on the main dispatcher.
     */
    fun getActiveBundle(bundleCode: String) = viewModelScope.launch {
        try {
            showLoader()
            activeBundleModelData.value = dataManager.cu.getActiveBundle(bundleCode)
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
