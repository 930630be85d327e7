/*
 * Runs a login screen that reads a username and password from two inputs, sends every edit to
 * CredentialsViewModel for validation and submits trimmed values when the login button is tapped.
 * The fragment observes several view model LiveData streams. They toggle a loading state, show
 * inline form errors, swap between the form and a full error layout, and react to one-shot
 * navigation, session-expired and forced-update events. The register and forgot links open a web
 * view activity only when the view model reports a connection; otherwise an inline error is shown
 * instead. The viewModel is created in initViews, so every observer and listener relies on that
 * call having run first.
 */
package credentials

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingFragment2
import app.extensions.setGone
import app.extensions.hideKeyboard
import app.extensions.setOnSafeClick
import app.extensions.setVisible
import app.extensions.visibleIf
import error.ErrorUI
import error.FormErrorUI
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey
import gr.fenvomex.vodafone.ui.activity.content.WebViewActivity
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.activity.terms.TermsActivity
import kotlinx.coroutines.Job
import navigation.NavigationTarget
import app.update.UpdateDialogFragment
import ui.binding.CredentialsBinding

class CredentialsFragment : BaseBindingFragment2<CredentialsBinding>(CredentialsBinding::inflate) {

    companion object {
        fun newInstance(): CredentialsFragment = CredentialsFragment()
    }

    /**
     * The view comes from the binding inflate function handed to the superclass, so no layout
     * resource id is given here.
     */
    override val layoutResId = View.NO_ID
    /**
     * Reading this before initViews assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CredentialsViewModel

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)[CredentialsViewModel::class.java]
    }

    override fun observeData() {
        viewModel.loaderData.observe(this) { isLoading ->
            setLoginInProgress(isLoading)
        }

        viewModel.formStateData.observe(this) { errorUI ->
            showError(errorUI)
        }

        // setProgressVisible(!show) hides the whole form root while the error header is up, and
        // shows it again when show is false.
        viewModel.errorData.observe(this) { errorUI ->
            setProgressVisible(!errorUI.show)
            if (errorUI.show) {
                showHeader(errorUI)
            } else {
                showLoginForm()
            }
        }

        // Each event is wrapped so getContentIfNotHandled returns its content only once. A
        // redelivery to a new observer yields null and is ignored, so the same screen is not
        // opened twice.
        viewModel.navigationEventsLiveData.observe(this) { navigationEvent ->
            navigationEvent.getContentIfNotHandled()?.let { destination ->
                openScreen(destination)
            }
        }

        viewModel.flagEventsLiveData.observe(this) { flagEvent ->
            flagEvent.getContentIfNotHandled()?.let {
                // Falls back to an empty string when the text lookup returns null, so showToast
                // always receives a non-null value.
                showToast(
                    textConstantsManager.getTextOrDefault(
                        "splash_error_session_expired",
                        getString(R.string.login_screen_session_expired)
                    ) ?: ""
                )
            }
        }

        viewModel.forceUpdateEventsLiveData.observe(this) { forceUpdateEvent ->
            forceUpdateEvent.getContentIfNotHandled()?.let { updateInfo ->
                activity?.let {
                    // This only happens when the fragment is attached. Without an activity the
                    // update event is consumed and dropped.
                    UpdateDialogFragment.newInstance(updateInfo).show(it.supportFragmentManager, "ForceUpdateDialog")
                }
            }
        }
        // setLoginInProgress also writes loginButton.isEnabled. Whichever runs last wins, so the
        // button is enabled when loading ends until the next validity value arrives.
        viewModel.formValidityLiveData.observe(viewLifecycleOwner) { isFormValid ->
            binding.credentialsFormLayout.loginButton.isEnabled = isFormValid
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts are bound before listeners, so hints and labels are set before any watcher can
        // fire.
        setupViews()
        trackPageView()
    }

    protected fun setupViews() {
        bindTexts()
        bindListeners()
    }

    private fun bindListeners() {
        binding.credentialsFormLayout.loginButton.setOnClickListener {
            submitCredentials()
            it.hideKeyboard()
        }
        binding.credentialsFormLayout.registerAccountText.setOnClickListener { startRegistration() }
        binding.credentialsFormLayout.forgotUsernameText.setOnClickListener { recoverUsername() }
        binding.credentialsFormLayout.forgotPasswordText.setOnClickListener { resetPassword() }

        // Each watcher reads the other field as well, so the view model always receives the
        // current pair, untrimmed, on every keystroke in either input.
        binding.credentialsFormLayout.usernameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun afterTextChanged(editable: Editable?) {
                viewModel.onCredentialsChanged(
                    editable.toString(),
                    binding.credentialsFormLayout.passwordInput.text.toString()
                )
            }
        })


        binding.credentialsFormLayout.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val passwordText = editable.toString()
                viewModel.onCredentialsChanged(binding.credentialsFormLayout.usernameInput.text.toString(), passwordText)
            }
        })

        // The retry button only swaps the error layout back to the form; it does not ask the view
        // model to reload anything.
        binding.credentialsErrorLayout.errorButton.setOnClickListener { showLoginForm() }

        binding.credentialsErrorLayout.logoutTextView.setOnClickListener {
            viewModel.onScreenViewed()
        }

        binding.toolbar.backArrowImageView.setOnSafeClick {
            popBackStackIfNeeded()
        }
    }

    /**
     * Every label comes from textConstantsManager by key, with the string resource as the default
     * when the key has no value.
     */
    private fun bindTexts() {
        binding.credentialsFormLayout.titleText.text =
            textConstantsManager.getTextOrDefault("login_screen_title", getString(R.string.login_screen_title))
        binding.credentialsFormLayout.subtitleText.text =
            textConstantsManager.getTextOrDefault("login_screen_subtitle", getString(R.string.login_screen_subtitle))

        binding.credentialsFormLayout.usernameInput.hint = textConstantsManager.getTextOrDefault(
            "login_screen_username_placeholder",
            getString(R.string.login_screen_username_placeholder)
        )

        binding.credentialsFormLayout.passwordInput.hint = textConstantsManager.getTextOrDefault(
            "login_screen_password_placeholder",
            getString(R.string.login_screen_password_placeholder)
        )

        binding.credentialsFormLayout.forgotUsernameText.text = textConstantsManager.getTextOrDefault(
            "login_screen_forgot_username_button_title",
            getString(R.string.login_screen_forgot_username)
        )

        binding.credentialsFormLayout.forgotPasswordText.text = textConstantsManager.getTextOrDefault(
            "login_screen_forgot_password_button_title",
            getString(R.string.login_screen_forgot_password)
        )

        binding.credentialsFormLayout.loginButton.text = textConstantsManager.getTextOrDefault(
            "login_screen_login_button_title",
            getString(R.string.login_screen_login_button)
        )

        // The register link is wrapped in u tags and parsed as HTML, so it shows underlined.
        binding.credentialsFormLayout.registerAccountText.text = underlineText(
            textConstantsManager.getTextOrDefault(
                "credentials_screen_register_text",
                getString(R.string.credentials_screen_register_text)
            )
        )

        binding.credentialsErrorLayout.logoutTextView.text = textConstantsManager.getTextOrDefault(
            "login_screen_logout_button",
            getString(R.string.login_screen_logout_button)
        )
    }

