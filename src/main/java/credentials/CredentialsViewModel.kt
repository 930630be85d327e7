/*
 * Drives a username-and-password login screen: it tracks whether both fields are filled, runs the
 * login through DataManager in viewModelScope, then hands control to a page-flow runner. That
 * runner ends in a force-update event, navigation to home, or a session-expiry logout. Results
 * reach the view through LiveData holders, most wrapping values in Event so each is handled once.
 * Any exception during login is logged, the loader is hidden, and LoginErrorHandler picks either
 * an inline form error or a full error view, each also reported to form analytics.
 */
package credentials

import tealium.forms.FormEventTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.extensions.logError
import app.forceupdate2.ForceUpdateModel
import app.login.error.LoginErrorHandler
import app.login.error.ScreenName
import app.session3.LogoutHandler
import app.session3.PageFlowRunner
import app.settings.ProfileStorageManager
import app.ui.base.BaseErrorViewModel
import connectivity.ConnectivityChecker
import error.FormErrorUI
import event.Event
import kotlinx.coroutines.launch
import logging.LoggerMechanism
import navigation.NavigationTarget

class CredentialsViewModel(
    private val profileStorageManager: ProfileStorageManager,
    private val connectivity: ConnectivityChecker,
    private val dataManager: DataManager,
    private val loggerMechanism: LoggerMechanism,
    private val loginErrorHandler: LoginErrorHandler,
    private val postLoginFlowUseCase: PageFlowRunner,
    private val logoutUseCase: LogoutHandler,
    private val loginAnalyticsUseCase: FormEventTracker
) : BaseErrorViewModel() {

    /**
     * Each holder is created on first access, whether through a getter or an internal write; all
     * are written with value, so writes must run on the main thread.
     */
    private val flagEvents by lazy { MutableLiveData<Event<Boolean>>() }
    private val navigationEvents by lazy { MutableLiveData<Event<NavigationTarget>>() }
    private val formState by lazy { MutableLiveData<FormErrorUI>() }
    private val forceUpdateEvents by lazy { MutableLiveData<Event<ForceUpdateModel>>() }
    private val formValidity by lazy { MutableLiveData<Boolean>() }

    /**
     * Clears any shown error and logs out for this screen each time the screen is viewed.
     */
    fun onScreenViewed() {
        clearError()
        logoutUseCase.logoutFromScreen("Login Screen")
    }

    fun onCredentialsChanged(username: String, password: String) {
        // The form counts as valid only when both fields hold a non-whitespace character, e.g.
        // "bob" and "  " gives false.
        formValidity.value = !isEmptyCredentials(username, password)
    }

    private fun isEmptyCredentials(username: String, password: String): Boolean {
        return username.isBlank() || password.isBlank()
    }

    private fun clearFormState() {
        // An empty message with false is the cleared state the view receives.
        formState.value = FormErrorUI("", false)
    }

    /**
     * Joins the two header values with ", " only when the second is non-empty, e.g. ("A","B")
     * gives "A, B" and ("A","") gives "A".
     */
    fun getSavedCredentialsLabel(): String {
        val commercialId = dataManager.getHeaders()
        return if (commercialId.second.isEmpty()) {
            commercialId.first
        } else {
            "${commercialId.first}, ${commercialId.second}"
        }
    }

    /** The pages the settings name: forgot password, forgot username, registration. */
    fun getStoredUsername(): String? = profileStorageManager.getPreloginForgotPasswordUrl()
    fun getStoredPassword(): String? = profileStorageManager.getPreloginForgotUsernameUrl()

    val storedProfileName: String?
        get() = profileStorageManager.getPreloginRegistrationUrl()

    val formValidityLiveData: LiveData<Boolean>
        get() = formValidity

    val navigationEventsLiveData: LiveData<Event<NavigationTarget>>
        get() = navigationEvents

    val flagEventsLiveData: LiveData<Event<Boolean>>
        get() = flagEvents

    val forceUpdateEventsLiveData: LiveData<Event<ForceUpdateModel>>
        get() = forceUpdateEvents

    val formStateData: LiveData<FormErrorUI>
        get() = formState

    fun isConnected(): Boolean {
        return connectivity.isConnected()
    }

    /**
     * Checks run in order: a logged-in state goes straight to terms without reading the input, and
     * blank input is rejected before any network call; any exception thrown in the remaining steps
     * goes to handleLoginFailure.
     */
    fun credentialsLogin(username: String, password: String) = viewModelScope.launch {
        try {
            if (dataManager.isCuLoggedIn()) {
                navigationEvents.value = Event(NavigationTarget.TermsActivity)
                return@launch
            }

            if (isEmptyCredentials(username, password)) {
                // Only the first element of the returned pair is shown and tracked.
                val error = dataManager.getSetting("login_screen_username_password_empty_error")
                postFormError(error.first)
                loginAnalyticsUseCase.trackFormError("Credentials login form", error.first)
                return@launch
            }

            loginAnalyticsUseCase.trackFormStart("Credentials login form")
            beginLogin()
            dataManager.loginUsernamePassword(username, password)
            // Form end is tracked only after loginUsernamePassword returns without throwing.
            loginAnalyticsUseCase.trackFormEnd("Credentials login form")
            runPostLoginFlow()
        } catch (e: Exception) {
            handleLoginFailure(e)
        }
    }

    private fun beginLogin() {
        // Clearing first removes an earlier inline error while the new attempt runs.
        clearFormState()
        showLoader(true)
    }

    private suspend fun runPostLoginFlow() {
        // The first callback posts the force-update model, the second navigates to home, the third
        // logs out.
        postLoginFlowUseCase.runPageFlow(
            "Login Screen",
            { forceUpdate -> forceUpdateEvents.value = Event(forceUpdate) },
            { navigationEvents.value = Event(NavigationTarget.HomeActivity) },
            { logout() },
        )
    }

    private fun handleLoginFailure(e: Exception) {
        this@CredentialsViewModel.logError(e)
        loggerMechanism.logException(e)
        loggerMechanism.logMessage(this::class.java.simpleName, "Login failure")
        // The msisdn key is logged with an empty string when no value is stored.
        loggerMechanism.logKeyValue("msisdnLogin", profileStorageManager.getMsisdn() ?: "")
        hideLoader()

        // The message callback tracks under the credentials form name and shows an inline error;
        // the error-view callback tracks title and subtitle joined by a space under the network
        // form name.
        loginErrorHandler.handle(
            ScreenName.LOGIN,
            e,
            { message ->
                loginAnalyticsUseCase.trackFormError("Credentials login form", message)
                postFormError(message)
            },
            { errorView ->
                loginAnalyticsUseCase.trackFormError(
                    "Network login form",
                    errorView.title + " " + errorView.subtitle
                )
                showErrorUI(
                    errorView.title,
                    errorView.subtitle,
                    false,
                    drawableId = errorView.drawableId,
                    isLogoutBtnVisible = errorView.isLogoutBtnVisible
                )
            }
        )
    }

    fun getFormStateLiveData(): LiveData<FormErrorUI> = formState

    fun getFlagsLiveData(): LiveData<Event<Boolean>> = flagEvents

    fun getForceUpdateLiveData(): LiveData<Event<ForceUpdateModel>> = forceUpdateEvents

    private fun postFormError(error: String) {
        // Hiding the loader here keeps a rejected or failed attempt from leaving it on screen.
        hideLoader()
        formState.value = FormErrorUI(error)
    }

    private fun logout() {
        clearError()
        // The flag event with true is posted only from the completion callback of the logout.
        logoutUseCase.logoutOnSessionExpired {
            flagEvents.value = Event(true)
        }
    }
}
