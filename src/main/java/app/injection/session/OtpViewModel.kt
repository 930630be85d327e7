/*
 * Drives an OTP login screen. requestOtpCode checks a mobile number and asks for a code, and
 * authenticateOtp then logs in with the encoded number and code. After login, a page flow ends in
 * a force-update prompt, navigation to home, or a logout. The screen learns every outcome through
 * the LiveData fields. HTTP errors go to OTP-specific handlers, which set otpState or show an
 * error UI; any other failure is logged and passed to the general login error handler. startTimer
 * runs on its own and posts closeEvent when its countdown ends.
 */
package app.injection.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.exception.HttpException2
import app.extensions.logError
import app.forceupdate2.ForceUpdateModel
import event.Event
import app.livedata.SingleLiveEvent2
import logging.LoggerMechanism
import app.login.error.LoginErrorHandler
import app.login.error.OtpAuthenticateErrorHandler
import app.login.error.OtpRequestCodeErrorHandler
import app.login.error.ScreenName
import navigation.NavigationTarget
import app.otp.OtpRequestCodeUseCase
import app.otp.RequestResult
import app.session3.LogoutHandler
import app.session3.PageFlowRunner
import app.settings.ProfileStorageManager
import app.ui.base.BaseErrorViewModel
import app.util.CountDownTimerHelper
import app.util.StringEncoder
import error.ErrorUI
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * OTP login view-model.
 *
 * Handles authentication, request code, and flow management.
 */
