/*
 * Backs the burger menu screen. Construction clears the store and starts a menu load, whose config
 * is fetched for the app version and login state, filtered through hybridHideAndSeek and published
 * on burgerMenu. Failures of that load go to the inherited handleError, while the terms fetch
 * turns any failure into an Event with null content on liquidTerms. A reload can be deferred by
 * setting a flag, then started once through retryPendingLoad. Logout clears several session stores
 * in one call.
 */
package app.di.factories

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.tealium.AnalyticsTracker
import org.greenrobot.eventbus.EventBus
import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup
import app.data.manager.DataManager
import event.Event
import app.extensions.clearStore
import app.extensions.releaseOwner
import app.extensions.removeFeature
import app.extensions.toStyleName
import app.menu2.BurgerMenuModel
import app.push.UrbanHelper
import app.session4.NetworkSession
import app.settings.ProfileStorageManager
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import app.ui.base.BaseErrorViewModel
import app.util.AppVersionProvider
import app.util.HybridHideAndSeek
import repository.TermsRepo
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import kotlinx.coroutines.launch

class BurgerMenuViewModel(
    private val dataManager: DataManager,
    private val urbanHelper: UrbanHelper,
    private val application: Application,
    private val eventBus: EventBus,
    private val ixneBexRepo: NetworkSession,
    private val appVersionUseCase: AppVersionProvider,
    private val profileStorageManagerCU: ProfileStorageManager,
    private val termsRepo: TermsRepo,
    private val hybridHideAndSeek: HybridHideAndSeek,
    private val analytics: AnalyticsTracker
) : BaseErrorViewModel() {

    /**
     * When true, the next retryPendingLoad call starts one menu load and then resets this flag.
     */
    private var reloadPending: Boolean = false

    companion object

    private val menuLiveData by lazy { MutableLiveData<BurgerMenuModel>() }
    private val liquidTermsLiveData by lazy { MutableLiveData<Event<PageGroup?>>() }

    init {
        // Ordered before loadBurgerMenu, so the store is cleared before the initial request is
        // launched.
        clearStore()
        loadBurgerMenu()
    }

    fun logout(){
        eventBus.removeFeature()
        dataManager.logout()
        profileStorageManagerCU.clearProfile()
        urbanHelper.clearNameUserId()
        (application as CuApplication).apply {
            savePersistentString(TealiumHelper.ProductKey.VISITOR_ID_ASSET_PRIMARY.toString(), null)
            savePersistentString(TealiumHelper.ProductKey.VISITOR_LOGIN_TYPE.toString(), null)
        }
        ixneBexRepo.clear()
    }

    val burgerMenu: LiveData<BurgerMenuModel> get() = menuLiveData

    val liquidTerms: LiveData<Event<PageGroup?>> get() = liquidTermsLiveData

    /**
     * Any failure is swallowed, so observers receive an Event with null content rather than an
     * error.
     */
    fun fetchLiquidTerms() = viewModelScope.launch {
        val terms: TermsResponse? = try {
             // Any Exception thrown here leaves terms null instead of reaching handleError.
             termsRepo.getTerms("liquid_content_more_info", 3)
        } catch (e: Exception) {
            null
        }

        liquidTermsLiveData.value = Event(terms?.pageGroup)
    }


    fun loadBurgerMenu() = viewModelScope.launch {
        try {
            showLoader()

            // The config request is keyed by both the app version name and the current login-state
            // style name.
            val pocket: BurgerMenuModel = dataManager.getCuManager().getConfig(
                appVersionUseCase.getVersionName(),
                dataManager.observeLoginState().toStyleName()
            )
            menuLiveData.value = hybridHideAndSeek.getBurgerMenuList(pocket)

            hideLoader()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    fun setReloadPending(pending: Boolean) {
        this.reloadPending = pending
    }

    fun retryPendingLoad() {
        if (reloadPending) {
            loadBurgerMenu()
            // Cleared right after launching, not after the load finishes, so a failed load does
            // not re-arm the flag.
            reloadPending = false
        }
    }

    /**
     * Evaluated through dataManager on each read and never cached.
     */
    val isLoggedIn: Boolean get() = dataManager.isNetworkLogin()

    fun resetTracking(){
        analytics.trackMenu()
    }

    fun trackScreen(screenName: String){
        analytics.trackScreen(screenName = screenName)
    }

    override fun onCleared() {
        super.onCleared()
        // Called after super.onCleared, so the base cleanup runs first.
        releaseOwner()
    }
}
