/*
 * Presents a top-up amount picker as a stacked dialog, and hands the chosen amount to the payment
 * screen. Top-up options come from TopUpAmountViewModel, and the fragment observes loading, error
 * and result data to fill a snapping wheel. The wheel can switch between a short list of amounts
 * and a long one. An activity-scoped TopUpViewModel reports deleted saved cards, which are removed
 * from the options in place. The bonus "shake" area is shown or hidden depending on feature flags
 * and the customer profile, and it is animated when the adapter reports whether the selected
 * amount is vaulted.
 */
package app.feature.injection

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseStackableDialogFragment
import billing.isMilitary
import billing.isPrePayLiquid
import ui.binding.FragmentTopUpAmountBinding
import app.extensions.getSnapPosition
import app.extensions.logError
import app.extensions.setGone
import app.extensions.setOnSafeClick
import app.extensions.setVisible
import app.extensions.showToast
import app.extensions.smoothScrollToPosition as smoothScrollToItem
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import javax.inject.Inject
import topuppayment.TopUpPaymentFragment
import app.payment.model.SavedCardModel
import app.terms.TermsDialogFragment
import topup.TopUpViewModel
import app.payment2.TopUpOptionsCard
import utils.CheckImageUtils.setEnabledState

class TopUpAmountFragment : BaseStackableDialogFragment<FragmentTopUpAmountBinding>(FragmentTopUpAmountBinding::inflate) {

    @Inject
    lateinit var topUpBonusHelper: TopUpBonusHelper

    private lateinit var viewModel: TopUpAmountViewModel

    private lateinit var topUpViewModel: TopUpViewModel

    private var wheelAdapter: TopUpAmountWheelAdapter? = null

    private var friendMsisdn: String? = null

    private var selectedIndex = -1

    companion object FACTORY {

        /**
         * Builds the dialog with its flags in arguments. A null friendMsisdn is stored as a null
         * string, so getString later returns null and the screen uses the user's own number.
         */
        fun newInstance(
            isBundleFlow: Boolean = false,
            isDeepLink: Boolean = false,
            friendMsisdn: String? = null
        ): TopUpAmountFragment {
            val topUpAmountFragment = TopUpAmountFragment()
            val bundle = Bundle()
            bundle.putBoolean("arg_from_bundle_flow", isBundleFlow)
            bundle.putBoolean("arg_is_deep_link", isDeepLink)
            bundle.putString("arg_pay_a_friend_msisdn", friendMsisdn)
            topUpAmountFragment.arguments = bundle
            return topUpAmountFragment
        }
    }

