/*
 * Holds the bundle list for one selected category and publishes it through a read-only LiveData
 * backed by a private mutable one. The list comes either from a request through dataManager.cu,
 * run in viewModelScope with the loader shown around it, or from mapping an already loaded
 * BundlesModel locally. Both paths write the same LiveData, so whichever finishes last is what
 * observers see, and errors on either path go to handleError.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.selected

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import com.obredor.data.model.bundles.BundlesModel
import com.obredor.network.messages.cu.parser.bundles.categories.bundleByCategory.BundlesByCategoryResponse
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.mapping.DxlToJalsafenMapping
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectedBundleCategoryViewModel @Inject constructor(private val dataManager: DataManager) : BaseViewModel() {

    private val bundlesByCategoryResponse by lazy { MutableLiveData<BundlesByCategoryResponse>() }
    val bundlesByCategory: LiveData<BundlesByCategoryResponse>
        get() = bundlesByCategoryResponse

    init {
        logInit()
    }

    private fun loadBundlesByCategory(category: String) = viewModelScope.launch {
        try {
            showLoader()
            bundlesByCategoryResponse.value = dataManager.cu.getBundlesByCategory(category)
            hideLoader()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    fun mapBundlesByCategoryAndPublish(bundlesModel: BundlesModel, categoryId: String) {
        try {
            // This runs synchronously on the caller's thread, and LiveData.value may only be
            // assigned on the main thread, so this must be called from UI code.
            bundlesByCategoryResponse.value = DxlToJalsafenMapping.mapToBundlesByCategory(bundlesModel, categoryId)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear()
    }
}
