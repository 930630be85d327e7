/*
 * Builds the login screen: a phone-number OTP form, a network login action, a credentials button
 * and a language toggle in the toolbar, plus an error panel that replaces the form. initViews
 * creates the LoginViewModel. observeData subscribes to its LiveData, and those streams drive the
 * loader, the errors, the texts and the navigation. One-shot values arrive wrapped and are read
 * through getContentIfNotHandled, so only non-null content acts. Every navigation replaces
 * loginFragmentContainer and is pushed onto the same "GENERIC_BACK_STACK" entry name. setupViews
 * and onResume both read viewModel, so initViews must have run before them.
 */
package login

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingFragment2
import app.extensions.hideKeyboard
import app.extensions.setOnSafeClick
import app.update.UpdateDialogFragment
import language.LanguageUseCase
import credentials.CredentialsFragment
import error.ErrorUI
import error.FormErrorUI
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey
import gr.fenvomex.vodafone.ui.activity.login.LoginActivity
import gr.fenvomex.vodafone.ui.fragment.login.otp.OtpFragment
import debug.DebugSettingsFragment
import ui.binding.LoginBinding
import com.obredor.utils.language.Language
import javax.inject.Inject

/**
 * The binding is created by the inflater lambda handed to the base class, so the layout's views
 * are reached through binding rather than looked up by id.
 */
