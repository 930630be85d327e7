/*
 * Drives the dashboard screen: it loads balance, shake eligibility, modules and the top PEGA offer
 * concurrently on IO threads, then applies the results on the main thread in a fixed order while
 * stepping the loader from SHOW to SHOW_PARTIAL to HIDE. The balance and warning taken from the
 * balance response are copied into the modules result, so balance must be applied before modules
 * are published. Bundle-category navigation picks destination bundles out of the latest
 * userBalance, records the selection in screenType and the two positions, and posts a
 * DashboardEvent. onBackPressed undoes that selection and re-emits the cached LiveData.
 */
package gr.fenvomex.vodafone.ui.fragment.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.dashboard.balance.BalanceResponse
import com.obredor.network.messages.cu.parser.dashboard.balance.userbalance.UserBalance
import com.obredor.network.messages.cu.parser.dashboard.balance.destination.bundle.DestinationBundle
import com.obredor.network.messages.cu.parser.dashboard.modules.ModulesParser
import shake.EligibleShakeBundlesResponse
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.storage.cu.TextConstantsManagerCU

import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.model.events.dashboard.DashboardEvent
import gr.fenvomex.vodafone.model.events.dashboard.DestinationEvent
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.BasePegaOfferModel
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOffersListingViewModel
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartModel
import gr.fenvomex.vodafone.ui.fragment.dashboard.loader.DashboardLoader

import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * The init block starts the first load at construction, so observers that attach later receive
 * whatever values have already been published.
 */
