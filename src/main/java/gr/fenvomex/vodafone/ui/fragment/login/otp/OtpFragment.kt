/*
 * Runs the six-box one-time-code login screen. The phone number comes in through the fragment
 * arguments, and an SMS listener is registered in onCreate, so a received code can fill the boxes
 * and be submitted without typing. Text watchers on the boxes move focus and turn the submit
 * button on only when every box holds one character. Submitting sends the joined code and number
 * to OtpViewModel. observeData maps the view model's loading, error, navigation, update and resend
 * events onto views, toasts, dialogs and LoginActivity calls. setLoading and setProgressVisible
 * share the root layout's intercept flag, so whichever runs last sets it.
 */
package gr.fenvomex.vodafone.ui.fragment.login.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.ui.activity.login.LoginActivity
import ui.binding.OtpBinding
import otp.OtpTextWatcher
import app.injection.session.OtpViewModel
import app.injection.session.OtpViewState
import otp.SmsListener
import app.binding.BaseBindingFragment2
import error.ErrorUI
import app.extensions.hideKeyboard
import app.extensions.setOnSafeClick
import app.extensions.underline
import app.update.UpdateDialogFragment

class OtpFragment : BaseBindingFragment2<OtpBinding>(OtpBinding::inflate) {

    private lateinit var viewModel: OtpViewModel

    private var msisdn: String? = null
    private var countDownTimer: CountDownTimer? = null

    override val layoutResId: Int = -1

    companion object {
        /**
         * A null msisdn puts no key in the bundle, so onCreate reads null and later calls pass
         * null to the view model.
         */
        fun newInstance(msisdn: String?): OtpFragment {
            return OtpFragment().apply {
                arguments = Bundle().apply {
                    msisdn?.let { putString("ARG_MSISDN", msisdn) }
                }
            }
        }
    }

    override fun initViews() {
        // The view model is scoped to this fragment and built by the inherited viewModelFactory.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OtpViewModel::class.java)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        setupUI()
        trackPageView()
    }

    private fun hideInfoBanner() {
        binding.apply {
            otpErrorLayout.errorLayout.visibility = View.GONE
        }
    }

    private fun hideErrorTexts() {
        binding.apply {
            otpErrorText.visibility = View.GONE
            otpResendCodeErrorText.visibility = View.GONE
        }
    }

