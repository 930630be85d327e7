/*
 * Drives the login screen: it checks a mobile number, requests an OTP code, logs in over the
 * mobile network and switches the profile language. Results reach the screen through LiveData
 * fields. One-off signals such as navigation, loader state and the OTP hand-off are wrapped in
 * Event; lasting state such as button enablement and the field error is stored as a plain value.
 * Each public action runs in viewModelScope. Failures go to LoginErrorHandler or
 * OtpRequestCodeErrorHandler, which answer with either an inline field message or a full error
 * screen. After a network login, PageFlowRunner's callbacks decide between force update, home
 * navigation and logout.
 */
package login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import tealium.forms.FormEventTracker
import connectivity.ConnectivityChecker
import app.data.manager.DataManager
import event.Event
import app.exception.HttpException2
import app.extensions.logError
import app.forceupdate2.ForceUpdateModel
import app.injection.session.MobileNumberValidator
import com.obredor.utils.language.Language
import logging.LoggerMechanism
import app.login.error.LoginErrorHandler
import app.login.error.OtpRequestCodeErrorHandler
import app.login.error.ScreenName
import navigation.NavigationTarget
import app.otp.OtpRequestCodeUseCase
import app.otp.RequestResult
import app.session3.LogoutHandler
import app.session3.PageFlowRunner
import app.settings.ProfileStorageManager
import app.ui.base.BaseErrorViewModel
import error.FormErrorUI
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class LoginViewModel(
    private val profileStorageManager: ProfileStorageManager,
    private val connectivity: ConnectivityChecker,
    private val dataManager: DataManager,
    private val loggerMechanism: LoggerMechanism,
    private val loginErrorHandler: LoginErrorHandler,
    private val postLoginFlowUseCase: PageFlowRunner,
    private val logoutUseCase: LogoutHandler,
    private val mobileNumberValidator: MobileNumberValidator,
    private val otpRequestCodeErrorHandler: OtpRequestCodeErrorHandler,
    private val otpRequestCodeUseCase: OtpRequestCodeUseCase,
    private val loginAnalyticsUseCase: FormEventTracker
): BaseErrorViewModel() {

    /**
     * Whether the last checked mobile number passed the validator; only updateMobileValidity
     * writes it.
     */
    private val enabled by lazy { MutableLiveData<Boolean>() }

    private val homeRoute by lazy { MutableLiveData<Event<NavigationTarget>>() }

    private val forceUpdate by lazy { MutableLiveData<Event<ForceUpdateModel>>() }

    /**
     * Despite its name, this carries the validated mobile number after a successful OTP request.
     */
    private val language by lazy { MutableLiveData<Event<String>>() }

    /**
     * Set to true after a language update fully succeeds, and to false after it fails.
     */
    private val loading by lazy { MutableLiveData<Event<Boolean>>() }

    /**
     * Inline error state for the number field; clearMsisdnState writes an empty message with a
     * false flag.
     */
    private val msisdn by lazy { MutableLiveData<FormErrorUI>() }

    /**
     * Fires only from the session-expired logout callback in logoutUser.
     */
    private val progress by lazy { MutableLiveData<Event<Boolean>>() }

    fun getLoading(): LiveData<Event<Boolean>> {
        return loading
    }

    fun getHomeRoute(): LiveData<Event<NavigationTarget>> {
        return homeRoute
    }

    fun getEnabled(): LiveData<Boolean> {
        return enabled
    }

    fun getLanguage(): LiveData<Event<String>> {
        return language
    }

    fun getMsisdn(): LiveData<FormErrorUI> {
        return msisdn
    }

    fun getProgress(): LiveData<Event<Boolean>> {
        return progress
    }

    fun getForceUpdate(): LiveData<Event<ForceUpdateModel>> {
        return forceUpdate
    }

    fun isNetworkConnected(): Boolean {
        return connectivity.isConnected()
    }

    /**
     * An existing login skips analytics and the network login and goes straight to TermsActivity.
     * Any exception, including the final failed login attempt, ends in handleLoginFailure.
     */
    fun networkLogin() = viewModelScope.launch {
        try {
            if (dataManager.isCuLoggedIn()) {
                homeRoute.value = Event(NavigationTarget.TermsActivity)
                return@launch
            }

            loginAnalyticsUseCase.trackFormStart(NETWORK_LOGIN_FORM)
            loginViaNetwork()
        } catch (e: Exception) {
            handleLoginFailure(e)
        }
    }

    fun requestOtpCode(mobileNumber: String?) = viewModelScope.launch {
        // Validation runs before beginLogin, so a rejected number never shows the loader.
        if (!mobileNumberValidator.isValid(mobileNumber)) {
            // Only the first element of the pair returned by getSetting is used as the message.
            val errorMessage = dataManager.getSetting(OTP_NUMBER_VALIDATION_ERROR).first

            msisdn.value = FormErrorUI(errorMessage, true)
            return@launch
        }

        beginLogin()

        when (val result = otpRequestCodeUseCase.requestCode(mobileNumber!!)) {
            is RequestResult.Success -> {
                language.value = Event(mobileNumber)
            }

            is RequestResult.Error -> {
                // The loader is hidden only on this error path; on success it stays up while the
                // screen reacts to the language event.
                hideLoader()

                val exception = result.exception

                // HTTP failures go to the OTP handler; any other exception takes the network-login
                // failure path, which also records a form error.
                if (exception is HttpException2) {
                    handleOtpFailure(exception)
                } else {
                    handleLoginFailure(exception)
                }
            }
        }

    }

    /**
     * The new language is saved first so that the catch block can restore currentLanguageCode if
     * any later step fails.
     */
    fun updateLanguage(currentLanguageCode: String, nextLanguageCode: String) = viewModelScope.launch {
        // Under supervisorScope a failing refresh reaches the catch through awaitAll only.
        supervisorScope {
            try {
                profileStorageManager.setLanguage(nextLanguageCode)

                // refreshLogin runs only when the stored user profile is not enabled.
                if (!dataManager.getCuManager().getUserProfile().isEnabled) {
                    dataManager.getCuManager().refreshLogin()
                }

                // The four calls run concurrently. awaitAll waits for them and rethrows the first
                // failure.
                awaitAll(
                    async { dataManager.getCuManager().refreshSession() },
                    async { dataManager.getCuManager().loadInitialData() },
                    async { dataManager.getCuManager().clearSession() },
                    async { dataManager.getCuManager().resetState() }
                )

                // This is reached only after all four calls have completed.
                loading.value = Event(true)
            } catch (exception: Exception) {
                this@LoginViewModel.logError(exception)

                profileStorageManager.setLanguage(currentLanguageCode)

                loading.value = Event(false)
            }
        }
    }

    /**
     * Only computes the other language without saving it. The Greek code gives ENGLISH; any other
     * code, English included, gives GREEK.
     */
    fun toggleLanguage(): Language {
        return if (getCurrentLanguage() == Language.GREEK.code) {
            Language.ENGLISH
        } else {
            Language.GREEK
        }
    }

    fun getCurrentLanguage(): String {
        return profileStorageManager.getLanguageCode()
    }

    fun updateMobileValidity(mobile: String?) {
        enabled.value = mobileNumberValidator.isValid(mobile)
    }

    fun trackLoginScreen() {
        // Clears any shown error before the screen-level logout.
        clearError()

        logoutUseCase.logoutFromScreen("Login Screen")
    }

    private fun beginLogin() {
        // Clears a previous field error so that a new attempt starts with an empty field state.
        clearMsisdnState()

        showLoader(true)
    }

    private suspend fun loginViaNetwork() {
        beginLogin()

        // Up to three attempts; only the last failure propagates.
        try {
            // For example, two failures and then a success continue to trackFormEnd. A third
            // failure skips trackFormEnd and runPostLoginFlow.
            dataManager.loginNetwork()
        } catch (e: Exception) {
            try {
                dataManager.loginNetwork()
            } catch (e2: Exception) {
                dataManager.loginNetwork()
            }
        }

        loginAnalyticsUseCase.trackFormEnd(NETWORK_LOGIN_FORM)

        runPostLoginFlow()
    }

    private suspend fun runPostLoginFlow() {
        // The three callbacks, in order, receive a force-update model, move to home, or log the
        // user out.
        postLoginFlowUseCase.runPageFlow(
            "Login Screen",
            {
                forceUpdate.value = Event(it)
            },
            {
                homeRoute.value = Event(NavigationTarget.HomeActivity)
            },
            {
                logoutUser()
            }
        )
    }

    private fun logoutUser() {
        clearError()

        logoutUseCase.logoutOnSessionExpired {
            progress.value = Event(true)
        }
    }

    private fun handleLoginFailure(exception: Exception) {
        this@LoginViewModel.logError(exception)
        loggerMechanism.logException(exception)
        loggerMechanism.logMessage(LoginViewModel::class.java.simpleName, "Login failure")
        // An empty string is logged when no msisdn is saved.
        loggerMechanism.logValue("msisdnLogin", profileStorageManager.getSavedMsisdn() ?: "")
        // The handler calls back with either a field message string or an error screen descriptor;
        // both paths record a form error first.
        loginErrorHandler.handle(
            ScreenName.LOGIN,
            exception,
            { error ->
                loginAnalyticsUseCase.trackFormError(NETWORK_LOGIN_FORM, error)

                showMsisdnError(error)
            },
            {
                loginAnalyticsUseCase.trackFormError(NETWORK_LOGIN_FORM, "${it.title} ${it.subtitle}")

                showErrorUI(
                    title = it.title,
                    subtitle = it.subtitle,
                    hideLoaderFirst = true,
                    drawableId = it.drawableId,
                    isLogoutBtnVisible = it.isLogoutBtnVisible
                )
            }
        )
    }

    private fun handleOtpFailure(exception: HttpException2) {
        otpRequestCodeErrorHandler.handle(
            ScreenName.OTP,
            exception,
            { error ->
                showMsisdnError(error)
            },
            {
                // hideLoaderFirst is false because requestOtpCode already hid the loader before
                // calling this.
                showErrorUI(
                    title = it.title,
                    subtitle = it.subtitle,
                    hideLoaderFirst = false,
                    drawableId = it.drawableId,
                    isLogoutBtnVisible = it.isLogoutBtnVisible
                )
            }
        )
    }

    private fun showMsisdnError(message: String) {
        // Hides the loader because a field error ends the attempt.
        hideLoader()

        msisdn.value = FormErrorUI(message)
    }

    private fun clearMsisdnState() {
        msisdn.value = FormErrorUI("", false)
    }

    companion object {
        private const val NETWORK_LOGIN_FORM = "Network login form"
        private const val OTP_NUMBER_VALIDATION_ERROR = "otp_number_validation_error"
    }
}
