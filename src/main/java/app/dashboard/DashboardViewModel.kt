/*
 * Drives the dashboard screen by loading data from several managers and publishing each result as
 * LiveData state for the view to observe. Construction clears the store, loads modules, banner
 * visibility and the shake card, and requests the customer bill; refresh repeats the first three
 * on demand. Module loading runs three fetches in parallel and merges them through the two offer
 * mappers into one Loaded state, and a failure there becomes an Error state instead of escaping.
 * The current payment plan is read fresh from the data manager on each access and gates the bill
 * fetch to hybrid plans and the tutorial to prepay liquid plans.
 */
package app.dashboard

import app.analytics.tealium2.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseErrorViewModel
import billing.PaymentPlan
import billing.isHybrid
import billing.isPrePayLiquid
import app.customerbill.usecase.CustomerBillUseCase
import app.data.manager.DataManager
import app.deeplink.DeepLinkData
import event.Event
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.logScopeError
import app.extensions.releaseOwner
import app.extensions.toStyleName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import liquid.LiquidTutorialResources
import app.offers.mapper.OfferListFactory
import app.offers.mapper.OfferMapper
import offers2.OfferSummary
import pega.PegaOffersListingViewModel
import app.settings.ProfileStorageManager
import app.torneren.ExperimentClient
import app.torneren.TorneRenResult
import smartbanner.SmartBannerTracker
import dashboardstate.ModulesState
import dashboardstate.ShakeState
import app.tealium.tracking.DashboardTracker
import app.usage.viewmodel.BillState
import usagescreen.UsageScreen
import app.util.AppVersionProvider
import app.util.HybridHideAndSeek

/**
 * offersModUiTransformer builds the single offer entry from the top Pega offer and the product
 * selector summary, and modUiTransformer then folds that entry into the full module list.
 */