    /**
     * Surrounding whitespace is trimmed here, unlike the raw text sent on each edit. The returned
     * Job is not used by the click handler.
     */
    private fun submitCredentials(): Job {
        val inputFormLayout = binding.credentialsFormLayout
        val username = inputFormLayout.usernameInput.text.toString().trim()
        val password = inputFormLayout.passwordInput.text.toString().trim()
        return viewModel.credentialsLogin(
            username,
            password
        )
    }

    /**
     * All three link handlers share this guard. Offline, they put the view model's
     * saved-credentials label into the inline error and skip opening the web view.
     */
    private fun recoverUsername() {
        if (!viewModel.isConnected()) {
            showError(FormErrorUI(viewModel.getSavedCredentialsLabel(), true))
            return
        }
        openWebView(
            viewModel.getStoredPassword(),
            textConstantsManager.getTextOrDefault(
                "Prelogin_Forgot_Username_Title",
                getString(R.string.login_screen_forgot_username_text)
            ),
            getString(R.string.screen_name_forgot_username)
        )
    }

    private fun resetPassword() {
        if (!viewModel.isConnected()) {
            showError(FormErrorUI(viewModel.getSavedCredentialsLabel(), true))
            return
        }
        openWebView(
            viewModel.getStoredUsername(),
            textConstantsManager.getTextOrDefault(
                "Prelogin_Forgot_Password_Title",
                getString(R.string.login_screen_forgot_password_text)
            ),
            getString(R.string.screen_name_forgot_password)
        )
    }

    private fun startRegistration() {
        if (!viewModel.isConnected()) {
            showError(FormErrorUI(viewModel.getSavedCredentialsLabel(), true))
            return
        }
        openWebView(
            viewModel.storedProfileName,
            textConstantsManager.getTextOrDefault(
                "Prelogin_Registration_Label",
                getString(R.string.welcome_screen_register_button_text)
            ),
            getString(R.string.screen_name_register)
        )
    }

