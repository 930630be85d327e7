/*
 * A bottom-sheet dialog for changing an existing recurring top-up: amount, renewal day on a seek
 * bar, saved card and confirmation email. The view model pushes states as events; observeViewModel
 * sends each one to a render, progress, dialog or error method. Each user edit updates its
 * section's subtitle and tick icon, then calls refreshSubmitButton, which asks the view model
 * whether the current combination may be submitted. Adding a card goes from a digest, through a
 * web-view payment dialog, to a fragment result under "PAYMENT_STATE_REQUEST"; submitting ends in
 * a result dialog. viewModel is only assigned in setupViews, so every other method here relies on
 * setupViews having run first.
 */
package app.liquid.modification

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseBottomSheetDialog
import app.errors.ErrorUiBinder
import app.extensions.isTextValid
import app.extensions.setGone
import app.extensions.setOnSafeClick
import app.extensions.setVisible
import app.topup.option.SelectedOption
import app.seekbar.RangeSeekListener
import app.theme.CardTheme
import app.topup.Result
import app.topup.TopUpWebViewFragment2
import app.topup.model.MelsaVikCardModel
import app.views.disable
import app.views.enable
import app.views.setEnabledState
import app.views.setShimmerVisible
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.views.topup.RangeSeekBarView
import liquid.result.SysaVanFragment
import liquid.result.SysaVanPassData
import ui.binding.LiquidModificationBinding
import ui.payment.MarginItemDecoration
import ui.payment.SavedCardAdapter
import ui.payment.ThemedOptionAdapter
import ui.sheet.InfoBottomSheet

