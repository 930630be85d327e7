/*
 * Loads the bundles screen data in a coroutine that starts the first time the bundles LiveData is
 * read, and publishes terms info, balance and crystals, eligible products and a refresh time. Each
 * step depends on the previous one succeeding, except the terms lookup. Analytics events for the
 * product request go through the application only when the DXL manager allows tracking. Category
 * taps are wrapped in Event and sent through their own LiveData, separate from the loading path.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles

import android.app.Application
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.manager.DataManager
import com.obredor.data.model.bundles.BundleCategory
import com.obredor.data.model.bundles.BundlesModel
import com.obredor.network.messages.cu.parser.bundles.categories.BalanceAndCrystalsParser
import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup

import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.models.BundleClickedModel
import gr.fenvomex.vodafone.ui.fragment.bundles.models.DeepLinkBundlesModel
import event.Event

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.HttpException

import javax.inject.Inject

class BundlesViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val application: Application
) : BaseViewModel() {

    private val lastUpdateTimestampLiveData by lazy {
        MutableLiveData<Long>()
    }

    // First access starts loading the categories and balance
    private val bundlesModelLiveData by lazy {
        MutableLiveData<BundlesModel>().also { loadCategoriesAndBalance() }
    }

    private val balanceAndCrystalsLiveData by lazy {
        MutableLiveData<BalanceAndCrystalsParser>()
    }

    private val categoryClickedLiveData by lazy {
        MutableLiveData<Event<BundleClickedModel>>()
    }
    /**
     * Stays null until the terms call succeeds, and stays null if it fails, because that failure
     * is only logged.
     */
    var bigBangInfo: PageGroup? = null
        private set

    init {
        logInit()
    }

    fun getBundlesModel(): LiveData<BundlesModel> = bundlesModelLiveData
    fun onCategoryClicked(): LiveData<Event<BundleClickedModel>> = categoryClickedLiveData
    fun getBalanceAndCrystals(): LiveData<BalanceAndCrystalsParser> = balanceAndCrystalsLiveData
    fun getLastUpdateTimestamp(): LiveData<Long> = lastUpdateTimestampLiveData


    lateinit var bundles: BundlesModel
        private set

    /**
     * Catches and logs its own failure so that a missing terms page does not stop resources,
     * balance and products from loading.
     */
    private suspend fun getBigBandInfo() {
        try {
            bigBangInfo = dataManager.cu.getTerms("bb_info").pageGroup
        } catch (e: Exception) {
            logE(e)
        }
    }

    /**
     * Steps run in order after the loader is shown. An exception from resources, balance or
     * products skips the rest and goes to handleError. hideLoader is reached only on the success
     * path. Returns the Job so callers can wait for or cancel a reload.
     */
    fun loadCategoriesAndBalance(): Job =
        viewModelScope.launch {
            try {
                showLoader()
                getBigBandInfo()
                dataManager.cu.getBundlesResources()
                balanceAndCrystalsLiveData.value = dataManager.cu.getBalanceAndCrystals()

                try {
                    trackDxlProductSelectorRequest()
                    bundlesModelLiveData.value =
                        dataManager.dxl.getEligibleProducts()
                            .apply {
                                // A null or empty category list is still published to observers.
                                // It is only reported as an EMPTY tracking error.
                                if (categoryList.isNullOrEmpty()) {
                                    trackDxlProductSelectorEmptyResponseError()
                                }
                            }
                } catch (e: Exception) {
                    trackDxlProductSelectorError(e)
                    // Rethrown after tracking so the outer catch still runs handleError, and the
                    // timestamp and hideLoader are skipped.
                    throw e
                }

                // Stored in whole seconds, so 12_345 ms becomes 12.
                lastUpdateTimestampLiveData.value = System.currentTimeMillis() / 1000
                hideLoader()
            } catch (e: Exception) {
                handleError(e)
            }
        }

    /**
     * Only the category is required. Views and deep-link data default to null for callers that
     * have none, and everything is passed unchanged inside BundleClickedModel.
     */
    fun publishOnCategoryClicked(
        bundleCategory: BundleCategory,
        textView: View? = null,
        itemView: View? = null,
        iconView: View? = null,
        deepLinkBundlesModel: DeepLinkBundlesModel? = null
    ) {
        categoryClickedLiveData.value = Event(
            BundleClickedModel(bundleCategory, textView, itemView, iconView, deepLinkBundlesModel)
        )
    }

    override fun onCleared() {
        super.onCleared()
        logClear()
    }

    private fun trackDxlProductSelectorError(ex: Exception) {
        // Every tracker in this class returns early on this same check, so no analytics call is
        // made when the DXL manager declines tracking.
        if (!dataManager.dxl.shouldTrackRequest()) return
        (application as CuApplication).trackEvent2(
            TealiumMap().apply {
                this[TealiumHelper.EventKey.PAGE_VIEW.toString()] = "Bundles"
                // An HttpException with code 404 yields "dxl_product_selector_error [404]". Any
                // other exception yields "[Generic Error]".
                this[TealiumHelper.EventKey.PAGE_ERROR.toString()] =
                    "dxl_product_selector_error ${if (ex is HttpException) "[${ex.code()}]" else "[Generic Error]"}"
            }
        )
    }

    private fun trackDxlProductSelectorEmptyResponseError() {
        if (!dataManager.dxl.shouldTrackRequest()) return
        (application as CuApplication).trackEvent2(
            TealiumMap().apply {
                this[TealiumHelper.EventKey.PAGE_VIEW.toString()] = "Bundles"
                this[TealiumHelper.EventKey.PAGE_ERROR.toString()] =
                    "dxl_product_selector_error [EMPTY]"
            }
        )
    }

    /**
     * Sent just before the eligible-products call, so each request event comes ahead of any error
     * event for that request.
     */
    private fun trackDxlProductSelectorRequest() {
        if (!dataManager.dxl.shouldTrackRequest()) return
        (application as CuApplication).trackEvent2(
            TealiumMap().apply {
                this[TealiumHelper.EventKey.PAGE_VIEW.toString()] = "Bundles"
                this[TealiumHelper.EventKey.EVENT.toString()] = "dxl_product_selector_request"
            }
        )
    }
}