    /**
     * Both view models must be assigned before setupToolbar runs, because it observes both.
     * topUpViewModel is assigned only when the fragment has an activity, and reading it while
     * unassigned throws UninitializedPropertyAccessException.
     */
    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(TopUpAmountViewModel::class.java)
        // Activity-scoped view model
        activity?.let { topUpViewModel = ViewModelProvider(it, viewModelFactory).get(TopUpViewModel::class.java) }
    }

    /**
     * Registers all LiveData observers with the fragment as lifecycle owner. The loader, the error
     * layout and the amount wheel react to the view model's load, and loadTopUpOptions starts that
     * load.
     */
    override fun setupToolbar() {
        viewModel.loaderData.observe(this) { loading ->
            if (loading) {
                binding.topUpAmountLoaderLottie.playAnimation()
                binding.topUpAmountLoaderLottie.setVisibility(View.VISIBLE)
            } else {
                binding.topUpAmountLoaderLottie.cancelAnimation()
                binding.topUpAmountLoaderLottie.setVisibility(View.GONE)
            }
        }

        viewModel.errorData.observe(this) { error ->
            handleErrorUI(error, binding.errorLayout)
        }

        // A non-null result always starts on the short list, so the "more" toggle is shown. A page
        // view is sent on every non-null result, including each retry.
        viewModel.getResultLiveData().observe(this) { result ->
            if (result != null) {

                binding.moreAmounts.setVisible()
                setupAmountWheel(result.lessAmounts)

                sendTealiumPageView()
            }
        }

        /**
         * When a saved card is deleted, remove it from the loaded top up options
         */
        topUpViewModel.savedCardLiveData.observe(this, object : Observer<SavedCardModel?> {
            override fun onChanged(savedCardModel: SavedCardModel?) {
                // A null value means no card was deleted and is ignored.
                savedCardModel ?: return

                val card = TopUpOptionsCard(
                    type = savedCardModel.savedCardType,
                    panLast = savedCardModel.lastFourDigits,
                    tokenId = savedCardModel.savedCardToken
                )

                // contains and remove rely on TopUpOptionsCard equality over the three fields
                // copied here. The cards list inside the current options value is changed in
                // place, so the LiveData holds the same object and does not notify its observers.
                if (viewModel.getOptionsLiveData().value?.cards?.contains(card) == true) {
                    viewModel.getOptionsLiveData().value?.cards?.remove(card)

                    showToast("Saved Credit Card ${card.panLast} Deleted...")
                }
            }
        })
    }

    override fun setupObservers() {
        // The bonus applies only when the bonus flag is on and the customer is neither
        // prepay-liquid nor military. The negated conjunction greys the subtitle and hides the
        // shake area in every other case. applyShakeHint checks the same condition.
        if ((viewModel.getHybridHideAndSeek().isTopUpBonusEnabled() &&
                viewModel.getCustomerProfile().isPrePayLiquid.not() &&
                viewModel.getCustomerProfile().isMilitary.not()).not()
        ) {
            setEnabledState(binding.topUpAmountSubtitleTextView, false)
            binding.topUpAmountShakeConstraintLayout.setVisibility(View.INVISIBLE)
        }

        // setupPayForFriend also stores friendMsisdn, so this call must happen before anything
        // reads that field. When no friend number is set, the user's own MSISDN and the default
        // subtitle are shown.
        if (!setupPayForFriend()) {
            binding.topUpAmountMsisdnTextView.setText(profileStorageManagerCU.getMsisdn())

            binding.topUpAmountSubtitleTextView.setText(
                textConstantManager.getText(
                    "top_up_online_amount_selection_subtitle",
                    "\u0391\u03bd\u03b1\u03bd\u03ad\u03c9\u03c3\u03b5 \u03ba\u03b1\u03b9 \u03c0\u03ac\u03c1\u03b5 \u03b4\u03ce\u03c1\u03bf \u039c\u0392 & 2X Shake"
                )
            )
        }

        binding.topUpAmountTitleTextView.setText(
            textConstantManager.getText(
                "top_up_online_amount_selection_title",
                "Online \u0391\u03bd\u03b1\u03bd\u03ad\u03c9\u03c3\u03b7"
            )
        )

        binding.topUpAmountShakeTitleTextView.setText(
            textConstantManager.getText(
                "top_up_online_amount_selection_shake_title",
                "\u039c\u03b5\u03c4\u03ac \u03c4\u03b7\u03bd \u03b1\u03bd\u03b1\u03bd\u03ad\u03c9\u03c3\u03b7 \u03b5\u03bd\u03b5\u03c1\u03b3\u03bf\u03c0\u03bf\u03b9\u03ae\u03c3\u03b5 \u03c4\u03bf \u03b4\u03ce\u03c1\u03bf \u03c3\u03bf\u03c5!"
            )
        )

        binding.topUpAmountTermsAndConditions.setText(
            textConstantManager.getText(
                "top_up_online_amount_selection_terms_conditions_button",
                "\u038c\u03c1\u03bf\u03b9 \u03ba\u03b1\u03b9 \u03c0\u03c1\u03bf\u03cb\u03c0\u03bf\u03b8\u03ad\u03c3\u03b5\u03b9\u03c2"
            )
        )

        binding.topUpAmountTerms.setText(
            textConstantManager.getText(
                "top_up_online_amount_selection_usage_terms_button",
                "\u038c\u03c1\u03bf\u03b9 \u03a7\u03c1\u03ae\u03c3\u03b7\u03c2"
            )
        )

        binding.topUpAmountButton.setText(textConstantManager.getText("Generic_Continue_CTA_Label"))
    }

    /**
     * Reads the friend number from arguments and returns true when it is present. In that case it
     * swaps the own-number view for the friend-number view and sets the pay-for-friend subtitle.
     */
    private fun setupPayForFriend(): Boolean {
        friendMsisdn = arguments?.getString("arg_pay_a_friend_msisdn")
        return if (friendMsisdn != null) {
            binding.topUpAmountMsisdnTextView.setVisibility(View.GONE)
            binding.topUpAmountFriendMsisdnTextView.setVisibility(View.VISIBLE)
            binding.topUpAmountFriendMsisdnTextView.setText(friendMsisdn)

            binding.topUpAmountSubtitleTextView.setText(
                textConstantManager.getText(
                    "top_up_online_amount_selection_pay_for_friend_subtitle",
                    "\u0394\u03b9\u03ac\u03bb\u03b5\u03be\u03b5 \u03c4\u03bf \u03c0\u03bf\u03c3\u03cc \u03b1\u03bd\u03b1\u03bd\u03ad\u03c9\u03c3\u03b7\u03c2 \u03c0\u03bf\u03c5 \u03b8\u03ad\u03bb\u03b5\u03b9\u03c2 \u03bd\u03b1 \u03ba\u03ac\u03bd\u03b5\u03b9\u03c2 \u03c3\u03c4\u03bf "
                )
            )

            true
        } else {
            false
        }
    }

    override fun setupListeners() {

        binding.topUpAmountExitImageView.setOnClickListener { dismiss() }

        // The payment dialog opens only when a fragment manager, a selected amount and loaded
        // options are all present. If any of them is null, the tap does nothing.
        binding.topUpAmountButton.setOnSafeClick {
            // A missing argument falls back to false.
            val isFromBundleFlow = arguments?.getBoolean(/* key = */"arg_from_bundle_flow") ?: false
            fragmentManager?.let { fm ->
                wheelAdapter?.getSelectedAmount()?.let { amount ->
                    viewModel.getOptionsLiveData().value?.let { options ->
                        TopUpPaymentFragment.newInstance(
                            options = options,
                            amount = amount.toInt(),
                            vaulted = options.vaulted,
                            vaultEmail = options.vaultEmail,
                            isFromBundleFlow = isFromBundleFlow,
                            friendMsisdn = friendMsisdn
                        ).show(fm, null)
                    }
                }
            }
        }

        // Opens the terms dialog only after both the terms and the options have loaded. The title
        // and text come from the view model, and the dialog is shown on the activity's fragment
        // manager.
        binding.topUpAmountTermsAndConditions.setOnSafeClick {
            viewModel.getTermsLiveData().value?.let {
                viewModel.getOptionsLiveData().value ?: return@setOnSafeClick
                activity?.let { activity ->
                    activity.supportFragmentManager?.let { fm ->
                        TermsDialogFragment.newInstance(
                            viewModel.getTermsTitle(it),
                            viewModel.getTermsText(it),
                            resources.getString(R.string.screen_name_online_top_up_terms)
                        ).show(fm, null)
                    }
                }
            }
        }

        // Shows the online top-up limits from the loaded terms page group. Like the terms button
        // above, it needs both terms and options, but it uses the fragment's own fragmentManager.
        binding.topUpAmountTerms.setOnSafeClick {
            viewModel.getTermsLiveData().value?.let {
                viewModel.getOptionsLiveData().value ?: return@setOnSafeClick
                fragmentManager?.let { fm ->
                    TermsDialogFragment.newInstance(
                        it.pageGroup.onlineTopUpLimitsTitle,
                        it.pageGroup.onlineTopUpLimitsContent,
                        resources.getString(R.string.screen_name_online_top_up_limits)
                    ).show(fm, null)
                }
            }
        }

        // The two toggles are exclusive: the tapped one hides itself and reveals the other. The
        // wheel is then rebuilt with the matching list from the current result. If that list is
        // null, the wheel is not rebuilt.
        binding.lessAmounts.setOnSafeClick {
            it.setGone()
            binding.moreAmounts.setVisible()
            viewModel.getResultLiveData().value?.lessAmounts?.let { setupAmountWheel(it) }
        }

        binding.moreAmounts.setOnSafeClick {
            it.setGone()
            binding.lessAmounts.setVisible()
            viewModel.getResultLiveData().value?.moreAmounts?.let { setupAmountWheel(it) }
        }
    }

    /**
     * The load uses whatever friendMsisdn holds at this point. That field is filled only by
     * setupPayForFriend, so a friend top-up needs that method to have run first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadTopUpOptions(friendMsisdn)

    }

    /**
     * Repeats the initial load with the same friend number after an error.
     */
    override fun onRetry() {
        viewModel.loadTopUpOptions(friendMsisdn)
    }

    /**
     * Rebuilds the wheel from scratch on each call: a new layout manager, snap helper, adapter and
     * scroll listener. Each toggle between the short and long list therefore replaces the adapter.
     */
    private fun setupAmountWheel(amounts: List<TopUpAmountWheelModel>) {
        binding.topUpAmountWheelRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // SnapHelper.attachToRecyclerView throws IllegalStateException if another
            // OnFlingListener is already set. Clearing the one from a previous build lets the
            // wheel be rebuilt.
            onFlingListener = null

            val snapHelper = WheelSnapHelper()
            snapHelper.attachToRecyclerView(this)
            onFlingListener = snapHelper

            // The adapter receives a copy, so changes it makes do not touch the list held in the
            // view model's result.
            val emptyList = ArrayList(amounts)
            val showAmountBonus = viewModel.getHybridHideAndSeek().isTopUpBonusEnabled()
            // The adapter calls back on a tap, to scroll to the tapped amount, and with a vaulted
            // flag, to switch the shake hint.
            wheelAdapter = TopUpAmountWheelAdapter(
                emptyList,
                topUpBonusHelper,
                showAmountBonus,
                { amount, position -> scrollToAmount(amount.amount, position) },
                { vaulted -> applyShakeHint(vaulted) }
            )
            adapter = wheelAdapter

            // Set up the scroll listener to handle selection
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Get the current center item position
                    val snapPosition = snapHelper.getSnapPosition(recyclerView)

                    // selectedIndex starts at -1, so the first scroll event that reports a real
                    // snap position always counts as a change. After that, restyling and vibration
                    // happen only when the centred item changes, not on every pixel of scroll.
                    if (selectedIndex != snapPosition) {
                        selectedIndex = snapPosition
                        (adapter as TopUpAmountWheelAdapter).updateDisplayStyles(selectedIndex)

                        // Ensure changes are visible
                        recyclerView.post {
                            (adapter as TopUpAmountWheelAdapter).notifyDataSetChanged()
                        }

                        // VibrationEffect exists only from API 26, so older devices get no
                        // feedback. The one-shot lasts 20 ms at amplitude 30 on the 1–255 scale.
                        // Any exception from the vibrator service is logged, and scrolling carries
                        // on.
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val effect = VibrationEffect.createOneShot(
                                    /* milliseconds = */ 20,
                                    /* amplitude = */ 30
                                )
                                val vibrator =
                                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                vibrator.vibrate(effect)
                            }
                        } catch (e: Exception) {
                            logError(e)
                        }
                    }
                }
            })

            // Start on the adapter's initial position
            layoutManager?.scrollToPosition((adapter as TopUpAmountWheelAdapter).getSnapPosition())
        }
    }

    /**
     * The amount argument is not used; only the position matters. For example, a tap on position 3
     * asks the wheel to scroll to position 5.
     */
    private fun scrollToAmount(amount: String, position: Int) {
        binding.topUpAmountWheelRecyclerView.apply {
            // Scroll two items past the tapped position
            smoothScrollToItem(position + 2)
        }
    }

    private fun sendTealiumPageView() {
        // Returns early only when there is no activity. A non-null application that is not
        // CuApplication makes the cast throw.
        val app: CuApplication = activity?.application as CuApplication? ?: return
        val tealiumData: MutableMap<String, Any> = TealiumDataMap()
        // The event key carries both a page-view event and a product-view event in one map, so a
        // single call reports both.
        tealiumData[TealiumHelper.EventKey.EVENT.toString()] =
            listOf(
                TealiumHelper.EventKey.PAGE_VIEW.toString(),
                TealiumHelper.EventKey.PRODUCT_VIEW.toString()
            )
        tealiumData[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Top Up Online"
        tealiumData[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Top Up"
        tealiumData[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Product Details"
        tealiumData[TealiumHelper.ProductKey.PRODUCT_BRAND.toString()] = "Acme Telecom"
        tealiumData[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Top Up"
        tealiumData[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "Top Up"
        app.trackPageView(tealiumData)

    }

    /**
     * Switches the subtitle and animates the divider and shake area. The vaulted state hides them,
     * and the other state brings them back. Nothing happens unless the bonus condition from
     * setupObservers holds.
     */
    private fun applyShakeHint(isVaulted: Boolean) {
        if (viewModel.getHybridHideAndSeek().isTopUpBonusEnabled() && viewModel.getCustomerProfile().isPrePayLiquid.not() && viewModel.getCustomerProfile().isMilitary.not()) {

            if (isVaulted) {
                binding.topUpAmountSubtitleTextView.setText(
                    textConstantManager.getText(
                        "top_up_online_amount_selection_subtitle_shake_hidden",
                        "\u0391\u03bd\u03b1\u03bd\u03ad\u03c9\u03c3\u03b5 \u03ba\u03b1\u03b9 \u03c0\u03ac\u03c1\u03b5 \u03b4\u03ce\u03c1\u03bf \u039c\u0392"
                    )
                )
                // Slides the divider right by its own width while fading it out. Before layout the
                // width is 0, so the view only fades.
                binding.topUpAmountDividerView
                    .animate()
                    .translationX(binding.topUpAmountDividerView.width.toFloat())
                    .alpha(0f)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        // The view becomes INVISIBLE only when the animation ends, so it keeps its
                        // space in the layout.
                        override fun onAnimationEnd(animation: Animator) {
                            binding.topUpAmountDividerView.setVisibility(View.INVISIBLE)
                        }
                    })
                    .setDuration(400)
                binding.topUpAmountShakeConstraintLayout
                    .animate()
                    .translationY(binding.topUpAmountShakeConstraintLayout.height.toFloat())
                    .alpha(0f)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.topUpAmountShakeConstraintLayout.setVisibility(View.INVISIBLE)
                        }
                    })
                    .setDuration(400)
            } else {
                binding.topUpAmountSubtitleTextView.setText(
                    textConstantManager.getText(
                        "top_up_online_amount_selection_subtitle",
                        "\u0391\u03bd\u03b1\u03bd\u03ad\u03c9\u03c3\u03b5 \u03ba\u03b1\u03b9 \u03c0\u03ac\u03c1\u03b5 \u03b4\u03ce\u03c1\u03bf \u039c\u0392 & shake x2"
                    )
                )
                // ViewPropertyAnimator keeps a single listener, so setting this start-only
                // listener replaces the earlier end listener. Without that, finishing this
                // animation would hide the view again.
                binding.topUpAmountDividerView
                    .animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            // The animation can start after the fragment has been detached; the
                            // isAdded check skips touching the binding then.
                            if (!isAdded) return
                            binding.topUpAmountDividerView.setVisibility(View.VISIBLE)
                        }
                    })
                    .setDuration(400)
                // Returns the shake area to its resting position at full opacity, undoing the
                // vaulted branch's downward slide and fade.
                binding.topUpAmountShakeConstraintLayout
                    .animate()
                    .translationY(0f)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            if (!isAdded) return
                            binding.topUpAmountShakeConstraintLayout.setVisibility(View.VISIBLE)
                        }
                    })
                    .alpha(1f)
                    .setDuration(400)
            }
        }
    }
}
