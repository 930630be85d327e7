/*
 * Shows a screen for creating a coupon. The user picks an amount between a minimum and a maximum
 * price with a seek bar or a text field, sees the bonus that matches it, and continues to a
 * confirmation sheet. onViewCreated reads the reveal coordinates and the dashboard flag, binds
 * labels and listeners, logs a page view and asks the view model to fetch. From then on, LiveData
 * observers drive the loader, the error state, the balance, the coupon list, the tutorial steps
 * and eligibility. renderStatus must run before any amount input is handled, because it sets the
 * lateinit prices that the seek bar, the text watcher and the continue checks read. Input handlers
 * record events that the analytics helpers send when the user continues.
 */
package pocket

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.reveal.CircularReveal
import app.injection.PocketConfirmationFragment
import app.ui.base.BaseActivity
import pocket.coupon.sheet.PocketSuccessSheet
import ui.binding.PocketBinding as FragmentPocketBinding
import app.ui.spacing.SpacingItemDecoration
import app.extensions.applyBoldFrom
import app.extensions.applyUnderline
import app.extensions.getScreenHeight
import app.extensions.getScreenWidth
import app.extensions.progressToValue
import app.extensions.setGone
import app.extensions.setOnSafeClick
import app.extensions.setTextIfChanged
import app.extensions.setValueProgress
import app.extensions.setVisible
import app.extensions.toSiteUrl
import app.binding.BindingBaseFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import app.dalriro.DalriRoFragment
import app.pocket.intro.PocketIntroFragment
import pocket.model.PocketStatusModel as StatusModel
import ui.sheet.MoreInfoSheet
import partners.PartnersDialogFragment
import pocket2.PocketSuccessFragment
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Also implements OnRefreshListener, but onRefresh has no body, so a refresh callback changes
 * nothing here.
 */
