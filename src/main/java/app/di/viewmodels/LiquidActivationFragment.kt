/*
 * Runs a bottom sheet where the user picks a day on a seek bar, a saved payment card and an email
 * address, then submits them to LiquidActivationViewModel. Each input shows a tick icon once it is
 * valid, and the activation button becomes clickable and opaque only while all three ticks are
 * visible. The view model's LiveData drive the two loaders, the card list, a web checkout dialog,
 * the result sheet and the error layout. A fragment result under PAYMENT_STATE_REQUEST reports a
 * payment outcome back to this screen. setupViews must run before the other setup methods because
 * it creates the lateinit view model they all read.
 */
package app.di.viewmodels

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseBottomSheetDialog
import app.extensions.hideKeyboard
import app.extensions.isTextValid
import app.extensions.setOnSafeClick
import app.extensions.toSiteUrl
import app.extensions.underline
import app.seekbar.RangeSeekListener
import app.topup.Result
import app.topup.TopUpWebViewFragment2
import app.topup.model.MelsaVikCardModel
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.views.topup.RangeSeekBarView
import kotlinx.coroutines.Job
import liquid.result.SysaVanFragment
import liquid.subscription.SubscriptionPassData
import ui.binding.LiquidActivationBinding
import app.errors.ErrorUiBinder
import ui.payment.SavedCardAdapter
import ui.sheet.InfoBottomSheet
import app.theme.CardTheme
import utils.CheckImageUtils
import java.time.LocalDateTime

class LiquidActivationFragment : BaseBottomSheetDialog<LiquidActivationBinding>(LiquidActivationBinding::inflate) {
    /**
     * Assigned in setupViews; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LiquidActivationViewModel

    /**
     * Stays null until showSavedCards runs, and each later call replaces it, so submitPayment and
     * setInputsEnabled always act on the newest adapter.
     */
    private var cardAdapter: SavedCardAdapter? = null

