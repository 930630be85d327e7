/*
 * Shows a three-stage progress screen for requesting Wi-Fi calling (request, processing, active),
 * together with a list of related FAQs. The view model's LiveData drives the screen: the
 * activation-status result picks the stage, a successful request moves to the middle stage, and
 * loader flags switch the shimmer placeholder and the button spinner. setProgress stores the
 * chosen stage in currentStage, and both the download card click handler and initTextConstants
 * read that field. observeData dereferences viewModel, so initViewModel must run before
 * observeViewModel, and every view lookup needs the inflated view from onCreateView.
 */
package gr.fenvomex.vodafone.ui.fragment.wifi

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.ButterKnife

import com.afollestad.materialdialogs.MaterialDialog
import com.obredor.network.messages.cu.parser.terms.pageGroup.Page
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.storage.dxl.WifiStorageManagerDXL
import com.obredor.utils.DateUtils
import com.facebook.shimmer.ShimmerFrameLayout

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.adapter.burger.faq.FaqListAdapter
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.callbacks.faqs.OnFaqsMenuItemListener
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragment
import faq.ui.FaqType
import gr.fenvomex.vodafone.ui.fragment.burger.content.details.BurgerMenuContentDetailsFragment

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

/**
 * Acts as its own pull-to-refresh listener and as the click listener for FAQ rows, and inherits
 * text constants, the view model factory, error UI and back-stack handling from BaseErrorFragment.
 */
class BellaToFragment: BaseErrorFragment(), SwipeRefreshLayout.OnRefreshListener, OnFaqsMenuItemListener {

    /**
     * Supplies the msisdn used as the key for the stored request timestamp.
     */
    @Inject
    lateinit var profileStorageManagerCU: ProfileStorageManagerCU

    /**
     * Holds the time of the last activation request per msisdn, which decides between the EDIT and
     * REQUEST stages.
     */
    @Inject
    lateinit var storageManagerDXL: WifiStorageManagerDXL

    private lateinit var viewModel: BellaToViewModel

    /**
     * Fixed index 4 reported to the base class for this screen.
     */
    override fun getBottomTabIndex() = 4

    /**
     * Null until the first setProgress call; while it is null, taps on the download card do
     * nothing.
     */
    private var currentStage: WifiStage? = null

    /**
     * Declared in screen order, mapped by setProgress to seek bar positions of 0, half of max, and
     * max.
     */
    private enum class WifiStage {
        REQUEST, EDIT, ACTIVATION
    }

    companion object {
        fun newInstance(): BellaToFragment = BellaToFragment()
    }

