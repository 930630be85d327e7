/*
 * Fetches the bundles of the "Offers" category and exposes them as read-only LiveData. Loading
 * starts only when npsBundlesByCategory is first read, through the lazy backing field. Progress
 * and failure are reported through showLoader, hideLoader and handleError.
 */
package gr.fenvomex.vodafone.ui.fragment.npsBoosters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.bundles.categories.bundleByCategory.BundlesByCategoryResponse

import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NpsBoostersViewModel @Inject constructor(
    private val dataManager: DataManager
) : BaseViewModel() {

    init {
        logInit()
    }

    /**
     * The lazy initializer creates the holder and launches the fetch once, so every later observer
     * shares that single request; if nothing ever reads npsBundlesByCategory, nothing is loaded.
     */
    private val npsBundlesByCategoryResponse: MutableLiveData<BundlesByCategoryResponse> by lazy {
        MutableLiveData<BundlesByCategoryResponse>().also {
            loadNpsBundlesByCategory()
        }
    }

    val npsBundlesByCategory: LiveData<BundlesByCategoryResponse>
        get() = npsBundlesByCategoryResponse

    private fun loadNpsBundlesByCategory(): Job = viewModelScope.launch {
        try {
            showLoader()
            // If this call or the assignment throws, hideLoader is skipped and the exception goes
            // to handleError instead.
            npsBundlesByCategoryResponse.value = dataManager.cu.getBundlesByCategory("Offers")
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
