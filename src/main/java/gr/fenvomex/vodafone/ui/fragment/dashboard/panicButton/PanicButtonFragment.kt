/*
 * Shows a full-screen panel that grows out of a point given by the caller with a circular reveal.
 * On back, or on the round button, it shrinks toward that button and then pops itself off the back
 * stack. Texts come from textConstantsManagerCU, with string resources as fallbacks. Pressing the
 * activation label asks PanicButtonViewModel to run the activation, and its LiveData streams drive
 * the loader, an error text or a success text. rootView.tag is state shared by performTransition,
 * its animation callback and onPause: while it is non-null, a hide animation is in flight.
 */
package gr.fenvomex.vodafone.ui.fragment.dashboard.panicButton

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.obredor.utils.StringUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixvoza.android.apprating.AppRating
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.animations.CircularRevealAnimation
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment
import android.widget.RelativeLayout

class PanicButtonFragment : BaseFragment() {

    /**
     * Reveal origin in pixels, filled by getArgumentsData; it keeps -1 when the fragment has no
     * arguments at all.
     */
    private var fabCenterX = -1

    private var fabCenterY = -1

    /**
     * Assigned in onCreateView; onPause and performTransition read it, so calling them before
     * inflation throws because it is lateinit.
     */
    private lateinit var rootView: View

    private lateinit var panicButtonViewModel: PanicButtonViewModel

    override fun getBottomTabIndex() = 0

    companion object {

        /**
         * Stores the reveal center under the two bundle keys that getArgumentsData reads back, so
         * both keys must match there.
         */
        fun newInstance(centerX: Int, centerY: Int): PanicButtonFragment {
            val fragment = PanicButtonFragment()
            val bundle = Bundle().apply {
                putInt("bundle_reveal_posX", centerX)
                putInt("bundle_reveal_posY", centerY)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.layout_panic_button, container, false)

        // Must run before the reveal below, otherwise the animation would start from the initial
        // -1 values.
        getArgumentsData()

        // Starts the reveal from the stored point. The trailing lambda sets the panic status bar
        // color only while isMenuVisible is true, so a fragment whose menu is hidden leaves the
        // bar alone.
        CircularRevealAnimation.startReveal(view = rootView, x = fabCenterX, y = fabCenterY) {
            if (isMenuVisible) {
                appCompatActivity.window?.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = ContextCompat.getColor(appCompatActivity, R.color.dashboard_panic_button_color)
                }
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initLayout sets the default texts first, and both steps find views
        // through requireView, which only works once the view exists.
        initLayout()
        clickListeners()
        setTealiumAnalytics()
    }

    override fun initViewModel() {
        // Scoped to this fragment through viewModelFactory, so the ViewModel, and the LiveData
        // observed in observeData, outlive a configuration change.
        panicButtonViewModel = ViewModelProviders.of(this, viewModelFactory).get(PanicButtonViewModel::class.java)
    }

    override fun observeViewModel() {
        observeData()
    }

    override fun onStart() {
        // Runs on every start, so coming back to this screen reports the screen name again.
        super.onStart()
        (appCompatActivity.application as CuApplication?)?.trackScreenName(appCompatActivity,
                resources.getString(R.string.screen_name_panic_button))
    }

    override fun onPause() {
        super.onPause()
        // A non-null tag means performTransition's hide is running. Cancelling it and clearing the
        // tag means that, if the hide callback still runs, it will not pop the back stack.
        if (rootView.tag != null) {
            CircularRevealAnimation.cancel()
            rootView.tag = null
        }
    }

    override fun onDestroy() {
        // Puts the status bar back to black whether or not the exit animation ran, before
        // super.onDestroy.
        appCompatActivity.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(appCompatActivity, R.color.colorBlack)
        }
        super.onDestroy()
    }

    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        // Returning true consumes the back press; the fragment removes itself later, from the hide
        // animation's callback.
        performTransition()
        return true
    }