class PocketFragment :
    BindingBaseFragment<FragmentPocketBinding>(
        FragmentPocketBinding::inflate,
    ),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in initViews. Every observer, click handler and bonus lookup below reads it.
     */
    private lateinit var viewModel: PocketViewModel

    /**
     * Filled from the arguments. When true, a back press selects the first home tab, and the flag
     * is passed on to the intro screen.
     */
    private var tagFromDashboard = false

    /**
     * Set only by updateCouponPrices inside renderStatus. Reading either price before the first
     * status arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var maxCouponPrice: BigDecimal
    private lateinit var minCouponPrice: BigDecimal
    private val layoutRes = 4
    /**
     * The value -1 means no reveal was requested. Both initViews3 and onPause start or cancel the
     * reveal only when both coordinates differ from it.
     */
    private var revealX: Int = -1
    private var revealY: Int = -1
    /**
     * Set to a non-null marker when the user drags the seek bar. trackSeekbarMoved sends nothing
     * while it is null, and no code here sets it back to null.
     */
    private var seekbarEvent: String? = null
    /**
     * Set when a typed value falls inside the price range. trackKeyboardOpen sends nothing while
     * it is null.
     */
    private var keyboardEvent: String? = null
    /**
     * The last bonus text chosen by updateBonus. It is handed to the confirmation sheet, with an
     * empty string when it is null.
     */
    private var bonusLabel: String? = null
    /**
     * Tracks whether the balance info bubble is faded in. Tapping the card forces it back to
     * false.
     */
    private var infoVisible = false
    /**
     * Kept so that initSeekBar, which runs on every status update, can detach the previous watcher
     * before attaching a new one. Without this, watchers would pile up and each keystroke would
     * run the parsing once per earlier status.
     */
    private var pocketTextWatcher: TextWatcher? = null

    override fun initViews() {
        // The view model is scoped to this fragment, using the factory supplied by the base class.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PocketViewModel::class.java)
    }

    override fun onRefresh() {
    }

    companion object {
        /**
         * x and y are the centre of the circular reveal. The bundle keys must match the ones read
         * in readArguments.
         */
        fun newInstance(
            x: Int,
            y: Int,
            fromDashboard: Boolean,
        ): PocketFragment {
            val args = Bundle()
            val fragment = PocketFragment()

            args.putInt("bundle_reveal_posX", x)
            args.putInt("bundle_reveal_posY", y)
            args.putBoolean("TagFromDashboard", fromDashboard)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so the -1 default survives only when arguments is
     * null.
     */
    private fun readArguments() {
        arguments?.let {
            revealX = it.getInt("bundle_reveal_posX")
            revealY = it.getInt("bundle_reveal_posY")
            tagFromDashboard = it.getBoolean("TagFromDashboard")
        }
    }

    /**
     * Runs the reveal from the stored centre only when both coordinates were supplied, then fills
     * the static texts.
     */
    fun initViews3() {
        if (revealX != -1 && revealY != -1) {
            CircularReveal.revealOnLayout(view = binding.root, centerX = revealX, centerY = revealY) {}
        }

        binding.updateTopToolbar()

        binding.bindLabels()

        bindPartnersLabel()

        binding.bindTellMeMore()
    }

    private fun bindPartnersLabel() {
        binding.pocketPartnersButton.text =
            textConstantsManager.getString("pocket_bottom_partners_title")
    }

    override fun observeData() {
        // Only an error flagged with show changes the screen. The error title becomes the message
        // under the heading.
        viewModel.errorData.observe(
            this,
            Observer { error ->
                if (error.show) {
                    binding.showNotEligible(error.title)
                }
            },
        )

        // While loading, the not-eligible message is hidden and the loading animation plays. When
        // loading ends, the animation is cancelled and its layout removed.
        viewModel.loaderData.observe(
            this,
            Observer { isVisible ->

                val lottieRoot = binding.pocketLoaderLayout

                if (isVisible) {
                    binding.pocketNotEligibleTextView.setGone()
                    lottieRoot.pocketLoaderLottie.playAnimation()
                    lottieRoot.root.visibility = View.VISIBLE
                } else {
                    lottieRoot.pocketLoaderLottie.cancelAnimation()
                    lottieRoot.root.visibility = View.GONE
                }
            },
        )

        viewModel.totalBonus.observe(
            this,
            Observer { animate ->
                binding.pocketDataTextView.setTextAndLoader(animate)
            },
        )

        // Each status emission rebuilds prices, the seek bar, coupons, steps and eligibility
        // through renderStatus.
        viewModel.status.observe(this, this::renderStatus)

        viewModel.history.observe(
            this,
            Observer {
                // The history link is only ever shown here, and only when at least one entry
                // exists.
                if (it.isNotEmpty()) {
                    binding.dalriRoTextView.setVisible()
                }
            },
        )

        // Any emission, whatever its value, swaps this screen for the intro screen.
        viewModel.pending.observe(viewLifecycleOwner) {
            showRevealFragment()
        }

        // Shows a short toast, falling back to an empty string when the text key is missing, and
        // then leaves through popBackStackIfNeeded.
        viewModel.failed.observe(viewLifecycleOwner) {
            activity?.let {
                Toast.makeText(
                    it,
                    textConstantsManager.getString("pocket_generic_error") ?: "",
                    Toast.LENGTH_SHORT,
                ).show()
            }
            popBackStackIfNeeded()
        }
    }

    /**
     * The order matters. animateLayout starts the delayed transition before any view changes, so
     * it can capture the old layout. updateCouponPrices must run before initSeekBar reads the
     * prices. String.format writes "null" for a missing balance, so the card reads "null€"; a
     * balance of 12.50 reads "12.50€".
     */
    private fun renderStatus(data: StatusModel?) {
        animateLayout(data)
        updateCouponPrices(data)
        binding.also { binding ->
            binding.pocketCardBalanceTextView.text = "%s".format(data?.balance) + "€"

            binding.initSeekBar()
            binding.bindActiveCoupons(data)

            binding.updateSteps(data)

            binding.handleEligibility(data)
        }
    }

    private fun updateCouponPrices(data: StatusModel?) {
        // Without data, the range falls back to a maximum of 0 and a minimum of 0.1.
        maxCouponPrice = data?.maxCouponAmount ?: BigDecimal("0")
        minCouponPrice = data?.minCouponAmount ?: BigDecimal("0.1")
    }

    /**
     * Counts hundredths between the two prices, and toInt drops any remaining fraction. For
     * example, min 0.1 and max 50 give (50 - 0.1) × 100 = 4990 steps.
     */
    private fun getSeekMax(): Int =
        maxCouponPrice
            .subtract(minCouponPrice)
            .multiply(BigDecimal("100"))
            .toInt()

    /**
     * Returning true marks the back press as handled. The cast assumes the host is HomeActivity,
     * and any other host throws ClassCastException.
     */
    override fun handleBackPressed(activity: BaseActivity): Boolean {
        if (tagFromDashboard) {
            (activity as HomeActivity).selectTab(0)
            return true
        }
        return false
    }

    override val layoutResId: Int
        get() = layoutRes

    /**
     * A non-null root tag is taken to mean a reveal may still be running. It is cancelled and the
     * tag cleared, so a later pause does not cancel again.
     */
    override fun onPause() {
        super.onPause()
        if (revealX != -1 && revealY != -1) {
            if (binding.root.tag != null) {
                CircularReveal.cancelCurrentAnimation()
                binding.root.tag = null
            }
        }
    }

    /**
     * Logs the screen view on every start, so returning from another screen logs it again.
     */
    override fun onStart() {
        super.onStart()
        (appCompatActivity.application as CuApplication?)?.logScreenView("Smart Pocket Dashboard")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first because initViews3 needs the reveal coordinates. Listeners are
        // bound before fetching, so the first status finds them in place.
        readArguments()
        initViews3()
        binding.bindClickListeners()
        trackPageView()
        viewModel.fetchPocket()
    }

    /**
     * Visibility comes from a boolean resource, so resource qualifiers can switch the toolbar per
     * configuration.
     */
    private fun FragmentPocketBinding.updateTopToolbar(): FragmentPocketBinding {
        toolbarInclude.root.visibility =
            if (resources.getBoolean(R.bool.pocket_top_toolbar_visibility)) View.VISIBLE else View.GONE
        return this
    }

    /**
     * All captions come from textConstantsManager by key. Only the history title is underlined.
     */
    private fun FragmentPocketBinding.bindLabels(): FragmentPocketBinding {
        pocketCardTopLeftTitleTextView.text = textConstantsManager.getString("pocket_balance_title")
        pocketTopRightTitleImageView.text =
            textConstantsManager.getString("pocket_top_right_title")
        pocketTitleTextView.text = textConstantsManager.getString("pocket_title")
        pocketActiveCouponsTextView.text =
            textConstantsManager.getString("pocket_active_coupons_title")
        dalriRoTextView.text =
            SpannableString(textConstantsManager.getString("pocket_history_title")).applyUnderline()

        pocketLogoTextView.text =
            textConstantsManager.getString("pocket_image_subtitle")
        pocketInfoBalanceTextView.text =
            textConstantsManager.getString("pocket_balance_info_bubble")

        pocketCreateCouponContinueTextView.text = textConstantsManager.getString("pocket_continue_title")
        pocketTrialTextView.text = textConstantsManager.getString("pocket_trial_version_title")
        return this
    }

    /**
     * Runs on every status. The spacing decoration is added only when none exists yet, so repeated
     * renders do not stack spacing. The layout manager and adapter are replaced each time.
     */
    private fun FragmentPocketBinding.bindActiveCoupons(data: StatusModel?): FragmentPocketBinding {
        val list = data?.activeCouponList
        if (list.isNullOrEmpty()) {
            pocketEmptyActiveCouponsTextView.setVisible()
            pocketEmptyActiveCouponsTextView.text =
                textConstantsManager.getString("pocket_empty_active_coupons_title")
        } else {
            pocketEmptyActiveCouponsTextView.setGone()
            pocketActiveCouponsTextView.setVisible()

            pocketActiveCouponsRecyclerView.apply {
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        SpacingItemDecoration(
                            15f,
                            0f,
                            context,
                        ),
                    )
                }

                layoutManager =
                    LinearLayoutManager(context)

                // The lambda argument is the tapped coupon. It opens a success sheet with a copy
                // of the partners list, which is null when partners have not loaded. Nothing opens
                // when the fragment has no fragment manager.
                adapter = CouponAdapter(list, textConstantsManager) {
                    fragmentManager?.let { fragmentManager2 ->
                        PocketSuccessSheet.newInstance(it, viewModel.partners.value?.let { ArrayList(it) })
                            .show(fragmentManager2, PocketSuccessFragment::class.simpleName)
                    }
                }
            }
        }
        return this
    }

    /**
     * Used both by the error observer and by handleEligibility. The bonus text and the input field
     * become INVISIBLE, which keeps their space, while the create arrow becomes GONE. An error
     * event is logged each time.
     */
    private fun FragmentPocketBinding.showNotEligible(message: String): FragmentPocketBinding {
        pocketTitleTextView.text =
            textConstantsManager.getString("pocket_user_not_eligible_title") ?: ""
        pocketTitleTextView.setTextColor(Color.parseColor("#e81b44"))
        pocketNotEligibleTextView.text = message
        pocketSeekBar.isEnabled = false
        pocketBonusTextView.visibility = View.INVISIBLE
        pocketEditText.visibility = View.INVISIBLE
        pocketCreateCouponImageView.setGone()
        pocketNotEligibleTextView.setVisible()
        trackError(message)
        return this
    }

    /**
     * Reverses showNotEligible. The not-eligible text keeps its old content but is hidden.
     */
    private fun FragmentPocketBinding.showEligible(): FragmentPocketBinding {
        pocketTitleTextView.text = textConstantsManager.getString("pocket_title") ?: ""
        pocketTitleTextView.setTextColor(Color.parseColor("#000000"))
        pocketSeekBar.isEnabled = true
        pocketBonusTextView.setVisible()
        pocketEditText.setVisible()
        pocketCreateCouponImageView.setVisible()
        pocketNotEligibleTextView.setGone()
        return this
    }

    private fun FragmentPocketBinding.bindTellMeMore() {
        val text = textConstantsManager.getString("pocket_tell_me_more")
        pocketTellMeMoreTextView.text = SpannableString(text).applyUnderline()
    }

    /**
     * Only the bubble's alpha animates, over 400 ms, and its visibility never changes. A tap while
     * a fade is running starts the opposite fade from the current alpha.
     */
    private fun FragmentPocketBinding.toggleBalanceInfo(): FragmentPocketBinding {
        infoVisible = !infoVisible
        if (infoVisible) {
            pocketInfoBalanceTextView
                .animate()
                ?.alpha(1f)
                ?.setInterpolator(AccelerateDecelerateInterpolator())
                ?.setDuration(400)
        } else {
            pocketInfoBalanceTextView
                .animate()
                ?.alpha(0f)
                ?.setInterpolator(AccelerateDecelerateInterpolator())
                ?.setDuration(400)
        }
        return this
    }

    /**
     * Called on every status render, so the bar is reset to progress 0, which maps to
     * minCouponPrice. The bonus and the field are reset to match.
     */
    private fun FragmentPocketBinding.initSeekBar(): FragmentPocketBinding {
        val seekBarEnd = pocketSeekBarEndTextView
        val seekBarStart = pocketSeekBarStartTextView
        seekBarStart.text = "$minCouponPrice€"
        seekBarEnd.text = "$maxCouponPrice€"
        val seekbar = pocketSeekBar
        seekbar.max = getSeekMax()
        seekbar.progress = 0
        updateBonus(seekbar.progressToValue(seekbar.progress, minCouponPrice))
        // "##.#" with US symbols keeps at most one fraction digit, uses a dot and drops a trailing
        // zero, with half-even rounding. For example, 5.0 becomes "5" and 12.34 becomes "12.3".
        // The previous watcher is still attached at this point, but it only parses while the field
        // has focus.
        pocketEditText.setTextIfChanged(
            DecimalFormat(
                "##.#",
                DecimalFormatSymbols(Locale.US),
            ).format(seekbar.progressToValue(seekbar.progress, minCouponPrice)),
        )
        seekbar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    val userInputNumber =
                        seekbar.progressToValue(progress, minCouponPrice)
                    val formater =
                        DecimalFormat(
                            "##.#",
                            DecimalFormatSymbols(Locale.US),
                        )
                    // Only drags by the user update the field and the bonus. setValueProgress from
                    // the text watcher arrives with fromUser false, so the two inputs do not feed
                    // each other in a loop.
                    if (fromUser) {
                        seekbarEvent = "seekbar_moved"
                        pocketEditText.setTextIfChanged(formater.format(userInputNumber))
                        updateBonus(userInputNumber)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            },
        )

        // Detaches the watcher from the previous render before the new one is attached.
        pocketTextWatcher?.let { binding.pocketEditText.removeTextChangedListener(it) }
        val watcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.also { binding ->
                        if (binding.pocketEditText.hasFocus()) {
                            val updatedVal =
                                s.toString().toBigDecimalOrNull()
                            if (updatedVal != null) {
                                binding.also { binding ->
                                    val decimalStr = s.toString()
                                    val decimalIndex = decimalStr.indexOf(".")

                                    // Keep at most one digit after the decimal point
                                    if (decimalIndex != -1 && s.toString().length > decimalIndex + 2) {
                                        // For example, "12.34" has its dot at index 2 and length
                                        // 5, so everything from index 4 is deleted, leaving
                                        // "12.3". Editing the Editable triggers afterTextChanged
                                        // again, and that pass checks the range.
                                        s?.delete(decimalIndex + 2, s.length)
                                    } else if ((minCouponPrice..maxCouponPrice)
                                            .contains(
                                                updatedVal,
                                            )
                                    ) {
                                        // The range check compares with compareTo, so "5" and
                                        // "5.0" both count as inside a range that starts at 5. A
                                        // value below the minimum changes nothing here and only
                                        // disables continuing.
                                        pocketSeekBar.setValueProgress(updatedVal, minCouponPrice)
                                        updateBonus(updatedVal)
                                        keyboardEvent = "keyboard_open"
                                    } else if (updatedVal > maxCouponPrice && s.toString().isNotEmpty()) {
                                        // Removes the last typed character. With max 50, typing
                                        // "500" falls back to "50", and the deletion triggers
                                        // another pass.
                                        s?.delete(s.lastIndex, s.length)
                                    }
                                }
                            }
                        }
                    }
                    updateContinueButton()
                }
            }
        pocketTextWatcher = watcher
        binding.pocketEditText.addTextChangedListener(watcher)
        return this
    }

    /**
     * Shows the highlighted arrow and the continue text only for a parsable value inside the
     * range. The zero check uses equals, which depends on scale, so it matches "0" but not "0.0".
     * A "0.0" is rejected only when the minimum is above zero.
     */
    private fun FragmentPocketBinding.updateContinueButton(): FragmentPocketBinding {
        pocketEditText.text.toString().toBigDecimalOrNull()?.let { couponValue ->
            if (couponValue > maxCouponPrice ||
                couponValue < minCouponPrice ||
                couponValue == 0.toBigDecimal()
            ) {
                pocketCreateCouponContinueTextView.setGone()
                pocketCreateCouponImageView.setImageResource(R.drawable.ic_arrow_30)
            } else {
                pocketCreateCouponContinueTextView.visibility = View.VISIBLE
                pocketCreateCouponImageView.setImageResource(R.drawable.ic_arrow_pink_30)
            }
        } ?: run {
            pocketCreateCouponContinueTextView.setGone()
            pocketCreateCouponImageView.setImageResource(R.drawable.ic_arrow_30)
        }
        return this
    }

    /**
     * The Done action, the arrow and the continue text all lead to continueFromInput. Returning
     * false leaves the Done key's default handling in place.
     */
    private fun FragmentPocketBinding.bindClickListeners(): FragmentPocketBinding {
        pocketEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                this@PocketFragment.continueFromInput()
            }
            false
        }

        pocketCreateCouponImageView.setOnSafeClick {
            this@PocketFragment.continueFromInput()
        }

        // Opens the history dialog with a copy of the list, and only when the list is loaded and
        // not empty.
        dalriRoTextView.setOnSafeClick {
            viewModel.history.value?.let { list ->
                if (list.isEmpty()) return@setOnSafeClick

                fragmentManager?.let { fragmentManager2 ->
                    DalriRoFragment
                        .newInstance(ArrayList(list))
                        .show(
                            fragmentManager2,
                            DalriRoFragment::class.simpleName,
                        )
                }
            }
        }

        // Same rule as history: the partners dialog opens only with a loaded, non-empty list.
        pocketPartnersButton.setOnSafeClick {
            viewModel.partners.value?.let { list ->
                if (list.isEmpty()) return@setOnSafeClick

                fragmentManager?.let { fragmentManager2 ->
                    PartnersDialogFragment
                        .newInstance(ArrayList(list))
                        .show(
                            fragmentManager2,
                            PartnersDialogFragment::class.simpleName,
                        )
                }
            }
        }

        pocketCreateCouponContinueTextView.setOnSafeClick {
            this@PocketFragment.continueFromInput()
        }

        // Does nothing when tellMeMoreData returns null. Missing title or content keys become
        // empty strings, and the icon key is turned into a URL through toSiteUrl.
        pocketTellMeMoreTextView.setOnSafeClick {
            this@PocketFragment.viewModel.tellMeMoreData()?.let {
                val title = it.getContentForKey("smart_pocket_title") ?: ""
                val description = it.getContentForKey("smart_pocket_content") ?: ""
                val image = it.getContentForKey("smart_pocket_icon")?.toSiteUrl()

                this@PocketFragment.fragmentManager?.let { fragmentManager ->
                    MoreInfoSheet
                        .newInstance(
                            iconUrl = image,
                            title = title,
                            content = description,
                            screen = "smart_pocket_tell_me_more",
                        ).show(fragmentManager, "MoreInfoBottomSheetDialogFragment")
                }
            }
        }

        pocketInfoBalanceImageView.setOnSafeClick {
            toggleBalanceInfo()
        }

        // Any tap on the card fades the bubble out and clears the flag, so the next info tap fades
        // it in.
        pocketCardView.setOnSafeClick {
            pocketInfoBalanceTextView
                .animate()
                ?.alpha(0f)
                ?.setInterpolator(AccelerateDecelerateInterpolator())
                ?.setDuration(400)

            this@PocketFragment.infoVisible = false
        }
        return this
    }

    /**
     * With no active coupons, the tutorial steps appear and the title's top margin is set to 0 in
     * both the start and end constraint sets. The three cards then scale in 800 ms apart, starting
     * at delay, delay + 800 and delay + 1600, after which the layout moves to its end state. With
     * coupons, the steps are hidden and the card margin comes from a dimension resource.
     */
    private fun FragmentPocketBinding.updateSteps(data: StatusModel?): FragmentPocketBinding {
        if (data?.activeCouponList.isNullOrEmpty()) {
            pocketStepsView.getViewBindings().pocketStepsConstraintLayout.setVisible()
            pocketMainLayout.getConstraintSet(R.id.start)?.setMargin(R.id.pocketTitleTextView, ConstraintSet.TOP, 0)
            pocketMainLayout.getConstraintSet(R.id.end)?.setMargin(R.id.pocketTitleTextView, ConstraintSet.TOP, 0)
            pocketStepsView.setStepTexts(
                textConstantsManager.getString("pocket_tutorial_step_1_title") ?: "",
                textConstantsManager.getString("pocket_tutorial_step_2_title") ?: "",
                textConstantsManager.getString("pocket_tutorial_step_3_title") ?: "",
                textConstantsManager.getString("pocket_tutorial_title") ?: "",
            )
            // Steps start animating after the reveal has run
            val delay = CircularReveal.durationForPercentage(0.6f) + 400
            val stepsBindings = pocketStepsView.getViewBindings()
            animateScaleIn(stepsBindings.pocketStep1CardView, 0.3f, 800L, 0L + delay)
            animateScaleIn(stepsBindings.pocketStep2CardView, 0.3f, 800L, 800 + delay)
            animateScaleIn(stepsBindings.pocketStep3CardView, 0.3f, 800L, 1600 + delay)
            pocketMainLayout.transitionToEnd()
        } else {
            pocketStepsView.getViewBindings().pocketStepsConstraintLayout.setGone()
            pocketMainLayout.getConstraintSet(R.id.start)?.setMargin(
                R.id.pocketTitleTextView,
                ConstraintSet.TOP,
                resources.getDimension(R.dimen.pocket_card_view_margin).toInt(),
            )
            pocketMainLayout.getConstraintSet(R.id.end)?.setMargin(
                R.id.pocketTitleTextView,
                ConstraintSet.TOP,
                resources.getDimension(R.dimen.pocket_card_view_margin).toInt(),
            )
        }
        return this
    }

    /**
     * An invalid or unparsable value leaves through return@also, so nothing is tracked or shown
     * and the binding is still returned. A valid value sends the pending analytics events and
     * opens the confirmation.
     */
    private fun continueFromInput(): FragmentPocketBinding =
        binding.also { binding ->
            binding.pocketEditText.text.toString().toBigDecimalOrNull()?.let { couponValue ->
                val minVal = minCouponPrice
                val maxVal = maxCouponPrice

                if (couponValue > maxVal || couponValue < minVal || couponValue == 0.toBigDecimal()) {
                    return@also
                }

                trackSeekbarMoved()
                trackKeyboardOpen()
                trackFormStart()

                // The third argument is true only when the status has a rewardLowerBound and the
                // value is below it. For example, a bound of 10 and a value of 5 give true, and a
                // missing status gives false.
                fragmentManager?.let { fm ->
                    PocketConfirmationFragment
                        .newInstance(
                            couponValue.toString(),
                            bonusLabel ?: "",
                            viewModel.status.value?.rewardLowerBound?.let { couponValue < it } == true,
                            viewModel.partners.value?.let { ArrayList(it) },
                        ).show(fm, PocketConfirmationFragment::class.simpleName)
                }
            }
        }

    /**
     * The value is rounded to one decimal first, so 7.25 becomes 7.2 under half-even rounding. It
     * is then matched against the bonus bands, where both ends count and the first matching band
     * wins. The label is "+ <prefix> <bonus>", with bold text starting after the first "bonus" in
     * it, since 5 is that word's length. When no band matches, the text is cleared and a fixed
     * label is stored.
     */
    private fun FragmentPocketBinding.updateBonus(actualValue: BigDecimal): FragmentPocketBinding {
        val value =
            BigDecimal(
                DecimalFormat(
                    "##.#",
                    DecimalFormatSymbols(Locale.US),
                ).format(actualValue),
            )
        viewModel.status.value?.bonusExchangeList?.filter {
            val from = it.from
            val to = it.to
            from != null && to != null && value >= from && value <= to
        }?.firstOrNull()
            ?.run {
                "+ ${textConstantsManager.getText(
                    "pocket_bonus_prefix",
                    "bonus",
                )} $bonus".let { bonusLabelString ->
                    bonusLabel = this.bonus.toString()
                    val start =
                        bonusLabelString.indexOf("bonus")
                    if (start == -1) {
                        binding.pocketBonusTextView.text = bonusLabelString
                    } else {
                        binding.pocketBonusTextView.text =
                            SpannableString(
                                bonusLabelString,
                            ).applyBoldFrom(start + 5)
                    }
                }
            } ?: run {
            binding.pocketBonusTextView.text = ""
            bonusLabel = "0GB"
        }
        return this
    }

    /**
     * The activity is captured before closeFragment. The intro screen replaces the container,
     * reveals from the middle of the screen and is added to the back stack.
     * commitAllowingStateLoss keeps this from throwing if state was already saved.
     */
    private fun showRevealFragment() {
        activity?.let { activity ->
            // Closed inside, while still attached: once removed, the fragment has no activity.
            closeFragment()
            activity.run {
                val centerX =
                    getScreenWidth(this) / 2
                val centerY =
                    getScreenHeight(this) / 2

                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.fragmentContainer,
                        PocketIntroFragment.newInstance(centerX, centerY, tagFromDashboard),
                    )
                    .addToBackStack("GENERIC_BACK_STACK")
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * commit only schedules the removal. popBackStackImmediate then runs pending transactions,
     * including that removal, before popping the top entry.
     */
    private fun closeFragment() {
        activity?.let { activity ->
            activity.supportFragmentManager?.let { fragmentManager ->
                fragmentManager
                    .beginTransaction()
                    .remove(this)
                    .commit()
                fragmentManager.popBackStackImmediate()
            }
        }
    }

    /**
     * setVolatileDataSources is called before the map is built, as in every tracking helper below.
     * The page view carries the page name and the product fields.
     */
    private fun trackPageView() {
        (appCompatActivity.application as CuApplication?)?.let { application ->
            application.setVolatileDataSources()
            val map: MutableMap<String, Any> = TealiumDataMap()
            map[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.PAGE_VIEW.toString()
            map[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Smart Pocket Dashboard"
            map[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Smart Pocket"
            map[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "Smart Pocket"
            application.trackPageView(map)
        }
    }

    /**
     * Sent once per valid continue, after the seek bar and keyboard events.
     */
    private fun trackFormStart() {
        (appCompatActivity.application as CuApplication?)?.let { application ->
            application.setVolatileDataSources()
            val map: MutableMap<String, Any> = TealiumDataMap()
            map[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.FORM_START.toString()
            map[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Smart Pocket Dashboard"
            map[TealiumHelper.PageKey.FORM_NAME.toString()] = "Smart Pocket Checkout"
            application.trackEvent2(map)
        }
    }

    /**
     * Skipped until a typed value has been in range at least once. The event name is a fixed
     * string, and the field's value is also sent under a key with the same name.
     */
    private fun trackKeyboardOpen() {
        if (keyboardEvent == null) return
        (appCompatActivity.application as CuApplication?)?.let { application ->
            application.setVolatileDataSources()
            val map: MutableMap<String, Any> = TealiumDataMap()
            map[TealiumHelper.EventKey.EVENT.toString()] = "keyboard_open"
            map[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Smart Pocket Dashboard"
            keyboardEvent?.let { keyboard -> map["keyboard_open"] = keyboard }
            application.trackEvent2(map)
        }
    }

    /**
     * Skipped until the user has dragged the bar at least once. The payload is built the same way
     * as the keyboard event.
     */
    private fun trackSeekbarMoved() {
        if (seekbarEvent == null) return
        (appCompatActivity.application as CuApplication?)?.let { application ->
            application.setVolatileDataSources()
            val map: MutableMap<String, Any> = TealiumDataMap()
            map[TealiumHelper.EventKey.EVENT.toString()] = "seekbar_moved"
            map[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Smart Pocket Dashboard"
            seekbarEvent?.let { seekbar -> map["seekbar_moved"] = seekbar }
            application.trackEvent2(map)
        }
    }

    /**
     * The error text is prefixed with "Pocket Disabled | ", and null becomes an empty suffix.
     */
    private fun trackError(error: String?) {
        (appCompatActivity.application as CuApplication?)?.let { application ->
            application.setVolatileDataSources()
            val map: MutableMap<String, Any> = TealiumDataMap()
            map[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.PageKey.PAGE_ERROR.toString()
            map[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Smart Pocket Dashboard"
            map[TealiumHelper.EventKey.PAGE_ERROR.toString()] = "Pocket Disabled | " + (error ?: "")
            application.trackEvent2(map)
        }
    }

    /**
     * Animates only when the user is registered and has active coupons. The list, the loader, the
     * steps and the not-eligible text are excluded, so their own changes are not animated by the
     * auto transition.
     */
    private fun animateLayout(d: StatusModel?) {
        if (!d?.activeCouponList.isNullOrEmpty() && d?.isRegistered == true) {
            val rootLayout = binding.pocketMainLayout
            val transition = AutoTransition()
            transition.excludeTarget(binding.pocketActiveCouponsRecyclerView, true)
            transition.excludeTarget(binding.pocketLoaderLayout.root, true)
            transition.excludeTarget(binding.pocketStepsView, true)
            transition.excludeTarget(binding.pocketStepsView.getViewBindings().pocketStepsConstraintLayout, true)
            transition.excludeTarget(binding.pocketNotEligibleTextView, true)
            TransitionManager.beginDelayedTransition(rootLayout, transition)
        }
    }

    /**
     * Only an explicit false shows the not-eligible state. Null data or a null flag counts as
     * eligible. The status's message is used as a text key, with a fixed fallback key when it is
     * missing.
     */
    private fun FragmentPocketBinding.handleEligibility(data: StatusModel?) {
        if (data?.isEligible == false) {
            showNotEligible(
                textConstantsManager.getString(
                    data.isEligibleErrorMessage ?: "pocket_user_not_eligible_message",
                ) ?: "",
            )
        } else {
            showEligible()
        }
    }
}
