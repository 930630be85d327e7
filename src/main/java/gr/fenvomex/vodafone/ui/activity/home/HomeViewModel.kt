/*
 * Backs the home screen: on creation it clears the store, starts loading the user's info and
 * marketing ID, and saves the login type. It then exposes LiveData events that the screen
 * observes. User info from the repository feeds three steps: the product ordering cache check,
 * reconciling the visitor ID with the marketing ID, and the consent keys saved on the application.
 * Several steps write persistent strings through the Application cast to CuApplication, so the
 * Application passed in must be that class. Coroutines run in viewModelScope and set LiveData
 * values directly, which relies on that scope's main dispatcher; the prompt path uses postValue
 * instead.
 */
package gr.fenvomex.vodafone.ui.activity.home

import app.tealium.tracking.HybridBillTracker
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.scope.AuthScope
import app.ui.base.BaseErrorViewModel
import app.data.manager.DataManager
import org.greenrobot.eventbus.EventBus
import app.exception.NoInternetException
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.releaseOwner
import app.extensions.showToast
import app.extensions.removeFeature
import app.format.DateFormatPattern
import app.format.formatNow
import app.format.daysBetween
import billing.PaymentPlan
import repository.UserRepo
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import event.Event
import app.livedata.SingleLiveEvent2
import logging.LoggerMechanism
import app.session4.NetworkSession
import ordering.ProductOrderingCacheValidator
import ordering.ProductOrderingState
import ordering.ProductOrderingStatus
import app.push.UrbanHelper
import app.settings.ProfileStorageManager
import app.userinfo.UserInfoModel
import app.userinfo.needsMigration

