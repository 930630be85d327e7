/*
 * Shows a dialog where the user signs in to a different account, checks the typed credentials
 * locally, and passes them to SwitchAccountViewModel. Two flags stored in the arguments by
 * newInstance choose the subtitle text and whether the top-up tab is selected after a switch.
 * Three LiveData streams from the view model drive the screen: a loading state that locks the
 * form, an error line, and a one-shot account-changed event. That event makes the dialog ask the
 * activity-scoped dashboard, burger menu, bundles and top-up view models to reload, post a
 * DisplayMsisdnEvent and close. Every label is looked up through textConstantManager, with a
 * string resource as the fallback.
 */
package gr.fenvomex.vodafone.ui.activity.home.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.obredor.network.connectivity.Connectivity
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.storage.cu.TextConstantsManagerCU
import dagger.android.support.DaggerDialogFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.common.events.DisplayMsisdnEvent
import gr.fenvomex.vodafone.extensions.hideKeyboard
import gr.fenvomex.vodafone.ui.activity.content.WebViewActivity
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuViewModel
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_switch_acount.*
import org.greenrobot.eventbus.EventBus

class SwitchAccountDialogFragment : DaggerDialogFragment() {

    /**
     * Created in onViewCreated, so observeViewModel and the click listeners can only run after
     * that assignment.
     */
    private lateinit var viewModel: SwitchAccountViewModel

    @Inject
    lateinit var textConstantManager: TextConstantsManagerCU

    @Inject
    lateinit var profileStorageManagerCU: ProfileStorageManagerCU