class OtpViewModel(
    profileStorageManager: ProfileStorageManager,
    tealium: TealiumTracker,
    dataManager: DataManager,
    loggerMechanism: LoggerMechanism,
    loginErrorHandler: LoginErrorHandler,
    postLoginFlowUseCase: PageFlowRunner,
    logoutUseCase: LogoutHandler,
    mobileNumberValidator: MobileNumberValidator,
    otpRequestCodeErrorHandler: OtpRequestCodeErrorHandler,
    otpAuthenticateErrorHandler: OtpAuthenticateErrorHandler,
    otpRequestCodeUseCase: OtpRequestCodeUseCase
) : BaseErrorViewModel() {

    companion object
    /**
     * Constructor parameters are kept as private fields so the coroutines and callbacks below can
     * reach them.
     */
    private val profileStorage = profileStorageManager
    private val tealiumTracker = tealium
    private val dataManager = dataManager
    private val loggerMechanism = loggerMechanism
    private val loginErrorHandler = loginErrorHandler
    private val postLoginFlowUseCase = postLoginFlowUseCase
    private val logoutUseCase = logoutUseCase
    private val mobileNumberValidator = mobileNumberValidator
    private val otpRequestCodeErrorHandler = otpRequestCodeErrorHandler
    private val otpAuthenticateErrorHandler = otpAuthenticateErrorHandler
    private val otpRequestCodeUseCase = otpRequestCodeUseCase


    /**
     * Each mutable holder is created lazily on first access and exposed read-only through the
     * getters below, so only this class writes to it.
     */
    private val navigationLiveData by lazy { MutableLiveData<Event<NavigationTarget>>() }
    private val errorLiveData by lazy { MutableLiveData<Event<String>>() }
    private val otpStateLiveData by lazy { MutableLiveData<OtpViewState>() }
    /**
     * In the code shown this only ever receives null, from clearReset, which tells observers that
     * a request or logout is starting.
     */
    private val resetLiveData by lazy { MutableLiveData<Any?>() }
    private val booleanLiveData by lazy { MutableLiveData<Event<Boolean>>() }
    private val forceUpdateLiveData by lazy { MutableLiveData<Event<ForceUpdateModel>>() }
    private val msisdnLiveData by lazy { MutableLiveData<Event<String>>() }

    private val loadingLiveData = SingleLiveEvent2<Boolean>()
    private val closeLiveData = SingleLiveEvent2<Unit>()

    val resetEvent: LiveData<Any?> get() = resetLiveData
    val navigationEvent: LiveData<Event<NavigationTarget>> get() = navigationLiveData
    val errorMessage: LiveData<Event<String>> get() = errorLiveData
    val msisdnMessage: LiveData<Event<String>> get() = msisdnLiveData
    val loadingState: LiveData<Boolean> get() = loadingLiveData
    val otpState: LiveData<OtpViewState> get() = otpStateLiveData
    val booleanEvent: LiveData<Event<Boolean>> get() = booleanLiveData
    val forceUpdateEvent: LiveData<Event<ForceUpdateModel>> get() = forceUpdateLiveData
    val closeEvent: LiveData<Unit> get() = closeLiveData


    /**
     * Reads the "otp_number_validation_error" setting and shows the first component of the result
     * as an ErrorState.
     */
    private fun showOtpNumberValidationError() {
        val settings = dataManager.getSetting("otp_number_validation_error")
        otpStateLiveData.value = OtpViewState.ErrorState(settings.first)
    }

    /**
     * Called only after loginOtp returns without throwing and before the post-login flow runs, so
     * failed attempts send no form-end event.
     */
    private fun trackOtpFormEnd() {
        tealiumTracker.trackView(
            TealiumDataMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.FORM_END.toString())
                put(TealiumHelper.PageKey.FORM_NAME.toString(), "OTP login form")
            }
        )
    }


    /**
     * Clears the reset state first, then runs the session-expired logout; its completion callback
     * emits true on booleanEvent.
     */
    private fun logout() {
        clearReset()
        logoutUseCase.logoutOnSessionExpired {
            booleanLiveData.value = Event(true)
        }
    }

    /**
     * Handles any failure that is not an HttpException2. It logs the exception and records the
     * profile msisdn as a key, or an empty string when there is none. The handler then either
     * emits a text message on errorMessage or shows a full error UI.
     */
    private fun handleLoginFailure(e: Exception) {
        logError(e)
        loggerMechanism.logException(e)
        loggerMechanism.log(this::class.java.simpleName, "Login failure")
        loggerMechanism.setKey("msisdnLogin", profileStorage.getMsisdn().orEmpty())
        loginErrorHandler.handle(
            ScreenName.OTP,
            e,
            { msg -> errorLiveData.value = Event(msg) },
            { errorUi ->
                showErrorUI(
                    errorUi.title,
                    errorUi.subtitle,
                    false,
                    drawableId = errorUi.drawableId,
                    isLogoutBtnVisible = errorUi.isLogoutBtnVisible
                )
            }
        )
    }

    /**
     * Clears both loading mechanisms: authenticateOtp shows progress with showLoader while
     * requestOtpCode uses loadingLiveData, so the same cleanup works for either path.
     */
    private fun hideLoading() {
        hideLoader()
        loadingLiveData.value = false
    }

    /**
     * An empty code does nothing. If isCuLoggedIn is true, the screen navigates to TermsActivity
     * with no OTP login.
     */
    fun authenticateOtp(otpCode: String, msisdn: String?) = viewModelScope.launch {
        if (otpCode.isEmpty()) return@launch
        try {
            if (dataManager.isCuLoggedIn()) {
                navigationLiveData.value = Event(NavigationTarget.TermsActivity)
                return@launch
            }
            clearReset()
            showLoader(true)
            // Any exception from loginOtp, the tracking call or the post-login flow lands in the
            // catch block, which hides loading before deciding how to report it.
            dataManager.loginOtp(buildOtpCode(otpCode, msisdn))
            trackOtpFormEnd()
            postLogin()
        } catch (e: Exception) {
            hideLoading()
            // HTTP failures during authentication appear inline as MessageState, whereas the
            // request-code path uses ErrorState; full-screen errors go through errorUiHandler.
            if (e is HttpException2) {
                otpAuthenticateErrorHandler.handle(
                    ScreenName.OTP,
                    e,
                    { msg -> otpStateLiveData.value = OtpViewState.MessageState(msg) },
                    ::errorUiHandler
                )
                return@launch
            }
            handleLoginFailure(e)
        }
    }

    private fun clearReset() {
        resetLiveData.value = null
    }

    /**
     * Runs the flow under the "OTP Screen" label. Its three callbacks emit a force-update model,
     * navigate to HomeActivity, or log out.
     */
    private suspend fun postLogin() {
        postLoginFlowUseCase.runPageFlow(
            "OTP Screen",
            { forceUpdateLiveData.value = Event(it) },
            { navigationLiveData.value = Event(NavigationTarget.HomeActivity) },
            { logout() }
        )
    }

    /**
     * For example, msisdn "6912345678" and code "1234" give "+306912345678:1234" before encoding.
     */
    private fun buildOtpCode(code: String, msisdn: String?): String =
        StringEncoder.encode("+30$msisdn:$code")

    /**
     * Validation comes first, so an invalid number shows the setting-based error without touching
     * the loader or the reset state.
     */
    fun requestOtpCode(msisdn: String?) = viewModelScope.launch {
        if (!mobileNumberValidator.isValid(msisdn)) {
            showOtpNumberValidationError()
            return@launch
        }
        clearReset()
        showLoading()
        // The !! relies on isValid having rejected null, because only validated input reaches this
        // line.
        when (val result = otpRequestCodeUseCase.requestCode(msisdn!!)) {
            is RequestResult.Success -> {
                hideLoading()
                // Echoing the number on msisdnMessage lets the screen move on to code entry for
                // that number.
                msisdnLiveData.value = Event(msisdn)
            }

            is RequestResult.Error -> {
                hideLoading()
                val exception = result.exception
                // HTTP errors go to the request-code handler; any other exception takes the
                // general login-failure path.
                if (exception is HttpException2) {
                    otpRequestCodeErrorHandler.handle(
                        ScreenName.OTP,
                        exception,
                        { message ->
                            otpStateLiveData.value = OtpViewState.ErrorState(message)
                        },
                        ::errorUiHandler
                    )
                } else {
                    handleLoginFailure(exception)
                }
            }
        }
    }

    /**
     * Shared by both HTTP error handlers. It forwards the ErrorUI fields to showErrorUI with the
     * same false flag that handleLoginFailure passes.
     */
    private fun errorUiHandler(errorUi: ErrorUI) =
        showErrorUI(errorUi.title, errorUi.subtitle, false, drawableId = errorUi.drawableId, isLogoutBtnVisible = errorUi.isLogoutBtnVisible)

    private fun showLoading() {
        loadingLiveData.value = true
    }

    fun startTimer() {
        // Each call launches a new coroutine on the IO dispatcher. closeLiveData is updated with
        // postValue because this runs off the main thread, and the per-tick callback does nothing.
        viewModelScope.launch(Dispatchers.IO) {
            // Counts down 60 one-second ticks, then signals the close event
            CountDownTimerHelper().startCountDownTimer(60, 1000L, {}) {
                closeLiveData.postValue(Unit)
            }
        }
    }


}