class LiquidModificationFragment :
    BaseBottomSheetDialog<LiquidModificationBinding>(LiquidModificationBinding::inflate) {
    private lateinit var viewModel: LiquidModificationViewModel

    override fun isDraggable(): Boolean = false

    override fun observeViewModel() {
        // A state is rendered only when getContentIfNotHandled returns non-null content; a null
        // result skips the event entirely.
        viewModel.observeUiState().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is LiquidModificationState.OptionsLoading -> binding.shimmerLayout.root.setShimmerVisible(state.loading)
                    is LiquidModificationState.TopUpOptions -> {
                        renderContent(state)
                        // Tracking runs after every TopUpOptions render, so a repeated
                        // TopUpOptions state (for example after a card is added) tracks the start
                        // again.
                        viewModel.trackModificationStart()
                    }
                    is LiquidModificationState.Loading -> setActivationProgress(state.loading)
                    is LiquidModificationState.GenerateDigest -> setCardProgress(state.loading)
                    is LiquidModificationState.Digest -> showPaymentDialog(state.url)
                    is LiquidModificationState.TopUpOptionsHolder -> setupCards(state.cards)
                    is LiquidModificationState.ModificationResult -> showResultDialog(state.data)
                    is LiquidModificationState.ModificationFailure -> showResultDialog(state.data)
                    is LiquidModificationState.Error -> handleEffect(state.effect)
                    is LiquidModificationState.AmountOptions -> amountsAdapter?.submitList(state.amounts)
                }
            }
        }
    }

    private fun renderContent(state: LiquidModificationState.TopUpOptions) = binding.apply {
        setupAmounts(state.amounts, state.amountLabels)
        renewalTitle.text = state.renewalTitle
        contentSubscriptionLayout.apply {
            // A zero day count means no renewal day is known: the seek bar is put at half its
            // range (maxValue 28 gives 14) and the question mark is drawn, and that flag is later
            // passed to isSubmitEnabled.
            if (state.dateDays == 0) {
                dateSelectSeekbar.apply {
                    setCurrentValue(maxValue / 2)
                    setDrawQuestionMark(true)
                }
                renewalTickIcon.visibility = View.GONE
                // This overwrites the renewalTitle text set just above with the error subtitle.
                renewalTitle.text = textConstantManager.localize(
                    "top_up_recurring_date_error_subtitle"
                )
            } else {
                renewalTickIcon.visibility = View.VISIBLE
                dateSelectSeekbar.setCurrentValue(state.dateDays)
            }

            // add card to subtitle
            state.cardName?.let {
                contentSubscriptionLayout.cardTickIcon.setVisible()
                // The replacement only works while cardTitle still holds the "__CARD__"
                // placeholder; if the text no longer contains it, the title stays unchanged.
                contentSubscriptionLayout.cardTitle.text = contentSubscriptionLayout.cardTitle.text.toString()
                    .replace("__CARD__", it)
            } ?: run {
                contentSubscriptionLayout.cardTitle.text =
                    textConstantManager.localize(
                        "top_up_recurring_card_section_subtitle"
                    )
                cardTickIcon.setGone()
            }

            // add email to subtitle
            emailTitle.text =
                emailTitle.text.toString().replace("__EMAIL__", state.email)
            // If the watcher from setupEmailWatcher is already attached, setText fires
            // onTextChanged, which rewrites emailTitle again and refreshes the submit button.
            emailEditText.setText(state.email)

            // Rebuilds the card list from the state, which also refreshes the card section and the
            // submit button.
            setupCards(state.cards)
        }
    }

    /**
     * Three error kinds fill the shared error layout with dismiss as the primary action and a
     * retry as the secondary one; DigestError is shown only as inline text under the card section.
     */
    private fun handleEffect(effect: LiquidModificationError) {
        when(effect) {
            is LiquidModificationError.ServicesError -> binding.errorLayout.apply {
                ErrorUiBinder.bind(
                    errorView = this,
                    data = effect.error,
                    textProvider = textConstantManager,
                    onPrimaryClick = { dismiss() },
                    onSecondaryClick = {
                        viewModel.fetchServices()
                        binding.errorLayout.constraintLayout.setGone()
                    },
                    theme = CardTheme.DarkCardTheme
                )
            }

            is LiquidModificationError.TopUpOptionsError -> binding.errorLayout.apply {
                ErrorUiBinder.bind(
                    errorView = this,
                    data = effect.error,
                    textProvider = textConstantManager,
                    onPrimaryClick = { dismiss() },
                    onSecondaryClick = { viewModel.refreshTopUpOptions(null) },
                    theme = CardTheme.DarkCardTheme
                )
            }

            is LiquidModificationError.DigestError -> {
                // Title and subtitle are joined with one space into the card error text.
                showErrorText(effect.error.title + " " +effect.error.subtitle)
            }

            is LiquidModificationError.ModificationError -> binding.errorLayout.apply {
                ErrorUiBinder.bind(
                    errorView = this,
                    data = effect.error,
                    textProvider = textConstantManager,
                    onPrimaryClick = { dismiss() },
                    onSecondaryClick = { submitModification() },
                    theme = CardTheme.DarkCardTheme
                )
            }
        }
    }


    /**
     * Null until the first setupCards call; every reader uses safe calls, so before then no card
     * counts as selected.
     */
    private var cardsAdapter: SavedCardAdapter? = null
    private fun setupCards(cards: List<MelsaVikCardModel>) = with(binding.contentSubscriptionLayout) {
        // A new adapter is built on every call and replaces the previous one on the same
        // RecyclerView.
        cardsAdapter = SavedCardAdapter(
            savedCardList = cards,
            textConstantsManagerCU = textConstantManager,
            addCardAction = {
                cardError.visibility = View.GONE
                viewModel.generateDigest()
            },
            selectCardAction = {
                cardError.visibility = View.GONE
                updateCardSection()
                refreshSubmitButton()
            },
            theme = CardTheme.DarkCardTheme
        ).also { adapter ->
            cardRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
        }
        // Runs after the new adapter is attached, so the subtitle, tick and button reflect that
        // adapter's selection.
        updateCardSection()

        refreshSubmitButton()
    }

    /**
     * Created in setupAmounts; AmountOptions states feed new lists to it and are dropped while it
     * is still null.
     */
    private var amountsAdapter: ThemedOptionAdapter? = null
    override fun setupViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)[LiquidModificationViewModel::class.java]
        // Receives the outcome of the payment web view opened by showPaymentDialog.
        setFragmentResultListener("PAYMENT_STATE_REQUEST") { _, bundle ->
            when (val paymentResult = bundle.getParcelable<Result>("PAYMENT_STATE_RESULT")) {
                is Result.Success -> {
                    viewModel.trackModificationClose()
                    // On success, the options are reloaded with the new card info, which leads to
                    // a fresh TopUpOptions render.
                    viewModel.refreshTopUpOptions(paymentResult.cardInfo)
                }

                is Result.Unknown -> with(binding.contentSubscriptionLayout.cardError) {
                    text = textConstantManager.localize(
                        "bank_transaction_recon_error"
                    )
                    visibility = View.VISIBLE
                }

                else -> showErrorText(
                    textConstantManager.localize(
                        "bank_transaction_failed_error"
                    ).orEmpty()
                )
            }
        }
    }

    /**
     * Installs a focus listener and a text watcher on the email field and returns the watcher.
     */
    private fun setupEmailWatcher(): TextWatcher = binding.contentSubscriptionLayout.run {
        emailEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Hide the email error on focus
                emailError.visibility = View.GONE
            }
        }

        val emailListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val newEmail: String = s.toString()
                // An invalid email hides the tick, shows the error and restores the default
                // subtitle; a valid one picks the tick by whether it differs from the current
                // email.
                if (emailEditText.isTextValid()) {
                    if (viewModel.isEmailChanged(newEmail)) {
                        emailTitle.text = textConstantManager.localize(
                            "top_up_recurring_email_section_modify_subtitle"
                        )
                        emailTickIcon.setImageResource(R.drawable.tick_icon_purple)
                    } else {
                        // restore original text if email is not changed
                        emailTitle.text = textConstantManager.localize(
                            "top_up_recurring_email_section_subtitle"
                        )
                        emailTickIcon.setImageResource(R.drawable.tick_icon)
                    }
                    emailTickIcon.visibility = View.VISIBLE
                    emailError.visibility = View.GONE
                } else {
                    emailTitle.text = textConstantManager.localize(
                        "top_up_recurring_email_section_subtitle"
                    )
                    emailError.visibility = View.VISIBLE
                    emailTickIcon.visibility = View.GONE
                }

                // Runs on every keystroke, valid or not, so the button always follows the latest
                // email text.
                refreshSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        emailEditText.addTextChangedListener(emailListener)
        emailListener
    }

    /**
     * Locks the scroll view while the seek bar is dragged, so the sheet does not scroll during the
     * drag.
     */
    private fun setupSeekBar() = with(binding) {
        contentSubscriptionLayout.dateSelectSeekbar.setOnRangeSeekBarViewChangeListener(object : RangeSeekListener {

            override fun onStartTracking(
                rangeSeekBarView: RangeSeekBarView,
                value: Int
            ) {
                scrollView.setScrollable(false)
            }

            override fun onValueChanged(rangeSeekBarView: RangeSeekBarView, value: Int, fromUser: Boolean) {
                // Update subtitle text
                renewalTitle.text = viewModel.getRecurringDateSubtitle(value)
                renewalTickIcon.visibility = View.VISIBLE
                // Shows the card tick again when a card is selected, because renderContent may
                // have hidden it.
                if (cardsAdapter?.getSelectedCard() != null) contentSubscriptionLayout.cardTickIcon.setVisible()

                // A purple tick marks a day different from the current one; the plain tick marks
                // the unchanged day.
                if (viewModel.isDayChanged(value)) {
                    renewalTickIcon.setImageResource(R.drawable.tick_icon_purple)
                } else {
                    renewalTickIcon.setImageResource(R.drawable.tick_icon)
                }
                refreshSubmitButton()
            }

            override fun onStopTracking(rangeSeekBarView: RangeSeekBarView, value: Int) {
                // Once a drag ends, the scroll view is unlocked again.
                scrollView.setScrollable(true)
            }

        })

        // Any new touch re-enables scrolling, so a lock from onStartTracking does not outlast the
        // next gesture; returning false leaves the event to the scroll view.
        scrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                scrollView.setScrollable(true)
            }
            false
        }
    }

    override fun setupListeners() {
        // Loading starts before the static texts and the listeners are bound, so the first states
        // may arrive after those bindings are in place.
        viewModel.fetchServices()

        bindStaticTexts()

        setupSeekBar()

        setupEmailWatcher()
    }

    /**
     * Sets the fixed texts and the initial look; the submit button starts disabled until
     * refreshSubmitButton enables it.
     */
    private fun bindStaticTexts() = binding.apply {
        //binding to textConstant
        title.text =
            textConstantManager.localize("liquid_modification_screen_title")
        subtitle.text =
            textConstantManager.localize("liquid_modification_screen_description")

        contentSubscriptionLayout.apply {
            emailError.text = textConstantManager.localize("top_up_online_method_invalid_email")
            dateSelectSeekbar.apply {
                setCircleFillColor(-3271813)
                setCircleTextColor(Color.WHITE)
            }
            cardTitle.text = textConstantManager.localize(
                "liquid_modification_screen_selected_payment_method_title"
            )
            emailTitle.text = textConstantManager.localize(
                "liquid_modification_screen_confirmation_email_title"
            )
            // Both ticks start visible; renderContent and updateCardSection hide the card tick
            // when no card applies.
            cardTickIcon.setVisible()
            emailTickIcon.setVisible()
        }
        liquidTellMeMore.apply {
            text = textConstantManager.localize("bundles_details_tell_me_more_title")
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        liquidModificationButton.apply {
            text =
                textConstantManager.localize("top_up_recurring_button_modify_text")
            disable()
        }
    }

    /**
     * Wires the click handlers for exit, terms and submit.
     */
    override fun setupArguments() {
        with(binding) {
            exitButton.setOnSafeClick { dismiss() }
            liquidTellMeMore.setOnSafeClick {
                // Without terms from the view model the click does nothing.
                val liquidTerms = viewModel.getLiquidTerms() ?: return@setOnSafeClick
                activity?.supportFragmentManager?.let {
                    InfoBottomSheet.newInstance(
                        null,
                        title = liquidTerms.getContentForKey("liquid_title").orEmpty(),
                        content = liquidTerms.getContentForKey("liquid_content_subscription").orEmpty()
                    ).show(it, "InfoDarkFragment")
                }
            }

            liquidModificationButton.setOnSafeClick {
                // The selected day is tracked before the modification request is sent.
                viewModel.trackDaySelected(contentSubscriptionLayout.dateSelectSeekbar.currentValue)
                submitModification()
            }
        }
    }

    private fun showErrorText(text: String) {
        binding.contentSubscriptionLayout.cardError.apply {
            this.text = text
            this.visibility = View.VISIBLE
        }
    }

    private fun onAmountSelected(
        option: SelectedOption,
        labels: Map<String, String>
    ) = with(binding) {
        // A purple tick marks an amount the view model accepts; any other amount gets the plain
        // tick.
        if (viewModel.isAmountValid(option)) {
            subscriptionTickIcon.setImageResource(R.drawable.tick_icon_purple)
        } else {
            subscriptionTickIcon.setImageResource(R.drawable.tick_icon)
        }
        // show the label of the selected amount
        updateAmountSubtitle(option, labels)
        refreshSubmitButton()
    }

    private fun setupAmounts(
        amounts: List<SelectedOption>,
        amountLabels: Map<String, String>
    ) = with(binding) {
        // A click first updates the view model's options (which may emit AmountOptions to resubmit
        // the list) and then refreshes the subtitle and the button.
        amountsAdapter = ThemedOptionAdapter(
            onItemClicked = {
                viewModel.updateAmountOptions(amounts, it)
                onAmountSelected(it, amountLabels)
            },
            theme = CardTheme.DarkCardTheme
        ).also { adapter ->
            topUpAmountList.apply {
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
                this.adapter = adapter
                // With no item animator, resubmitted lists show without change animations.
                itemAnimator = null
                val sideSpacing =
                    resources.getDimension(R.dimen.size_30dp).toInt()
                val itemSpacing = resources.getDimension(R.dimen.size_6dp).toInt()
                // The guard keeps repeated setupAmounts calls from stacking margin decorations on
                // the same list.
                if (itemDecorationCount == 0) addItemDecoration(MarginItemDecoration(sideSpacing, itemSpacing))
            }
            adapter.submitList(amounts)
            // The subtitle starts from the first checked option; with none checked, the default
            // localized subtitle is used.
            updateAmountSubtitle(amounts.firstOrNull { it.checked }, amountLabels)
        }
    }
    /**
     * Sends the day as a string, the selected card (null if none) and the raw email text, without
     * checking isSubmitEnabled again.
     */
    private fun submitModification() = with(binding) {
        viewModel.modifySubscription(
            contentSubscriptionLayout.dateSelectSeekbar.currentValue.toString(),
            cardsAdapter?.getSelectedCard(),
            contentSubscriptionLayout.emailEditText.getText().toString()
        )
    }

    private fun showPaymentDialog(url: String) {
        activity?.supportFragmentManager?.let {
            // Opens the payment web view with the digest URL; its outcome comes back through the
            // "PAYMENT_STATE_REQUEST" listener in setupViews.
            TopUpWebViewFragment2.create(
                alphaFormData = url,
                fromBundleFlow = false,
                amount = "1",
                payAFriendMsisdn = null,
                saveChecked = true
            ).show(it, null)
        }
    }

    private fun showResultDialog(passData: SysaVanPassData) {
        // request back press before showing result fragment
        setFragmentResult("BACK_PRESS_REQUEST_KEY", bundleOf("BACK_PRESS_BUNDLE_KEY" to true))
        activity?.supportFragmentManager?.let {
            SysaVanFragment.newInstance(passData).show(it, "LIQUID_TAG_RESULT")
        }
    }

    /**
     * Locks the form while loading; the button text is cleared so the loader animation can show in
     * its place.
     */
    private fun setActivationProgress(loading: Boolean) = with(binding) {
        setInteractionEnabled(!loading)
        if (loading) {
            liquidModificationButton.text = ""
            liquidModificationLottieLoader.playAnimation()
            liquidModificationLottieLoader.visibility = View.VISIBLE
        } else {
            liquidModificationButton.text =
                textConstantManager.localize(
                    "top_up_recurring_button_modify_text"
                )
            liquidModificationLottieLoader.cancelAnimation()
            liquidModificationLottieLoader.visibility = View.GONE
        }
    }

    /**
     * Shows the full-screen generic loader used while a digest is being generated, and locks the
     * form meanwhile.
     */
    private fun setCardProgress(loading: Boolean) = with(binding.genericLoader) {
        setInteractionEnabled(!loading)
        if (loading) {
            genericLoaderLottie.playAnimation()
            loaderLayout.visibility = View.VISIBLE
        } else {
            genericLoaderLottie.cancelAnimation()
            loaderLayout.visibility = View.GONE
        }
    }

    private fun updateAmountSubtitle(
        selectedOption: SelectedOption?,
        amountLabels: Map<String, String>?,
    ) = with(binding) {
        // Falls back to the default subtitle when no option is selected or the labels have no
        // entry for its key.
        subscriptionTitle.text =  selectedOption?.let {
            amountLabels?.get(it.key)
        } ?: textConstantManager.localize(
            "top_up_recurring_amount_section_subtitle"
        )
    }

    /**
     * With a selected card, the subtitle shows its last four digits and the tick is purple when
     * the view model accepts it as a valid change; with no card, the tick is hidden.
     */
    private fun updateCardSection() = with(binding.contentSubscriptionLayout) {
        val savedCardItem = cardsAdapter?.getSelectedCard()?.savedCardModel

        if (savedCardItem != null) {
            if (viewModel.isSavedCardValid(savedCardItem)) {
                cardTitle.text = viewModel.getFormattedCardText(
                    "top_up_recurring_card_section_modify_selected_subtitle",
                    savedCardItem.lastFourDigits
                )
                cardTickIcon.setImageResource(R.drawable.tick_icon_purple)
            } else {
                cardTitle.text = viewModel.getFormattedCardText(
                    "top_up_recurring_card_section_selected_subtitle",
                    savedCardItem.lastFourDigits
                )
                cardTickIcon.setImageResource(R.drawable.tick_icon)
            }
            cardTickIcon.setVisible()
        } else {
            cardTickIcon.setGone()
        }
    }

    private fun setInteractionEnabled(enabled: Boolean) = with(binding) {
        // While disabled, the amount section intercepts touches so the amount list cannot be
        // changed.
        amountSectionParent.shouldIntercept = !enabled
        contentSubscriptionLayout.dateSelectSeekbar.setEnabledState(enabled)
        contentSubscriptionLayout.emailEditText.setEnabledState(enabled)
        cardsAdapter?.setEnabled(enabled)
        liquidModificationButton.isClickable = enabled
        liquidTellMeMore.isClickable = enabled
    }

    fun refreshSubmitButton() = with(binding) {
        // The button is enabled first and disabled again only if the check fails, so its final
        // state depends solely on isSubmitEnabled.
        liquidModificationButton.enable()
        val seekBarValue = contentSubscriptionLayout.dateSelectSeekbar.currentValue
        // With no adapter or no selection, null is passed as the card.
        val selectedCard = cardsAdapter?.getSelectedCard()?.savedCardModel
        val email = contentSubscriptionLayout.emailEditText.getText().toString()
        if (!viewModel.isSubmitEnabled(
                seekBarValue,
                contentSubscriptionLayout.dateSelectSeekbar.drawQuestionMark,
                selectedCard,
                email
            )
        ) {
            liquidModificationButton.disable()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the dark grey
        // bottom-sheet theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDarkGrey)
    }

    companion object {
        fun newInstance() = LiquidModificationFragment()
    }
}