    /**
     * The button text is cleared so the loader animation shows in its place. When loading stops,
     * the label is read again from the text constants rather than restored from a saved copy.
     */
    private fun setLoginInProgress(isLoading: Boolean) {
        if (isLoading) {
            binding.credentialsFormLayout.loginButton.text = ""
            binding.credentialsFormLayout.loaderLottie.playAnimation()
            binding.credentialsFormLayout.loaderLottie.setVisible()
        } else {
            binding.credentialsFormLayout.loginButton.text = textConstantsManager.getTextOrDefault(
                "login_screen_login_button_title",
                getString(R.string.login_screen_login_button)
            )
            binding.credentialsFormLayout.loaderLottie.cancelAnimation()
            binding.credentialsFormLayout.loaderLottie.setGone()
        }

        // While loading, the inputs and button are disabled and the three links stop taking
        // clicks, so the credentials cannot change mid-request.
        binding.credentialsFormLayout.loginButton.isEnabled = !isLoading
        binding.credentialsFormLayout.usernameInput.isEnabled = !isLoading
        binding.credentialsFormLayout.passwordInput.isEnabled = !isLoading
        binding.credentialsFormLayout.registerAccountText.isClickable = !isLoading
        binding.credentialsFormLayout.forgotUsernameText.isClickable = !isLoading
        binding.credentialsFormLayout.forgotPasswordText.isClickable = !isLoading
    }

    /**
     * The message text is set even when show is false; only visibility depends on the flag.
     */
    private fun showError(errorUI: FormErrorUI) {
        with(binding.credentialsFormLayout.errorText) {
            text = errorUI.title
            visibleIf(errorUI.show)
        }
    }

    /**
     * If the fragment has no context, getDrawable is not called and the image is cleared with
     * null.
     */
    private fun showHeader(errorUI: ErrorUI) {
        binding.credentialsErrorLayout.errorLayout.setVisible()

        binding.credentialsErrorLayout.logoutTextView.visibleIf(errorUI.isLogoutBtnVisible)
        binding.credentialsErrorLayout.titleTextView.text = errorUI.title
        binding.credentialsErrorLayout.subtitleTextView.text = errorUI.subtitle
        binding.credentialsErrorLayout.errorImageView.setImageDrawable(
            context?.getDrawable(
                errorUI.drawableId
            )
        )
        // The form content is hidden so only the error header remains on screen.
        binding.credentialsFormLayout.contentLayout.setGone()
    }

    private fun showLoginForm() {
        binding.credentialsErrorLayout.errorLayout.setGone()
        binding.credentialsFormLayout.contentLayout.setVisible()
    }

    /**
     * For example, "Register" becomes "<u>Register</u>", which fromHtml turns into a Spanned whose
     * whole text is underlined.
     */
    private fun underlineText(text: String?): Spanned {
        val underlinedText = "<u>$text</u>"
        return HtmlCompat.fromHtml(underlinedText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Nothing happens when the fragment is detached. Targets other than the two handled ones are
     * ignored.
     */
    private fun openScreen(navigationTarget: NavigationTarget) {
        activity?.let {
            when (navigationTarget) {
                NavigationTarget.TermsActivity -> {
                    val intent = Intent(it, TermsActivity::class.java)
                    it.startActivity(intent)
                    // Finishing the host activity keeps back navigation from returning to this
                    // screen.
                    it.finish()
                }
                NavigationTarget.HomeActivity -> {
                    val intent = Intent(it, HomeActivity::class.java)
                    // The extra is keyed by a string resource and set to false.
                    intent.putExtra(it.getString(R.string.bundle_home_screen_is_active), false)
                    it.startActivity(intent)
                    it.finish()
                    // Called after finish so the switch to the home screen fades instead of using
                    // the default transition.
                    it.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * The url, title and screen name go into extras under keys read from string resources, so
     * WebViewActivity must read the same resource keys.
     */
    private fun openWebView(url: String?, title: String?, screenName: String) {
        val intent = Intent(activity, WebViewActivity::class.java)
        val bundle = Bundle().also { bundle ->
            bundle.putString(getString(R.string.bundle_content), url)
            bundle.putString(getString(R.string.bundle_content_title), title)
            bundle.putString(getString(R.string.bundle_content_screen_name), screenName)
        }

        intent.putExtras(bundle)
        startActivity(intent)
        // Skipped when detached, so no custom slide animation is applied then.
        activity?.overridePendingTransition(R.anim.animation_slide_in_right, R.anim.animation_slide_out_left)
    }

    /**
     * The page view is sent only when the application object is a CuApplication. Volatile data
     * sources are set right before the event map is sent.
     */
    private fun trackPageView() {
        (activity?.application as? CuApplication)?.run {
            setVolatileDataSources()
            trackPageView(TealiumDataMap().also { data ->
                data[EventKey.EVENT.toString()] = EventKey.PAGE_VIEW.toString()
                data[PageKey.PAGE_NAME.toString()] = "Credentials Screen"
            })
        }
    }

    /**
     * This toggles the whole credentials form root, not a separate progress view.
     */
    private fun setProgressVisible(visible: Boolean) {
        binding.credentialsFormLayout.root.visibleIf(visible)
    }
}