    override fun observeData() {
        viewModel.apply {
            loaderData.observe(this@OtpFragment) { setLoading(it) }
            loadingState.observe(this@OtpFragment) { setProgressVisible(it) }
            otpState.observe(this@OtpFragment) { showErrorState(it) }
            resetEvent.observe(this@OtpFragment) { hideErrorTexts() }
            // A shown error fills the banner from ErrorUI. Any other value hides the banner.
            errorData.observe(this@OtpFragment) { error ->
                when (error.show) {
                    true -> {
                        showErrorMessage(error)
                    }
                    else -> {
                        hideInfoBanner()
                    }
                }
            }
            // Each of these events is wrapped so that ifNotHandled yields its value only once. A
            // reobserved event does not navigate, toast or open a dialog again.
            navigationEvent.observe(this@OtpFragment) { event ->
                event.ifNotHandled?.let {
                    (activity as? LoginActivity)?.navigateTo(it)
                }
            }
            booleanEvent.observe(this@OtpFragment) { event ->
                event.ifNotHandled?.let { sessionExpired ->
                    val sessionExpiredText = textConstantsManager.getText(
                        "splash_error_session_expired",
                        getString(R.string.login_screen_session_expired)
                    ) ?: ""
                    showToast(sessionExpiredText)
                }
            }
            forceUpdateEvent.observe(this@OtpFragment) { event ->
                event.ifNotHandled?.let {
                    // The dialog is shown only while the fragment is attached to an activity.
                    activity?.let { act ->
                        UpdateDialogFragment.newInstance(it)
                            .show(act.supportFragmentManager, "ForceUpdateDialog")
                    }
                }
            }
            // When a code has been sent, {msisdn} in the translated text is replaced by the
            // number, ignoring case. Resend is then disabled, the view model timer is started and
            // a snackbar confirms. If there is no translation, the snackbar shows empty text.
            msisdnMessage.observe(this@OtpFragment) { event ->
                event.ifNotHandled?.let { msisdn ->
                    val text = textConstantsManager.getTranslation(
                        "otp_code_sent_confirmation_message"
                    )?.replace("{msisdn}", msisdn, true)
                        ?: ""
                    binding.otpResendText.isEnabled = false
                    resendOtp()
                    showStyledSnackbar(binding.root, text)
                }
            }
            errorMessage.observe(this@OtpFragment) { event ->
                event.ifNotHandled?.let {
                    (activity as? LoginActivity)?.resetAndShowFragment(it)
                }
            }
            // Resend is enabled again only by closeEvent, so it stays off from the send
            // confirmation until then.
            closeEvent.observe(viewLifecycleOwner) { binding.otpResendText.isEnabled = true }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the view exists, so the number is ready for every click and SMS callback.
        arguments?.let {
            msisdn = it.getString("ARG_MSISDN")
        }
        registerSmsReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the countDownTimer field if it holds a timer. A null field does nothing.
        countDownTimer?.cancel()
    }

    protected fun setupUI() {
        // Input watchers are attached before submit is disabled and texts are set, so the button
        // starts disabled whatever the boxes hold.
        setupOtpInputs()
        setSubmitEnabled(false)
        setTexts()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.apply {
            otpLoginButton.setOnClickListener {
                submitOtp(getEnteredOtp())
            }
            otpResendText.setOnClickListener {
                it.hideKeyboard()
                // A null msisdn is passed through as it is. The view model decides what happens
                // with it.
                viewModel.requestOtpCode(msisdn)
            }
            // Back uses the safe-click extension rather than a plain listener.
            otpToolbar.backArrowImageView.setOnSafeClick { popBackStackIfNeeded() }
        }
    }

    private fun setTexts() {
        binding.apply {
            otpTitle.text = textConstantsManager.getText(
                "login_screen_title",
                resources.getString(R.string.login_screen_title)
            )
            otpSubtitle.text = textConstantsManager.getText(
                "otp_screen_subtitle",
                resources.getString(R.string.login_screen_title)
            )
            otpLoginButton.text = textConstantsManager.getText(
                "otp_screen_otp_login_button_title",
                resources.getString(R.string.login_screen_otp_button)
            )
            // The resend label is underlined so it reads as a link.
            otpResendText.text =
                textConstantsManager.getTranslation("otp_screen_otp_resend_button_title").underline()
        }
    }

    // Each digit box moves focus back on delete and forward on input
    private fun setupOtpInputs(): AppCompatEditText {
        binding.apply {
            // Box 1 has no previous box and box 6 has no next box, so a delete in box 1 or a digit
            // in box 6 moves no focus. Each box shows the hint string passed to it only while it
            // is not focused.
            otpEditText1.addTextChangedListener(OtpTextWatcher { onOtpDigitChanged(it, null, otpEditText2) })
            otpEditText1.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                updateHint(v as? AppCompatEditText, "0", hasFocus)
            }
            otpEditText2.addTextChangedListener(OtpTextWatcher { onOtpDigitChanged(it, otpEditText1, otpEditText3) })
            otpEditText2.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                updateHint(v as? AppCompatEditText, "1", hasFocus)
            }


            otpEditText3.addTextChangedListener(OtpTextWatcher { onOtpDigitChanged(it, otpEditText2, otpEditText4) })
            otpEditText3.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                updateHint(v as? AppCompatEditText, "2", hasFocus)
            }


