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
import event.Event2
import app.extensions.clearStore
import app.extensions.logError
import extensions.logScopeError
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
import state.ModulesState
import state.ShakeState
import app.tealium.tracking.DashboardTracker
import app.usage.viewmodel.BillState
import usagescreen.UsageScreen
import app.util.AppVersionProvider
import app.util.HybridHideAndSeek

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

    private val modulesLiveData by lazy {
        MutableLiveData<ModulesState>()
    }

    private val shakeLiveData by lazy {
        MutableLiveData<ShakeState>()
    }

    private val eventLiveData by lazy {
        MutableLiveData<Event2<Any>>()
    }

    private val bannerVisibilityLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    private val customerBillState = MutableLiveData<BillState>()

    private val tutorialLiveData by lazy {
        MutableLiveData<Event2<LiquidTutorialResources>>()
    }

    private val timestampLiveData by lazy {
        MutableLiveData<Long>()
    }

    private val customerBillUpdates = MutableLiveData<BillState>()

    private var selectedFilter: UsageScreen = UsageScreen.Default

    /**
     * Runs during construction, so every non-lazy property it reaches (customerBillState,
     * customerBillUpdates, selectedFilter) must stay declared above this block, or it will still
     * be null here.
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

    private val mutableTutorial: MutableLiveData<Event2<LiquidTutorialResources>>
        get() = tutorialLiveData

    private val mutableTimestamp: MutableLiveData<Long>
        get() = timestampLiveData

    /**
     * Any fetch error is turned into null, which checkLiquidTutorial treats as nothing to show.
     */
    private suspend fun fetchLiquidTutorial(): LiquidTutorialResources? = try {
        dataManager.getCuManager().getDeviceInfo()
    } catch (ex: java.lang.Exception) {
        null
    }

    private val mutableEvent: MutableLiveData<Event2<Any>>
        get() = eventLiveData

    private fun updateBannerVisibility() {
        // The banner is hidden whenever the panic button is hidden; otherwise it follows whether a
        // CU profile is stored.
        mutableBannerVisibility.value = when {
            !hybridHideAndSeek.isPanicButtonVisible() -> false
            else -> profileStorageManager.isCuProfileStored()
        }
    }

    /**
     * Sets value directly, so callers must be on the main thread.
     */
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
        smartBannerAnalytics.trackSmartBanner(
            deepLinkData.lastPathSegment,
            deepLinkData.uri?.queryParameterNames,
            { name -> deepLinkData.uri?.getQueryParameter(name) },
        )
    }

    fun setSelectedFilter(filter: UsageScreen?, refresh: Boolean = false) {
        // A null filter falls back to Default.
        this.selectedFilter = filter ?: UsageScreen.Default
        if (refresh) {
            // A new Event2 is posted each time, so observers react even when the filter did not
            // change.
            mutableEvent.value = Event2(Any())
        }
    }

    /**
     * Modules and banner visibility are always refreshed; only the shake fetch can be skipped.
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
     * Returns true only when a category filter was active and has now been reset, which also
     * triggers a refresh event.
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
            // coroutineScope rethrows the first failing async here and cancels the others, so the
            // catch below sets Error instead of the failure escaping to viewModelScope.
            coroutineScope {
                mutableModules.value = ModulesState.Loading
                /**
                 * The API calls are made in parallel
                 */
                val defferedModules = async(Dispatchers.IO) {
                    dataManager.getCuManager()
                        .getConfig(toStyleName(getSubscriberInfo()), appVersionUseCase.getVersionName())
                }
                val defferedOffers = async(Dispatchers.IO) { pegaViewModel.getTopPegaOffer() }
                val defferedProductSelectorOffers =
                    async(Dispatchers.IO) { getProductSelectorOffersInfo() }

                // The awaits resume on viewModelScope's main dispatcher, so the LiveData writes
                // below may use value rather than postValue.
                val modules = defferedModules.await()
                val offers = defferedOffers.await()
                val productSelectorOfferViewModel = defferedProductSelectorOffers.await()
                val order = modules.getActiveOffersModule()?.getOrder()
                val offerViewModel =
                    offersModUiTransformer.createOffer(offers, productSelectorOfferViewModel, order)
                val modUiModels = modUiTransformer.createOffers(modules, offerViewModel)
                mutableModules.value = ModulesState.OnSuccess(modUiModels)
                // Stored in seconds, for example 1700000000123 ms becomes 1700000000.
                mutableTimestamp.value = System.currentTimeMillis() / 1000
            }
        } catch (ex: java.lang.Exception) {
            logScopeError(this, ex)
            mutableModules.value = ModulesState.Error
        }
    }

    private fun fetchShake() = viewModelScope.launch {
        mutableShake.value = ShakeState.Loading
        val shake = torneRenUseCase.fetchShakeResult()
        // Any result other than Failed or Success leaves the state at Loading.
        if (shake is TorneRenResult.Failed) {
            mutableShake.value = ShakeState.Failed(shake.showMelteVel)
        } else if (shake is TorneRenResult.Success) {
            mutableShake.value = ShakeState.Success(shake.dataModel)
        }
    }

    fun checkLiquidTutorial() = viewModelScope.launch {
        val eligibleForPrepayLiquid = getSubscriberInfo().let { plan ->
            isPrePayLiquid(plan)
                    && profileStorageManager.isLiquidTutorialPending()
                    && profileStorageManager.getLiquidState() != "LIQUID_DEACTIVATION"
        }
        if (!eligibleForPrepayLiquid) return@launch
        val tutorial = fetchLiquidTutorial()
        // The pending flag is cleared only after a non-empty tutorial is posted, so a failed or
        // empty fetch retries on the next call.
        if (tutorial != null && tutorial.items.isNotEmpty()) {
            mutableTutorial.value = Event2(tutorial)
            profileStorageManager.setLiquidTutorialPending(false)
        }
    }

    fun getCustomerBill() = viewModelScope.launch {
        // Non-hybrid plans return before any state is set, so customerBillState keeps its previous
        // value.
        val eligibleForHybrid = getSubscriberInfo().let { plan -> isHybrid(plan) }
        if (!eligibleForHybrid) return@launch
        val result = runCatching {
            // Empty is published before the fetch starts, so observers see a reset even if the
            // call then fails.
            customerBillState.value = BillState.Empty
            customerBillUseCase.fetchBillData()
        }
        if (result.exceptionOrNull() != null) {
            customerBillState.value = BillState.Loading
        }

        if (result.isSuccess) {
            val bill = result.getOrThrow()
            // A successful bill fetch also clears any error held by the base view model.
            clearError()
            customerBillState.value = BillState.OnSuccess(bill)
        }
    }

    private suspend fun getProductSelectorOffersInfo(): OfferSummary {
        try {
            // Errors are logged and return an empty OfferSummary, so a failing product lookup
            // never fails the whole module load.
            val roamingBundle = dataManager.getDxlManager().getEligibleProducts("offers")
            // Only the first category is counted; a null or empty category or bundle list gives a
            // count of 0 and null title and subtitle.
            val validBundleOfferCount = roamingBundle.getCategoryList()?.getOrNull(0)?.getBundleList()?.size ?: 0
            val topBundleTitle = roamingBundle.getCategoryList()?.getOrNull(0)?.getBundleList()?.getOrNull(0)?.getName()
            val topBundleSubtitle = roamingBundle.getCategoryList()?.getOrNull(0)?.getBundleList()?.getOrNull(0)?.getSubtitle()
            return OfferSummary(
                offerCount = validBundleOfferCount,
                topOfferTitle = topBundleTitle,
                topOfferSubtitle = topBundleSubtitle
            )
        } catch (ex: Exception) {
            logError(ex)
        }
        return OfferSummary()
    }

    fun getCustomerBillLiveData(): LiveData<BillState> = customerBillUpdates

    fun getCustomerBillStateLiveData(): LiveData<BillState> = customerBillState

    fun getModulesLiveData(): LiveData<ModulesState> = mutableModules

    fun getBannerVisibilityLiveData(): LiveData<Boolean> = mutableBannerVisibility

    fun getShakeLiveData(): LiveData<ShakeState> = mutableShake

    fun getTutorialLiveData(): LiveData<Event2<LiquidTutorialResources>> = mutableTutorial

    fun getTimestampLiveData(): LiveData<Long> = mutableTimestamp

    fun getEventLiveData(): LiveData<Event2<Any>> = mutableEvent

    fun isProfileStored(): Boolean = profileStorageManager.isProfileStored()

    fun getSelectedFilter(): UsageScreen = selectedFilter

    fun getSubscriberInfo(): PaymentPlan = dataManager.observeLoginState()
}
