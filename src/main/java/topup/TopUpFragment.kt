/*
 * Shows the prepaid top-up home screen: a balance header, a set of top-up method cards and a
 * taxation link, most cards opening a dialog fragment when tapped. Two activity-scoped view models
 * feed it: UsageViewModel drives the balance header and TopUpViewModel drives the loader, card
 * visibility, remote texts and recurring state. Pull-to-refresh re-fetches both, and the swipe
 * gesture is re-enabled only once neither is loading. The recurring switch is rebuilt from view
 * model state on resume, on each top-up data emission and after a back-press fragment result, so
 * what it shows follows the model rather than the last tap.
 */
package topup

import app.feature.injection.TopUpAmountFragment
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.BindingBaseFragment
import billing.isHybrid
import billing.isPrePayLiquid
import topup.calretra.TopUpExtensionFragment
import app.format.DateFormatUtils
import app.topup.deactivation.MelsaVikDeactivationFragment
import app.deeplink.DeepLinkData
import org.greenrobot.eventbus.EventBus
import app.extensions.hideKeyboard
import app.extensions.setOnSafeClick
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import ui.binding.FragmentTopUpBinding
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import util.HtmlHelper as TextHelper
import app.util.HybridHideAndSeek
import javax.inject.Inject
import app.liquid.modification.LiquidModificationFragment
import payforfriend.PayForFriendInfoFragment
import melsavik.MelsaVikFragment
import app.topup.scratch.ScratchCardFragment
import app.usage.viewmodel.UsageState
import app.usage.viewmodel.UsageViewModel
import app.topup.usecase.CardInputContract