    @Inject
    lateinit var connectivity: Connectivity

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Both flags stay false unless the arguments set them, because Bundle.getBoolean returns false
     * for a missing key.
     */
    private var useTopUpSubtitle = false
    private var redirectToTopUp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it is called in onCreate and
        // not later.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_switch_acount, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the arguments must be read before initTextConstants picks the subtitle,
        // and viewModel must exist before the observers and listeners use it.
        getArgumentsData()
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SwitchAccountViewModel::class.java)
        observeViewModel()
        initTextConstants()
        initListeners()
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart because the dialog and its window exist by then;
        // each call is skipped if either is null.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogTheme
        // Full screen width with the height of the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // The background drawable is only set while the fragment is attached to an activity.
        activity?.let { safeActivity ->
            dialog?.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    safeActivity,
                    R.drawable.bg_dialog_switch_acount
                )
            )
        }
    }

    private fun getArgumentsData() {
        arguments?.let {
            // redirectToTopUp is read from the reload-bundles key; it only affects refreshTopUp.
            redirectToTopUp = it.getBoolean(ARGUMENT_RELOAD_BUNDLES)
            useTopUpSubtitle = it.getBoolean(ARGUMENT_USE_ALTERNATIVE_SUBTITLE)
        }
    }

    private fun initTextConstants() {
        loginTitleTextView.text = textConstantManager.getText("login_screen_title", resources.getString(R.string.login_screen_title))

        // With useTopUpSubtitle true the top-up widget description is shown; otherwise the normal
        // login subtitle, e.g. newInstance() gives the normal one.
        loginSubtitleTextView.text =
            if(useTopUpSubtitle) textConstantManager.getText("login_topup_online_widget_description",
            resources.getString(R.string.login_topup_online_widget_description)
        ) else textConstantManager.getText("login_screen_subtitle",
            resources.getString(R.string.login_screen_subtitle)
        )

        usernameTextInputEditText.hint =
            textConstantManager.getText("login_screen_username_placeholder", resources.getString(R.string.login_screen_username_placeholder))

        passwordTextInputEditText.hint =
            textConstantManager.getText("login_screen_password_placeholder", resources.getString(R.string.login_screen_password_placeholder))

        forgotUsernameTextView.text =
            textConstantManager.getText("login_screen_forgot_username_button_title", resources.getString(R.string.login_screen_forgot_username))

        forgotPasswordTextView.text =
            textConstantManager.getText("login_screen_forgot_password_button_title", resources.getString(R.string.login_screen_forgot_password))

        loginButton.text =
            textConstantManager.getText("login_screen_login_button_title", resources.getString(R.string.login_screen_login_button))

        registerLoginActionView.findViewById<TextView>(R.id.titleTextView).text =
            textConstantManager.getText("login_screen_register_action_title", resources.getString(R.string.login_screen_register_action_title))

        registerLoginActionView.findViewById<TextView>(R.id.subtitleTextView).text =
            textConstantManager.getText("login_screen_register_action_subtitle", resources.getString(R.string.login_screen_register_action_subtitle))

    }

    private fun initListeners() {
        loginButton.setOnClickListener {
            // Both fields are trimmed, so "  bob " is sent and compared as "bob".
            val userNameEntry = usernameTextInputEditText.text.toString().trim()
            val passwordEntry = passwordTextInputEditText.text.toString().trim()

            // A field holding only spaces counts as empty here, because isBlank runs on the
            // trimmed text.
            if (userNameEntry.isBlank() || passwordEntry.isBlank()) {
                // If getText returns null, the error line is set to an empty string but still made
                // visible.
                val errorMessage = textConstantManager.getText(
                    "login_screen_username_password_empty_error",
                    getString(R.string.login_screen_empty_username)
                ) ?: ""

                viewModel.showFormErrorUI(errorMessage, true)
                it.hideKeyboard()
                return@setOnClickListener

            } else {
                // Exact, case-sensitive match against the stored user name; "Bob" and "bob" are
                // treated as different accounts.
                if (userNameEntry == profileStorageManagerCU.userName) {

                    val errorMessage = textConstantManager.getText(
                        "dialog_switch_account_already_logged_In",
                        getString(R.string.dialog_switch_account_already_logged_In)
                    ) ?: ""

                    viewModel.showFormErrorUI(errorMessage, true)
                    it.hideKeyboard()

                    return@setOnClickListener
                }
                // Nothing is returned here; the result comes back through showFormLoader,
                // showFormErrorUI and accountChanged.
                viewModel.switchAccount(userNameEntry, passwordEntry)
                it.hideKeyboard()
            }
        }

        registerLoginActionView.setOnClickListener {
            // When offline, the tap is ignored without any message.
            if (!connectivity.isConnected()) {
                return@setOnClickListener
            }
            activity?.let { fragmentActivity ->
                val intent = Intent(fragmentActivity, WebViewActivity::class.java)
                val webViewBundle = Bundle()
                // The extra keys are taken from string resources, so WebViewActivity must read
                // them with the same resource names.
                webViewBundle.putString(getString(R.string.bundle_content), profileStorageManagerCU.registrationUrl)
                webViewBundle.putString(getString(R.string.bundle_content_title), textConstantManager
                    .getText("Prelogin_Registration_Label", resources.getString(R.string.welcome_screen_register_button_text)))
                webViewBundle.putString(getString(R.string.bundle_content_screen_name), resources.getString(R.string.screen_name_register))
                webViewBundle.putBoolean(getString(R.string.bundle_web_view_fade_out_anim), true)
                intent.putExtras(webViewBundle)
                startActivity(intent)
                fragmentActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        forgotUsernameTextView.setOnClickListener {
            if (!connectivity.isConnected()) {
                return@setOnClickListener
            }
            activity?.let {
                val intent = Intent(it, WebViewActivity::class.java)
                val webViewBundle = Bundle()
                webViewBundle.putString(getString(R.string.bundle_content), profileStorageManagerCU.forgotUsernameUrl)
                webViewBundle.putString(getString(R.string.bundle_content_title), textConstantManager
                    .getText("Prelogin_Forgot_Username_Title", resources.getString(R.string.login_screen_forgot_username_text)))
                webViewBundle.putString(getString(R.string.bundle_content_screen_name), resources.getString(R.string.screen_name_forgot_username))
                webViewBundle.putBoolean(getString(R.string.bundle_web_view_fade_out_anim), true)
                intent.putExtras(webViewBundle)
                startActivity(intent)
                it.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        forgotPasswordTextView.setOnClickListener {
            if (!connectivity.isConnected()) {
                return@setOnClickListener
            }
            activity?.let {
                val intent = Intent(it, WebViewActivity::class.java)
                val webViewBundle = Bundle()
                webViewBundle.putString(getString(R.string.bundle_content), profileStorageManagerCU.forgotPasswordUrl)
                webViewBundle.putString(getString(R.string.bundle_content_title), textConstantManager
                    .getText("Prelogin_Forgot_Password_Title", resources.getString(R.string.login_screen_forgot_password_text)))
                webViewBundle.putString(getString(R.string.bundle_content_screen_name), resources.getString(R.string.screen_name_forgot_password))
                webViewBundle.putBoolean(getString(R.string.bundle_web_view_fade_out_anim), true)
                intent.putExtras(webViewBundle)
                startActivity(intent)
                it.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        // The close icon is disabled while loading, so the dialog cannot be dismissed through it
        // mid-request.
        switchAccountExitImageView.setOnClickListener {
            dismiss()
        }
    }

    private fun observeViewModel() {
        // true locks the whole form and starts the animation; false restores the label and unlocks
        // everything, so the two branches must stay symmetric when controls are added.
        viewModel.showFormLoader.observe(this, {
            if (it) {

                // The label is cleared while the animation plays on the disabled button.
                loginButton.text = ""
                loginButton.isEnabled = false

                fromLoaderLottie.playAnimation()
                switchAccountExitImageView.isEnabled = false
                usernameTextInputEditText.isEnabled = false
                passwordTextInputEditText.isEnabled = false
                registerLoginActionView.isClickable = false
                forgotUsernameTextView.isClickable = false
                forgotPasswordTextView.isClickable = false

                fromLoaderLottie.visibility = View.VISIBLE
            } else {

                // Restores the same text that initTextConstants set, since the loading branch
                // erased it.
                loginButton.text = textConstantManager.getText(
                    "login_screen_login_button_title",
                    resources.getString(R.string.login_screen_login_button)
                )

                fromLoaderLottie.cancelAnimation()
                loginButton.isEnabled = true
                switchAccountExitImageView.isEnabled = true
                usernameTextInputEditText.isEnabled = true
                passwordTextInputEditText.isEnabled = true
                registerLoginActionView.isClickable = true
                forgotUsernameTextView.isClickable = true
                forgotPasswordTextView.isClickable = true

                fromLoaderLottie.visibility = View.GONE
            }
        })

        // The error line shows ui.title and is visible or gone according to ui.show.
        viewModel.showFormErrorUI.observe(this, { ui ->
            errorTextView.text = ui.title
            errorTextView.visibility = if (ui.show) View.VISIBLE else View.GONE
        })

        // The block runs only when getContentIfNotHandled returns non-null content.
        viewModel.accountChanged.observe(this, { event ->
            event.getContentIfNotHandled()?.let {
                // All refreshes are started before dismiss, which comes last.
                refreshDashboard()
                refreshBurgerMenu()
                refreshBundles()
                refreshTopUp()
                displayMsisdn()
                dismiss()
            }
        })
    }

    /**
     * Scoping the provider to the activity returns the view model instances that the activity's
     * other screens share; if the fragment is detached, nothing is reloaded and the result is
     * null.
     */
    private fun refreshDashboard() = activity?.let {
        ViewModelProviders.of(it, viewModelFactory).get(DashboardViewModel::class.java)
            .getBalanceAndModules()
    }

    private fun refreshBundles() = activity?.let {
        ViewModelProviders.of(it, viewModelFactory).get(BundlesViewModel::class.java)
            .loadCategoriesAndBalance()
    }

    private fun refreshTopUp() = activity?.let {
        // The host activity must be a HomeActivity, or the cast throws; tab index 2 is selected
        // only when the dialog was created with reloadBundles true.
        if (redirectToTopUp && activity != null) {
            (activity as HomeActivity).selectTab(2)
        }
        ViewModelProviders.of(it, viewModelFactory).get(TopUpViewModel::class.java)
            .loadTopUpInfoResponse()
    }

    private fun refreshBurgerMenu() = activity?.let {
        ViewModelProviders.of(it, viewModelFactory).get(BurgerMenuViewModel::class.java)
            .loadBurgerMenu()
    }

    private fun displayMsisdn() {
        // Subscribers registered on this EventBus receive the event; the dialog does not wait for
        // them.
        eventBus.post(DisplayMsisdnEvent())
    }

    companion object {

        /**
         * Private keys, so the flags can only be set through the newInstance overloads below.
         */
        private const val ARGUMENT_RELOAD_BUNDLES = "argument_reload_bundles"
        private const val ARGUMENT_USE_ALTERNATIVE_SUBTITLE = "argument_use_alternative_subtitle"

        /**
         * This overload never stores the reload key, so after a switch the tab selection in
         * refreshTopUp does not happen.
         */
        fun newInstance(useTopUpSubtitle: Boolean = false) = SwitchAccountDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARGUMENT_USE_ALTERNATIVE_SUBTITLE, useTopUpSubtitle)
            }
        }

        /**
         * Sets both flags explicitly; reloadBundles becomes redirectToTopUp.
         */
        fun newInstance(reloadBundles: Boolean, useTopUpSubtitle: Boolean) =
            SwitchAccountDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGUMENT_RELOAD_BUNDLES, reloadBundles)
                    putBoolean(ARGUMENT_USE_ALTERNATIVE_SUBTITLE, useTopUpSubtitle)
                }
            }
    }
}
