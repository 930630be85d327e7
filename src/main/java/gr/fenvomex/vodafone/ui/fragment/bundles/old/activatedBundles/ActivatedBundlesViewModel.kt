/*
 * Holds the activated-bundles screen state. A BundlesModel handed in from outside is converted by
 * DxlToJalsafenMapping into an ActivatedBundlesResponse and published through a read-only
 * LiveData. Observers see only successful mappings. A mapping exception goes to handleError
 * instead and leaves the previous value in place.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import com.obredor.data.model.bundles.BundlesModel
import com.obredor.network.messages.cu.parser.bundles.activatedBundles.ActivatedBundlesResponse
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.mapping.DxlToJalsafenMapping
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ActivatedBundlesViewModel @Inject constructor(private val dataManager: DataManager) : BaseViewModel() {

    private val activatedBundlesResponse: MutableLiveData<ActivatedBundlesResponse> by lazy {
        MutableLiveData<ActivatedBundlesResponse>()
    }

    /**
     * Exposes the private MutableLiveData as read-only LiveData, so only this ViewModel can
     * publish values.
     */
    val activatedBundles: LiveData<ActivatedBundlesResponse> get() = activatedBundlesResponse

    init {
        logInit()
    }

    override fun onCleared() {
        super.onCleared()

        logClear()
    }

    fun loadActivatedBundles(): Job = viewModelScope.launch { }

    fun mapQuataTorAndPublish(bundlesModel: BundlesModel) {
        try {
            // Assigns through value rather than postValue, so this must be called on the main
            // thread.
            activatedBundlesResponse.value = DxlToJalsafenMapping.mapToActivatedBundles(bundlesModel)
        } catch (e: Exception) {
            handleError(e)
        }
    }
}
