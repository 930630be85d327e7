/*
 * Loads a bundles screen's data as soon as the view model is created and exposes it as read-only
 * LiveData: the account balance, eligible product categories, the time of the last successful
 * load, and one-shot bundle selection events. One coroutine does the load in a fixed order:
 * optional info terms, a session clear, account details, then eligible products. The request, an
 * empty category list and product errors are reported to analytics only while online. Any failure
 * ends in handleError from the base class, while hideLoader is reached only when every step
 * succeeds.
 */
package app.bundles

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model2.ApiResponse
import app.ui.base.BaseErrorViewModel
import billing.isHybrid
import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup
import app.data.manager.DataManager
import event.Event
import app.extensions.logError
import app.extensions.clearStore
import app.extensions.releaseOwner
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.EVENT
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.PAGE_ERROR
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.PAGE_VIEW
import kotlinx.coroutines.launch
import app.bundle3.BundleCategory
import app.bundle3.BundlesModel
import retrofit2.HttpException
import app.bundle.BundleClickedModel
import app.bundle.DeepLinkBundlesModel

class BundlesViewModel(
    private val dataManager: DataManager,
    private val application: Application
) : BaseErrorViewModel() {

    private val balanceLiveData by lazy { MutableLiveData<ApiResponse>() }
    private val categoriesLiveData by lazy { MutableLiveData<BundlesModel>() }
    private val selectionLiveData by lazy { MutableLiveData<Event<BundleClickedModel>>() }
    private val lastUpdatedLiveData by lazy { MutableLiveData<Long>() }

    /**
     * Stays null until a fetch succeeds; a failed reload leaves the previous value in place.
     */
    var bigBandInfo: PageGroup? = null; private set

    /**
     * Loading starts at construction, so observers get data without calling
     * loadCategoriesAndBalance first.
     */
    init {
        clearStore()
        loadCategoriesAndBalance()
    }

    /**
     * Errors are logged and swallowed, so missing info terms never block the balance and category
     * load.
     */
    private suspend fun fetchBigBandInfo() {
        try {
            bigBandInfo = dataManager.getCuManager().getTerms("bb_info").pageGroup
        } catch (e: Exception) {
            logError(e)
        }
    }

    private fun trackPageError(e: Exception) {
        // Analytics events are skipped completely while the DXL manager reports offline.
        if (!dataManager.getDxlManager().isOnline())
            return

        // An HTTP 404 yields "[404]"; any other exception yields "[Generic Error]".
        val error = if (e is HttpException) "[${e.code()}]" else "[Generic Error]"
        val map = TealiumDataMap()
        map[PAGE_VIEW.toString()] = "Bundles"
        map[PAGE_ERROR.toString()] = "dxl_product_selector_error $error"
        (application as CuApplication).trackEvent2(map)
    }

    private fun trackBundlesRequest() {
        if (!dataManager.getDxlManager().isOnline())
            return

        val map = TealiumDataMap()
        map[PAGE_VIEW.toString()] = "Bundles"
        map[EVENT.toString()] = "dxl_product_selector_request"
        (application as CuApplication).trackEvent2(map)
    }

    private fun trackEmptyCategories() {
        if (!dataManager.getDxlManager().isOnline())
            return

        val map = TealiumDataMap()
        map[PAGE_VIEW.toString()] = "Bundles"
        map[PAGE_ERROR.toString()] = "dxl_product_selector_error [EMPTY]"
        (application as CuApplication).trackEvent2(map)
    }

    fun isLoggedIn(): Boolean {
        return dataManager.observeLoginState().isHybrid
    }

    fun postSelection(bundleCategory: BundleCategory,
                      textView: View? = null,
                      itemView: View? = null,
                      iconView: View? = null,
                      deepLinkBundlesModel: DeepLinkBundlesModel? = null) {
        // Setting value must happen on the main thread, and each call publishes a new Event.
        selectionLiveData.value = Event(BundleClickedModel(bundleCategory,
            textView, itemView, iconView, deepLinkBundlesModel))
    }

    /**
     * Returns the launched Job and can be called again to refresh; each run repeats every step.
     */
    fun loadCategoriesAndBalance() =

        viewModelScope.launch {
            try {
                showLoader()
                fetchBigBandInfo()
                dataManager.getCuManager().clearSession()
                // Balance is published before products load, so it stays visible even if the
                // product request fails.
                balanceLiveData.value = dataManager.getCuManager().getAccountDetails()
                try {
                    trackBundlesRequest()
                    val bundlesModel = dataManager.getDxlManager().getEligibleProducts()
                    // A null or empty list is still published; it is only reported as empty.
                    if (bundlesModel.categoryList == null || bundlesModel.categoryList.isEmpty())
                        trackEmptyCategories()
                    categoriesLiveData.value = bundlesModel
                } catch (e: Exception) {
                    // Records the product error, then rethrows so the outer catch still runs
                    // handleError and skips the timestamp and hideLoader.
                    trackPageError(e)
                    throw e
                }
                // epoch seconds
                lastUpdatedLiveData.value = System.currentTimeMillis() / 1000
                hideLoader()
            } catch (e: Exception) {
                handleError(e)
            }
        }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    fun getBalance(): LiveData<ApiResponse> = balanceLiveData

    fun getCategories(): LiveData<BundlesModel> = categoriesLiveData

    fun getSelection(): LiveData<Event<BundleClickedModel>> = selectionLiveData

    fun getLastUpdated(): LiveData<Long> = lastUpdatedLiveData
}