            otpEditText4.addTextChangedListener(OtpTextWatcher { onOtpDigitChanged(it, otpEditText3, otpEditText5) })
            otpEditText4.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                updateHint(v as? AppCompatEditText, "3", hasFocus)
            }

            otpEditText5.addTextChangedListener(OtpTextWatcher { onOtpDigitChanged(it, otpEditText4, otpEditText6) })
            otpEditText5.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                updateHint(v as? AppCompatEditText, "4", hasFocus)
            }

            otpEditText6.addTextChangedListener(OtpTextWatcher { onOtpDigitChanged(it, otpEditText5, null) })
            otpEditText6.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                updateHint(v as? AppCompatEditText, "5", hasFocus)
            }

            return otpEditText6
        }
    }

    private fun onOtpDigitChanged(
        length: Int?,
        previousFocusView: AppCompatEditText?,
        nextFocusView: AppCompatEditText?
    ) {
        // Completeness is checked on every change before focus moves. Filling box 6 when 1 to 5
        // are full enables submit. Clearing any box disables it again.
        if (isOtpComplete()) {
            setSubmitEnabled(true)
            // For box 6 nextFocusView is null, so this call does nothing there.
            nextFocusView?.hideKeyboard()
        } else {
            setSubmitEnabled(false)
        }
        // For example, typing 7 into box 3 gives length 1, which focuses box 4. Deleting it gives
        // length 0, which focuses box 2. Other lengths or null move nothing.
        when (length) {
            0 -> {
                previousFocusView?.apply {
                    requestFocus()
                }
            }
            1 -> {
                nextFocusView?.apply {
                    requestFocus()
                }
            }
        }
    }

    private fun updateHint(editText: AppCompatEditText?, numberStr: String, hasFocus: Boolean) {
        if (hasFocus) {
            editText?.hint = ""
        } else {
            editText?.hint = numberStr
        }
    }

    private fun submitOtp(otp: String) {
        // The analytics form step is recorded before authentication starts, so it is logged even
        // if the request fails.
        trackFormStep()
        viewModel.authenticateOtp(otp, msisdn)
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        binding.otpLoginButton.apply {
            // Clickable follows enabled, so a disabled button takes no clicks.
            isEnabled = enabled
            isClickable = enabled
        }
    }

    private fun trackPageView() {
        (activity?.application as? CuApplication)?.let { app ->
            val dataMap = TealiumDataMap().apply {
                val eventKey = TealiumHelper.EventKey.EVENT.toString()
                val event = TealiumHelper.EventKey.PAGE_VIEW.toString()
                put(eventKey, event)
                val pageKey = TealiumHelper.PageKey.PAGE_NAME.toString()
                val pageName = "OTP Screen"
                put(pageKey, pageName)
            }
            // Sent only when the application is CuApplication. Otherwise nothing is tracked.
            app.trackPageView(dataMap)
        }
    }

    private fun isOtpComplete(): Boolean =
        binding.run {
            // A box counts only at exactly one character. Null text or an empty box makes the
            // whole code incomplete.
            otpEditText1.text?.length == 1 &&
                    otpEditText2.text?.length == 1 &&
                    otpEditText3.text?.length == 1 &&
                    otpEditText4.text?.length == 1 &&
                    otpEditText5.text?.length == 1 &&
                    otpEditText6.text?.length == 1
        }

    private fun setLoading(loading: Boolean) {
        binding.apply {
            if (loading) {
                // The label is blanked while the animation plays over the button, then restored
                // from the same text key used in setTexts.
                otpLoginButton.text = ""
                otpLoaderLottie.playAnimation()
                otpLoaderLottie.visibility = View.VISIBLE
            } else {
                otpLoginButton.text = textConstantsManager.getText(
                    "otp_screen_otp_login_button_title",
                    resources.getString(R.string.login_screen_otp_button)
                )
                otpLoaderLottie.cancelAnimation()
                otpLoaderLottie.visibility = View.GONE
            }
            // setProgressVisible writes this same flag. Turning loading off while resend progress
            // is still visible clears it anyway.
            rootLayout.shouldIntercept = loading
        }
    }

    private fun showErrorState(otpViewState: OtpViewState): Boolean {
        binding.apply {
            // A MessageState message goes under the code boxes. Any other state's message goes to
            // the resend error text. Each view's visibility comes from the state's errorMsg and
            // errorMsg2.
            if (otpViewState is OtpViewState.MessageState) {
                otpErrorText.text = otpViewState.message
            } else {
                otpResendCodeErrorText.text = otpViewState.message
            }
            otpErrorText.visibility = otpViewState.errorMsg
            otpResendCodeErrorText.visibility = otpViewState.errorMsg2
        }
        // Every state, errors included, clears all six boxes and refocuses box 1. The focus
        // request's result is returned.
        return clearOtpFields()
    }

    private fun showErrorMessage(error: ErrorUI) {
        binding.otpErrorLayout.apply {
            errorLayout.visibility = View.VISIBLE
            logoutTextView.visibility = if (error.isLogoutBtnVisible) View.VISIBLE else View.GONE
            titleTextView.text = error.title
            subtitleTextView.text = error.subtitle
            // The drawable is loaded only while a context exists. With no context, the image is
            // set to null.
            errorImageView.setImageDrawable(context?.getDrawable(error.drawableId))
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.apply {
            otpResendLoading.visibility = if (visible) View.VISIBLE else View.GONE
            // Shows the resend spinner and sets the same intercept flag that setLoading uses.
            rootLayout.shouldIntercept = visible
        }
    }

    private fun trackFormStep() {
        (activity?.application as? CuApplication)?.let { app ->
            app.setVolatileDataSources()
            val dataMap = TealiumDataMap().apply {
                val eventKey = TealiumHelper.EventKey.EVENT.toString()
                val event = TealiumHelper.EventKey.FORM_STEP.toString()
                put(eventKey, event)
                val pageKey = TealiumHelper.PageKey.FORM_NAME.toString()
                val pageName = "OTP login form"
                put(pageKey, pageName)

            }
            app.trackPageView(dataMap)
        }
    }

    private fun clearOtpFields(): Boolean {
        binding.apply {
            // Each clear fires the box watchers, so submit turns off as the boxes empty. Box 1
            // then takes focus last.
            otpEditText1.text?.clear()
            otpEditText2.text?.clear()
            otpEditText3.text?.clear()
            otpEditText4.text?.clear()
            otpEditText5.text?.clear()
            otpEditText6.text?.clear()
            return otpEditText1.requestFocus()
        }
    }

    /**
     * The code must have at least six characters. Characters 0 to 5 go to boxes 1 to 6, and each
     * setText also fires that box's watcher.
     */
    private fun fillOtpFields(otp: String): Unit =
        binding.run {
            otpEditText1.setText(otp[0].toString())
            otpEditText2.setText(otp[1].toString())
            otpEditText3.setText(otp[2].toString())
            otpEditText4.setText(otp[3].toString())
            otpEditText5.setText(otp[4].toString())
            otpEditText6.setText(otp[5].toString())
        }

    /**
     * The six box texts are joined in order. Submit is enabled only when every box holds one
     * character, so a click normally sends six characters.
     */
    private fun getEnteredOtp(): String =
        binding.run {
            "${otpEditText1.text}${otpEditText2.text}${otpEditText3.text}${otpEditText4.text}${otpEditText5.text}${otpEditText6.text}"
        }

    // A six-digit code read from an incoming SMS fills the boxes and is submitted right away
    private fun registerSmsReceiver() {
        SmsReceiver.register(object : SmsListener {
            override fun onCodeReceived(otp: String) {
                // isAdded keeps an SMS that arrives after the fragment has been detached from
                // touching its views. A code whose length is not exactly 6 is ignored.
                if (isAdded && otp.length == 6) {
                    fillOtpFields(otp)
                    // The code from the SMS is submitted directly, not re-read from the boxes.
                    submitOtp(otp)
                }
            }

            override fun onSmsFailure(error: String) {

            }
        })
    }

    private fun resendOtp() {
        // The view model starts the resend timer.
        viewModel.startTimer()
    }
}
