/*
 * Runs the splash-screen login flow and publishes each outcome through LiveData for the screen to
 * observe. login walks an ordered chain of checks (terms, stored migration credentials, given
 * credentials, an explicit 4G request, existing sessions, then connectivity) and stops at the
 * first one that applies. Every success path ends in goToHomeActivity, which loads resources,
 * refreshes the DXL token when the scope changed and checks for an update before it emits home
 * navigation. Any exception from the chain reaches one catch block, which shows either the inline
 * form error or the full-screen error and sends an analytics event. logout and updateLanguage are
 * separate entry points that reuse the same LiveData.
 */
package gr.fenvomex.vodafone.ui.activity.splash

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.exceptions.LoginCuException
import com.obredor.data.exceptions.LoginDxlException
import com.obredor.data.exceptions.NoCuUserException
import com.obredor.data.exceptions.NoInternetException
import com.obredor.data.exceptions.WidgetProxyException
import com.obredor.data.exceptions.WidgetProxyTimeoutException
import com.obredor.data.exceptions.WrongCredentialsException
import com.obredor.data.manager.DataManager
import com.obredor.data.model.update.ForceUpdateAction
import com.obredor.data.model.update.ForceUpdateModel
import com.obredor.data.old.SharedPreferencesUtils
import com.obredor.network.connectivity.Connectivity
import com.obredor.storage.cu.ProfileStorageManagerCU
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper
import gr.fenvomex.vodafone.errors.FormErrorUI
import gr.fenvomex.vodafone.extensions.log
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import navigation.NavigationTarget as Activities
import event.Event
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Drives the splash screen: it picks one login path (terms, migration, form credentials, 4G,
 * existing session or plain form) and reports the outcome through LiveData. Navigation, update,
 * session-expired and language results are wrapped in Event so each is handled only once.
 */
class SplashViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val connectivity: Connectivity,
    private val urbanHelper: UrbanHelper,
    private val application: Application,
    private val profileStorageManagerCU: ProfileStorageManagerCU,
) : BaseViewModel() {

    /**
     * Tells the catch block in login whether the current attempt belongs to the form, which
     * decides how a NoInternetException is shown; each branch sets it before any call that can
     * throw.
     */
    private var isFormLogin: Boolean = false

    /**
     * Receives TermsActivity when terms must be accepted first, or HomeActivity once
     * goToHomeActivity finishes without an update prompt or a logout.
     */
    private val mutableNavigateToActivity by lazy { MutableLiveData<Event<Activities>>() }
    val navigateToActivity: LiveData<Event<Activities>>
        get() = mutableNavigateToActivity

    /**
     * Set only by updateAvailable for NOTIFY and FORCE_UPDATE; whenever it fires, home navigation
     * is skipped and the observer decides what happens next.
     */
    private val mutableShowUpdate by lazy { MutableLiveData<Event<ForceUpdateModel>>() }
    val showUpdate: LiveData<Event<ForceUpdateModel>>
        get() = mutableShowUpdate

    /**
     * Set to true when a form-driven login starts and back to false only through hideFormLoader,
     * from login's catch block or from showFormErrorUI when asked.
     */
    private val mutableShowFormLoader by lazy { MutableLiveData<Boolean>() }
    val showFormLoader: LiveData<Boolean>
        get() = mutableShowFormLoader

    /**
     * Carries a single title string; the login error paths join a text pair with a comma, so
     * ("Title", "Body") is posted as "Title,Body".
     */
    private val mutableShowFormErrorUI by lazy { MutableLiveData<FormErrorUI>() }
    val showFormErrorUI: LiveData<FormErrorUI>
        get() = mutableShowFormErrorUI

    /**
     * Emitted by logout whenever buttonClicked is false, which includes the logout after a failed
     * DXL token refresh.
     */
    private val mutableShowSessionExpired by lazy { MutableLiveData<Event<Boolean>>() }
    val showSessionExpired: LiveData<Event<Boolean>>
        get() = mutableShowSessionExpired

    /**
     * Becomes true after the new language's resources load, or false after a failure has restored
     * the previous language.
     */
    private val mutableLanguageUpdated by lazy { MutableLiveData<Event<Boolean>>() }
    val languageUpdated: LiveData<Event<Boolean>>
        get() = mutableLanguageUpdated

    init {
        logInit(this)
    }

    /**
     * The arguments pick the path: username and password both non-null force a credential login,
     * loginVia4G forces a network login, and with neither the method falls back to stored state
     * and connectivity. It runs in viewModelScope, so it is cancelled together with the ViewModel,
     * and it returns the launched Job.
     */
    fun login(
        loginVia4G: Boolean = false,
        username: String? = null,
        password: String? = null
    ) = viewModelScope.launch {
        try {
            log("Login started")

            /**
             * Check if user has accepted the terms
             */
            if (dataManager.shouldDisplayTerms()) {
                // Terms come before every other path, including explicitly given credentials, and
                // nothing else runs until login is called again.
                mutableNavigateToActivity.value = Event(Activities.TermsActivity)
                return@launch
            }

            /**
             * Migration login
             */
            if (dataManager.shouldMigrate()) {
                // Inside with the Application is the innermost receiver, which is why the log call
                // below names this@launch as its receiver.
                with(application) {
                    val username = SharedPreferencesUtils.getUserName(this)
                    // Migration runs only when both the stored username and the stored password
                    // are non-empty; otherwise control falls through to the later checks as if no
                    // migration were pending.
                    if (!username.isNullOrEmpty()) {
                        val userPassword = SharedPreferencesUtils.getUserPassword(this)
                        if (!userPassword.isNullOrEmpty()) {
                            this@launch.log("Migration login enabled!")
                            // displayLoginForm clears the errors and the full-screen loader, then
                            // showFormLoader puts the form spinner up for the network call.
                            displayLoginForm()
                            isFormLogin = true
                            showFormLoader()
                            dataManager.loginUsernamePassword(
                                SharedPreferencesUtils.getUserName(application),
                                SharedPreferencesUtils.getUserPassword(application)
                            )
                            // With disableMigration = true, goToHomeActivity wipes the stored
                            // credentials only after the resource loads and any scope refresh
                            // succeed, so a failure before that point leaves them for the next
                            // attempt.
                            goToHomeActivity("Logged in via username/password successfully", disableMigration = true)
                            return@launch
                        }
                    }
                }
            }

            /**
             * Cases where user/pass login is needed
             */
            if (username != null && password != null) {
                // Both values must be non-null; a null in either one skips ahead to the 4G and
                // session checks.
                isFormLogin = true
                showFormLoader()
                dataManager.loginUsernamePassword(username, password)
                goToHomeActivity("Logged in via username/password successfully", disableMigration = false)
                return@launch
            }
            if (loginVia4G) {
                isFormLogin = true
                // Passing true makes connectVia4G use the form loader instead of the full-screen
                // loader.
                connectVia4G(loginVia4G)
                return@launch
            }

            /**
             * User is already logged in
             */
            if (dataManager.dxl.sessionDXL.isLoggedIn() &&
                dataManager.cu.sessionCU.isLoggedIn()
            ) {
                isFormLogin = false
                hideFormErrorUI()
                showLoader()
                goToHomeActivity()
                return@launch
            }

            /**
             * Check connectivity
             */
            isFormLogin = true
            // When isConnectedWifi returns true, 4G is not tried and the user gets the form
            // instead of an automatic network login.
            if (connectivity.isConnectedWifi()) {
                displayLoginForm()
                return@launch
            }
            if (connectivity.isConnected4G()) {
                // loginVia4G is always false here, because a true value already returned above, so
                // connectVia4G shows the full-screen loader.
                connectVia4G(loginVia4G)
                return@launch
            }

            // Neither connection check passed, so the form is shown without any login attempt.
            displayLoginForm()
        } catch (e: Exception) {
            logE(e)
            // Both loaders are cleared before the branches below choose how to present the error.
            hideFormLoader()
            hideLoader()
            if (e is HttpException) {
                // A 401 logs both the data layer and urbanHelper out before the session-expired
                // text is shown inline on the form.
                if (e.code() == 401) {
                    dataManager.logout()
                    urbanHelper.clearNameUserId()
                    val resourceEntity = dataManager.getTextConstantOrGenericError("splash_error_session_expired")
                    showFormErrorUI("${resourceEntity.first},${resourceEntity.second}")
                    trackLoginError("SESSION_EXPIRED")
                } else if (e.code() == 503) {
                    // A 503 shows the unavailability text on the full-screen error with the
                    // maintenance drawable.
                    val resourceEntity = dataManager.unavailabilityError
                    showErrorUI(
                        title = resourceEntity.first,
                        subtitle = resourceEntity.second,
                        hideLoader = false,
                        drawableId = R.drawable.ic_maintenance,
                    )
                    showErrorUI(
                        title = resourceEntity.first,
                        subtitle = resourceEntity.second,
                        hideLoader = false,
                        drawableId = R.drawable.ic_maintenance,
                    )
                    trackLoginError("SERVICE_UNAVAILABLE")
                } else {
                    val resourceEntity = dataManager.genericError
                    showErrorUI(
                        title = resourceEntity.first,
                        subtitle = resourceEntity.second,
                        hideLoader = false,
                        drawableId = R.drawable.ic_system_error,
                    )
                    showErrorUI(
                        title = resourceEntity.first,
                        subtitle = resourceEntity.second,
                        hideLoader = false,
                        drawableId = R.drawable.ic_system_error,
                    )
                    trackLoginError("GENERIC_ERROR_HTTP_EXCEPTION")
                }
            } else if (e is LoginDxlException || e is LoginCuException || e is WrongCredentialsException) {
                // For these three types, the exception message is used as the key of the text
                // constant to show.
                val resourceEntity =
                    dataManager.getTextConstantOrGenericError(key = e.message.orEmpty())
                showFormErrorUI("${resourceEntity.first},${resourceEntity.second}")
                trackException(e)
            } else if (e is CancellationException) {
                val resourceEntity = dataManager.genericError
                showFormErrorUI("${resourceEntity.first},${resourceEntity.second}")
            } else if (e is NoCuUserException) {
                val resourceEntity = dataManager.getTextConstantOrGenericError("Prelogin_NoCUUser_Error_Label")
                showFormErrorUI("${resourceEntity.first},${resourceEntity.second}")
            } else if (e is NoInternetException) {
                // isFormLogin is false on the existing-session path (or before any branch has set
                // it), so there the error takes the full screen with its own drawable.
                if (isFormLogin) {
                    val resourceEntity: Pair<String, String> = dataManager.noInternetError
                    showFormErrorUI("${resourceEntity.first},${resourceEntity.second}")
                } else {
                    val resourceEntity: Pair<String, String> = dataManager.noInternetError
                    showErrorUI(
                        title = resourceEntity.first,
                        subtitle = resourceEntity.second,
                        hideLoader = false,
                        drawableId = R.drawable.ic_error_skate,
                    )
                }
            } else if (e is WidgetProxyException) {
                val resourceEntity = dataManager.genericError
                showFormErrorUI("${resourceEntity.first},${resourceEntity.second}")
            } else if (e is WidgetProxyTimeoutException) {
                // This error is a single preformatted string rather than a pair, and a null value
                // is posted as an empty title.
                showFormErrorUI(dataManager.widgetProxyTimeoutError.orEmpty())
            } else {
                val resourceEntity = dataManager.genericError
                showErrorUI(
                    title = resourceEntity.first,
                    subtitle = resourceEntity.second,
                    hideLoader = false,
                    drawableId = R.drawable.ic_system_error,
                )
                trackLoginError("GENERIC_ERROR")
            }
        }
    }

    /**
     * Maps the three login exception types to analytics codes; any other type sends nothing.
     */
    private fun trackException(exception: Exception) {
        if (exception is LoginDxlException) {
            trackLoginError("LOGIN_FAILED_DXL")
        } else if (exception is LoginCuException) {
            trackLoginError("LOGIN_FAILED_JALSAFEN")
        } else if (exception is WrongCredentialsException) {
            trackLoginError("WRONG_CREDENTIALS")
        }
    }

    /**
     * A user-requested 4G login keeps the form spinner, while an automatic one clears any form
     * error and shows the full-screen loader.
     */
    private suspend fun connectVia4G(loginVia4G: Boolean) {
        if (loginVia4G) {
            showFormLoader()
        } else {
            hideFormErrorUI()
            showLoader()
        }
        dataManager.loginNetwork()
        goToHomeActivity("Logged in via 4G successfully")
    }

    /**
     * Resources are loaded first, then settings, then the scope refresh, migration cleanup and the
     * update check; an exception here other than a refresh HttpException propagates to login's
     * catch.
     */
    private suspend fun goToHomeActivity(message: String = "Already logged in", disableMigration: Boolean = false) {

        /**
         * Load resources
         */
        dataManager.cu.getUniversalResources()
        dataManager.cu.getPreLoginResources()

        /**
         * Is Dxl scope up to date?
         */
        val isForceUpdateEnabled = dataManager.cu.getSettings()
        // The Boolean from getSettings is kept for the end of the method, where it decides whether
        // the update check runs at all.
        if (dataManager.dxl.sessionDXL.isScopeUpdated()) {
            log("Scope difference detected")
            try {
                trackRefreshScopeStarted()
                dataManager.dxl.refreshDXLAccessToken()
            } catch (e: Exception) {
                // An HTTP failure of the refresh is tracked, then logout runs with buttonClicked
                // false, which emits the session-expired event, and the method returns without
                // navigating; any other error is rethrown to login.
                when (e) {
                    is HttpException -> {
                        trackRefreshDxlError(e)
                        logout()
                        return
                    }
                    else -> throw e
                }
            }
            log("Scope is updated")
        }

        /**
         * Disable migration
         */
        if (disableMigration) {
            // The stored username and password are overwritten with empty strings, so the
            // migration branch in login no longer finds credentials.
            dataManager.disableMigration()
            SharedPreferencesUtils.setUserName(application, "")
            SharedPreferencesUtils.setUserPassword(application, "")
        }

        /**
         * Force update?
         */
        log("$message, lets go to Dashboard")
        // When getSettings returned false, getForceUpdate is never called; a true from
        // updateAvailable means the update event takes the place of home navigation.
        if (isForceUpdateEnabled && updateAvailable()) {
            return
        }

        mutableNavigateToActivity.value = Event(Activities.HomeActivity)
    }

    private suspend fun updateAvailable(): Boolean {
        // Both NOTIFY and FORCE_UPDATE emit the model and return true, so even an optional notice
        // blocks home navigation here; only IDLE returns false.
        dataManager.cu.getForceUpdate().let {
            when (it.forceUpdateAction) {
                ForceUpdateAction.NOTIFY -> {
                    mutableShowUpdate.value = Event(it)
                    return true
                }
                ForceUpdateAction.FORCE_UPDATE -> {
                    mutableShowUpdate.value = Event(it)
                    return true
                }
                ForceUpdateAction.IDLE -> {
                    log("No update required")
                }
            }
        }
        return false
    }

    /**
     * Sends the page, a fixed error name and a cause built as "code - message", for example "503 -
     * Service Unavailable".
     */
    private fun trackRefreshDxlError(ex: HttpException) {
        val mainApp = application as CuApplication
        val tealiumMap = TealiumMap().apply {
            put(TealiumHelper.EventKey.PAGE_VIEW.toString(), "Splash Screen")
            put(TealiumHelper.EventKey.PAGE_ERROR.toString(), "dxl_refresh_scope_error")
            put(TealiumHelper.EventKey.SUPPORT_CAUSE_NAME.toString(), "${ex.code()} - ${ex.message()}")
        }
        mainApp.setTealiumTrackEvent(tealiumMap)
    }

    private fun trackLoginError(error: String) {
        // Each tracking helper casts the Application to CuApplication to send its map of event
        // keys.
        val mainApp = application as CuApplication
        val tealiumMap = TealiumMap().apply {
            put(TealiumHelper.EventKey.PAGE_VIEW.toString(), "Splash Screen")
            put(TealiumHelper.EventKey.PAGE_ERROR.toString(), error)
        }
        mainApp.setTealiumTrackEvent(tealiumMap)
    }

    private fun trackRefreshScopeStarted() {
        val mainApp = application as CuApplication
        val tealiumMap = TealiumMap().apply {
            put(TealiumHelper.EventKey.PAGE_VIEW.toString(), "Splash Screen")
            put(TealiumHelper.EventKey.EVENT.toString(), "dxl_refresh_scope_start")
        }
        mainApp.setTealiumTrackEvent(tealiumMap)
    }

    private fun trackLogoutButtonClicked() {
        val mainApp = application as CuApplication
        val tealiumMap = TealiumMap().apply {
            put(TealiumHelper.EventKey.PAGE_VIEW.toString(), "Splash Screen")
            put(TealiumHelper.EventKey.EVENT.toString(), "logout_button_clicked")
        }
        mainApp.setTealiumTrackEvent(tealiumMap)
    }

    /**
     * Both error displays are cleared first, so a stale error is not left visible under the
     * spinner.
     */
    private fun showFormLoader() {
        hideErrorUI()
        hideFormErrorUI()
        mutableShowFormLoader.value = true
    }

    private fun hideFormLoader() {
        mutableShowFormLoader.value = false
    }

    /**
     * The default hideFormLoader = false leaves the spinner state alone; login's catch block has
     * already hidden it before calling this.
     */
    fun showFormErrorUI(title: String, hideFormLoader: Boolean = false) {
        if (hideFormLoader) {
            hideFormLoader()
        }
        mutableShowFormErrorUI.value = FormErrorUI(title)
    }

    fun hideFormErrorUI() {
        // Hiding is done by posting an empty title with false as the second argument, not by
        // clearing the LiveData.
        mutableShowFormErrorUI.value = FormErrorUI("", false)
    }

    /**
     * Clears the full-screen error, the form error and the full-screen loader, but leaves the form
     * loader as it is.
     */
    fun displayLoginForm() {
        hideErrorUI()
        hideFormErrorUI()
        hideLoader()
    }

    /**
     * Clears the session, urbanHelper's user and two persisted analytics values before showing the
     * form; buttonClicked separates a tracked user action from a forced logout that emits the
     * session-expired event.
     */
    fun logout(buttonClicked: Boolean = false) {
        dataManager.logout()
        urbanHelper.clearNameUserId()
        // clean data
        val mainApp = application as CuApplication
        mainApp.setPersistentDataSources(
            TealiumHelper.ProductKey.VISITOR_ID_ASSET_PRIMARY.toString(), null
        )
        mainApp.setPersistentDataSources(
            TealiumHelper.ProductKey.VISITOR_LOGIN_TYPE.toString(), null
        )
        // finish up, display login form
        displayLoginForm()
        if (buttonClicked) {
            trackLogoutButtonClicked()
        } else {
            mutableShowSessionExpired.value = Event(true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear(this)
    }

    /**
     * The new code is stored before the resource requests and set back to currentLanguageCode if
     * any step throws, so a failure leaves the previous language in place; the client is
     * authenticated first only when the CU session is not logged in.
     */
    fun updateLanguage(currentLanguageCode: String, nextLanguageCode: String) = viewModelScope.launch {
        try {
            profileStorageManagerCU.language = nextLanguageCode
            if (!dataManager.cu.sessionCU.isLoggedIn()) {
                dataManager.cu.authenticateClient()
            }
            dataManager.cu.getUniversalResources()
            dataManager.cu.getPreLoginResources()
            mutableLanguageUpdated.value = Event(true)
        } catch (e: Exception) {
            logE(e)
            profileStorageManagerCU.language = currentLanguageCode
            mutableLanguageUpdated.value = Event(false)
        }
    }
}
