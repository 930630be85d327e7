/*
 * Shows a WiFi calling service as a three-step progress track (request, pending, active) with a
 * FAQ list below it, and updates everything from LiveData exposed by BellaToViewModel. initViews
 * obtains the view model, observeData subscribes to it, and pull-to-refresh and the request button
 * send work back to it. The observers call applyState, which sets visibility, texts and colours
 * and animates the seek bar. currentState is written only by applyState and read by the download
 * card click. When the service is not active, a request timestamp stored per MSISDN decides
 * between the request step and the pending step.
 */
package bellato

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.BaseErrorFragment
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.ui.fragment.burger.content.details.BurgerMenuContentDetailsFragment
import app.format.DateFormatUtils
import ui.binding.FragmentBellaToBinding
import java.util.concurrent.TimeUnit
import app.menu2.BurgerMenuItem
import app.settings.ProfileStorageManager
import app.injection.prefs.TimestampStore
import gr.fenvomex.vodafone.callbacks.faqs.OnFaqsMenuItemListener
import com.obredor.network.messages.cu.parser.terms.pageGroup.Page
import app.ui.base.BaseActivity
import faq.ui.FaqType
import com.afollestad.materialdialogs.MaterialDialog
import gr.fenvomex.vodafone.adapter.burger.faq.FaqListAdapter as ContentAdapter

/**
 * Acts as its own refresh listener and FAQ item listener, so it passes itself to the swipe layout
 * and to the FAQ adapter.
 */