class DashboardViewModel @Inject constructor(
    internal val dataManager: DataManager,
    private val eventBus: EventBus,
    internal val pegaOffersListingViewModel: PegaOffersListingViewModel,
    private val profileStorageManagerCU: ProfileStorageManagerCU,
    internal val textConstantsManager: TextConstantsManagerCU
) : BaseViewModel() {

    /**
     * Defaults stay at 0.0 and false until a balance response arrives; a null response leaves the
     * previous values in place, and they are still copied into the modules result.
     */
    internal var balance: Double = 0.0
    internal var hasWarning: Boolean = false
    /**
     * Reused as the shake result when getBalanceAndModules runs with skipShake true, and cleared
     * to null whenever the shake result is null.
     */
    var buzzerEligibility: EligibleShakeBundlesResponse? = null

    val dashboardLoader = MutableLiveData<DashboardLoader>()
    val userBalance = MutableLiveData<UserBalance?>()
    val modulesParser = MutableLiveData<ModulesParser?>()
    val destinationBundle = MutableLiveData<List<DestinationBundle>?>()
    val emptyBundles = MutableLiveData<Boolean>()
    val lastUpdateTimestamp: MutableLiveData<Long?> = MutableLiveData()
    /**
     * Set to 1 by showBundleCategoryScreen and back to 0 by onBackPressed; -1 in either position
     * means no selection.
     */
    var screenType = 0
    var destinationPosition = -1
    var bundleCategoryPosition = -1
    var isEligibleForBuzzer = false
    val pocketLoaded = MutableLiveData<Boolean>()
    /**
     * Read once at construction, so a later change in storage has no effect on this instance.
     */
    val pocketIsEnabled: Boolean = profileStorageManagerCU.getCuPocketIsEnabled()
    /**
     * Null until the pocket check has run, which happens only when pocketIsEnabled is true.
     */
    var pocketIsRegistered: Boolean? = null

    init {
        logInit(this)
        getBalanceAndModules()
    }

    /**
     * Loads balance, buzzer eligibility, modules and the top PEGA offer in parallel
     * and publishes the results to the LiveData observers.
     */
    fun getBalanceAndModules(skipShake: Boolean = false) = viewModelScope.launch {
        try {
            // Inside coroutineScope, a failure in any async block cancels the remaining calls and
            // is rethrown to the catch below.
            coroutineScope {
                // Show loader before starting the asynchronous calls
                showDashboardLoader()

                // Start Balance API call immediately
                val balanceParserDeffered = async(Dispatchers.IO) {
                    dataManager.cu.getBalance()
                }

                // Start Shake API call (if skipped, reuse the current eligibility)
                val eligibleBundleDeferred: Deferred<EligibleShakeBundlesResponse?> =
                    if (!skipShake) {
                        // When skipShake is true, the CompletableDeferred is already complete, so
                        // its await returns at once with the current buzzerEligibility; a null
                        // value there makes isEligibleForBuzzer false.
                        async(Dispatchers.IO) {
                            dataManager.dxl.getEligibleShakeBundles()
                        }
                    } else CompletableDeferred(buzzerEligibility)

                // Start Modules API call
                val moduleParsesDeferred = async(Dispatchers.IO) {
                    dataManager.cu.getModules()
                }

                // Start Pega offer call
                val pegaOfferDeferred = async(Dispatchers.IO) {
                    pegaOffersListingViewModel.getTopPegaOffer()
                }

                // Wait for balance call to complete first
                val balanceParser = balanceParserDeffered.await()

                // If the parser or its response is null, userBalance, balance and hasWarning keep
                // their earlier values, but the loader still moves to the partial state.
                balanceParser?.response?.let { response: BalanceResponse ->
                    // Don't overwrite the timestamp if it is 0L
                    if (response.timestamp > 0L) {
                        lastUpdateTimestamp.value = response.timestamp
                    }

                    this@DashboardViewModel.userBalance.value = response.userBalance
                    balance = response.userBalance.balance
                    hasWarning = response.userBalance.hasWarning()
                }

                // After balance is fetched, switch to the partial loader
                showPartialDashboardLoader()

                // Wait for buzzer
                val eligibleBundleResponse = eligibleBundleDeferred.await()

                // Compute isEligibleForBuzzer logic from the response
                eligibleBundleResponse?.let { response ->
                    isEligibleForBuzzer = true
                    // Any non-null response counts as eligible; its content is not checked here.
                    buzzerEligibility = response
                }
                    ?: run {
                        isEligibleForBuzzer = false
                        buzzerEligibility = null
                    }

                // Wait for the Modules result
                val modulesParser = moduleParsesDeferred.await()

                // Get parsed PEGA model
                val pre2cartModel: BasePegaOfferModel? = pegaOfferDeferred.await()

                // The local modulesParser shadows the LiveData property, which is why the
                // qualified names are used; inside apply, the unqualified fields belong to the
                // parser.
                modulesParser?.apply {
                    hasWarning = this@DashboardViewModel.hasWarning
                    balance = this@DashboardViewModel.balance

                    (pre2cartModel as? Pre2CartModel)?.let {
                        // Only a Pre2CartModel offer sets these; null or other BasePegaOfferModel
                        // types leave hasPre2Cart as the parser already had it.
                        hasPre2Cart = true
                        pre2CartOfferId = it.offer.id
                    }

                    // If value not set or unparseable, this sets `null`
                    pre2CartOrder = textConstantsManager.getText("dashboard_pre2kart_module_order")?.toIntOrNull()
                }

                // Emit the modules result to the LiveData observer
                this@DashboardViewModel.modulesParser.value = modulesParser

                // Finally hide the loader spinner
                hideDashboardLoader()

                // Cu Pocket check will take place after everything loads normally
                if (pocketIsEnabled) {
                    // This runs after the loader is hidden, with no IO dispatcher of its own, and
                    // pocketLoaded is posted only after it returns.
                    pocketIsRegistered = dataManager.cu.isRegisteredCuPocket()
                    pocketLoaded.value = true
                }
            }
        } catch (exception: Exception) {
            // A failure at any stage hides the loader; LiveData values set before the failure keep
            // their values.
            hideDashboardLoader()
            handleError(exception)
        }
    }

    /**
     * Marks registration locally without querying again, and pocketLoaded is not re-emitted.
     */
    fun setCuPocketIsRegistered() {
        pocketIsRegistered = true
    }

    fun bundleCheckerDestinationClicked(destinationEvent: DestinationEvent?) {
        // A null event, or either position at -1, is ignored; for example, the positions 2 and -1
        // open nothing.
        if (destinationEvent != null && destinationEvent.destinationPosition != -1 && destinationEvent.bundleCategoryPosition != -1) {
            showBundleCategoryScreen(
                destinationEvent.destinationPosition, destinationEvent.bundleCategoryPosition
            )
        }
    }

    private fun showBundleCategoryScreen(
        destinationPosition: Int,
        bundleCategoryPosition: Int
    ) {
        // screenType is set to 1 before the event is built, so the posted event carries 1.
        setScreenType(1, destinationPosition, bundleCategoryPosition)
        setSelectedDestinationBundles(destinationPosition, bundleCategoryPosition)
        eventBus.post(
            DashboardEvent(
                screenType, destinationPosition, bundleCategoryPosition
            )
        )
    }

    private fun setSelectedDestinationBundles(destinationPosition: Int, categoryPosition: Int) {
        // A null anywhere in this chain, or an empty list, sets emptyBundles to true and leaves
        // destinationBundle at its previous value; emptyBundles is never reset to false here.
        val tempDestinationBundles = userBalance.value?.getBundleCategoryForPosition(destinationPosition)?.destinationList?.get(categoryPosition)?.destinationBundle
        if (tempDestinationBundles != null && tempDestinationBundles.isNotEmpty()) {
            destinationBundle.value = tempDestinationBundles
        } else {
            emptyBundles.value = true
        }
    }

    /**
     * Synchronized on the instance, but the nested call sets LiveData.value, which requires the
     * main thread.
     */
    @Synchronized
    fun setScreenType(screenType: Int, destinationPosition: Int, bundleCategoryPosition: Int) {
        this.screenType = screenType
        this.destinationPosition = destinationPosition
        this.bundleCategoryPosition = bundleCategoryPosition
        // Only the pair 0, 0 selects bundles here.
        if (destinationPosition == 0 && bundleCategoryPosition == 0) {
            setSelectedDestinationBundles(destinationPosition, bundleCategoryPosition)
        }
    }

    /**
     * Returns true when the back press is consumed by leaving the bundle category screen, and
     * false otherwise.
     */
    fun onBackPressed(): Boolean {
        if (screenType == 1) {
            setScreenType(0, -1, -1)
            // Assigning the same value again re-notifies observers, so the main dashboard redraws
            // from the cached data.
            userBalance.value = userBalance.value
            modulesParser.value = modulesParser.value
            hideDashboardLoader()
            // The event carries screenType, which is now 0.
            EventBus.getDefault().post(DashboardEvent(screenType))
            return true
        }
        return false
    }

    override fun onCleared() {
        super.onCleared()
        logClear(this)
    }

    internal fun showDashboardLoader() {
        // The error UI is cleared first, so a reload does not show an error and a loader at the
        // same time.
        hideErrorUI()
        dashboardLoader.value = DashboardLoader.SHOW
    }

    internal fun showPartialDashboardLoader() {
        hideErrorUI()
        dashboardLoader.value = DashboardLoader.SHOW_PARTIAL
    }

    internal fun hideDashboardLoader() {
        dashboardLoader.value = DashboardLoader.HIDE
    }
}