class DashboardViewModel(
    private val dataManager: DataManager,
    private val pegaViewModel: PegaOffersListingViewModel,
    private val profileStorageManager: ProfileStorageManager,
    private val customerBillUseCase: CustomerBillUseCase,
    private val hybridHideAndSeek: HybridHideAndSeek,
    private val liquidAnalyticsUseCase: AnalyticsTracker,
    private val hybridAnalyticsUseCase: DashboardTracker,
    private val appVersionUseCase: AppVersionProvider,
    private val torneRenUseCase: ExperimentClient,
    private val smartBannerAnalytics: SmartBannerTracker,
    private val offersModUiTransformer: OfferMapper,
    private val modUiTransformer: OfferListFactory
) : BaseErrorViewModel() {

    /**
     * The public holders are lazy, and the private mutable getters further down return these same
     * instances, so writes through either name reach the same observers.
     */
    val modulesLiveData by lazy {
        MutableLiveData<ModulesState>()
    }

    val shakeLiveData by lazy {
        MutableLiveData<ShakeState>()
    }

    val eventLiveData by lazy {
        MutableLiveData<Event<Any>>()
    }

    val bannerVisibilityLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Written only by getCustomerBill and exposed read-only as customerBillStateLiveData.
     */
    private val customerBillState = MutableLiveData<BillState>()

    val tutorialLiveData by lazy {
        MutableLiveData<Event<LiquidTutorialResources>>()
    }

    val timestampLiveData by lazy {
        MutableLiveData<Long>()
    }

    /**
     * Written only through postCustomerBillState and exposed read-only as customerBillLiveData.
     */
    private val customerBillUpdates = MutableLiveData<BillState>()

    /**
     * Set only through setSelectedFilter, which stores a null filter as UsageScreen.Default, so
     * this is never null.
     */
    var selectedFilter: UsageScreen = UsageScreen.Default
        private set

    /**
     * Kotlin runs initialisers and init blocks in declaration order, so the LiveData these calls
     * write to is declared above this block and already exists when they run.
     */
    init {
        clearStore()
        refresh()
        getCustomerBill()
    }

    private val mutableModules: MutableLiveData<ModulesState>
        get() = modulesLiveData

    private val mutableBannerVisibility: MutableLiveData<Boolean>
        get() = bannerVisibilityLiveData

    private val mutableShake: MutableLiveData<ShakeState>
        get() = shakeLiveData

    private val mutableTutorial: MutableLiveData<Event<LiquidTutorialResources>>
        get() = tutorialLiveData

    private val mutableTimestamp: MutableLiveData<Long>
        get() = timestampLiveData

    /**
     * Any exception from the data manager becomes null, which checkLiquidTutorial treats as
     * nothing to show, leaving the pending flag set.
     */
    private suspend fun fetchLiquidTutorial(): LiquidTutorialResources? = try {
        dataManager.getCuManager().getCurrentPlan()
    } catch (ex: java.lang.Exception) {
        null
    }

    private val mutableEvent: MutableLiveData<Event<Any>>
        get() = eventLiveData

    private fun updateBannerVisibility() {
        // The banner shows only when the panic button is visible and a CU profile is stored; when
        // the button is hidden, the profile is not checked.
        mutableBannerVisibility.value = when {
            !hybridHideAndSeek.isPanicButtonVisible() -> false
            else -> profileStorageManager.isCuProfileStored()
        }
    }

    fun postCustomerBillState(billState: BillState) {
        customerBillUpdates.value = billState
    }

    fun trackHybridScreen() {
        hybridAnalyticsUseCase.trackDashboardView()
    }

    fun trackLiquidScreen() {
        liquidAnalyticsUseCase.trackExtraOffers()
    }

    fun handleDeeplink(deepLinkData: DeepLinkData) {
        // Passes the last path segment, the query parameter names (null when the deep link has no
        // uri), and a lookup that reads each named value from that same uri.
        smartBannerAnalytics.trackSmartBanner(
            deepLinkData.getLastPathSegment(),
            deepLinkData.uri?.queryParameterNames,
            { name -> deepLinkData.uri?.getQueryParameter(name) },
        )
    }

    fun setSelectedFilter(filter: UsageScreen?, refresh: Boolean = false) {
        this.selectedFilter = filter ?: UsageScreen.Default
        if (refresh) {
            // A new Event is posted each time, so observers react even when the filter did not
            // change.
            mutableEvent.value = Event(Any())
        }
    }

    /**
     * skipShake lets callers reload modules and the banner without resetting the shake card, which
     * fetchShake first sets back to Hidden.
     */
    fun refresh(skipShake: Boolean = false) {
        fetchModules()
        updateBannerVisibility()
        if (!skipShake) {
            fetchShake()
        }
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    /**
     * Returns true only when a category filter was active, after resetting it to Default and
     * posting an event; otherwise nothing changes and false is returned.
     */
    fun clearSelectedFilter(): Boolean {
        return if (selectedFilter is UsageScreen.WithCategory) {
            setSelectedFilter(UsageScreen.Default, true)
            true
        } else
            false
    }

    private fun fetchModules() = viewModelScope.launch {
        try {
            // coroutineScope makes a failure in any of the three async calls cancel the others and
            // rethrow here, so the catch below turns it into one Error state.
            coroutineScope {
                mutableModules.value = ModulesState.Loading
                /**
                 * The API calls are made in parallel
                 */
                val defferedModules = async(Dispatchers.IO) {
                    dataManager.getCuManager()
                        .getModules(appVersionUseCase.getVersionName(), subscriberInfo.toStyleName())
                }
                val defferedOffers = async(Dispatchers.IO) { pegaViewModel.getTopPegaOffer() }
                val defferedProductSelectorOffers =
                    async(Dispatchers.IO) { getProductSelectorOffersInfo() }

                val modules = defferedModules.await()
                val offers = defferedOffers.await()
                val productSelectorOfferViewModel = defferedProductSelectorOffers.await()
                // order is null when the response has no active offers module, and it is passed to
                // the offer mapper unchanged.
                val order = modules.activeOffersModule?.order
                val offerViewModel =
                    offersModUiTransformer.createOffer(offers, productSelectorOfferViewModel, order)
                val modUiModels = modUiTransformer.createOffers(modules, offerViewModel)
                mutableModules.value = ModulesState.Loaded(modUiModels)
                // Stored in whole seconds: 12_345 milliseconds becomes 12 after integer division.
                mutableTimestamp.value = System.currentTimeMillis() / 1000
            }
        } catch (ex: java.lang.Exception) {
            logScopeError(this, ex)
            mutableModules.value = ModulesState.Error
        }
    }

    private fun fetchShake() = viewModelScope.launch {
        // Hidden is set before the fetch, so a result that is neither Failed nor Success leaves
        // the card hidden.
        mutableShake.value = ShakeState.Hidden
        val shake = torneRenUseCase.fetchTorneRen()
        if (shake is TorneRenResult.Failed) {
            mutableShake.value = ShakeState.Progress(shake.showMelteVel)
        } else if (shake is TorneRenResult.Success) {
            mutableShake.value = ShakeState.Visible(shake.dataModel)
        }
    }

    fun checkLiquidTutorial() = viewModelScope.launch {
        // All three conditions must hold: a prepay liquid plan, a pending tutorial flag, and a
        // stored liquid state other than LIQUID_DEACTIVATION.
        val eligibleForPrepayLiquid = subscriberInfo.let { plan ->
            plan.isPrePayLiquid
                    && profileStorageManager.isLiquidTutorialPending()
                    && profileStorageManager.getLiquidState() != "LIQUID_DEACTIVATION"
        }
        if (!eligibleForPrepayLiquid) return@launch
        val tutorial = fetchLiquidTutorial()
        // The pending flag is cleared only after a non-empty tutorial is published, so a null or
        // empty result lets a later call try again.
        if (tutorial != null && tutorial.items.isNotEmpty()) {
            mutableTutorial.value = Event(tutorial)
            profileStorageManager.setLiquidTutorialPending(false)
        }
    }

    fun getCustomerBill() = viewModelScope.launch {
        // Only hybrid plans fetch a bill; for any other plan the bill state is left as it was.
        val eligibleForHybrid = subscriberInfo.let { plan -> plan.isHybrid }
        if (!eligibleForHybrid) return@launch
        // runCatching keeps an exception from fetchBillData inside the coroutine, and Empty is
        // posted just before the request starts.
        val result = runCatching {
            customerBillState.value = BillState.Empty
            customerBillUseCase.fetchBillData()
        }
        if (result.exceptionOrNull() != null) {
            customerBillState.value = BillState.Loading
        }

        if (result.isSuccess) {
            val bill = result.getOrThrow()
            // The base view model's error is cleared before the bill is published.
            clearError()
            customerBillState.value = BillState.OnSuccess(bill)
        }
    }

    private suspend fun getProductSelectorOffersInfo(): OfferSummary {
        try {
            val roamingBundle = dataManager.getDxlManager().getEligibleProducts("offers")
            // Only the first category is read: with bundles [A, B, C] the summary has count 3 and
            // A's name and subtitle, while a missing list gives count 0 and null texts.
            val validBundleOfferCount = roamingBundle.categoryList?.getOrNull(0)?.bundleList?.size ?: 0
            val topBundleTitle = roamingBundle.categoryList?.getOrNull(0)?.bundleList?.getOrNull(0)?.name
            val topBundleSubtitle = roamingBundle.categoryList?.getOrNull(0)?.bundleList?.getOrNull(0)?.subtitle
            return OfferSummary(
                numberOfOffers = validBundleOfferCount,
                topOfferTitle = topBundleTitle,
                topOfferSubtitle = topBundleSubtitle
            )
        } catch (ex: Exception) {
            // The failure is logged and the method falls through to a default OfferSummary, so
            // this fetch alone does not turn the parallel module load in fetchModules into an
            // Error.
            logError(ex)
        }
        return OfferSummary()
    }

    val customerBillLiveData: LiveData<BillState> get() = customerBillUpdates

    val customerBillStateLiveData: LiveData<BillState> get() = customerBillState

    fun isProfileStored(): Boolean = profileStorageManager.isProfileStored()

    /**
     * This is a getter, so each access asks the data manager for the plan again rather than
     * caching it.
     */
    val subscriberInfo: PaymentPlan get() = dataManager.observeLoginState()
}