    override fun isDraggable(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called in onCreate, before the dialog is built, for the theme to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDarkGrey)
    }

    /**
     * Collects the current subscription inputs and forwards them to the ViewModel for submission.
     *
     * @return The coroutine [Job] returned by the ViewModel.
     */
    private fun submitPayment(): Job =
        with(binding.contentSubscriptionLayout) {
            // The same seek bar value string is both tracked and submitted, so the analytics day
            // always matches the activated day.
            viewModel.trackSelectedDay(dateSelectSeekbar.currentValue.toString())
            // selectedCardInfo is null when no adapter exists yet; the error layout's retry calls
            // this again and reads the inputs as they are at that moment.
            viewModel.activateLiquid(
                selectedDay = dateSelectSeekbar.currentValue.toString(),
                selectedCardInfo = cardAdapter?.getSelectedCard(),
                email = emailEditText.text.toString(),
            )
        }

    /**
     * Updates the activation button's opacity and clickable state.
     */
    private fun setActivationButtonEnabled(isEnabled: Boolean) {
        binding.liquidActivationButton.apply {
            // Resetting to opaque first clears a translucent state left by an earlier disabled
            // call, so re-enabling restores full opacity.
            CheckImageUtils.setOpaque(this)
            if (!isEnabled) {
                CheckImageUtils.setTranslucent(this)
            }
            isClickable = isEnabled
        }
    }

    /**
     * Enables or disables every interactive subscription input.
     */
    private fun setInputsEnabled(isEnabled: Boolean) =
        with(binding) {
            contentSubscriptionLayout.apply {
                CheckImageUtils.setEnabledState(dateSelectSeekbar, isEnabled)
                CheckImageUtils.setEnabledState(emailEditText, isEnabled)
            }

            // A null adapter is skipped, so the card list is unaffected before showSavedCards has
            // run.
            cardAdapter?.setEnabled(isEnabled)
            // Enabling sets the button clickable regardless of field validity; setLoadingState
            // follows this with updateActivationButtonState to restore the correct state.
            liquidActivationButton.isClickable = isEnabled
            liquidTellMeMore.isClickable = isEnabled
        }

    /**
     * Enables the activation button only once all mandatory fields are valid.
     */
    private fun updateActivationButtonState() = with(binding) {
        // Example: the date and card ticks are visible but the email is invalid, so allValid is
        // false and the button turns translucent and unclickable.
        val allValid = dateTickIcon.visibility == View.VISIBLE &&
            contentSubscriptionLayout.cardTickIcon.visibility == View.VISIBLE &&
            contentSubscriptionLayout.emailTickIcon.visibility == View.VISIBLE

        setActivationButtonEnabled(allValid)
    }

    /**
     * Wires the email field validation and cross-field activation-state updates.
     */
    private fun setupEmailWatcher(): TextWatcher = with(binding.contentSubscriptionLayout) {
        // Focusing the field hides a stale error; the watcher shows it again on the next text
        // change if the address is still invalid.
        emailEditText.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) emailError.isVisible = false }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence?, s: Int, c: Int, a: Int) = Unit

            override fun onTextChanged(cs: CharSequence, s: Int, b: Int, c: Int) {
                // Validity is rechecked on every keystroke, so the email tick always reflects the
                // current text.
                if (emailEditText.isTextValid()) {
                    emailTickIcon.isVisible = true
                    emailError.isVisible = false
                } else {
                    emailError.isVisible = true
                    emailTickIcon.isVisible = false
                }
                // Each email change re-evaluates all three ticks, not just the email one.
                updateActivationButtonState()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        }

        emailEditText.addTextChangedListener(watcher)
        watcher
    }

    /**
     * Displays the saved-card recycler and updates the selected-card field state.
     */
    private fun showSavedCards(cardList: List<MelsaVikCardModel>): RecyclerView {
        with(binding.contentSubscriptionLayout) {
            // A non-null default subtitle marks the card field valid straight away; otherwise the
            // tick is cleared until the user picks a card. In both branches the button state is
            // recomputed.
            viewModel.findDefaultCardSubtitle(cardList)?.let {
                cardTitle.text = it
                cardTickIcon.isVisible = true
                cardError.isVisible = false
                updateActivationButtonState()
            } ?: run {
                cardTickIcon.isVisible = false
                updateActivationButtonState()
            }

            // Building a new adapter drops any selection held by the previous one, for example
            // after the card list is refreshed from topUpCards.
            cardAdapter = SavedCardAdapter(
                savedCardList = cardList,
                textConstantsManagerCU = textConstantManager,
                addCardAction = {
                    cardError.isVisible = false
                    viewModel.generateDigest()
                },
                selectCardAction = {
                    cardTitle.text = viewModel.buildCardSubtitle(it)
                    cardTickIcon.isVisible = true
                    cardError.isVisible = false
                    updateActivationButtonState()
                },
                theme = CardTheme.DarkCardTheme,
            )

            // Returns the configured recycler; both callers ignore the value.
            return cardRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = cardAdapter
            }
        }
    }

    /**
     * Wires the activation-day seek bar and the scroll view's scrollable state.
     */
    private fun setupSeekBar() {
        with(binding) {
            with(contentSubscriptionLayout) {
                dateSelectSeekbar.apply {
                    // The question-mark state is assumed to stay until the first value change,
                    // when the circle colours below are applied.
                    setDrawQuestionMark(true)

                    setOnRangeSeekBarViewChangeListener(
                        object : RangeSeekListener {
                            override fun onStartTracking(
                                seekbarView: RangeSeekBarView,
                                index: Int,
                            ) {
                                // Stops the surrounding scroll view from taking a vertical drag
                                // while the seek bar thumb is moved.
                                scrollView.setScrollable(false)
                            }

                            override fun onValueChanged(
                                seekbarView: RangeSeekBarView,
                                index: Int,
                                on: Boolean,
                            ) {
                                // The circle colours are set on each change, so the thumb switches
                                // from its initial style once a day is chosen.
                                dateSelectSeekbar.setCircleFillColor(0xFFCE137B.toInt())
                                dateSelectSeekbar.setCircleTextColor(Color.WHITE)

                                // The selected index is passed as the day together with the
                                // current time, so the subtitle is computed against the moment of
                                // selection.
                                dateTitle.text = viewModel.buildDateSubtitle(
                                    selectedDay = index,
                                    localDateTime = LocalDateTime.now(),
                                )
                                // The date tick is shown only after a first value change, so the
                                // button stays disabled until the user touches the seek bar.
                                dateTickIcon.isVisible = true
                                updateActivationButtonState()
                            }

                            override fun onStopTracking(
                                seekbarView: RangeSeekBarView,
                                index: Int,
                            ) {
                                // Scrolling is switched off while the seek bar is dragged and is
                                // switched back on when the drag ends.
                                scrollView.setScrollable(true)
                            }
                        },
                    )
                }

                // A fresh ACTION_DOWN turns scrolling back on even if a drag ended without
                // onStopTracking; returning false lets the scroll view handle the touch normally.
                scrollView.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        scrollView.setScrollable(true)
                    }
                    false
                }
            }
        }
    }

    /**
     * Applies the selected option's label and the localized copy for the activation screen.
     */
    private fun bindTexts() =
        with(binding) {
            // Shows nothing when there is no selection or no selected option.
            activationCost.text = viewModel.selection?.selectedOption?.label
            // The colour is applied only while attached to a context, and falls back to colorWhite
            // when the selection or its colour is null.
            context?.let {
                activationCost.setTextColor(
                    ContextCompat.getColor(it, viewModel.selection?.selectedColor ?: R.color.colorWhite),
                )
            }
            activationSubtitle.text = textConstantManager.getText("liquid_activation_screen_subtitle")
            activationCostDuration.text = textConstantManager.getText("liquid_activation_screen_cost_duration")
            activationOfferText.text = textConstantManager.getText("liquid_activation_screen_offer")
            activationDescriptionText.text = textConstantManager.getText("liquid_activation_screen_description")
            liquidTellMeMore.text = textConstantManager.getText("bundles_details_tell_me_more_title").underline()
            // Placeholder text that buildDateSubtitle replaces on the first seek bar change.
            dateTitle.text = textConstantManager.getText("top_up_recurring_date_section_subtitle")
            // setupListeners calls showSavedCards after this, so a default card subtitle
            // overwrites this placeholder rather than the reverse.
            contentSubscriptionLayout.cardTitle.text = textConstantManager.getText("top_up_recurring_card_section_subtitle")
            contentSubscriptionLayout.emailTitle.text = textConstantManager.getText("top_up_recurring_email_section_subtitle")
            liquidActivationButton.text = textConstantManager.getText("liquid_activation_screen_activation_button_text")
            contentSubscriptionLayout.emailError.text = textConstantManager.getText("top_up_online_method_invalid_email")
        }

    /**
     * Opens the web checkout dialog with the given form payload.
     */
    private fun showFormDialog(formData: String) {
        // Does nothing when the fragment is detached from its activity.
        activity?.supportFragmentManager?.let {
            TopUpWebViewFragment2.create(
                alphaFormData = formData,
                fromBundleFlow = false,
                amount = "1",
                payAFriendMsisdn = null,
                saveChecked = true,
            ).show(it, null)
        }
    }

    /**
     * Shows or hides the generic loader independently from the button spinner.
     */
    private fun setProgressVisible(isVisible: Boolean) =
        with(binding.genericLoader) {
            // This full-screen loader is driven by the loading LiveData and is separate from the
            // button spinner in setLoadingState.
            if (isVisible) {
                genericLoaderLottie.playAnimation()
                loaderLayout.isVisible = true
            } else {
                genericLoaderLottie.cancelAnimation()
                loaderLayout.isVisible = false
            }
        }

    /**
     * Toggles the activation button's loader and the enabled state of the inputs.
     */
    private fun setLoadingState(isLoading: Boolean) {
        with(binding) {
            if (isLoading) {
                // The label is cleared so that the spinner drawn over the button is not hidden
                // behind text.
                liquidActivationButton.text = ""
                setInputsEnabled(false)
                liquidActivationLottieLoader.playAnimation()
                liquidActivationLottieLoader.isVisible = true
            } else {
                liquidActivationButton.text = textConstantManager.getText("liquid_activation_screen_activation_button_text")
                liquidActivationLottieLoader.cancelAnimation()
                liquidActivationLottieLoader.isVisible = false
                setInputsEnabled(true)
                // Must come after setInputsEnabled(true), which makes the button clickable
                // unconditionally; this recomputes the state from the ticks.
                updateActivationButtonState()
            }
        }
    }

    override fun setupViews() {
        // Created through the injected factory and scoped to this fragment, so it survives
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[LiquidActivationViewModel::class.java]
        // The payment result listener is registered only when arguments are present.
        arguments?.let {
            @Suppress("DEPRECATION")
            viewModel.selection = it.getParcelable("ARG_SUBSCRIPTION_PASS_DATA")

            // A null result falls through to the else branch and shows the failed-payment error.
            setFragmentResultListener("PAYMENT_STATE_REQUEST") { _, bundle ->
                when (
                    val result =
                        bundle.getParcelable<Result>("PAYMENT_STATE_RESULT")
                ) {
                    is Result.Success -> {
                        viewModel.trackScreenView()
                        // A successful payment reloads the card list, which reaches showSavedCards
                        // through the topUpCards LiveData.
                        viewModel.refreshTopUpOptions(result.cardInfo)
                    }

                    is Result.Unknown ->
                        with(binding.contentSubscriptionLayout.cardError) {
                            text = textConstantManager.getText("bank_transaction_recon_error")
                            isVisible = true
                        }

                    else ->
                        with(binding.contentSubscriptionLayout.cardError) {
                            text = textConstantManager.getText("bank_transaction_failed_error")
                            isVisible = true
                        }
                }
            }
        }
    }

    override fun setupListeners() {
        setupSeekBar()
        setupEmailWatcher()
        bindTexts()
        // Must run after bindTexts so that a default card subtitle is not replaced by the
        // placeholder.
        showSavedCards(viewModel.selection?.topUpCardList.orEmpty())
        // Starts disabled, since no ticks are visible yet.
        setActivationButtonEnabled(isEnabled = false)
    }

    override fun setupArguments() = with(binding) {
        exitButton.setOnSafeClick { dismiss() }

        // Hides the keyboard before submitting so the loading state is not covered by it.
        liquidActivationButton.setOnSafeClick { v ->
            v.hideKeyboard()
            submitPayment()
        }

        liquidTellMeMore.setOnSafeClick {
            // Does nothing when no terms are available; missing title or content keys become empty
            // strings.
            viewModel.getLiquidTerms()?.let {
                activity?.supportFragmentManager?.let { fm ->
                    InfoBottomSheet.newInstance(
                        iconUrl = it.getContentForKey("liquid_icon")?.toSiteUrl(),
                        title = it.getContentForKey("liquid_title") ?: "",
                        content = it.getContentForKey("liquid_content_activation") ?: "",
                    ).show(fm, "InfoDarkFragment")
                }
            }
        }
    }

    override fun observeViewModel() {
        // Drives the spinner on the activation button and the locking of the inputs while a
        // request runs.
        viewModel.loaderData.observe(this) {
            setLoadingState(it)
        }

        viewModel.loading.observe(this) {
            setProgressVisible(it)
        }

        // Each message value is treated as the form payload for the web checkout.
        viewModel.message.observe(this) {
            showFormDialog(it)
        }

        viewModel.topUpCards.observe(this) {
            showSavedCards(it)
        }

        // getContentIfNotHandled returns a value once per event, so the result sheet is not shown
        // again when the observer is re-attached.
        viewModel.result.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                activity?.supportFragmentManager?.let { fm ->
                    SysaVanFragment
                        .newInstance(passData = it)
                        .show(fm, "LIQUID_TAG_RESULT")
                }
            }
        }

        viewModel.errorData.observe(this) {
            // The primary action closes the sheet; the secondary action retries submission with
            // the current inputs.
            ErrorUiBinder.bind(
                errorView = binding.errorLayout,
                data = it,
                textProvider = textConstantManager,
                onPrimaryClick = { dismiss() },
                onSecondaryClick = { submitPayment() },
                theme = CardTheme.DarkCardTheme,
            )
        }
    }

    companion object {
        /**
         * Creates the activation bottom sheet with the given subscription pass data.
         */
        fun newInstance(
            passData: SubscriptionPassData,
        ): LiquidActivationFragment = LiquidActivationFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read in setupViews, or selection stays null.
                putParcelable("ARG_SUBSCRIPTION_PASS_DATA", passData)
            }
        }
    }
}