class BellaToFragment :
    BaseErrorFragment<FragmentBellaToBinding>(FragmentBellaToBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener,
    OnFaqsMenuItemListener {

    companion object {
        /**
         * Takes no arguments and sets no bundle.
         */
        fun create() = BellaToFragment()
    }

    /**
     * The order of the values follows the seek bar: REQUEST maps to progress 0, EDIT to half of
     * max, ACTIVATION to max.
     */
    private enum class WifiCallingState { REQUEST, EDIT, ACTIVATION }

    private lateinit var viewModel: BellaToViewModel

    /**
     * Must be assigned before activeFlagLiveData delivers false, because that observer reads it;
     * reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var storageManagerDXL: TimestampStore

    /**
     * Read in the same observer, which also needs getMsisdn() to return non-null because of the !!
     * operator.
     */
    lateinit var profileStorageManagerCU: ProfileStorageManager

    /**
     * Stays null until the first applyState call; while it is null, clicks on the download card do
     * nothing.
     */
    private var currentState: WifiCallingState? = null

    override fun initViews() {
        // A provider scoped to this fragment returns the same view model instance across
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[BellaToViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the refresh listener and touch blockers before the click listeners, then sends
        // the page-view analytics.
        setupViews()
        setupClickListeners()
        trackScreenView()
    }

    override fun onFaqsMenuItemClickListener(v: View?, position: Int, item: Page) {
        // Skips navigation when the fragment is detached, because fragmentManager would be null
        // there.
        if (isAdded) {
            // Passes the tapped page together with VOICE_OVER_WIFI so the details screen knows
            // which FAQ group it belongs to.
            val fragment = BurgerMenuContentDetailsFragment.newInstance(item, FaqType.VOICE_OVER_WIFI)

            // The four animations are enter, exit, pop-enter and pop-exit; the back stack entry
            // lets Back return to this screen.
            fragmentManager?.beginTransaction()
                ?.setCustomAnimations(
                    R.anim.animation_slide_in_right, R.anim.animation_slide_out_left,
                    R.anim.animation_slide_in_left, R.anim.animation_slide_out_right
                )
                ?.replace(R.id.fragmentContainer, fragment)
                ?.addToBackStack("GENERIC_BACK_STACK")
                ?.commit()
        }
    }

    protected fun setupViews() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        setupTouchListeners()
    }

    override fun observeData() {
        observeViewModel()
    }

    private fun observeViewModel() {
        // isRefreshing is cleared in both branches so the pull spinner never shows alongside the
        // shimmer; while loading, pull-to-refresh is disabled and scrolling is blocked.
        viewModel.loaderData.observe(this) { b ->
            binding.swipeRefreshLayout.isRefreshing = false

            if (b) {
                binding.swipeRefreshLayout.isEnabled = false
                binding.loadingLayout.shimmerLayout.startShimmer()
                binding.loadingLayout.root.visibility = View.VISIBLE
                setTouchInterceptEnabled(true)
            } else {
                binding.swipeRefreshLayout.isEnabled = true
                binding.loadingLayout.root.visibility = View.GONE
                binding.loadingLayout.shimmerLayout.stopShimmer()
                setTouchInterceptEnabled(false)
            }
        }

        viewModel.errorData.observe(this) { t ->
            showError(t, binding.errorLayout)
        }

        // Any emitted value reloads every static text, whatever it is.
        viewModel.activeLoadingFlagLiveData.observe(this) {
            updateWifiCallingTexts()
        }

        viewModel.faqStateLiveData.observe(this) { menu ->
            val items = menu.pageGroup?.contentPages ?: return@observe
            // The pattern gives day.month, two spaces, then 24-hour time, for example "05.03
            // 14:07".
            binding.toolbar.toolbar.lastUpdateText.text = DateFormatUtils.formatEpoch(menu.timestamp, "dd.MM  HH:mm")
            binding.toolbar.toolbar.lastUpdateText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_update_12, 0)

            // An empty list leaves any earlier adapter in place.
            if (items.isNotEmpty()) {
                val adapter = ContentAdapter(context, items, this)
                // The wrapper adds a scale-in animation to items; a new layout manager is set on
                // each emission.
                binding.bellaToFaqsRecyclerView.adapter = ScaleInAnimationAdapter(adapter)
                binding.bellaToFaqsRecyclerView.layoutManager = LinearLayoutManager(activity)
            }
        }

        viewModel.activeFlagLiveData.observe(this) { isActivated ->
            if (isActivated) {
                // Already activated on the server
                applyState(WifiCallingState.ACTIVATION)
            } else {
                // Check if a request was made recently (within 15 minutes)
                val lastTimestamp = storageManagerDXL.getTimestamp(profileStorageManagerCU.getMsisdn()!!)
                // Fifteen minutes is 900000 ms; a request stored 10 minutes ago gives 600000 <
                // 900000, so EDIT is chosen, while one stored 20 minutes ago gives REQUEST.
                val fifteenMinutesMs = TimeUnit.MINUTES.toMillis(15)
                val elapsed = System.currentTimeMillis() - lastTimestamp
                // A stored timestamp later than the current clock makes elapsed negative, which
                // also selects EDIT.
                if (elapsed < fifteenMinutesMs) {
                    // Request made less than 15 min ago — pending state
                    applyState(WifiCallingState.EDIT)
                } else {
                    applyState(WifiCallingState.REQUEST)
                }
            }
        }

        // true means the request was accepted and moves to the pending step; false opens the
        // blocking error dialog.
        viewModel.activeErrorFlagLiveData.observe(this) { success ->
            if (success) {
                applyState(WifiCallingState.EDIT)
            } else {
                showActivationError()
            }
        }

        viewModel.activeRequestingFlagLiveData.observe(this) { requesting ->
            binding.bellaToRequestProgressBar.visibility = if (requesting) View.VISIBLE else View.GONE
            binding.bellaToRequestButton.isEnabled = !requesting
            binding.bellaToRequestButton.text = if (requesting) "" else textConstantsManager.getText("wifi_calling_action_title", "Αίτημα ενεργοποίησης")
        }
    }

    /**
     * Each branch highlights exactly one of the three step labels and returns the seek bar target
     * for that state.
     */
    private fun applyState(state: WifiCallingState) = with(binding) {
        currentState = state

        val targetProgress = when (state) {
            WifiCallingState.REQUEST -> {
                bellaToRequestButton.visibility = View.VISIBLE
                bellaToDownloadCardView.visibility = View.GONE
                bellaToSubtitleCardTextView.text = textConstantsManager.getText("wifi_calling_subtitle_request", "Η υπηρεσία δεν είναι ενεργοποιημένη ακόμα")
                bellaToSubtitleCardTextView.setTextColor(Color.parseColor("#999999"))
                bellaToRequestTextView.setTextColor(Color.parseColor("#E81B44"))
                bellaToEditTextView.setTextColor(Color.BLACK)
                bellaToEnableTextView.setTextColor(Color.BLACK)
                0
            }
            WifiCallingState.EDIT -> {
                bellaToRequestButton.visibility = View.GONE
                bellaToDownloadCardView.visibility = View.VISIBLE
                bellaToDownloadTextView.text = textConstantsManager.getText("wifi_calling_middle_step_title", "Τώρα κατέβασε το app")
                bellaToSubtitleCardTextView.text = textConstantsManager.getText("wifi_calling_subtitle_pending", "Η υπηρεσία θα ενεργοποιηθεί σύντομα")
                bellaToSubtitleCardTextView.setTextColor(Color.parseColor("#E81B44"))
                bellaToRequestTextView.setTextColor(Color.BLACK)
                bellaToEditTextView.setTextColor(Color.parseColor("#E81B44"))
                bellaToEnableTextView.setTextColor(Color.BLACK)
                // Integer division: max 100 gives 50, and max 101 also gives 50.
                bellaToSeekBar.max / 2
            }
            WifiCallingState.ACTIVATION -> {
                bellaToRequestButton.visibility = View.GONE
                bellaToDownloadCardView.visibility = View.VISIBLE
                bellaToDownloadTextView.text = textConstantsManager.getText("wifi_calling_download_title", "Τώρα κατέβασε το Acme WiFi Calling app")
                bellaToSubtitleCardTextView.text = textConstantsManager.getText("wifi_calling_subtitle_active", "Η υπηρεσία είναι ενεργοποιημένη")
                bellaToSubtitleCardTextView.setTextColor(Color.parseColor("#E81B44"))
                bellaToRequestTextView.setTextColor(Color.BLACK)
                bellaToEditTextView.setTextColor(Color.BLACK)
                bellaToEnableTextView.setTextColor(Color.parseColor("#E81B44"))
                bellaToSeekBar.max
            }
        }

        TransitionManager.beginDelayedTransition(bellaToConstraintLayout)

        // The animation starts from the current progress, so EDIT to ACTIVATION moves from half to
        // full over 700 ms; applying the same state again produces no visible movement.
        ObjectAnimator.ofInt(bellaToSeekBar, "progress", bellaToSeekBar.progress, targetProgress).apply {
            duration = 700
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * The screen name is logged first, then setVolatileDataSources runs before the page-view event
     * with its event, name and type keys is tracked.
     */
    private fun trackScreenView() {
        (appCompatActivity.application as CuApplication?)?.logScreenView(resources.getString(R.string.screen_name_voice_over_wifi))
        (appCompatActivity.application as CuApplication?)?.let { app ->
            app.setVolatileDataSources()
            val event = TealiumDataMap()
            event.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString())
            event.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Voice Over Wifi")
            event.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Voice Over Wifi")
            app.trackPageView(event)
        }
    }

    private fun showActivationError() {
        // getText may return null here, so each text falls back to an empty string.
        val title = textConstantsManager.getText("wifi_calling_activation_error_title", "Σφάλμα") ?: ""
        val message = textConstantsManager.getText("wifi_calling_activation_error", "Η ενεργοποίηση απέτυχε. Παρακαλώ προσπαθήστε ξανά αργότερα.") ?: ""
        val retryText = textConstantsManager.getText("wifi_calling_activation_retry", "Προσπαθήστε ξανά") ?: ""
        val backText = textConstantsManager.getText("wifi_calling_activation_back", "Πίσω") ?: ""

        // The dialog cannot be cancelled, so the user must pick retry or back; retry sends the
        // request again, and its result returns through activeErrorFlagLiveData, which can open
        // this dialog again.
        MaterialDialog(appCompatActivity).title(text = title)
            .message(text = message)
            .cancelable(false)
            .positiveButton(text = retryText) { viewModel.requestBellaTo() }
            .negativeButton(text = backText) {
                it.dismiss()
                // Back closes the dialog and then leaves the screen.
                popBackStackIfNeeded()
            }
            .show()
    }

    private fun setTouchInterceptEnabled(intercept: Boolean) = with(binding) {
        if (intercept) {
            // A listener that returns true consumes every touch, which blocks scrolling while
            // loading; setting it to null restores normal scrolling.
            bellaToNestedScroll.setOnTouchListener { _, _ -> true }
        } else {
            bellaToNestedScroll.setOnTouchListener(null)
        }
    }

    private fun setupTouchListeners() = with(binding) {
        // The seek bar only shows progress, so touches are consumed to stop dragging; the loading
        // overlay swallows touches so views under it get no clicks.
        bellaToSeekBar.setOnTouchListener { _, _ -> true }
        loadingLayout.root.setOnTouchListener { _, _ -> true }
    }

    private fun setupClickListeners() {
        binding.bellaToDownloadCardView.setOnClickListener {
            val playStoreLink = textConstantsManager.getText("wifi_calling_download_play_store_link", null)
            val middleStepLink = textConstantsManager.getText("wifi_calling_middle_step_link", null)
            // Before the first state is applied nothing opens; REQUEST opens nothing either, and
            // the card is hidden in that state.
            val state = currentState ?: return@setOnClickListener

            // Failures to open the link are ignored
            try {
                // EDIT opens the middle-step link and ACTIVATION opens the store link; a missing
                // link (null) is skipped.
                if (state == WifiCallingState.EDIT) {
                    if (middleStepLink != null) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(middleStepLink)))
                    }
                } else if (state == WifiCallingState.ACTIVATION && playStoreLink != null) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreLink)))
                }
            } catch (e: Exception) {}
        }

        binding.bellaToRequestButton.setOnClickListener {
            // The outcome comes back through activeRequestingFlagLiveData and
            // activeErrorFlagLiveData.
            viewModel.requestBellaTo()
        }
    }

    /**
     * Fallbacks come from string resources or literals; applyState then replaces the subtitle and,
     * in EDIT, the download title.
     */
    private fun updateWifiCallingTexts() = with(binding) {
        bellaToTitle.text = textConstantsManager.getText("wifi_calling_title", resources.getString(R.string.voice_over_wifi_title_text_view))
        bellaToTitleCardTextView.text = textConstantsManager.getText("wifi_calling_title", resources.getString(R.string.voice_over_wifi_title_text_view))
        bellaToDescription.text = textConstantsManager.getText("wifi_calling_description", resources.getString(R.string.voice_over_wifi_message_text))
        bellaToRequestTextView.text = textConstantsManager.getText("wifi_calling_state_request", "Αίτηση")
        bellaToEditTextView.text = textConstantsManager.getText("wifi_calling_state_pending", "Επεξεργασία")
        bellaToEnableTextView.text = textConstantsManager.getText("wifi_calling_state_active", "Ενεργοποίηση")
        bellaToRequestButton.text = textConstantsManager.getText("wifi_calling_action_title", "Αίτημα ενεργοποίησης")
        bellaToDownloadTextView.text = textConstantsManager.getText("wifi_calling_download_title", "Τώρα κατέβασε το Acme WiFi Calling app")
    }

    override val layoutResId = 4

    /**
     * Back is handled by popping the back stack when there is an entry to pop.
     */
    override fun onBackPressed(baseActivity: BaseActivity?) = popBackStackIfNeeded()

    override fun onRefresh() {
        // Only the active flag is reloaded; the loader observer clears the pull spinner when the
        // load ends.
        viewModel.loadIsBellaToActive()
    }
}