class TopUpFragment : BindingBaseFragment<FragmentTopUpBinding>(FragmentTopUpBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Both view models are assigned in initViews and read by every observer and listener, so
     * initViews must run before observeData and the click handlers.
     */
    private lateinit var viewModel: TopUpViewModel
    private lateinit var usageViewModel: UsageViewModel
    companion object {
        fun newInstance() = TopUpFragment()
    }

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var melsaVikInfoUseCaseImpl: CardInputContract

    @Inject
    lateinit var hybridHideAndSeek: HybridHideAndSeek

    /**
     * Fills the liquid subscription card's subtitle from the card model's recurring day. A null or
     * 0 day gives an empty subtitle. Any other day replaces the __DAY__ placeholder in the remote
     * banner text, so a day of 15 puts "15" where the placeholder was. If the text lookup returns
     * null, null is passed on as the subtitle.
     */
    private fun updateLiquidSubtitle() {
        binding.apply {
            belsaDexTypeView.setSubtitleText(
                when (melsaVikInfoUseCaseImpl.getCardModel().recurringDate ?: 0) {
                    0 -> ""
                    else -> {
                        textConstantsManagerCU.getText(
                            "liquid_top_up_subscription_banner_description"
                        )?.replace(
                            oldValue = "__DAY__",
                            newValue = (melsaVikInfoUseCaseImpl.getCardModel().recurringDate ?: 0)
                                .toString()
                        )
                    }
                }
            )
            // The color lookup needs a Context, so nothing is recolored while the fragment is
            // detached.
            context?.let {
                belsaDexTypeView.setSubtitleTextColor(ContextCompat.getColor(it, R.color.colorWhite))
            }
        }
    }
    /**
     * Used instead of updateLiquidSubtitle while a recurring deactivation is pending. It writes to
     * the liquid card, not the recurring card, and colors it with the pending color.
     */
    private fun updatePendingSubtitle() {
        binding.apply {
            belsaDexTypeView.setSubtitleText(
                textConstantsManagerCU.getText("top_up_home_recurring_pending_subtitle")
            )
            context?.let {
                belsaDexTypeView.setSubtitleTextColor(
                    ContextCompat.getColor(it, R.color.recurring_top_up_pending_color)
                )
            }
        }
    }
    /**
     * Only changes the label next to the switch; the checked state itself is set elsewhere.
     */
    private fun updateRecurringSwitchText(isChecked: Boolean) {
        binding.apply {
            melsaVikTypeView.setSwitchText(
                (if (isChecked) resources.getString(R.string.recurring_top_up_on)
                else resources.getString(R.string.recurring_top_up_off))
            )
        }
    }

    /**
     * Picks the recurring card's subtitle color from two view model flags. If the card is allowed
     * and not awaiting deactivation, the color is gray. If it is allowed and awaiting
     * deactivation, or not allowed at all, the pending color is used.
     */
    private fun updateRecurringSubtitleColor() {
        binding.apply {
            val colorRes = if (viewModel.getMelsaVikVisibilityUseCase()) {
                if (viewModel.isAwaitingRecurringDeactivation()) R.color.recurring_top_up_pending_color
                else R.color.colorGrayTxt
            } else {
                R.color.recurring_top_up_pending_color
            }
            context?.let {
                melsaVikTypeView.setSubtitleTextColor(ContextCompat.getColor(it, colorRes))
            }
        }
    }

    /**
     * Ignored while a deactivation is pending. Otherwise, turning the switch on opens the
     * recurring selector dialog and turning it off opens the deactivation dialog. The switch stays
     * where the user moved it until setupRecurringSwitch resyncs it from the view model.
     */
    private fun onRecurringToggled(isChecked: Boolean) {
        if (viewModel.isAwaitingRecurringDeactivation()) return

        updateRecurringSwitchText(isChecked)
        if (isChecked) showSelectorDialog() else showPlanDialog()
    }

    private fun showSelectorDialog() {
        // Uses the activity's fragment manager; a null activity means no dialog is shown.
        activity?.supportFragmentManager?.let { MelsaVikFragment.newInstance().show(it, null) }
    }

    private fun showPlanDialog() {
        activity?.supportFragmentManager?.let { MelsaVikDeactivationFragment.newInstance().show(it, null) }
    }

    private fun showLiquidModificationDialog() {
        // Shown with a fixed tag, unlike the other dialogs, which are shown with a null tag.
        activity?.supportFragmentManager?.let { LiquidModificationFragment.newInstance().show(it, "LIQUID_TAG_MODIFICATION") }
    }

    /**
     * Rebuilds the recurring switch from view model state. It is called on resume, on each
     * topUpData emission and after a true back-press result.
     */
    private fun setupRecurringSwitch() {
        binding.apply {
            melsaVikTypeView.apply {
                // The old listener is cleared and the new one is attached only after
                // setSwitchSetChecked. Restoring the state here therefore does not reach
                // onRecurringToggled through this listener, and no dialog opens.
                clearSwitchListener()
                val checked = viewModel.isMelsaVikEnabledUseCase()
                updateRecurringSwitchText(checked)
                setSwitchSetChecked(checked)
                setSwitchOnCheckedChangeListener { isChecked -> onRecurringToggled(isChecked) }
                isEnabled = viewModel.getMelsaVikVisibilityUseCase() && !viewModel.isAwaitingRecurringDeactivation() // if true then it can be clicked and changed
                // Uses the same condition as isEnabled, so a hidden switch is also disabled.
                setSwitchVisibility(
                    if (viewModel.getMelsaVikVisibilityUseCase() && !viewModel.isAwaitingRecurringDeactivation()) View.VISIBLE
                    else View.GONE
                ) // if true is visible
                // Sets the recurring card's own subtitle. The call on the next line updates the
                // liquid card (belsaDexTypeView) through binding, even though it sits inside this
                // apply block.
                setSubtitleText(viewModel.getRecurringSubtitleUseCase())
                if(viewModel.isAwaitingRecurringDeactivation()) updatePendingSubtitle() else updateLiquidSubtitle()
                updateRecurringSubtitleColor()
            }
        }
    }

    /**
     * Both view models are obtained with the activity as owner, so other fragments of the same
     * activity using this factory get the same instances.
     */
    override fun initViews() {
        viewModel =
            ViewModelProvider(this.requireActivity(), viewModelFactory).get(
                TopUpViewModel::class.java
            )
        usageViewModel = ViewModelProvider(this.requireActivity(), viewModelFactory).get(
            UsageViewModel::class.java
        )
    }

    /**
     * Every observer uses this fragment as lifecycle owner, so updates arrive only while the
     * fragment is at least started.
     */
    override fun observeData() {
        with(usageViewModel) {
            usageLiveData.observe(this@TopUpFragment) {
                when (it) {
                    // Pull-to-refresh is locked while usage loads. refreshUsageState unlocks it
                    // only when both sources have finished.
                    UsageState.Loading -> {
                        binding.apply {
                            topUpSwipeRefreshLayout.isEnabled = false
                            loadingHeaderLayout.loader.visibility = View.VISIBLE
                        }
                    }
                    is UsageState.Success -> {
                        refreshUsageState()
                        updateUsageVisibility(usageViewModel.hasUsage())
                        binding.apply {
                            loadingHeaderLayout.loader.visibility = View.GONE
                            // The formatted balance string is parsed as a Float for the header.
                            topUpHeaderView.setBalance(it.usageModel.balanceModel.formattedBalance.toFloat())
                            updateBalanceExpiry(it.usageModel.balanceModel.endDateTime)
                        }
                    }
                    is UsageState.Error -> {
                        refreshUsageState()
                        binding.apply {
                            loadingHeaderLayout.loader.visibility = View.GONE
                            // On error the header balance is reset instead of keeping a stale
                            // value.
                            topUpHeaderView.resetBalance()
                        }
                    }
                }
            }
        }
        with(viewModel) {
            // isRefreshing is cleared on every emission, so the pull spinner stops whether loading
            // starts or ends. While loading, the shimmer replaces the card list.
            loaderData.observe(this@TopUpFragment) { loading ->
                binding.topUpSwipeRefreshLayout.isRefreshing = false
                if (loading) {
                    binding.loadingView.shimmerTopUpTypesFrameLayout.startShimmer()
                    binding.loadingView.root.visibility = View.VISIBLE
                    binding.topUpSwipeRefreshLayout.isEnabled = false
                    binding.topUpTypesNestedScrollView.visibility = View.GONE
                } else {
                    // On load end the swipe gesture is unlocked only if usage is not still
                    // loading. Example: top-up finished and usage in Loading leaves it disabled
                    // until usage succeeds or fails.
                    refreshUsageState()
                    binding.loadingView.shimmerTopUpTypesFrameLayout.stopShimmer()
                    binding.loadingView.root.visibility = View.GONE
                    binding.topUpTypesNestedScrollView.visibility = View.VISIBLE
                }
            }
            errorData.observe(this@TopUpFragment) {
                showError(it, binding.errorLayout)
            }
            // A null emission still resyncs the switch and rebinds texts, but it skips visibility,
            // descriptions and the timestamp.
            topUpData.observe(this@TopUpFragment) { topUpData ->
                setupRecurringSwitch()
                with(binding) {
                    topUpData?.status?.apply {
                        onlineTopUpTypeView.isVisible = online
                        scratchCardTopUpTypeView.isVisible = scratchCard
                        calreTraTopUpTypeView.isVisible = calreTra
                        when {
                            // Hybrid products take recurring and extension visibility from
                            // hybridHideAndSeek. Other products use the server flag combined with
                            // the view model's use case.
                            viewModel.getProductQualityType().isHybrid -> {
                                melsaVikTypeView.isVisible = recurring && hybridHideAndSeek.isMelsaVikVisible()
                            }
                            else -> {
                                melsaVikTypeView.isVisible = recurring && viewModel.isMelsaVikVisibilityUseCase()
                            }
                        }
                        // This second assignment to calreTraTopUpTypeView decides its final
                        // visibility. For non-hybrid products it has the same value as the plain
                        // assignment above.
                        calreTraTopUpTypeView.isVisible = when {
                            viewModel.getProductQualityType().isHybrid -> { hybridHideAndSeek.isCalreTraVisible() }
                            else -> { calreTra }
                        }
                        payForFriendTopUpTypeView.isVisible = payForFriend
                        // The liquid card needs both the server flag and the view model's own
                        // visibility check.
                        belsaDexTypeView.isVisible = liquid && viewModel.isLiquidTopUpVisibilityUseCase()
                    }
                    // Descriptions are stored in the text manager before bindTexts runs below, so
                    // texts that came with this response win over the built-in defaults. Entries
                    // with a null key are skipped.
                    topUpData?.descriptions?.forEach {
                        it.key?.let { key -> textConstantsManagerCU.putText(key, it.value) }
                    }
                    topUpData?.timestamp?.let {
                        // Epoch timestamp shown as day.month and time, with two spaces between
                        // them, in the toolbar's last-update label.
                        val date = DateFormatUtils.formatEpoch(it, "dd.MM  HH:mm")
                        binding.apply {
                            toolbarInclude.toolbar.lastUpdateText.text = date
                            toolbarInclude.toolbar.lastUpdateText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_update_12,
                                0
                            )
                        }
                    }
                    bindTexts()
                }

            }

            // Shown only when the hosting activity is a HomeActivity; otherwise the status is
            // dropped.
            productOrdationStatus.observe(this@TopUpFragment) { status ->
                (activity as? HomeActivity)?.showErrorDialog(status.title, status.message)
            }
        }
    }

    /**
     * The result listener is registered in onCreate so it is in place before any dialog can post a
     * back-press result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A true value under BACK_PRESS_BUNDLE_KEY means a dialog closed in a way that needs the
        // switch rebuilt from the model. False or missing (getBoolean gives false) leaves it
        // unchanged.
        setFragmentResultListener("BACK_PRESS_REQUEST_KEY") { _, bundle ->
            val result = bundle.getBoolean("BACK_PRESS_BUNDLE_KEY")
            if (result) {
                setupRecurringSwitch()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on every resume so the switch reflects the model even if a dialog changed state
        // while this fragment was paused.
        setupRecurringSwitch()
    }

    override fun onStart() {
        super.onStart()
        (requireActivity().application as CuApplication?)?.logScreenView(resources.getString(R.string.screen_name_top_up))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
        trackPageView()
    }

    /**
     * Re-fetches both sources. Their observers later re-enable the swipe gesture through
     * refreshUsageState. The pay-for-friend number is cleared so an old entry is not reused.
     */
    override fun onRefresh() {
        viewModel.fetchTopUpData()
        usageViewModel.fetchUsage()
        clearPayForFriendInput()
    }

    override val layoutResId: Int = 2

    /**
     * Runs from onViewCreated before any data arrives, so texts show their defaults first and
     * usage visibility uses whatever UsageViewModel already holds.
     */
    protected fun setupViews() {
        binding.apply {
            topUpSwipeRefreshLayout.setOnRefreshListener(this@TopUpFragment)
            bindTexts()
            updateUsageVisibility(usageViewModel.hasUsage())
        }
    }

    /**
     * Toggles the taxation info block, which appears only when usage data exists.
     */
    private fun updateUsageVisibility(hasUsage: Boolean) {
        binding.taxationInfo.root.visibility = if (hasUsage) View.VISIBLE else View.GONE
    }

    private fun clearPayForFriendInput() {
        binding.apply {
            payForFriendTopUpTypeView.clearPayForFriendInput()
        }
    }

    // Sends the Tealium page view event for the top up screen
    private fun trackPageView() {
        (requireActivity().application as CuApplication?)?.let { application ->
            application.setVolatileDataSources()
            // The map uses the enum keys' string forms. Page name and page type are both set to
            // the same label.
            val map: MutableMap<String, Any> = TealiumDataMap()
            map[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.PAGE_VIEW.toString()
            map[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Top Up"
            map[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Top Up"
            application.trackPageView(map)
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            // These cards use the fragment's own fragmentManager, while the recurring and liquid
            // dialogs use the activity's supportFragmentManager.
            onlineTopUpTypeView.setOnSafeClick {
                fragmentManager?.let { TopUpAmountFragment.newInstance().show(it, null) }
            }
            scratchCardTopUpTypeView.setOnSafeClick {
                fragmentManager?.let {
                    ScratchCardFragment.newInstance().show(
                        it,
                        null
                    )
                }
            }
            calreTraTopUpTypeView.setOnSafeClick {
                fragmentManager?.let {
                    TopUpExtensionFragment.newInstance().show(
                        it,
                        null
                    )
                }
            }
            // When a taxation URL exists it is wrapped in DeepLinkData and posted on the event bus
            // for a subscriber to open. A null URL makes the tap do nothing.
            taxationInfo.root.setOnSafeClick {
                usageViewModel.getTaxationUrl()?.let {
                    eventBus.post(DeepLinkData(Uri.parse(it)))
                }
            }
            setupPayForFriend()
            // Both the liquid and recurring cards ignore taps while a deactivation is pending. A
            // tap on the recurring card opens the selector dialog, the same one used when the
            // switch turns on.
            belsaDexTypeView.setOnSafeClick {
                if(viewModel.isAwaitingRecurringDeactivation()) return@setOnSafeClick else showLiquidModificationDialog()
            }
            melsaVikTypeView.setOnSafeClick { if(viewModel.isAwaitingRecurringDeactivation()) return@setOnSafeClick else showSelectorDialog() }
        }
    }

    private fun setupPayForFriend() {
        binding.apply {
            // Payforfriend description click listener
            payForFriendTopUpTypeView.setOnSafeClick {
                // Without a description nothing opens. The title is passed as a text key, not as
                // resolved text.
                val description =
                    viewModel.getPayForFriendDescription()
                        ?: return@setOnSafeClick
                fragmentManager?.let {
                    val payForFriendDialog = PayForFriendInfoFragment.newInstance(description, "top_up_pay_for_friend_title")
                    payForFriendDialog.show(it, null)
                }
            }
            // PayforFriend pay button click listener
            payForFriendTopUpTypeView.setTopUpPayForFriendClickListener {
                val inputText = payForFriendTopUpTypeView.getPayForFriendText()
                it?.hideKeyboard()
                // The number must be exactly 10 characters. Length is checked before the prefix,
                // so a 9-character input starting with 69 shows the length error. An input of 10
                // characters that starts with 69 passes both checks.
                if (inputText.isBlank() || inputText.length != 10) {
                    payForFriendTopUpTypeView.setTopUpPayForFriendErrorText(
                        textConstantsManagerCU.getText(
                            key = "top_up_home_pay_for_friend_error_length",
                            initValue = "Ο αριθμός πρέπει να ειναι 10 χαρακτήρες..."
                        )
                    )
                    payForFriendTopUpTypeView.setTopUpPayForFriendErrorVisibility(View.VISIBLE)
                    return@setTopUpPayForFriendClickListener
                }
                // Check if starts with "69"
                if (!inputText.startsWith("69")) {
                    payForFriendTopUpTypeView.setTopUpPayForFriendErrorText(
                        textConstantsManagerCU.getText(
                            key = "top_up_home_pay_for_friend_error_start_with_69",
                            initValue = "Ο αριθμός πρέπει να αρχίζει απο 69..."
                        )
                    )
                    payForFriendTopUpTypeView.setTopUpPayForFriendErrorVisibility(View.VISIBLE)
                    return@setTopUpPayForFriendClickListener
                }
                // All good → navigate
                payForFriendTopUpTypeView.setTopUpPayForFriendErrorVisibility(View.GONE)
                fragmentManager?.let {
                    // The entered number is handed to the amount dialog. The two false flags set
                    // it up for paying another number instead of the user's own.
                    TopUpAmountFragment.newInstance(false, false, inputText).show(it, null)
                }
            }
            // Keyboard IME action listener
            payForFriendTopUpTypeView.setPayForFriendListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    payForFriendTopUpTypeView.clearFocus()
                    return@setPayForFriendListener true
                }
                false
            }
        }
    }

    /**
     * Colors the first four characters when the text starts with one of the two escaped prefixes
     * or with "New!" in any case. Each prefix is exactly four characters long, so the span covers
     * just the badge. Other texts are returned with no span.
     */
    private fun highlightNewBadge(text: String): SpannableString {
        val spannable = SpannableString(text)
        val hasNew = text.startsWith("\u039d\u03ad\u03bf!") ||
                text.startsWith("\u039d\u0395\u039f!") ||
                text.startsWith("New!", ignoreCase = true)
        if (hasNew) {
            val color = Color.parseColor("#c90d2d")
            spannable.setSpan(
                ForegroundColorSpan(color),
                0, 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Builds "label date" for the header. The API timestamp is converted to day/month/year. A null
     * expiry gives the " -" fallback, so the header reads the label, a space, then " -".
     */
    private fun updateBalanceExpiry(balanceExpiry : String?) {
        val label = textConstantsManagerCU.getText(
            "Balance_Expires_Title",
            resources.getString(R.string.top_up_screen_balance_expires_text)
        )
        val expiryDate = balanceExpiry?.let {
            DateFormatUtils.convertPattern(it, "yyyy-MM-dd'T'HH:mm:ss.001'Z'", "dd/MM/yyyy")
        } ?: " -"  // Fallback if date is not available
        binding.topUpHeaderView.setDate("$label $expiryDate")
    }

    /**
     * This is the single place that re-enables pull-to-refresh. It needs loaderData to be
     * explicitly false (null does not count) and usage not to be Loading, so whichever request
     * finishes last unlocks the gesture.
     */
    private fun refreshUsageState() {
        if(viewModel.loaderData.value == false && usageViewModel.usageLiveData.value != UsageState.Loading){
            binding.topUpSwipeRefreshLayout.isEnabled = true
        }
    }

    /**
     * Each text is looked up by remote key with a built-in default. It runs at view setup and
     * again after every topUpData emission, once new descriptions have been stored.
     */
    private fun bindTexts() {
        binding.apply {
            topUpHeaderView.setTitle(
                textConstantsManagerCU.getText(
                    "Balance_Remaining_Title",
                    resources.getString(R.string.top_up_screen_balance_remaining_text)
                )
            )
            onlineTopUpTypeView.setTitleText(
                textConstantsManagerCU.getText("TopUp_Method_Online_Title", "Online Ανανέωση")
            )
            onlineTopUpTypeView.setSubtitleText(
                textConstantsManagerCU.getText("top_up_home_online_subtitle", "Με πιστωτική, χρεωστική κάρτα ή Paypal")
            )
            scratchCardTopUpTypeView.setTitleText(
                textConstantsManagerCU.getText("TopUp_Method_ScratchCard_Title", "Κάρτα Ανανέωσης")
            )
            scratchCardTopUpTypeView.setSubtitleText(
                textConstantsManagerCU.getText("TopUp_Method_ScratchCard_Subtitle", "Ανανέωση με 12-ψήφιο κωδικό")
            )
            calreTraTopUpTypeView.setTitleText(
                textConstantsManagerCU.getText("TopUp_Method_CreditsExtension_Title", "Επέκταση Υπολοίπου")
            )
            calreTraTopUpTypeView.setSubtitleText(
                textConstantsManagerCU.getText("TopUp_Method_CreditsExtension_Subtitle", "Ξέμεινες; Κάνε επέκταση με 1 κλικ")
            )
            // A null title becomes an empty string, because highlightNewBadge needs a non-null
            // String.
            payForFriendTopUpTypeView.setTitleText(
                highlightNewBadge(
                    textConstantsManagerCU.getText(
                        "top_up_home_pay_for_friend_title",
                        "Nέο! Online Ανανέωση σε άλλον"
                    ) ?: ""
                )
            )
            payForFriendTopUpTypeView.setSubtitleText(
                textConstantsManagerCU.getText(
                    "top_up_home_pay_for_friend_subtitle",
                    "Με πιστωτική ή χρεωστική κάρτα"
                )
            )
            payForFriendTopUpTypeView.setEditTextHint(
                textConstantsManagerCU.getText(
                    "top_up_home_pay_for_friend_hint",
                    "CU ΝΟΥΜΕΡΟ"
                )
            )
            melsaVikTypeView.setTitleText(
                highlightNewBadge(
                    textConstantsManagerCU.getText(
                        "top_up_home_recurring_title"
                    ) ?: ""
                )
            )
            // The taxation text is HTML, so its underline and bold tags are rendered instead of
            // shown as raw text.
            taxationInfo.e.text = TextHelper.fromHtmlCompat(
                textConstantsManagerCU.getText(
                    "top_up_taxation_info",
                    "Είσαι νέος έως 29 ετών; Τέλος στο φόρο κινητής! <u><b>Δήλωσέ το εδώ</u></b>"
                )
            )
            // The liquid card's title is set only for prepay-liquid products. Other products keep
            // whatever title the card already has.
            when {
                viewModel.getProductQualityType().isPrePayLiquid -> {
                    binding.belsaDexTypeView.setTitleText(textConstantsManagerCU.getText("liquid_top_up_subscription_banner_title"))
                }
            }
        }
    }

}