    /**
     * Only inflates the layout; binding and setup wait for onViewCreated, where requireView() is
     * already valid.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_voice_over_wifi, container, false)
    }

    /**
     * ButterKnife binds the views before the base class gets the view, then the layout, click
     * listeners and analytics are set up in that order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ButterKnife.bind(this, view)
        super.onViewCreated(view, savedInstanceState)

        initLayout()
        initListeners()
        setTealiumAnalytics()
    }

    override fun initLayout() {
        // The swipe gesture only re-queries activation status and does not reload the FAQs.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout).setOnRefreshListener(this)
        freezeSeekbar()
    }

    override fun initViewModel() {
        // Scoped to this fragment, so the same BellaToViewModel instance survives configuration
        // changes for as long as the fragment does.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BellaToViewModel::class.java)
    }

    override fun observeViewModel() {
        observeData()
    }

    override fun onRefresh() {
        viewModel.loadIsBellaToActive()
    }

    override fun onFaqsMenuItemClickListener(view: View?, position: Int, faq: Page) {
        // Skips navigation when the fragment is detached, since the fragment manager and context
        // are not usable then.
        if (isAdded) {

            val fragment: Fragment =
                BurgerMenuContentDetailsFragment.newInstance(
                    faq,
                    FaqType.VOICE_OVER_WIFI
                )
            // Replaces this screen in fragmentContainer with slide animations and adds it to the
            // back stack so Back returns here; commitAllowingStateLoss lets the commit go through
            // after state is saved, at the risk of that transaction being lost on restore, and a
            // null fragmentManager makes the whole chain a no-op.
            fragmentManager
                ?.beginTransaction()
                ?.setCustomAnimations(
                    R.anim.animation_slide_in_right,
                    R.anim.animation_slide_out_left,
                    R.anim.animation_slide_in_left,
                    R.anim.animation_slide_out_right
                )
                ?.replace(R.id.fragmentContainer, fragment)
               ?.addToBackStack("GENERIC_BACK_STACK")
                ?.commitAllowingStateLoss()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun freezeSeekbar() {
        // A touch listener that returns true consumes every event, so the user cannot drag the
        // thumb; progress changes only through the animator in setProgress.
        requireView().findViewById<SeekBar>(R.id.voice_over_wifi_seek_bar).apply {
            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    return true
                }
            })
        }
        // The seek bar in the shimmer placeholder is frozen the same way, so it cannot be dragged
        // while loading.
        requireView().findViewById<SeekBar>(R.id.shimmer_vow_wifi_seek_bar).apply {
            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    return true
                }
            })
        }
    }

    private fun initListeners() {
        // One card serves two stages, and its link depends on currentStage: EDIT opens the
        // middle-step link and ACTIVATION opens the store link. REQUEST and null do nothing, and
        // the card is hidden in REQUEST anyway.
        requireView().findViewById<CardView>(R.id.voice_over_wifi_download_card_view).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                val playStoreLink = textConstantsManagerCU.getText("wifi_calling_download_play_store_link", null)
                val uploadDataLink = textConstantsManagerCU.getText("wifi_calling_middle_step_link", null)
                currentStage?.let {
                    if (it == WifiStage.EDIT) {
                        uploadDataLink?.let {
                            // A missing link skips the launch, and any failure from parsing or
                            // starting the intent, such as no app handling ACTION_VIEW, is
                            // swallowed, so the tap simply does nothing.
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                                startActivity(intent)
                            } catch (e: Exception) {}
                        }
                    } else if (it == WifiStage.ACTIVATION) {
                        playStoreLink?.let {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                                startActivity(intent)
                            } catch (e: Exception) {}
                        }
                    }
                }
            }
        })

        requireView().findViewById<AppCompatButton>(R.id.voice_over_wifi_request_button).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The result arrives through requestVowResponse and the button state through
                // showRequestVowLoader, both handled in observeData.
                viewModel.requestBellaTo()
            }
        })
    }

    private fun setProgress(wifiStage: WifiStage) {
        // Stored before any view changes so the download card click and a later initTextConstants
        // call see the new stage.
        currentStage = wifiStage

        // Each branch shows or hides the request button and download card, sets the subtitle,
        // colours the current stage label red and the others black, and yields the target
        // progress. For a seek bar max of 100 this gives 0, 50 and 100.
        val endValue = when (wifiStage) {
            WifiStage.REQUEST -> {
                requireView().findViewById<AppCompatButton>(R.id.voice_over_wifi_request_button).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.voice_over_wifi_download_card_view).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.voice_over_wifi_subtitle_card_text_view).text = textConstantsManagerCU.getText("wifi_calling_subtitle_request", "Η υπηρεσία δεν είναι ενεργοποιημένη ακόμα")
                requireView().findViewById<TextView>(R.id.voice_over_wifi_subtitle_card_text_view).setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<TextView>(R.id.voice_over_wifi_request_text_view).setTextColor(Color.parseColor("#E81B44"))
                requireView().findViewById<TextView>(R.id.voice_over_wifi_edit_text_view).setTextColor(Color.BLACK)
                requireView().findViewById<TextView>(R.id.voice_over_wifi_enable_text_view).setTextColor(Color.BLACK)
                0
            }
            WifiStage.EDIT -> {
                requireView().findViewById<AppCompatButton>(R.id.voice_over_wifi_request_button).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.voice_over_wifi_download_card_view).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.voice_over_wifi_download_text_view).text = textConstantsManagerCU.getText("wifi_calling_middle_step_title", "Τώρα κατέβασε το app")
                requireView().findViewById<TextView>(R.id.voice_over_wifi_subtitle_card_text_view).text = textConstantsManagerCU.getText("wifi_calling_subtitle_pending", "Η υπηρεσία θα ενεργοποιηθεί σύντομα")
                requireView().findViewById<TextView>(R.id.voice_over_wifi_subtitle_card_text_view).setTextColor(Color.parseColor("#E81B44"))
                requireView().findViewById<TextView>(R.id.voice_over_wifi_request_text_view).setTextColor(Color.BLACK)
                requireView().findViewById<TextView>(R.id.voice_over_wifi_edit_text_view).setTextColor(Color.parseColor("#E81B44"))
                requireView().findViewById<TextView>(R.id.voice_over_wifi_enable_text_view).setTextColor(Color.BLACK)
                // Integer division, so an odd max such as 101 gives 50.
                requireView().findViewById<SeekBar>(R.id.voice_over_wifi_seek_bar).max / 2
            }
            WifiStage.ACTIVATION -> {
                requireView().findViewById<AppCompatButton>(R.id.voice_over_wifi_request_button).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.voice_over_wifi_download_card_view).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.voice_over_wifi_download_text_view).text = textConstantsManagerCU.getText("wifi_calling_download_title", "Τώρα κατέβασε το Vodafone WiFi Calling app")
                requireView().findViewById<TextView>(R.id.voice_over_wifi_subtitle_card_text_view).text = textConstantsManagerCU.getText("wifi_calling_subtitle_active", "Η υπηρεσία είναι ενεργοποιημένη")
                requireView().findViewById<TextView>(R.id.voice_over_wifi_subtitle_card_text_view).setTextColor(Color.parseColor("#E81B44"))
                requireView().findViewById<TextView>(R.id.voice_over_wifi_request_text_view).setTextColor(Color.BLACK)
                requireView().findViewById<TextView>(R.id.voice_over_wifi_edit_text_view).setTextColor(Color.BLACK)
                requireView().findViewById<TextView>(R.id.voice_over_wifi_enable_text_view).setTextColor(Color.parseColor("#E81B44"))
                requireView().findViewById<SeekBar>(R.id.voice_over_wifi_seek_bar).max
            }
        }
        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.voice_over_wifi_constraint_layout))
        // Animates the seek bar's "progress" property from its current value to endValue over 700
        // ms at constant speed, so going back from ACTIVATION to REQUEST animates backwards.
        ObjectAnimator.ofInt(requireView().findViewById<SeekBar>(R.id.voice_over_wifi_seek_bar), "progress", requireView().findViewById<SeekBar>(R.id.voice_over_wifi_seek_bar).progress, endValue)
            .apply {
                duration = 700
                interpolator = LinearInterpolator()
                start()
            }
    }

    private fun initTextConstants() {
        // The same title constant fills both the page title and the card title, and falls back to
        // the string resources when the constant is missing.
        requireView().findViewById<AppCompatTextView>(R.id.voice_over_wifi_title).text = textConstantsManagerCU.getText("wifi_calling_title", getString(R.string.voice_over_wifi_title_text_view))
        requireView().findViewById<TextView>(R.id.voice_over_wifi_title_card_text_view).text = textConstantsManagerCU.getText("wifi_calling_title", getString(R.string.voice_over_wifi_title_text_view))
        requireView().findViewById<AppCompatTextView>(R.id.voice_over_wifi_description).text = textConstantsManagerCU.getText("wifi_calling_description", getString(R.string.voice_over_wifi_message_text))
        requireView().findViewById<TextView>(R.id.voice_over_wifi_request_text_view).text = textConstantsManagerCU.getText("wifi_calling_state_request", "Αίτηση")
        requireView().findViewById<TextView>(R.id.voice_over_wifi_edit_text_view).text = textConstantsManagerCU.getText("wifi_calling_state_pending", "Επεξεργασία")
        requireView().findViewById<TextView>(R.id.voice_over_wifi_enable_text_view).text = textConstantsManagerCU.getText("wifi_calling_state_active", "Ενεργοποίηση")
        requireView().findViewById<AppCompatButton>(R.id.voice_over_wifi_request_button).text = textConstantsManagerCU.getText("wifi_calling_action_title", "Αίτημα ενεργοποίησης")
        // This sets the download title for the current stage: the middle-step title in EDIT,
        // otherwise the activation-stage title.
        requireView().findViewById<TextView>(R.id.voice_over_wifi_download_text_view).text = if (currentStage == WifiStage.EDIT) textConstantsManagerCU.getText("wifi_calling_middle_step_title", "Τώρα κατέβασε το app") else textConstantsManagerCU.getText("wifi_calling_download_title", "Τώρα κατέβασε το Vodafone WiFi Calling app")
    }

    private fun observeData() {
        // The refresh spinner is always cleared first because the shimmer takes over as the
        // loading indicator. While loading, the swipe is disabled, the placeholder is shown and
        // scrolling is blocked, and all of this is reversed when loading ends.
        viewModel.showLoader.observe(this, Observer {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout).isRefreshing = false
            if (it) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout).isEnabled = false
                requireView().findViewById<ShimmerFrameLayout>(R.id.vowShimmerFrameLayout).startShimmer()
                requireView().findViewById<LinearLayout>(R.id.networkingVowLinearLayout).visibility = View.VISIBLE
                disableScrollView(true)
            } else {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout).isEnabled = true
                requireView().findViewById<LinearLayout>(R.id.networkingVowLinearLayout).visibility = View.GONE
                requireView().findViewById<ShimmerFrameLayout>(R.id.vowShimmerFrameLayout).stopShimmer()
                disableScrollView(false)
            }
        })

        viewModel.showErrorUI.observe(this, Observer {
            handleErrorUI(it)
        })

        // The payload is ignored; the signal only re-applies all labels, including the
        // stage-dependent download title.
        viewModel.updateTextConstants.observe(this, Observer {
            initTextConstants()
        })

        // Nothing is updated when the response has no content pages. The timestamp uses two-digit
        // day and month, two spaces, then 24-hour time, and gets an update icon at its end. An
        // empty page list leaves any adapter already set in place.
        viewModel.vowFaqsResponse.observe(this, Observer { response ->
            response.pageGroup?.contentPages?.let {
                requireView().findViewById<AppCompatTextView>(R.id.lastUpdateTimeStamp).text = DateUtils.format(response.timestamp, "dd.MM  HH:mm")

                requireView().findViewById<AppCompatTextView>(R.id.lastUpdateTimeStamp).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_update_12, 0)
                if (it.isNotEmpty()) {
                    val adapter = FaqListAdapter(this@BellaToFragment.context, it, this@BellaToFragment)
                    // Wraps the FAQ adapter so rows scale in as they appear; this fragment
                    // receives the row clicks.
                    requireView().findViewById<RecyclerView>(R.id.voice_over_wifi_faqs_recycler_view).adapter = ScaleInAnimationAdapter(adapter)
                    requireView().findViewById<RecyclerView>(R.id.voice_over_wifi_faqs_recycler_view).layoutManager = LinearLayoutManager(activity)
                }
            }
        })

        // An active service always jumps to the final stage, whatever the stored timestamp says.
        viewModel.getIsBellaToActiveResponse().observe(this, Observer {
            if (it) {
                setProgress(WifiStage.ACTIVATION)
            } else {
                // needs to enter edit stage if the user has requested the activation in last 15 minutes
                val timestamp = storageManagerDXL.getBellaToStatusTimestamp(profileStorageManagerCU.msisdn!!)
                val currentTimestamp = System.currentTimeMillis()
                // 15 minutes is 900000 ms. A request 10 minutes ago gives 600000 and shows EDIT,
                // while one 20 minutes ago gives 1200000 and shows REQUEST.
                if ((currentTimestamp - timestamp) < TimeUnit.MINUTES.toMillis(15)) {
                    setProgress(WifiStage.EDIT)
                } else {
                    setProgress(WifiStage.REQUEST)
                }
            }
        })

        viewModel.requestVowResponse.observe(this, Observer {
            // Success moves straight to the middle stage; failure shows the retry dialog and
            // leaves the current stage.
            if (it) {
                setProgress(WifiStage.EDIT)
            } else {
                showFailDialog()
            }
        })

        viewModel.showRequestVowLoader.observe(this, Observer {
            // While the request runs, the spinner is shown, the button is disabled and its text is
            // cleared so only the spinner is visible. Afterwards the label is restored from the
            // text constant.
            requireView().findViewById<View>(R.id.voice_over_wifi_request_progress_bar).visibility = if (it) View.VISIBLE else View.GONE
            requireView().findViewById<AppCompatButton>(R.id.voice_over_wifi_request_button).isEnabled = !it
            requireView().findViewById<AppCompatButton>(R.id.voice_over_wifi_request_button).text = if (it) "" else textConstantsManagerCU.getText("wifi_calling_action_title", "Αίτημα ενεργοποίησης")
        })
    }

    /**
     * Records the screen name, then a page-view event keyed by the Tealium helper's event and page
     * keys; the cast allows a null application and then skips both calls.
     */
    private fun setTealiumAnalytics() {
        (appCompatActivity.application as CuApplication?)?.trackScreenName(appCompatActivity, resources.getString(R.string.screen_name_voice_over_wifi))
        (appCompatActivity.application as CuApplication?)?.let {
            it.setVolatilePageChannel()

            // Both page name and page type use the same fixed value.
            val extraVariables = TealiumMap()
            extraVariables[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.PAGE_VIEW.toString()
            extraVariables[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Voice Over Wifi"
            extraVariables[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Voice Over Wifi"
            it.setTealiumTrackView(extraVariables)
        }
    }

    /**
     * Not cancelable, so the user must pick Back or Retry. The null-coalescing fallbacks guard
     * against text constants that come back null.
     */
    private fun showFailDialog() {
        MaterialDialog(appCompatActivity)
            .title(text = textConstantsManagerCU.getText("wifi_calling_activation_error_title", "Σφάλμα") ?: "")
            .message(text = textConstantsManagerCU.getText("wifi_calling_activation_error", "Η ενεργοποίηση απέτυχε. Παρακαλώ προσπαθήστε ξανά αργότερα.") ?: "")
            .cancelable(false)
            .negativeButton(text = textConstantsManagerCU.getText("wifi_calling_activation_back", "Πίσω") ?: "") { dialog ->
                    dialog.dismiss()
                    // Back both closes the dialog and leaves this screen through the base class
                    // back-stack handling.
                    tryPopBackStack()
            }
            .positiveButton(text = textConstantsManagerCU.getText("wifi_calling_activation_retry", "Προσπαθήστε ξανά") ?: "") {
                    // Retry repeats the same request, so its outcome again goes through
                    // requestVowResponse and can reopen this dialog.
                    viewModel.requestBellaTo()
            }
            .show()
    }

    /**
     * Returns whatever tryPopBackStack reports, so the base class decides whether Back was
     * consumed here.
     */
    override fun onBackPressed(activity: BaseActivity?): Boolean {
        return tryPopBackStack()
    }

    /**
     * Called with true while the shimmer loader is shown and with false when it ends; the lookup
     * can return null when the layout lacks the scroll view, and then nothing changes.
     */
    private fun disableScrollView(disable: Boolean) {
        if (requireView().findViewById<NestedScrollView>(R.id.voice_over_wifi_nested_scroll) != null) {
            if (disable) {
                @SuppressLint("ClickableViewAccessibility")
                requireView().findViewById<NestedScrollView>(R.id.voice_over_wifi_nested_scroll).setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        return true
                    }
                })
            } else {
                // Removing the listener restores normal scrolling.
                requireView().findViewById<NestedScrollView>(R.id.voice_over_wifi_nested_scroll).setOnTouchListener(null)
            }
        }
    }
}