class HomeViewModel(
    val dataManager: DataManager,
    private val urbanHelper: UrbanHelper,
    private val profileStorageManagerCU: ProfileStorageManager,
    private val ixneBexRepo: NetworkSession,
    private val application: Application,
    private val eventBus: EventBus,
    private val eiokRepoImpl: UserRepo,
    private val hybridBillingPageAnalytics: HybridBillTracker,
    private val loggerMechanism: LoggerMechanism,
    private val productOrderingCacheValidator: ProductOrderingCacheValidator
) : BaseErrorViewModel() {

    /**
     * Each state is created lazily on first access and carries its value wrapped in Event; the
     * getters below hand these out as read-only LiveData.
     */
    private val successState by lazy { MutableLiveData<Event<Boolean>>() }
    private val migrationState by lazy { MutableLiveData<Event<Boolean>>() }
    private val languageUpdateState by lazy { MutableLiveData<Event<Boolean>>() }
    private val orderingState by lazy { MutableLiveData<Event<ProductOrderingStatus>>() }
    private val events = SingleLiveEvent2<HomeEvent>()
    private val offlineState by lazy { MutableLiveData<Event<Boolean>>() }
    private val errorDialogState by lazy { MutableLiveData<Event<ErrorDialog>>() }

    /**
     * clearStore runs synchronously before anything else. fetchUserInfo and fetchAdobeMarketingId
     * return at once and do their work in viewModelScope, while storeLoginType saves its value
     * immediately.
     */
    init {
        clearStore()
        fetchUserInfo()
        fetchAdobeMarketingId()
        storeLoginType()
    }

    /**
     * Reads the hashed ID from the stored auth state, passes it to urbanHelper and saves it as the
     * primary visitor ID before returning it. It returns null both when no auth state exists and
     * when any lookup throws, so callers cannot tell those cases apart. A null hashed ID is saved
     * and returned as an empty string.
     */
    private fun fetchVisitorId(): String? {
        return try {
            val scheme = dataManager.getDxlManager().getPreferences().getAuthState()
            scheme?.let {
                val hashedId = it.hashedId ?: ""
                urbanHelper.setNameUserId(hashedId)
                saveVisitorId(hashedId)
                hashedId
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The prompt shows only when the session neither needs only background location nor is ready.
     * In addition, either no prompt date has been stored yet or the stored date is at least the
     * configured interval old.
     */
    private fun shouldShowPrompt(): Boolean {
        return !ixneBexRepo.needsOnlyBackgroundLocation() && !ixneBexRepo.isReady() &&
                (isVisitorIdMissing() || isPromptIntervalElapsed())
    }

    /**
     * Clears the ordering cache when the current status says to notify, without emitting anything;
     * checkPendingOrders is the path that turns such a status into an event.
     */
    private fun refreshProductOrderingCache() {
        productOrderingCacheValidator.getOrderingStatus(userSession = getUserSession()).run {
            if (this.shouldNotify()) {
                productOrderingCacheValidator.clearCache()
            }
        }
    }

    private fun isPromptIntervalElapsed(): Boolean {
        val intervalDays = profileStorageManagerCU.getPromptIntervalDays()
        // With no stored date the interval counts as elapsed, so the first check always passes.
        val lastDate = profileStorageManagerCU.getLastPromptDate() ?: return true

        // Both dates use the same year-month-day pattern. If daysBetween reports 7 and the
        // interval is 7, the result is true; if it reports 6, the result is false.
        val daysPassed = daysBetween(
            DateFormatPattern.DATE_FORMAT_YEAR_MONTH_DAY_WITH_SEPARATOR.pattern,
            formatNow(DateFormatPattern.DATE_FORMAT_YEAR_MONTH_DAY_WITH_SEPARATOR.pattern),
            lastDate
        )
        return daysPassed >= intervalDays
    }

    private fun saveVisitorId(visitorId: String?) {
        // Written under the same key that logout resets to null.
        val app = application as CuApplication;
        app.savePersistentString(key = TealiumHelper.ProductKey.VISITOR_ID_ASSET_PRIMARY.toString(), value = visitorId)
    }

    /**
     * Writes one key per consent type. A missing cpmInfo or a missing field is stored as an empty
     * string, so every key is overwritten on each call.
     */
    private fun storeConsentPermissions(userInfo: UserInfoModel?) {
        val app = application as CuApplication
        app.savePersistentString(key = TealiumHelper.PermissionKey.VISITOR_PERMISSION_GDPR_ADVANCED.toString(), value = userInfo?.cpmInfo?.advancedPermission ?: "")
        app.savePersistentString(key = TealiumHelper.PermissionKey.VISITOR_PERMISSION_GDPR_BASIC.toString(), value = userInfo?.cpmInfo?.basicPermission ?: "")
        app.savePersistentString(key = TealiumHelper.PermissionKey.VISITOR_PERMISSION_GDPR_CALL.toString(), value = userInfo?.cpmInfo?.callPermission ?: "")
        app.savePersistentString(key = TealiumHelper.PermissionKey.VISITOR_PERMISSION_GDPR_DIRECT.toString(), value = userInfo?.cpmInfo?.directPermission ?: "")
        app.savePersistentString(key = TealiumHelper.PermissionKey.VISITOR_PERMISSION_GDPR_IVR.toString(), value = userInfo?.cpmInfo?.ivrPermission ?: "")
        app.savePersistentString(key = TealiumHelper.PermissionKey.VISITOR_PERMISSION_GDPR_EMAIL.toString(), value = userInfo?.cpmInfo?.emailPermission ?: "")
        app.savePersistentString(key = TealiumHelper.PermissionKey.VISITOR_PERMISSION_GDPR_MOIP.toString(), value = userInfo?.cpmInfo?.moipPermission ?: "")
        app.savePersistentString(key = TealiumHelper.PermissionKey.VISITOR_PERMISSION_GDPR_SMS.toString(), value = userInfo?.cpmInfo?.smsPermission ?: "")
    }

    private fun storeLoginType() {
        // The when has no else branch, so it compiles only while these three cases cover every
        // AuthScope value; a new scope needs its own label here.
        val type = when (dataManager.getConnectionType()) {
            AuthScope.NETWORK -> "Mobile_Header Enrichment"
            AuthScope.CREDENTIALS -> "Mobile_Username - Password"
            AuthScope.OTP -> "Mobile_OTP"
        }
        val app = application as CuApplication;
        app.savePersistentString(key = TealiumHelper.ProductKey.VISITOR_LOGIN_TYPE.toString(), value = type)
    }

    /**
     * Merges both managers' flows into one that emits whenever either of them emits.
     */
    suspend fun forceLogoutSubscriber(): Flow<Unit> = merge(
        dataManager.getDxlManager().observeChanges(),
        dataManager.getCuManager().getEventFlow()
    )

    /**
     * Logout and Clear Data
     */
    fun logout() {
        // Clears features, the data manager session and the urbanHelper user, then nulls the
        // visitor ID and login type keys, and finally clears the network session.
        eventBus.removeFeature()
        dataManager.logout()
        urbanHelper.clearNameUserId()
        val app = (application as CuApplication)
        app.savePersistentString(TealiumHelper.ProductKey.VISITOR_ID_ASSET_PRIMARY.toString(), null)
        app.savePersistentString(TealiumHelper.ProductKey.VISITOR_LOGIN_TYPE.toString(), null)
        ixneBexRepo.clear()
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    /**
     * Applies the next language and refreshes the dependent data; resets the language preference on failure.
     */
    fun updateLanguage(currentLanguageCode: String, nextLanguageCode: String) = viewModelScope.launch {
        // supervisorScope stops one failing call from cancelling its siblings. awaitAll still
        // throws the first failure into the catch, which restores the previous language and
        // reports false.
        supervisorScope {
            try {
                // The new language is stored first, so it is already in place when the four
                // concurrent manager calls start; success is reported only after all four finish.
                profileStorageManagerCU.setLanguage(nextLanguageCode)
                awaitAll(
                    async { dataManager.getCuManager().refreshSession() },
                    async { dataManager.getCuManager().clearCache() },
                    async { dataManager.getCuManager().reloadData() },
                    async { dataManager.getCuManager().resetState() }
                )
                languageUpdateState.value = Event(true)
            } catch (e: Exception) {
                logError(e)
                profileStorageManagerCU.setLanguage(currentLanguageCode) // Reset on failure
                languageUpdateState.value = Event(false)
            }
        }
    }

    /**
     * Fetch the Adobe Marketing ID and store it for analytics and visitor tracking.
     */
    private fun fetchAdobeMarketingId() = viewModelScope.launch {
        // Stores nothing when no marketing ID is available. Otherwise it saves the ID both as a
        // persistent application string and in profile storage.
        dataManager.getAdobeMarketingId()?.let { amcvid ->
            showToast("Visitor ====== $amcvid")
            (application as CuApplication).savePersistentString(
                key = TealiumHelper.ProductKey.VISITOR_ID_AMCVID.toString(),
                value = amcvid
            )
            profileStorageManagerCU.setAdobeMarketingId(amcvid)
        }
    }

    fun getUserSession() = dataManager.observeLoginState()

    fun isAuthenticated() = dataManager.isNetworkLogin()

    /**
     * Fetch the user info and update the stored marketing and consent data.
     */
    private fun fetchUserInfo() = viewModelScope.launch {
        try {
            val userInfo = eiokRepoImpl.getUserInfo(3)
            // The ordering cache check and the marketing ID update run even when getUserInfo
            // returns null; the migration flag and the consent keys need a user.
            refreshProductOrderingCache()
            updateMarketingId(userInfo?.marketingId)
            userInfo?.run {
                if (this.needsMigration()) migrationState.value = Event(true)
                storeConsentPermissions(this)
            }
        } catch (e: Exception) {
            // Only a missing connection raises the offline event, and every exception, including
            // the offline one, is logged.
            if (e is NoInternetException) offlineState.value = Event(true)
            loggerMechanism.logException(e)
        }
    }

    /**
     * Checks if no prompt date has been stored in the profile yet.
     * @return true if the date is missing, false otherwise.
     */
    private fun isVisitorIdMissing(): Boolean {
        return profileStorageManagerCU.getLastPromptDate() == null
    }

    /**
     * Logic for Showing Prompt & Updating Date
     */
    fun promptIfNeeded() {
        // The date is written right after the event is posted, so later calls return false until
        // the interval passes again.
        if (shouldShowPrompt()) {
            events.postValue(HomeEvent.Refresh)
            profileStorageManagerCU.setLastPromptDate(formatNow(DateFormatPattern.DATE_FORMAT_YEAR_MONTH_DAY_WITH_SEPARATOR.pattern))
        }
    }

    /**
     * Update the urban helper with the fetched marketing ID and save it as the primary visitor ID.
     * @param marketingId - The marketing ID to update.
     */
    private fun updateMarketingId(marketingId: String?) = viewModelScope.launch {
        // fetchVisitorId first saves the hashed ID. A non-null marketing ID that differs from it
        // then overwrites both the urbanHelper user and the saved visitor ID; for example, hashed
        // "a" with marketing "b" leaves "b" stored.
        val visitorId = fetchVisitorId()
        showToast("MarketingIdFromJWT -> $visitorId")
        showToast("MarketingId -> $marketingId")
        marketingId?.let {
            if (it != visitorId) {
                showToast("MarketingId updated..")
                urbanHelper.setNameUserId(it)
                saveVisitorId(it)
            }
        }
    }

    /**
     * Refresh is the only event, and promptIfNeeded is what posts it.
     */
    sealed class HomeEvent {
        object Refresh : HomeEvent()
    }

    fun getEvents() = events

    /** Title and description text keys of a dialog that leads back to the splash screen. */
    data class ErrorDialog(val titleKey: String, val descriptionKey: String)

    fun getCustomerType(): PaymentPlan = dataManager.observeLoginState()

    /**
     * Raised by fetchUserInfo when loading fails for lack of a connection.
     */
    fun getOfflineEvent(): LiveData<Event<Boolean>> = offlineState

    fun getErrorDialogEvent(): LiveData<Event<ErrorDialog>> = errorDialogState

    fun getLogoutEvent(): LiveData<Event<Boolean>> = successState

    fun getSuccessStatus(): LiveData<Event<Boolean>> = successState

    /**
     * Raised with true when the loaded user info reports that it needs migration.
     */
    fun getMigrationStatus(): LiveData<Event<Boolean>> = migrationState

    /**
     * Carries true after all language refresh calls succeed, or false after the language is
     * restored on failure.
     */
    fun getLanguageUpdateStatus(): LiveData<Event<Boolean>> = languageUpdateState

    fun getProductOrderingStatus(): LiveData<Event<ProductOrderingStatus>> = orderingState

    /**
     * Acts only when the validator reports a pending order at the current time and getEiok returns
     * a value. The status is then emitted if it asks for notification, and the cache is cleared
     * whether or not it was emitted. A null getEiok result leaves the cache untouched.
     */
    fun checkPendingOrders() = viewModelScope.launch {
        val currentTimeMillis = System.currentTimeMillis()
        val productOrderingState =
            productOrderingCacheValidator.getOrderingState(currentTimeMillis = currentTimeMillis)
        if (productOrderingState == ProductOrderingState.ProductOrderingPending) {
            eiokRepoImpl.getEiok(2)?.let {
                val orderingInfo =
                    productOrderingCacheValidator.getOrderingStatus(userSession = getUserSession())
                if (orderingInfo.shouldNotify()) {
                    orderingState.value = Event(orderingInfo)
                }
                productOrderingCacheValidator.clearCache()
            }
        }
    }

    /**
     * Opening and closing the billing page each send their own tracker event: opening sends the
     * nav event, and closing sends the bill event.
     */
    fun onBillingPageOpened() {
        hybridBillingPageAnalytics.trackDashboardBillNav()
    }

    fun onBillingPageClosed() {
        hybridBillingPageAnalytics.trackDashboardBill()
    }

    companion object
}
