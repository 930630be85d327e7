/*
 * Runs a coupon screen where the user picks an amount between a minimum and a maximum, sees the
 * bonus for that amount, and opens a confirmation sheet. Each status the view model emits goes
 * through initLayout(status), which sets the limits, balance, seek bar, active-coupon list,
 * tutorial and eligibility, in that order. The seek bar and the text field mirror each other: the
 * seek bar listener writes into the field, and the text watcher moves the seek bar, and each
 * guards against the other's writes. Interaction flags recorded along the way are sent as
 * analytics events only when a coupon is requested.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.landing

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.airbnb.lottie.LottieAnimationView
import com.obredor.data.model.pocket.PocketStatusModel

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.animations.CircularRevealAnimation
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.custom.decoration.CustomRecyclerViewDecoration
import gr.fenvomex.vodafone.extensions.addUrlPrefix
import gr.fenvomex.vodafone.extensions.bold
import gr.fenvomex.vodafone.extensions.getProgressBigDecimal
import gr.fenvomex.vodafone.extensions.setProgressBigDecimal
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.extensions.underline
import gr.fenvomex.vodafone.extensions.updateText
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.base.home.BaseHomeTabFragmentNew
import gr.fenvomex.vodafone.ui.fragment.moreInfo.MoreInfoBottomSheetFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.confirmation.PocketConfirmationBottomSheetFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.details.PocketDetailsBottomSheetFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.history.DalriRoBottomSheetFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.partners.PocketPartnersBottomSheetFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.success.PocketSuccessBottomSheetFragment
import gr.fenvomex.vodafone.views.generic.TextViewWithLoaderView
import gr.fenvomex.vodafone.views.pocket.PocketStepsView

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PocketFragment : BaseHomeTabFragmentNew(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Whether the balance info bubble is showing; flipped by the info icon and forced back to
     * false when the card is tapped, so the next icon tap shows it again.
     */
    private var showBubbleInfo = false
    /**
     * Set to "keyboard_open" once a typed amount lands in range; trackKeyboardOpened sends nothing
     * while it is null.
     */
    private var tealiumKeyboardOpened: String? = null
    /**
     * Set to "seekbar_moved" on the first user drag; it is never reset, so every later coupon
     * request sends the seek-bar event again.
     */
    var tealiumSeekBarMoved: String? = null
    /**
     * Assigned only in initMinMaxValues on each status emission; the seek bar setup, the text
     * watcher and createCouponClicked read it, so they must not run before the first status
     * arrives.
     */
    lateinit var MIN_COUPON_PRICE: BigDecimal
    private lateinit var MAX_COUPON_PRICE: BigDecimal
    /**
     * -1 in either coordinate means no reveal animation: initLayout skips the reveal and onPause
     * skips cancelling it.
     */
    private var animationX = -1
    private var animationY = -1
    private lateinit var rootView: View
    private lateinit var viewModel: PocketViewModel
    /**
     * Bonus text of the band matching the current amount, or "0GB" when none matches; handed to
     * the confirmation sheet.
     */
    private var currentBonus: String? = null
    /**
     * Kept so that initSeekBar, which runs again on every status update, can detach the previous
     * watcher before adding a new one; otherwise each update would add another watcher reacting to
     * the same edits.
     */
    private var pocketTextWatcher: TextWatcher? = null

    companion object {

        /**
         * The coordinates are the point where the circular reveal starts, stored under the keys
         * getArgumentsData reads back.
         */
        fun newInstance(centerX: Int, centerY: Int): PocketFragment {
            val fragment = PocketFragment()
            val args = Bundle()
            args.putInt("bundle_reveal_posX", centerX)
            args.putInt("bundle_reveal_posY", centerY)
            fragment.arguments = args
            return fragment
        }
    }


    override fun getBottomTabIndex(): Int {
        return 4
    }


    /**
     * Arguments are read here so animationX and animationY are set before onViewCreated calls
     * initLayout, which decides on the reveal from them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_pocket, container, false)
        getArgumentsData()
        return rootView
    }

    /**
     * The status-independent views are filled first, then listeners attached, then one page-view
     * analytics event is sent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        clickListeners()
        setTealiumAnalytics()
    }

    override fun onStart() {
        super.onStart()
        (appCompatActivity.application as CuApplication?)?.trackScreenName(appCompatActivity, "Smart Pocket Dashboard")
    }

    /**
     * The root view's tag is non-null only while the hide animation from performExitTransition
     * runs; cancelling it and clearing the tag means a finish callback that still fires will not
     * pop the back stack.
     */
    override fun onPause() {
        super.onPause()
        if (animationX == -1 || animationY == -1) return
        if (rootView.tag != null) {
            CircularRevealAnimation.cancel()
            rootView.tag = null
        }
    }

    private fun getArgumentsData() {
        // Bundle.getInt returns 0 for a missing key, so the -1 fallback applies only when there
        // are no arguments at all.
        animationX = arguments?.getInt("bundle_reveal_posX") ?: -1
        animationY = arguments?.getInt("bundle_reveal_posY") ?: -1
    }

    override fun onRefresh() {
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PocketViewModel::class.java)
    }

    override fun observeViewModel() {
        // An error emission only disables the controls when its show flag is true; a false flag
        // leaves the current state as it is.
        viewModel.showErrorUI.observe(this, Observer {
            if (it.show) {
                disablePocket(it.title)
            }
        })

        // true plays the loader animation and shows its overlay; false cancels the animation and
        // removes the overlay from layout.
        viewModel.showLoader.observe(this, Observer {
            if (it) {
                requireView().findViewById<LottieAnimationView>(R.id.pocketLoaderLottie)?.playAnimation()
                requireView().findViewById<ConstraintLayout>(R.id.pocketLoaderConstraintLayout)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<LottieAnimationView>(R.id.pocketLoaderLottie)?.cancelAnimation()
                requireView().findViewById<ConstraintLayout>(R.id.pocketLoaderConstraintLayout)?.visibility = View.GONE
            }
        })

        viewModel.totalBonusState.observe(this, Observer {
            requireView().findViewById<TextViewWithLoaderView>(R.id.pocketDataTextView).setTextAndLoader(it)
        })

        // Every status emission rebuilds all status-dependent parts, including resetting the seek
        // bar to its minimum.
        viewModel.status.observe(this, Observer {
            initLayout(it)
        })

        // The history link appears once a non-empty list arrives; a later empty list does not hide
        // it again.
        viewModel.historyList.observe(this, Observer {
            if (it.isNotEmpty()) {
                val dalriRoTextView = requireView().findViewById<TextView>(R.id.dalriRoTextView)
                dalriRoTextView.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Sets up the parts that do not depend on status; the reveal runs only when both coordinates
     * came in the arguments.
     */
    override fun initLayout() {

        if (animationX != -1 && animationY != -1)
            CircularRevealAnimation.startReveal(view = rootView, x = animationX, y = animationY, onAnimationFinished = {
            })

        hideToolbarIfNeeded()
        initCardView()
        initPartners()
        initTellMeMore()
    }

    /**
     * initMinMaxValues must run before initSeekBar, which reads both limits; a balance of 12.5 is
     * shown as "12.5€".
     */
    private fun initLayout(status: PocketStatusModel?) {
        transitionAnimationIfNeeded(status)
        initMinMaxValues(status)
        requireView().findViewById<TextView>(R.id.pocketCardBalanceTextView).text = status?.balance.toString() + "€"
        initSeekBar()
        initActiveCoupons(status)
        showTutorialIfNeeded(status)
        checkUserEligibility(status)
    }

    /**
     * Animates the following layout change only when the user is eligible and already has active
     * coupons; the listed children are excluded from the transition and change without animating.
     */
    private fun transitionAnimationIfNeeded(status: PocketStatusModel?) {
        val statusList = status?.activeCouponList

        statusList?.let {
            if (it.isNotEmpty() && status?.isEligible == true) {
                val motionLayout = requireView().findViewById<MotionLayout>(R.id.pocketMotionLayout)

                val transition = AutoTransition()
                transition.excludeChildren(2131297412, true)
                transition.excludeChildren(R.id.pocketInfoBalanceTextView, true)
                transition.excludeChildren(R.id.pocketLogoTextView, true)
                transition.excludeChildren(R.id.pocketLogoImageView, true)
                transition.excludeChildren(2131297474, true)

                TransitionManager.beginDelayedTransition(motionLayout, transition)
            }
        }
    }

    /**
     * Back switches to the first bottom tab instead of popping, and returns true so the activity
     * does no further back handling.
     */
    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        (activity as? HomeActivity)?.selectTab(0, true)
        return true
    }

    /**
     * Slides the balance and the bonus total in horizontally, each over 400 ms with a delay.
     */
    private fun showEnterAnimations() {
        animateHorizontalViewEntrance(view = requireView().findViewById<TextView>(R.id.pocketCardBalanceTextView), animDuration = 400, withDelay = true, onAnimationEnd = { })
        animateHorizontalViewEntrance(view = requireView().findViewById<TextViewWithLoaderView>(R.id.pocketDataTextView), animDuration = 400, withDelay = true, onAnimationEnd = { })
    }

    /**
     * With no status or no limits in it, MAX becomes 0 and MIN 0.1, so the range MIN..MAX is empty
     * and no typed amount can pass the checks in the text watcher or createCouponClicked.
     */
    private fun initMinMaxValues(status: PocketStatusModel?) {
        val pocketMaxString = status?.maxCouponAmount ?: BigDecimal("0")
        val pocketMinString = status?.minCouponAmount ?: BigDecimal("0.1")

        MAX_COUPON_PRICE = pocketMaxString
        MIN_COUPON_PRICE = pocketMinString
    }

    private fun hideToolbarIfNeeded() {
        // A boolean resource decides whether the top toolbar is shown.
        val visible = resources.getBoolean(R.bool.pocket_top_toolbar_visibility)
        requireView().findViewById<View>(R.id.toolbar_include_id).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Fills static titles from the text constants; the history title is underlined to read as a
     * link.
     */
    private fun initCardView() {
        requireView().findViewById<TextView>(R.id.pocketCardTopLeftTitleTextView).text = textConstantsManagerCU.getText("pocket_balance_title")
        requireView().findViewById<TextView>(R.id.pocketTopRightTitleImageView).text = textConstantsManagerCU.getText("pocket_top_right_title")
        requireView().findViewById<TextView>(R.id.pocketTitleTextView).text = textConstantsManagerCU.getText("pocket_title")
        requireView().findViewById<TextView>(R.id.pocketActiveCouponsTextView).text = textConstantsManagerCU.getText("pocket_active_coupons_title")
        requireView().findViewById<TextView>(R.id.dalriRoTextView).text = SpannableString(textConstantsManagerCU.getText("pocket_history_title")).underline()
        requireView().findViewById<TextView>(R.id.pocketLogoTextView).text = textConstantsManagerCU.getText("pocket_image_subtitle")
        requireView().findViewById<TextView>(R.id.pocketInfoBalanceTextView).text = textConstantsManagerCU.getText("pocket_balance_info_bubble")
    }

    /**
     * Wires the seek bar and the amount field to the current limits; called again on each status
     * update, so listeners are replaced rather than added.
     */
    private fun initSeekBar() {

        requireView().findViewById<TextView>(R.id.pocketSeekBarStartTextView).text = MIN_COUPON_PRICE.toString() + "€"
        requireView().findViewById<TextView>(R.id.pocketSeekBarEndTextView).text = MAX_COUPON_PRICE.toString() + "€"

        requireView().findViewById<SeekBar>(R.id.pocketSeekBar).apply {
            // The range width times 100, set before progress so the reset below uses the new
            // range.
            max = getMaxSeekBarValue()
            // Starting at progress 0 means the field and bonus show the minimum amount after every
            // status update.
            progress = 0
            updateBonusExchangeMb(getProgressBigDecimal(progress, MIN_COUPON_PRICE))
        }

        val editText = requireView().findViewById<EditText>(R.id.pocketEditText)
        // Locale.US forces a dot separator, matching the "." checks in the watcher and
        // toBigDecimalOrNull; "##.#" keeps at most one fractional digit and no trailing zero, so
        // 3.0 is shown as "3" and 0.5 as ".5".
        val format = DecimalFormat("##.#", DecimalFormatSymbols(Locale.US))
        editText.updateText(format.format(requireView().findViewById<SeekBar>(R.id.pocketSeekBar).getProgressBigDecimal(requireView().findViewById<SeekBar>(R.id.pocketSeekBar).progress, MIN_COUPON_PRICE)))

        requireView().findViewById<SeekBar>(R.id.pocketSeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }

            // Only user drags update the field and bonus; the watcher moves the bar with
            // setProgressBigDecimal, and without the fromUser check that would write back into the
            // field while it is being typed in.
            override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                val value = requireView().findViewById<SeekBar>(R.id.pocketSeekBar).getProgressBigDecimal(progress, MIN_COUPON_PRICE)
                val format = DecimalFormat("##.#", DecimalFormatSymbols(Locale.US))
                if (fromUser) {
                    // Recorded here and sent only in trackSeekBarMoved when a coupon is requested.
                    tealiumSeekBarMoved = "seekbar_moved"
                    requireView().findViewById<EditText>(R.id.pocketEditText).updateText(format.format(value))
                    updateBonusExchangeMb(value)
                }
            }
        })

        // Removes the watcher left by the previous call before replacing it.
        pocketTextWatcher?.let { editText.removeTextChangedListener(it) }
        pocketTextWatcher = object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                // Edits made while the field lacks focus, such as the updateText calls from the
                // seek bar, are ignored here.
                if (requireView().findViewById<EditText>(R.id.pocketEditText).hasFocus()) {
                    val text = editable.toString()
                    // Empty or non-numeric text gives null and leaves everything unchanged.
                    val value = text.toBigDecimalOrNull()

                    value?.let {
                        // Allow at most one digit after the decimal point
                        if (editable.toString().indexOf(".") != -1 && editable.toString().length > editable.toString().indexOf(".") + 2) {
                            // For "2.45" the dot is at 1, so characters from 3 on are deleted,
                            // leaving "2.4"; the deletion runs this watcher again with the
                            // shortened text, which then goes through the range check.
                            editable?.delete(editable.toString().indexOf(".") + 2, editable.toString().length)
                        } else {
                            // An amount above the maximum loses its last typed character (with MAX
                            // 5, typing "52" leaves "5"); an amount below the minimum is kept in
                            // the field but does not move the seek bar.
                            if (it !in MIN_COUPON_PRICE..MAX_COUPON_PRICE) {
                                if (it > MAX_COUPON_PRICE && editable.toString().isNotEmpty() && editable != null)
                                    editable.delete(editable.length - 1, editable.length)
                            } else {
                                // An in-range amount moves the bar, updates the bonus and marks
                                // keyboard use for analytics.
                                val seekBar = requireView().findViewById<SeekBar>(R.id.pocketSeekBar)
                                seekBar.setProgressBigDecimal(it, MIN_COUPON_PRICE)
                                updateBonusExchangeMb(it)
                                tealiumKeyboardOpened = "keyboard_open"
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        }
        editText.addTextChangedListener(pocketTextWatcher)
    }


    /**
     * With no coupons, the empty message is shown and the list is not touched; otherwise the list
     * gets a new adapter on each status update.
     */
    private fun initActiveCoupons(status: PocketStatusModel?) {
        val statusList = status?.activeCouponList
        if (statusList.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.pocketEmptyActiveCouponsTextView).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.pocketEmptyActiveCouponsTextView).text = textConstantsManagerCU.getText("pocket_empty_active_coupons_title")
            return
        } else {
            requireView().findViewById<TextView>(R.id.pocketEmptyActiveCouponsTextView).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.pocketActiveCouponsTextView).visibility = View.VISIBLE
        }

        val recycler = requireView().findViewById<RecyclerView>(R.id.pocketActiveCouponsRecyclerView)

        // The decoration is added only once because this method runs on every status update and
        // each call would otherwise add more spacing.
        if (recycler.itemDecorationCount == 0) {
            recycler.addItemDecoration(CustomRecyclerViewDecoration(15f, 0f, recycler.context))
        }

        recycler.layoutManager = LinearLayoutManager(recycler.context)
        // Tapping a coupon opens its details sheet with a copy of the current partner list, or an
        // empty list if none has loaded.
        recycler.adapter = PocketActiveCouponsAdapter(statusList) { coupon ->
            fragmentManager?.let {
                PocketDetailsBottomSheetFragment.newInstance(coupon, viewModel.partnerList.value?.let { partners -> ArrayList(partners) } ?: ArrayList())
                    .show(it, PocketSuccessBottomSheetFragment::class.java.simpleName)
            }
        }
    }

    private fun initPartners() {
        requireView().findViewById<AppCompatButton>(R.id.pocketPartnersButton).text = textConstantsManagerCU.getText("pocket_bottom_partners_title")
    }

    private fun initTellMeMore() {
        val text = textConstantsManagerCU.getText("pocket_tell_me_more")
        requireView().findViewById<TextView>(R.id.pocketTellMeMoreTextView).text = SpannableString(text).underline()
    }

    /**
     * Picks the first bonus band whose from and to are both set and contain the amount, both ends
     * included; for 1.0 with bands 0.1–1 and 1–2, the first listed band wins.
     */
    fun updateBonusExchangeMb(actualValue: BigDecimal) {
        var status = viewModel.status.value
        status?.let {
            val filteredList = it.bonusExchangeList?.filter { m -> m.from != null && m.to != null && actualValue >= m.from!! && actualValue <= m.to!! }
            filteredList?.firstOrNull()?.let {
                val mb = "+ ${textConstantsManagerCU.getText("pocket_bonus_prefix", "bonus")} ${it.bonus}"
                currentBonus = it.bonus.toString()
                val regex = "bonus"
                // The index just past the first "bonus" in the text is passed to bold; if the text
                // has no "bonus", it is shown plain.
                val ind = mb.indexOf(regex)
                if (ind == -1)
                    requireView().findViewById<TextView>(R.id.pocketBonusTextView).text = mb
                else
                    requireView().findViewById<TextView>(R.id.pocketBonusTextView).text = SpannableString(mb).bold(ind + regex.length)
                return
            }
        }

        // Reached with no status or no matching band: the bonus line is cleared and "0GB" is what
        // the confirmation sheet will receive.
        requireView().findViewById<TextView>(R.id.pocketBonusTextView).text = ""
        currentBonus = "0GB"
    }

    /**
     * With no active coupons the three tutorial steps are shown and the guideline's top margin is
     * zeroed in both motion states; otherwise the steps are hidden and the card margin is applied.
     */
    private fun showTutorialIfNeeded(status: PocketStatusModel?) {
        if (status?.activeCouponList.isNullOrEmpty()) {
            // The first step starts after a delay taken from the reveal timing plus 400 ms; steps
            // two and three follow 800 and 1600 ms later.
            var startDelay = CircularRevealAnimation.getStartDuration(0.6f) + 400

            requireView().findViewById<PocketStepsView>(R.id.pocketStepsView).findViewById<ConstraintLayout>(R.id.pocketStepsConstraintLayout).visibility = View.VISIBLE
            requireView().findViewById<MotionLayout>(R.id.pocketMotionLayout).getConstraintSet(R.id.start)?.setMargin(R.id.stepsGuideline, ConstraintSet.TOP, 0)
            requireView().findViewById<MotionLayout>(R.id.pocketMotionLayout).getConstraintSet(R.id.end)?.setMargin(R.id.stepsGuideline, ConstraintSet.TOP, 0)

            requireView().findViewById<PocketStepsView>(R.id.pocketStepsView)
                .setStepTexts(
                    step1 = textConstantsManagerCU.getText("pocket_tutorial_step_1_title") ?: "",
                    step2 = textConstantsManagerCU.getText("pocket_tutorial_step_2_title") ?: "",
                    step3 = textConstantsManagerCU.getText("pocket_tutorial_step_3_title") ?: "",
                    title = textConstantsManagerCU.getText("pocket_tutorial_title") ?: ""
                )

            animateScaleOneShot(view = requireView().findViewById<PocketStepsView>(R.id.pocketStepsView).findViewById<CardView>(R.id.pocketStep1CardView), 0.3f, 800, startDelay)
            startDelay += 800
            animateScaleOneShot(view = requireView().findViewById<PocketStepsView>(R.id.pocketStepsView).findViewById<CardView>(R.id.pocketStep2CardView), 0.3f, 800, startDelay)
            startDelay += 800
            animateScaleOneShot(view = requireView().findViewById<PocketStepsView>(R.id.pocketStepsView).findViewById<CardView>(R.id.pocketStep3CardView), 0.3f, 800, startDelay)
            // Moves the motion layout to its end state after the step animations are scheduled.
            requireView().findViewById<MotionLayout>(R.id.pocketMotionLayout).transitionToEnd()

        } else {
            requireView().findViewById<PocketStepsView>(R.id.pocketStepsView).findViewById<ConstraintLayout>(R.id.pocketStepsConstraintLayout).visibility = View.GONE
            requireView().findViewById<MotionLayout>(R.id.pocketMotionLayout).getConstraintSet(R.id.start)?.setMargin(R.id.stepsGuideline, ConstraintSet.TOP, resources.getDimension(R.dimen.pocket_card_view_margin).toInt())
            requireView().findViewById<MotionLayout>(R.id.pocketMotionLayout).getConstraintSet(R.id.end)?.setMargin(R.id.stepsGuideline, ConstraintSet.TOP, resources.getDimension(R.dimen.pocket_card_view_margin).toInt())
        }
    }

    /**
     * Only an explicit false disables; a null status or null flag leaves the controls enabled.
     */
    private fun checkUserEligibility(status: PocketStatusModel?) {
        if (status?.isEligible == false)
            disablePocket(textConstantsManagerCU.getText("pocket_user_not_eligible_message") ?: "")
        else
            enablePocket()
    }

    /**
     * Hides the amount inputs and create button and shows the message; each call also sends a
     * not-eligible analytics event, so it fires on every status update that is not eligible and on
     * every error emission that is shown.
     */
    private fun disablePocket(message: String? = null) {
        requireView().findViewById<TextView>(R.id.pocketTitleTextView).text = textConstantsManagerCU.getText("pocket_user_not_eligible_title") ?: ""
        requireView().findViewById<TextView>(R.id.pocketTitleTextView).setTextColor(Color.parseColor("#e81b44"))
        requireView().findViewById<TextView>(R.id.pocketNotEligibleTextView).text = message
        requireView().findViewById<SeekBar>(R.id.pocketSeekBar).isEnabled = false
        requireView().findViewById<TextView>(R.id.pocketBonusTextView).visibility = View.INVISIBLE
        requireView().findViewById<EditText>(R.id.pocketEditText).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.pocketCreateCouponImageView).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.pocketNotEligibleTextView).visibility = View.VISIBLE
        trackUserIsNotEligible()
    }

    /**
     * Reverses disablePocket; the message text stays set but its view is removed from layout.
     */
    private fun enablePocket() {
        requireView().findViewById<TextView>(R.id.pocketTitleTextView).text = textConstantsManagerCU.getText("pocket_title") ?: ""
        requireView().findViewById<TextView>(R.id.pocketTitleTextView).setTextColor(Color.parseColor("#000000"))
        requireView().findViewById<SeekBar>(R.id.pocketSeekBar).isEnabled = true
        requireView().findViewById<TextView>(R.id.pocketBonusTextView).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.pocketEditText).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.pocketCreateCouponImageView).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.pocketNotEligibleTextView).visibility = View.GONE
    }

    /**
     * The tag marks the hide animation as running; the back stack is popped in the finish callback
     * only if onPause has not cleared it first.
     */
    private fun performExitTransition() {
        rootView.tag = "isAnimating"

        CircularRevealAnimation.startHide(view = rootView, x = animationX, y = animationY, onAnimationFinished = {
            if (rootView.tag != null) {
                fragmentManager?.popBackStackImmediate()
            }
            rootView.tag = null
        })
    }

    private fun clickListeners() {
        // IME Done acts like the create button; returning false leaves the action unconsumed.
        requireView().findViewById<EditText>(R.id.pocketEditText).setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> createCouponClicked()
            }
            false
        }

        requireView().findViewById<ImageView>(R.id.pocketCreateCouponImageView).setSafeOnClickListener {
            createCouponClicked()
        }

        // The history sheet opens only when a non-empty list has loaded, and gets a copy of it.
        requireView().findViewById<TextView>(R.id.dalriRoTextView).setSafeOnClickListener {
            val historyList = viewModel.historyList.value
            if (!historyList.isNullOrEmpty()) {
                fragmentManager?.let {
                    DalriRoBottomSheetFragment.newInstance(ArrayList(historyList))
                        .show(it, DalriRoBottomSheetFragment::class.java.simpleName)
                }
            }
        }

        // The partners sheet opens only when a non-empty partner list has loaded, and gets a copy
        // of it.
        requireView().findViewById<AppCompatButton>(R.id.pocketPartnersButton).setSafeOnClickListener {
            val partnerList = viewModel.partnerList.value
            if (!partnerList.isNullOrEmpty()) {
                fragmentManager?.let {
                    PocketPartnersBottomSheetFragment.newInstance(ArrayList(partnerList))
                        .show(it, PocketPartnersBottomSheetFragment::class.java.simpleName)
                }
            }
        }

        // Does nothing until the view model holds the page group; a missing title or description
        // becomes empty text, and a missing icon gives a null image URL.
        requireView().findViewById<TextView>(R.id.pocketTellMeMoreTextView).setSafeOnClickListener {
            viewModel.tellMeMore?.let { pageGroup ->
                val title = pageGroup.getContentForKey("smart_pocket_title") ?: ""
                val description = pageGroup.getContentForKey("smart_pocket_content") ?: ""
                val imageUrl = pageGroup.getContentForKey("smart_pocket_icon")?.addUrlPrefix()

                fragmentManager?.let {
                    MoreInfoBottomSheetFragment.newInstance(imageUrl, title, description, "smart_pocket_tell_me_more")
                        .show(it, "MoreInfoBottomSheetDialogFragment")
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.pocketInfoBalanceImageView).setSafeOnClickListener {
            showOrHideInfoBubble()
        }

        // Tapping the card always fades the info bubble out over 400 ms and resets the toggle.
        requireView().findViewById<CardView>(R.id.pocketCardView).setSafeOnClickListener {
            requireView().findViewById<TextView>(R.id.pocketInfoBalanceTextView)?.animate()?.alpha(0.0f)?.setInterpolator(AccelerateDecelerateInterpolator())?.setDuration(400)
            showBubbleInfo = false
        }
    }

    /**
     * Each call flips the flag and fades the bubble to full or zero opacity over 400 ms.
     */
    private fun showOrHideInfoBubble() {
        showBubbleInfo = !showBubbleInfo
        val opacity = if (showBubbleInfo) 1.0f else 0.0f
        requireView().findViewById<TextView>(R.id.pocketInfoBalanceTextView)?.animate()?.alpha(opacity)?.setInterpolator(AccelerateDecelerateInterpolator())?.setDuration(400)
    }

    /**
     * Reads the amount from the field, not the seek bar; it must parse, lie within MIN..MAX and
     * differ from BigDecimal(0), otherwise the tap is ignored.
     */
    private fun createCouponClicked() {
        val value = requireView().findViewById<EditText>(R.id.pocketEditText).text.toString().toBigDecimalOrNull()
        if (value != null && value in MIN_COUPON_PRICE..MAX_COUPON_PRICE && value != BigDecimal(0)) {
            // The pending interaction events go first, then the form-start event, then the
            // confirmation sheet opens with the amount string and the current bonus.
            trackSeekBarMoved()
            trackKeyboardOpened()
            trackCheckoutStarted()
            fragmentManager?.let {
                PocketConfirmationBottomSheetFragment.newInstance(value.toString(), currentBonus ?: "").show(it, PocketConfirmationBottomSheetFragment::class.java.simpleName)
            }
        }
    }

    /**
     * For MIN 0.1 and MAX 5 this gives (5 − 0.1) × 100 = 490; toInt drops any fraction, so MAX
     * 5.005 also gives 490.
     */
    private fun getMaxSeekBarValue() = MAX_COUPON_PRICE.minus(MIN_COUPON_PRICE).multiply(BigDecimal("100")).toInt()

    /**
     * Sends the page-view event once per view creation, with the page name and product fields.
     */
    private fun setTealiumAnalytics() {
        (appCompatActivity.application as CuApplication?)?.run {
            setVolatilePageChannel()
            setTealiumTrackView(TealiumMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString())
                put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Smart Pocket Dashboard")
                put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Smart Pocket")
                put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Smart Pocket")
            })
        }
    }

    /**
     * Sends nothing unless the user has dragged the seek bar since the fragment was created.
     */
    private fun trackSeekBarMoved() {
        if (tealiumSeekBarMoved == null) return
        (appCompatActivity.application as CuApplication?)?.run {
            setVolatilePageChannel()
            setTealiumTrackView(TealiumMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), "seekbar_moved")
                put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Smart Pocket Dashboard")
                tealiumSeekBarMoved?.let {
                    put("seekbar_moved", it)
                }
            })
        }
    }

    /**
     * Sends nothing unless a typed amount has reached the in-range branch of the text watcher.
     */
    private fun trackKeyboardOpened() {
        if (tealiumKeyboardOpened == null) return
        (appCompatActivity.application as CuApplication?)?.run {
            setVolatilePageChannel()
            setTealiumTrackView(TealiumMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), "keyboard_open")
                put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Smart Pocket Dashboard")
                tealiumKeyboardOpened?.let {
                    put("keyboard_open", it)
                }
            })
        }
    }

    /**
     * Sends the page name and a fixed not-eligible error text under the page-error keys.
     */
    private fun trackUserIsNotEligible() {
        (appCompatActivity.application as CuApplication?)?.run {
            setVolatilePageChannel()
            setTealiumTrackView(TealiumMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.PageKey.PAGE_ERROR.toString())
                put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Smart Pocket Dashboard")
                put(TealiumHelper.EventKey.PAGE_ERROR.toString(), "User is not eligible")
            })
        }
    }

    /**
     * Marks the start of the checkout form with its form name, just before the confirmation sheet
     * opens.
     */
    private fun trackCheckoutStarted() {
        (appCompatActivity.application as CuApplication?)?.run {
            setVolatilePageChannel()
            setTealiumTrackView(TealiumMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.FORM_START.toString())
                put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Smart Pocket Dashboard")
                put(TealiumHelper.PageKey.FORM_NAME.toString(), "Smart Pocket Checkout")
            })
        }
    }
}