internal class LoginFragment : BaseBindingFragment2<LoginBinding>({ inflater, parent, attachToParent ->
    LoginBinding.inflate(inflater, parent, attachToParent)
}) {

    // Field-injected, so it is available only after injection; it is invoked when the view model
    // asks for the texts to be rebound after a language change.
    @Inject
    lateinit var languageUseCase: LanguageUseCase

    override val layoutResId: Int = -1
    // Assigned in initViews; reading it earlier throws, because it is lateinit.
    private lateinit var viewModel: LoginViewModel

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar, texts and listeners are set up before the page view is tracked, so the
        // event is sent once per view creation.
        setupViews()
        trackPageView()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the OTP or credentials screen via the back stack matches the spinner and
        // button text to the current loader state. The false branch also re-runs the validity check
        // on whatever number is still in the field.
        setOtpLoading(viewModel.loaderData.value == true)
    }

    // The error argument is read last, so its message is written into the form's error text after
    // the other texts are bound.
    protected fun setupViews() {
        showLoginToolbar()
        bindTexts()
        bindClickListeners()
        readErrorArgument()
    }

    override fun observeData() {
        with(binding.loginFormLayout) {

            with(viewModel) {
                // true shows the spinner and locks the form; false restores it. onResume repeats
                // the same call for the current value.
                loaderData.observe(this@LoginFragment) { show ->
                    setOtpLoading(show)
                }

                // Every emitted FormErrorUI both sets the error text and decides its visibility
                // through its show flag.
                getMsisdn().observe(this@LoginFragment) { error ->

                    showOtpError(error)
                }


                // The whole form root is hidden while an error is shown. showLoginError also hides
                // contentLayout and the language icon, and the else branch brings them back.
                errorData.observe(this@LoginFragment) { error ->
                    setBindingRootVisible(!error.show)

                    if (error.show) {
                        showLoginError(error)
                    } else {
                        showCredentialsForm()
                    }
                }

                // Navigation happens only if the host is a LoginActivity; in any other activity
                // the route is consumed and ignored.
                getHomeRoute().observe(this@LoginFragment) { event ->
                    val route = event.getContentIfNotHandled()
                    if (route != null) {
                        (activity as? LoginActivity)?.navigateTo(route)
                    }
                }

                // The content itself is not used: any non-null value shows the session-expired
                // toast. The text comes from textConstantsManager with the string resource as the
                // fallback, and a null text becomes an empty toast.
                getProgress().observe(this@LoginFragment) { event ->
                    val progress = event.getContentIfNotHandled()
                    if (progress != null) {
                        val sessionExpiredText = textConstantsManager.getText("splash_error_session_expired", getString(R.string.login_screen_session_expired))
                        showToast(sessionExpiredText ?: "")
                    }
                }

                // Only a true value acts: it rebinds every text, refreshes the flag icon from the
                // view model's current language, then invokes languageUseCase. false and null are
                // ignored.
                getLoading().observe(this@LoginFragment) { event ->
                    val shouldRebind = event.getContentIfNotHandled()

                    if (shouldRebind != null)
                        if (shouldRebind) {
                            bindTexts()
                            updateLanguageIcon(getCurrentLanguage())

                            languageUseCase.invoke()
                        }
                }


                // A null value ends the lambda early, so no dialog is created. The dialog needs
                // the activity's fragment manager, so nothing is shown once the fragment is
                // detached.
                getForceUpdate().observe(this@LoginFragment) { event ->
                    val remoteVersion = event.getContentIfNotHandled() ?: return@observe

                    activity?.let { activity ->
                        val instance = UpdateDialogFragment.newInstance(remoteVersion)
                        instance.show(activity.supportFragmentManager, "ForceUpdateDialog")
                    }
                }


                getLanguage().observe(this@LoginFragment) { event ->
                    val languageIdentifier = event.getContentIfNotHandled()
                    if (languageIdentifier != null) {
                        // The request is over, so Back from the OTP screen finds no loader running.
                        hideLoader()
                        showOtpScreen(languageIdentifier)
                    }
                }

                // Bound to viewLifecycleOwner, unlike the observers above, so this one stops when
                // the view is destroyed.
                getEnabled().observe(viewLifecycleOwner) { shouldEnableOtp ->
                    otpContinueButton.isEnabled = shouldEnableOtp
                }
            }
        }
    }

    // Adding to the back stack means Back returns here, and onResume then shows the loader state,
    // which the caller has cleared.
    private fun showOtpScreen(languageIdentifier: String) {
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.loginFragmentContainer, OtpFragment.newInstance(languageIdentifier))
            ?.addToBackStack("GENERIC_BACK_STACK")
            ?.commit()
    }

    // Fills the error panel from the ErrorUI: the logout text appears only when isLogoutBtnVisible
    // is set.
    private fun showLoginError(e: ErrorUI) {
        with(binding) {

            loginErrorLayout.errorLayout.visibility = View.VISIBLE

            loginErrorLayout.logoutTextView.visibility = if (e.isLogoutBtnVisible) View.VISIBLE else View.GONE
            loginErrorLayout.titleTextView.text = e.title
            loginErrorLayout.subtitleTextView.text = e.subtitle

            // With no context the drawable is null and the image is cleared.
            loginErrorLayout.errorImageView.setImageDrawable(context?.getDrawable(e.drawableId))

            loginFormLayout.contentLayout.visibility = View.GONE

            loginToolbar.toolbar.languageImage.visibility = View.GONE
        }
    }

    // The loading state also disables the number field and makes the network action unclickable.
    // The idle state does not re-enable the button directly; it re-runs updateMobileValidity on
    // the current field text.
    private fun setOtpLoading(loading: Boolean) {
        with(binding.loginFormLayout) {
            if (loading) {
                // The label is cleared so the animation can be shown in the button's place.
                otpContinueButton.text = ""
                fromLoaderAnimation.playAnimation()

                fromLoaderAnimation.visibility = View.VISIBLE
                otpContinueButton.isEnabled = false
            } else {
                // The label is restored from textConstantsManager, falling back to the string
                // resource, matching the text that bindTexts sets.
                otpContinueButton.text = textConstantsManager.getText("login_screen_otp_button_title", resources.getString(R.string.login_screen_otp_button))
                fromLoaderAnimation.cancelAnimation()

                fromLoaderAnimation.visibility = View.GONE
                viewModel.updateMobileValidity(otpNumberEdit.text.toString())
            }
            otpNumberEdit.isEnabled = !loading

            xgLoginActionView.isClickable = !loading
        }
    }

    private fun setBindingRootVisible(visibility: Boolean) {
        binding.loginFormLayout.root.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    // The title is written even when show is false, so the old message stays in the view while
    // hidden.
    private fun showOtpError(e: FormErrorUI) {
        with(binding.loginFormLayout) {
            errorText.text = e.title
            errorText.visibility = if (e.show) View.VISIBLE else View.GONE

        }
    }

    private fun showLoginToolbar() {
        binding.loginToolbar.toolbar.languageImage.visibility = View.VISIBLE
        updateLanguageIcon(viewModel.getCurrentLanguage())
    }

    // Only the Greek code selects the Greek icon; any other code, an unknown one included, shows
    // the English icon.
    private fun updateLanguageIcon(language: String) {
        with(binding.loginToolbar.toolbar) {
            if (language == Language.GREEK.code) {
                languageImage.setImageResource(R.drawable.ic_greek_26)
            } else {
                languageImage.setImageResource(R.drawable.ic_english_26)
            }
        }
    }

    private fun bindClickListeners() {
        with(binding.loginFormLayout) {

            otpNumberEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Each edit, including a paste or a deletion, sends the whole current text for
                // validation, not just the changed part.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateMobileValidity(s.toString())
                }
            })

            // The form-start event is tracked before the request is made, so it is sent even if
            // the request later fails.
            otpContinueButton.setOnSafeClick {
                trackOtpFormStart()

                viewModel.requestOtpCode(otpNumberEdit.text.toString())
                it.hideKeyboard()
            }

            // A safe click guards this action too, since it may start a login.
            xgLoginActionView.setOnSafeClick {
                onNetworkAction()
                it.hideKeyboard()
            }

            loginCredentialsButton.setOnSafeClick {
                openCredentialsFragment()
            }

            debugSettingsText.setOnSafeClick {
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(R.id.loginFragmentContainer, DebugSettingsFragment.newInstance())
                    ?.addToBackStack("GENERIC_BACK_STACK")
                    ?.commit()
            }

            debugSettingsText.visibility = View.GONE

            with(binding.loginErrorLayout) {
                errorButton.setOnSafeClick { showCredentialsForm() }
                logoutTextView.setOnSafeClick {
                    viewModel.trackLoginScreen()
                }
            }

            binding.loginToolbar.toolbar.languageImage.setOnSafeClick {
                showLanguageChangeDialog()
            }
        }
    }

    // When connected, networkLogin runs and the method returns. Otherwise a snackbar asks the user
    // to enable mobile data, and nothing is sent.
    private fun onNetworkAction() {
        if (viewModel.isNetworkConnected()) {
            viewModel.networkLogin()
            return
        }

        displayCustomSnackbar(
            binding.root,
            textConstantsManager.getText("login_screen_enable_4g_data", getString(R.string.login_screen_enable_4g_data)) ?: ""
        )
    }

    // Reverses showLoginError: the error panel is hidden and the form content and language icon
    // are shown again.
    private fun showCredentialsForm() {
        with(binding) {
            loginErrorLayout.errorLayout.visibility = View.GONE

            loginFormLayout.contentLayout.visibility = View.VISIBLE
            loginToolbar.toolbar.languageImage.visibility = View.VISIBLE
        }
    }

    // Each text is read from textConstantsManager with a string resource fallback. It runs at
    // setup and again on every rebind, so all texts follow the current language.
    private fun bindTexts() {
        with(binding.loginFormLayout) {
            otpNumberEdit.hint = textConstantsManager.getText("login_screen_otp_number_placeholder", resources.getString(R.string.login_screen_otp_number_placeholder))

            loginTitleText.text = textConstantsManager.getText("login_screen_title", resources.getString(R.string.login_screen_title))
            loginSubtitleText.text = buildSubtitle()

            otpContinueButton.text = textConstantsManager.getText("login_screen_otp_button_title", resources.getString(R.string.login_screen_otp_button))

            xgLoginTitleText.text = textConstantsManager.getText("login_screen_network_action_title", resources.getString(R.string.login_screen_network_action_title))
            xgLoginSubtitleText.text = textConstantsManager.getText("login_screen_network_action_subtitle_enable_network", resources.getString(R.string.login_screen_network_action_subtitle))

            dividerCenter.text = textConstantsManager.getText("login_screen_horizontal_cut_text", resources.getString(R.string.login_screen_divider_text))

            loginCredentialsText.text = textConstantsManager.getText("login_screen_credentials_button_title", resources.getString(R.string.login_screen_credentials_button_title))
        }

        binding.loginErrorLayout.logoutTextView.text = textConstantsManager.getText("login_screen_logout_button", resources.getString(R.string.login_screen_logout_button))
    }

    // A null text becomes an empty string. Without a context the subtitle is returned uncoloured.
    private fun buildSubtitle(): SpannableString {
        val text = textConstantsManager.getText("login_screen_otp_subtitle", resources.getString(R.string.login_screen_subtitle)) ?: ""

        val spannableString = SpannableString(text)
        val context = context ?: return spannableString

        // Colour the four-character "new" tag when the subtitle carries one
        val isNewTag = text.contains("\u039d\u03ad\u03bf!") || text.contains("New!")
        // The span always covers positions 0 to 4, so the tag is coloured only when it starts the
        // subtitle. Because contains found a four-character tag, the text is at least four
        // characters long and the range is valid.
        if (isNewTag) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_login_subtitle_prefix)),
                0,
                4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    private fun openCredentialsFragment() {
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.loginFragmentContainer, CredentialsFragment.newInstance())
            ?.addToBackStack("GENERIC_BACK_STACK")
            ?.commit()
    }

    // Nothing happens when the arguments hold no message, as when newInstance got null.
    private fun readErrorArgument() {
        // Shows the optional error message passed in the arguments
        arguments?.getString(ARG_LOGIN_FRAGMENT_ERROR_MESSAGE)?.let { errorMessage ->
            showOtpError(FormErrorUI(errorMessage))
        }
    }

    // Refreshes the application's volatile data sources first, then sends a page-view event named
    // "Login Screen".
    private fun trackPageView() {
        (activity?.application as CuApplication?)?.let { application ->
            application.setVolatileDataSources()

            val tealiumData: TealiumDataMap
            tealiumData = TealiumDataMap()

            tealiumData.put(
                EventKey.EVENT.toString(),
                EventKey.PAGE_VIEW.toString()
            )

            tealiumData.put(
                PageKey.PAGE_NAME.toString(),
                "Login Screen"
            )

            application.trackPageView(tealiumData)
        }
    }

    // Sends a form-start event for "OTP login form" through the same trackPageView call used for
    // page views.
    private fun trackOtpFormStart() {
        (activity?.application as? CuApplication)?.let { application ->
            application.setVolatileDataSources()

            val tealiumData: TealiumDataMap
            tealiumData = TealiumDataMap()

            tealiumData.put(
                EventKey.EVENT.toString(),
                EventKey.FORM_START.toString()
            )

            tealiumData.put(
                PageKey.FORM_NAME.toString(),
                "OTP login form"
            )

            application.trackPageView(tealiumData)
        }
    }

    // The message template's "__LANGUAGE__" placeholder is replaced with the name of the language
    // returned by toggleLanguage. For example, "Switch to __LANGUAGE__?" with "English" gives
    // "Switch to English?". A null template or name becomes empty, and the button text falls back
    // to "Agree". The result is null when there is no activity.
    private fun showLanguageChangeDialog(): Unit? {
        val switchedLanguageIdentifier = viewModel.toggleLanguage()

        val language =
            if (switchedLanguageIdentifier == Language.GREEK) textConstantsManager.getText("app_language_greek", getString(R.string.change_language_toast_lang_gr))
            else textConstantsManager.getText("app_language_english", getString(R.string.change_language_toast_lang_en))

        val message = (textConstantsManager.getText("language_change_confirmation_toast_title", getString(R.string.change_language_toast_text)) ?: "")
            .replace("__LANGUAGE__", language ?: "")
        val buttonText = textConstantsManager.getText("language_change_confirmation_toast_button_title", "Agree")

        return activity?.let { activity ->
            displayCustomSnackbar(
                binding.loginScrollView,
                message,
                true,
                buttonText ?: "",
                ContextCompat.getColor(activity, R.color.change_language_button_txt),
                {},
                { _, _ -> },
                {
                    viewModel.updateLanguage(viewModel.getCurrentLanguage(), viewModel.toggleLanguage().code)
                }
            )
        }
    }

    companion object {
        private const val ARG_LOGIN_FRAGMENT_ERROR_MESSAGE = "ARG_LOGIN_FRAGMENT_ERROR_MESSAGE"
        /**
         * A null message adds no key, but an arguments Bundle is always set, so readErrorArgument
         * finds no message and shows nothing.
         */
        fun newInstance(errorMessage: String?): LoginFragment {
            val fragment = LoginFragment()
            val arguments = Bundle()

            errorMessage?.let {
                arguments.putString(ARG_LOGIN_FRAGMENT_ERROR_MESSAGE, errorMessage)
            }

            fragment.arguments = arguments

            return fragment
        }
    }
}
