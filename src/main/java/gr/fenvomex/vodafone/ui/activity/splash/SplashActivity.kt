/*
 * Runs the launch screen: it forwards any deep link, starts a login through SplashViewModel and
 * turns the view model's LiveData into screen changes. The view model's loader, error and event
 * streams drive the looping Lottie loader, a full-screen error panel, toasts, dialogs and moves to
 * the home, terms or login screen. Each screen move finishes this activity so it does not stay in
 * the back stack. A second copy of the activity that is not the task root only forwards the deep
 * link and closes.
 */
package gr.fenvomex.vodafone.ui.activity.splash

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import ui.binding.ActivitySplashBinding
import connectivity.ConnectivityChecker
import app.deeplink.DeepLinkData
import com.afollestad.materialdialogs.MaterialDialog
import error.ErrorUI
import org.greenrobot.eventbus.EventBus
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.activity.login.LoginActivity
import gr.fenvomex.vodafone.ui.activity.terms.TermsActivity
import javax.inject.Inject
import navigation.NavigationTarget
import app.settings.TextProvider
import ui.splash.SplashViewModel
import app.update.UpdateDialogFragment

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var textConstantManager: TextProvider
    @Inject
    lateinit var trackingManager: ConnectivityChecker
    @Inject
    lateinit var eventBus: EventBus

    private lateinit var binding: ActivitySplashBinding
    /**
     * Assigned in initViews; it must be set before onCreate calls login, or the lateinit access
     * throws.
     */
    private lateinit var viewModel: SplashViewModel

    /**
     * Time of the previous back press. It starts at 0, so the first press shows the hint toast
     * instead of exiting.
     */
    private var lastBackPressTime: Long = 0

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLogoutButtonText()

        // Runs before the task-root check, so even a copy that finishes at once still hands its
        // deep link on.
        handleDeepLink()

        // When another task already holds this app, this copy closes without logging in or
        // tracking; the sticky event carries the link across.
        if (!isTaskRoot) {
            finish()
            return
        }

        viewModel.login()
        setupListeners()
        trackScreenView()
    }

    //region Deep Link
    private fun handleDeepLink() {
        intent?.data?.let { uri ->
            Log.i(TAG, "Deep Linking -> URI: $uri")
            // Sticky, so the home screen that the splash opens later still receives it.
            eventBus.postSticky(
                DeepLinkData(uri),
            )
        }
    }
    //endregion

    //region UI
    private fun setupListeners() = binding.apply {
        fullScreenError.errorButton.setOnClickListener(::onRetryClicked)
        fullScreenError.logoutTextView.setOnClickListener(::onLogoutClicked)

        // Once the animation has played through, each repeat starts from the "cut" marker instead
        // of frame 0. Lottie throws if the marker is missing, so the failure is only logged and
        // the full loop keeps playing.
        loaderLottie.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    try {
                        binding.loaderLottie.setMinFrame("cut")
                    } catch (exception: Exception) {
                        Log.e(TAG, exception.message, exception)
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    // not needed for this case
                }

                override fun onAnimationCancel(animation: Animator) {
                    // not needed for this case
                }

                override fun onAnimationStart(animation: Animator) {
                    // not needed for this case
                }
            },
        )
    }

    private fun onRetryClicked(view: View) {
        viewModel.login()
    }

    private fun onLogoutClicked(view: View) {
        viewModel.logout(true)
    }

    /**
     * Uses the text provider's value for this key, with the bundled string resource as the
     * default.
     */
    private fun setLogoutButtonText() {
        binding.fullScreenError.logoutTextView.text =
            textConstantManager.getText(
                "login_screen_logout_button",
                resources.getString(R.string.login_screen_logout_button),
            )
    }
    //endregion

    //region Splash Error
    private fun hideSplashProgress() = with(binding) {
        // Despite the method name, this hides the error panel; it is used when the view model
        // reports an error with show set to false.
        fullScreenError.errorLayout.visibility = View.GONE
    }
    //endregion

    //region Animation
    private fun resetAnimation() = binding.apply {
        // Freezes the loader on the "cut" marker frame before leaving the screen. If the marker is
        // missing, the exception is logged and the frame is left where it paused.
        loaderLottie.pauseAnimation()

        try {
            loaderLottie.setMinFrame("cut")
        } catch (exception: Exception) {
            Log.e(TAG, exception.message, exception)
            return@apply
        }

        loaderLottie.frame = loaderLottie.minFrame.toInt()
    }
    //endregion

    //region Navigation
    fun navigateTo(activity: NavigationTarget) {
        resetAnimation()

        // Only the home and terms targets move anywhere; any other target leaves the user here,
        // with the animation already paused.
        when (activity) {
            NavigationTarget.HomeActivity -> openHomeScreen()
            NavigationTarget.TermsActivity -> openTermsScreen()
            else -> Unit
        }
    }

    private fun openHomeScreen() {
        val i = Intent(this, HomeActivity::class.java)
        // The flag under this resource key is set to false when arriving from the splash.
        i.putExtra(getString(R.string.bundle_home_screen_is_active), false)
        startActivity(i)
        finish()
        // Called after startActivity and finish so the switch fades instead of using the default
        // transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun openLoginScreen(errorMessage: String) {
        val intent = Intent(this, LoginActivity::class.java)

        // An empty message adds no extra, so LoginActivity sees no error argument at all.
        if (errorMessage.isNotEmpty()) {
            intent.putExtra("ARG_LOGIN_ACTIVITY_ERROR_MESSAGE", errorMessage)
        }

        startActivity(intent)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun openTermsScreen() {
        startActivity(Intent(this, TermsActivity::class.java))
        finish()
    }
    //endregion

    //region Tracking
    private fun trackScreenView() {
        (application as CuApplication?)?.apply {
            // Refreshes the shared data sources before sending a page view for "Splash Screen".
            setVolatileDataSources()

            val dataMap = TealiumDataMap().apply {
                this[TealiumHelper.EventKey.EVENT.toString()] =
                    TealiumHelper.EventKey.PAGE_VIEW.toString()
                this[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Splash Screen"
            }
            trackPageView(dataMap)

            if (viewModel.isRooted()) {
                val jailBreakEventData = TealiumDataMap().apply {
                    // For a rooted device, the event key holds a one-item list, while the value
                    // and label carry the plain string.
                    this[TealiumHelper.EventKey.EVENT.toString()] = arrayOf(
                        TealiumHelper.EventKey.ROOTED_DEVICE.toString(),
                    ).toList()
                    this[TealiumHelper.EventKey.EVENT_VALUE.toString()] =
                        TealiumHelper.EventKey.ROOTED_DEVICE.toString()
                    this[TealiumHelper.EventKey.EVENT_LABEL.toString()] =
                        TealiumHelper.EventKey.ROOTED_DEVICE.toString()
                }
                trackEvent2(jailBreakEventData)
            }
        }
    }
    //endregion

    //region Error
    private fun showFullScreenError(error: ErrorUI) = binding.fullScreenError.apply {
        errorLayout.visibility = View.VISIBLE
        // A false isLogoutBtnVisible makes takeIf return null, so the elvis gives GONE.
        logoutTextView.visibility = View.VISIBLE.takeIf { error.isLogoutBtnVisible } ?: View.GONE
        titleTextView.text = error.title
        subtitleTextView.text = error.subtitle
        errorImageView.setImageDrawable(getDrawable(error.drawableId))
    }
    //endregion

    //region Loader
    private fun showAnimationView() = binding.apply {
        loaderLottie.visibility = View.VISIBLE
        loaderLottie.playAnimation()
    }

    private fun hideAnimationView() = binding.apply {
        loaderLottie.visibility = View.GONE
        loaderLottie.cancelAnimation()
    }
    //endregion

    //region Observers
    override fun initObservers() {
        // true shows the loader and plays it; false hides it and cancels it.
        viewModel.loaderData.observe(this) { showAnimation ->
            if (showAnimation) showAnimationView() else hideAnimationView()
        }

        viewModel.errorData.observe(this) { errorUI: ErrorUI ->
            if (errorUI.show) {
                showFullScreenError(errorUI)
            } else {
                hideSplashProgress()
            }
        }

        // Navigates only when getContentIfNotHandled returns content; a null result does nothing.
        viewModel.navigationEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { navigateTo(it) }
        }

        // The content is the error text passed on to the login screen; an empty string opens the
        // login screen without one.
        viewModel.messageEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { openLoginScreen(errorMessage = it) }
        }

        viewModel.forceUpdateEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                UpdateDialogFragment.newInstance(it).show(supportFragmentManager, "ForceUpdateDialog")
            }
        }

        // The boolean itself is ignored; any new content shows the session-expired toast, using an
        // empty string if the provider returns null.
        viewModel.booleanEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                val defaultTextMsg = getString(R.string.login_screen_session_expired)
                showLongToast(
                    textConstantManager.getText("splash_error_session_expired", defaultTextMsg) ?: ""
                )
            }
        }

        viewModel.unitEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                // The rooted-device dialog cannot be dismissed; its positive button closes the
                // activity.
                MaterialDialog(this)
                    .title(R.string.splash_rooted_devices)
                    .message(R.string.splash_rooted_devices_description)
                    .cancelable(false)
                    .positiveButton { finish() }
                    .show()
            }
        }
    }
    //endregion

    override fun onBackPressed() {
        // Exits only if the previous press was under 2000 ms ago. For example, presses at 10000
        // and 11500 exit, since 12000 > 11500, but a second press at 12500 only shows the toast
        // again.
        if (lastBackPressTime + DOUBLE_BACK_PRESS_DELTA_MILLIS > System.currentTimeMillis()) {
            super.onBackPressed()
            finish()
        } else {
            showShortToast(
                textConstantManager.getText(
                    "login_screen_double_back_text",
                    resources.getString(R.string.login_screen_double_back_text),
                ) ?: "",
            )
        }
        // Stored after both branches, so each press restarts the 2000 ms window.
        lastBackPressTime = System.currentTimeMillis()
    }

    companion object {
        private const val TAG = "SplashActivity"
        private const val DOUBLE_BACK_PRESS_DELTA_MILLIS = 2000L
    }
}
