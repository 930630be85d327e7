/*
 * Decides where the splash screen goes at startup and publishes each outcome as a one-shot Event
 * on a LiveData stream for the screen to observe. login() runs its checks in a fixed order: root
 * detection, an existing CU login, connectivity, a full session, then 4G. The first check that
 * matches ends the run. Paths that need a session go through the post-login page flow, which can
 * post a force-update model, navigate home or log out. Any exception from these steps is logged
 * and handed to LoginErrorHandler, which either posts a message or shows an error UI.
 */
package ui.splash

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.releaseOwner
import app.forceupdate2.ForceUpdateModel
import app.login.error.LoginErrorHandler
import app.login.error.ScreenName
import app.session4.NetworkSession
import app.session3.PageFlowRunner
import app.push.UrbanHelper
import app.settings.ProfileStorageManager
import app.ui.base.BaseErrorViewModel
import connectivity.ConnectivityChecker
import event.Event
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.ProductKey
import kotlinx.coroutines.launch
import logging.LoggerMechanism
import navigation.NavigationTarget
import security.RootDetection

class SplashViewModel(
    private val dataManager: DataManager,
    private val connectivity: ConnectivityChecker,
    private val urbanHelper: UrbanHelper,
    private val application: Application,
    private val profileStorageManagerCU: ProfileStorageManager,
    private val ixneBexRepo: NetworkSession,
    private val loggerMechanism: LoggerMechanism,
    private val loginErrorHandler: LoginErrorHandler,
    private val postLoginFlowUseCase: PageFlowRunner,
    private val rootDetection: RootDetection
) : BaseErrorViewModel() {

    companion object

    /**
     * Each mutable stream is private and created lazily on first access; the getters below expose
     * it read-only.
     */
    private val navigationLiveData by lazy { MutableLiveData<Event<NavigationTarget>>() }
    private val messageLiveData by lazy { MutableLiveData<Event<String>>() }
    private val forceUpdateLiveData by lazy { MutableLiveData<Event<ForceUpdateModel>>() }
    private val booleanLiveData by lazy { MutableLiveData<Event<Boolean>>() }
    private val unitLiveData by lazy { MutableLiveData<Event<Unit>>() }

    val unitEvent: LiveData<Event<Unit>> get() = unitLiveData
    val navigationEvent: LiveData<Event<NavigationTarget>> get() = navigationLiveData
    val messageEvent: LiveData<Event<String>> get() = messageLiveData
    val booleanEvent: LiveData<Event<Boolean>> get() = booleanLiveData
    val forceUpdateEvent: LiveData<Event<ForceUpdateModel>> get() = forceUpdateLiveData

    /**
     * clearStore runs once per instance, before any login call can happen.
     */
    init {
        clearStore()
    }
    fun isRooted():Boolean{
        return rootDetection.isRooted()
    }
    /**
     * Returns the launched Job. The root check sits outside the try, so an exception thrown by it
     * is not routed to LoginErrorHandler.
     */
    fun login()  = viewModelScope.launch {
        if (rootDetection.isRooted()) {
            unitLiveData.value = Event(Unit)
            return@launch
        }

        try {
            // Comes before the connectivity check, so a CU-logged-in user with no network still
            // navigates to TermsActivity.
            if (dataManager.isCuLoggedIn()) {
                navigationLiveData.value = Event(NavigationTarget.TermsActivity)
                return@launch
            }

            if (!connectivity.isConnected()) {
                showStartupError()
                return@launch
            }

            // A fully logged-in session skips the network login and goes straight to the
            // post-login flow.
            if (isSessionValid()) {
                startSplashFlow()
                return@launch
            }
            // Without a full session or 4G, the only result is an empty message event; no login is
            // attempted.
            if (!connectivity.is4GConnected()) {

                clearMessage()
                return@launch
            }
            connectVia4G()

        } catch (e: Exception) {
            this@SplashViewModel.logError(e)
            loggerMechanism.logException(e)
            loggerMechanism.logMessage(this@SplashViewModel::class.java.simpleName,"Login failure")
            // A null msisdn is logged as an empty value rather than being skipped.
            loggerMechanism.logValue("msisdnLogin", profileStorageManagerCU.getMsisdn().orEmpty())
            // The loader is hidden here, so the error UI built in the callback passes
            // hideLoaderFirst = false.
            hideLoader()
            loginErrorHandler.handle(
                ScreenName.SPLASH,
                e,
                { messageLiveData.value = Event(it) },
                { errorUi ->
                    showErrorUI(
                        title = errorUi.title,
                        subtitle = errorUi.subtitle,
                        hideLoaderFirst = false,
                        drawableId = errorUi.drawableId,
                        isLogoutBtnVisible = errorUi.isLogoutBtnVisible
                    )
                }
            )
        }
    }

    private fun isSessionValid(): Boolean = dataManager.isFullyLoggedIn()

    private fun showStartupError() {
        // getHeaders' result is destructured into its first two components, used as title and
        // subtitle.
        val (title, subtitle) = dataManager.getHeaders()
        showErrorUI(
            title, subtitle,
            hideLoaderFirst = false,
            drawableId = R.drawable.ic_error_skate,
            isLogoutBtnVisible = false
        )
    }

    private suspend fun startSplashFlow() {

        showLoader(true)
        runPostLoginFlow()
    }

    private fun trackLogoutPageView(){
        val metrics: MutableMap<String, Any> = TealiumDataMap()
        metrics[EventKey.PAGE_VIEW.toString()] = "Splash Screen"
        metrics[EventKey.EVENT.toString()] = "logout_button_clicked"
        (application as CuApplication).trackEvent2(metrics)
    }
    /**
     * With fromSplash true the logout is tracked instead of posting booleanEvent; ixneBexRepo
     * is cleared either way.
     */
    fun logout(fromSplash:Boolean = false) {
        // Clears the data manager, push user and visitor identifiers first, then posts or tracks
        // the logout, and clears ixneBexRepo last.
        dataManager.logout()
        urbanHelper.clearNameUserId()
        (application as CuApplication).savePersistentString(ProductKey.VISITOR_ID_ASSET_PRIMARY.toString(), null);
        (application as CuApplication).savePersistentString(ProductKey.VISITOR_LOGIN_TYPE.toString(), null);
        clearMessage()
        if(fromSplash){
            trackLogoutPageView()
        }else{
            // Posts true only when the logout did not come from the splash flow. For example, the
            // post-login flow's logout callback calls logout() with the default false.
            booleanLiveData.value = Event(true)
        }
        ixneBexRepo.clear()
    }

    override fun onCleared() {
        super.onCleared()
        // releaseOwner runs after the base class has finished its own cleanup.
        releaseOwner()
    }

    private fun clearMessage() {
        // Observers receive this as an ordinary message event whose text is empty.
        messageLiveData.value = Event("")
    }

    private suspend fun runPostLoginFlow() {
        // The three callbacks map the flow's outcomes to a force-update event, navigation to
        // HomeActivity, or a logout without splash tracking.
        postLoginFlowUseCase.runPageFlow(
            "Splash Screen",
            { forceUpdateLiveData.value = Event(it) },
            { navigationLiveData.value = Event(NavigationTarget.HomeActivity) },
            { logout() }
        )
    }

    private suspend fun connectVia4G() {
        showLoader(true)

        // Up to three network login attempts; a failure of the last one propagates.
        try {
            // Example: if the first two calls throw and the third succeeds, the post-login flow
            // still runs. If the third also throws, the exception leaves connectVia4G and reaches
            // login's catch.
            dataManager.loginNetwork()
        } catch (e: Exception) {
            try {
                dataManager.loginNetwork()
            } catch (e: Exception) {
                dataManager.loginNetwork()
            }
        }

        runPostLoginFlow()
    }
}