    /**
     * Observe Panic Button Fragment data from the ViewModel
     */
    private fun observeData() {
        panicButtonViewModel.apply {
            // Shows networkingRelativeLayout while the ViewModel reports loading and hides it with
            // GONE otherwise.
            showLoader.observe(this@PanicButtonFragment, Observer { isVisible ->
                requireView().findViewById<RelativeLayout>(R.id.networkingRelativeLayout).visibility = if (isVisible)
                    View.VISIBLE else View.GONE
            })

            // Acts only when error.show is true. It hides the short description, top-aligns the
            // full one and swaps in the error text, so the panel shows one message in place of the
            // subtitle and content.
            showErrorUI.observe(this@PanicButtonFragment, Observer { error ->
                if (error.show) {
                    requireView().findViewById<AppCompatTextView>(R.id.shortDescriptionTextView).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.fullDescriptionTextView).gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

                    requireView().findViewById<AppCompatTextView>(R.id.fullDescriptionTextView).text =
                        StringUtils.getHtmlContent(textConstantsManagerCU.getText("Panic_Button_Error_Msg",
                            getString(R.string.panic_button_screen_error_message_text)))
                    // Tealium Activation error
                    setTealiumAnalyticsForActivation(false)
                }
            })

            // Any emission counts as success: it applies the same layout change as the error path,
            // with the success text, and then reports a second screen name.
            panicButtonParser.observe(this@PanicButtonFragment, Observer { parser ->
                requireView().findViewById<AppCompatTextView>(R.id.shortDescriptionTextView).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.fullDescriptionTextView).gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                requireView().findViewById<AppCompatTextView>(R.id.fullDescriptionTextView).text =
                    StringUtils.getHtmlContent(textConstantsManagerCU.getText("Panic_Button_Success_Msg",
                        getString(R.string.panic_button_screen_success_message_text)))

                // AppRating
                AppRating.getInstance().shouldShowOnPath("panic")
                // Tealium Activation completed
                setTealiumAnalyticsForActivation(true)

                (appCompatActivity.application as CuApplication?)?.trackScreenName(appCompatActivity,
                        resources.getString(R.string.screen_name_panic_button_success_error))
            })
        }
    }

    /**
     * Initialize UI elements and texts
     */
    override fun initLayout() {
        // Title and button label are set as plain text, while both descriptions go through
        // StringUtils.getHtmlContent. Each text is looked up by its key, with the resource string
        // as the fallback.
        requireView().findViewById<AppCompatTextView>(R.id.panicButtonTextView).text =
            textConstantsManagerCU.getText("Panic_Button_Title",
                getString(R.string.panic_button_screen_title_text))

        requireView().findViewById<AppCompatTextView>(R.id.shortDescriptionTextView).text =
            StringUtils.getHtmlContent(textConstantsManagerCU.getText(
                "Panic_Button_Subtitle",
                getString(R.string.panic_button_screen_message_text)))

        requireView().findViewById<AppCompatTextView>(R.id.fullDescriptionTextView).text =
            StringUtils.getHtmlContent(textConstantsManagerCU.getText("Panic_Button_Description",
                getString(R.string.panic_button_screen_content_text)))

        requireView().findViewById<AppCompatTextView>(R.id.activationButton).text =
            textConstantsManagerCU.getText("Panic_Button_Btn_Label",
                getString(R.string.panic_button_screen_button_text))
    }

    /**
     * Retrieve variables from arguments
     */
    private fun getArgumentsData() {
        // With no arguments bundle both become -1. With a bundle that lacks a key, getInt returns
        // 0, so the reveal would start from the screen edge.
        fabCenterX = arguments?.getInt("bundle_reveal_posX") ?: -1
        fabCenterY = arguments?.getInt("bundle_reveal_posY") ?: -1
    }

    /**
     * Set Panic Button fragment listeners
     */
    private fun clickListeners() {
        // The round button behaves like back, through the same animated exit.
        requireView().findViewById<FloatingActionButton>(R.id.panicButton)
            .setOnClickListener {
                performTransition()
            }

        // Tracking is sent before the request, so a checkout start is recorded even if activation
        // then fails.
        requireView().findViewById<AppCompatTextView>(R.id.activationButton)
            .setOnClickListener {
                // The user has pressed the Button
                // Tealium
                startActivationTealiumTracking()

                // Call the activation
                panicButtonViewModel.getPanicButton()
                // Hides the label once pressed, so it cannot be pressed again while this view
                // lives; the observers then fill the description area.
                requireView().findViewById<AppCompatTextView>(R.id.activationButton).visibility = View.GONE
            }
    }

    /**
     * Circular hide effect towards the panic button, then leaves the screen
     */
    private fun performTransition() {
        // Marks the hide as in flight; onPause and the callback below both test this tag.
        rootView.tag = "isAnimating"
        // The target is the button's current center, not the stored reveal point, so the panel
        // collapses into wherever the button is now.
        val centerX = CircularRevealAnimation.getCenterX(requireView().findViewById<FloatingActionButton>(R.id.panicButton), context)
        val centerY = CircularRevealAnimation.getCenterY(requireView().findViewById<FloatingActionButton>(R.id.panicButton), context)

        CircularRevealAnimation.startHide(view = rootView, x = centerX, y = centerY) {
            // Pops only if the tag survived. If onPause cleared it, the fragment stays on the back
            // stack, and a null fragmentManager skips the pop.
            if (rootView.tag != null)
                fragmentManager?.popBackStackImmediate()
            rootView.tag = null
        }

        // The status bar turns black at the start of the hide, not when the animation finishes,
        // and only while isMenuVisible is true.
        if (isMenuVisible) {
            appCompatActivity.window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(appCompatActivity, R.color.colorBlack)
            }
        }
    }

    /**
     * ----------------------------------------------------------------------------
     * TEALIUM TRACKING
     */

    /**
     * Track Panic Button fragment view
     */
    private fun setTealiumAnalytics() {
        (appCompatActivity.application as CuApplication?)?.apply {
            // Called before each map is built, in this method and in both branches of
            // setTealiumAnalyticsForActivation.
            setVolatilePageChannel()
            val tealiumMap = TealiumMap().apply {
                // EVENT holds a list here, whereas startActivationTealiumTracking stores a single
                // string under the same key.
                this[TealiumHelper.EventKey.EVENT.toString()] = listOf(TealiumHelper.EventKey.PAGE_VIEW.toString())
                this[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Panic Button"
                this[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Product Details"
            }
            setTealiumTrackView(tealiumMap)
        }
    }

    /**
     * Tealium Tracking for Activation
     */
    private fun startActivationTealiumTracking() {
        (appCompatActivity.application as CuApplication?)?.apply {
            val tealiumMap = TealiumMap().apply {
                // PAGE_NAME_NEXT matches the PAGE_NAME sent on success, which ties the checkout
                // start to the completed page view.
                this[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.CHECKOUT_START.toString()
                this[TealiumHelper.EventKey.PAGE_NAME_NEXT.toString()] = "Panic Button Activation Complete"

                // Product Details
                this[TealiumHelper.ProductKey.PRODUCT_BRAND.toString()] = "Vodafone"
                this[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Panic Button"
                this[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "Panic Button"
            }
            setTealiumTrackEvent(tealiumMap)
        }
    }

    /**
     * Set Tealium Analytics after Panic Button Activation
     *
     * @param isSuccessFull A [Boolean] which indicates the type of event
     *                          true: Success Activation
     *                          false: Error after call Panic Button Activation service
     */
    private fun setTealiumAnalyticsForActivation(isSuccessFull: Boolean) {
        (appCompatActivity.application as CuApplication?)?.apply {
            // Success is reported with setTealiumTrackView, failure with setTealiumTrackEvent, so
            // the two results arrive as different call types.
            if (isSuccessFull) {
                setVolatilePageChannel()

                val tealiumMap = TealiumMap().apply {
                    this[TealiumHelper.EventKey.EVENT.toString()] = listOf(TealiumHelper.EventKey.PAGE_VIEW.toString(),
                            TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString())
                    this[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Panic Button Activation Complete"
                    this[TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString()] = "Panic Button Activation Complete"

                    this[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Transaction Complete"

                    // Product Details
                    this[TealiumHelper.ProductKey.PRODUCT_BRAND.toString()] = "Vodafone"
                    this[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Panic Button"
                    this[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "Panic Button"
                    // Quantity and amounts are sent as strings; the activation is recorded as one
                    // item at zero cost.
                    this[TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString()] = "1"

                    // Transaction Details
                    this[TealiumHelper.ProductKey.TRANSACTION_TOTAL.toString()] = "0.00"
                    this[TealiumHelper.ProductKey.PRODUCT_PRICE.toString()] = "0.00"
                    this[TealiumHelper.ProductKey.TRANSACTION_CURRENCY.toString()] = "EUR"
                    this[TealiumHelper.ProductKey.TRANSACTION_METHOD.toString()] = "Online"
                    this[TealiumHelper.ProductKey.TRANSACTION_SHIPPING.toString()] = "0.00"
                    this[TealiumHelper.ProductKey.TRANSACTION_SHIPPING.toString()] = 0
                }
                setTealiumTrackView(tealiumMap)

            } else {
                // Called before the error map is built, as on the success path.
                setVolatilePageChannel()
                val tealiumMap = TealiumMap().apply {
                    // Error messages
                    this[TealiumHelper.EventKey.PAGE_ERROR.toString()] =
                        "\u0391\u03c0\u03bf\u03c4\u03c5\u03c7\u03af\u03b1 \u03b5\u03bd\u03b5\u03c1\u03b3\u03bf\u03c0\u03bf\u03af\u03b7\u03c3\u03b7\u03c2."
                    this[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "Panic Button"
                }
                // Only the error and product name are sent, with none of the product details from
                // the success branch.
                setTealiumTrackEvent(tealiumMap)
            }
        }
    }
}
