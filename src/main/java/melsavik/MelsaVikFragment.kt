/*
 * Runs a dialog screen where the user sets up or changes a recurring top-up by choosing a day on a
 * seek bar, an amount, a bundle, a saved card and an email address, then submits. initViews
 * creates the view model, listens for payment results and starts the fetch; setupToolbar observes
 * the view model's LiveData and rebuilds the section adapters on each state. Sections unlock step
 * by step: a day change opens the amount section, an amount opens the bundle section, a bundle
 * opens the card section, and a card opens the email section with the button. validateForm checks
 * the sections in that order before activateMelsaVik runs, and the status LiveData then opens a
 * result dialog. The viewModel is lateinit and is set only in initViews, so every method that
 * reads it needs initViews to have run first.
 */
package melsavik

import ui.payment.MarginItemDecoration
import ui.payment.RecurringBundleAdapter
import ui.payment.SavedCardAdapter
import ui.payment.ThemedOptionAdapter
import app.topup.option.SelectedOption
import android.app.Dialog
import android.os.Bundle
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.BaseStackableDialogFragment
import app.theme.CardTheme
import decorations.PageMarginDecoration
import app.extensions.hideKeyboard
import app.extensions.isTextValid
import app.extensions.setOnSafeClick
import gr.fenvomex.vodafone.R
import ui.binding.MelsaVikBinding as FragmentMelsaVikBinding
import gr.fenvomex.vodafone.views.topup.RangeSeekBarView
import java.time.LocalDateTime
import kotlin.math.abs
import product.model.MelsaVikInfo
import app.topup.model.RecurringBundleModel
import app.topup.model.MelsaVikCardModel
import app.topup.model.MelsaVikUiState
import app.dialog.DialogAction
import resultdialog.DialogParams
import melsavik.ResultCode as MelsaVikStatus
import app.dialog.DialogStyle
import resultdialog.ResultDialogFragment
import app.seekbar.RangeSeekListener
import app.topup.usecase.ProductVariant
import app.extensions.setInvisible
import app.extensions.setVisible
import app.extensions.setVisibleWithoutTransition
import app.topup.Result as PaymentStateResult
import app.topup.TopUpWebViewFragment2

class MelsaVikFragment :
    BaseStackableDialogFragment<FragmentMelsaVikBinding>(FragmentMelsaVikBinding::inflate) {

    /**
     * Replaced on each setupCardList call. While it is null, hasSelectedCard returns false and
     * enableCardSection skips the adapter.
     */
    private var cardAdapter: SavedCardAdapter? = null
    /**
     * Replaced on each setupBundleSection call. Bundle list updates and clickEnabled changes are
     * dropped while it is null.
     */
    private var bundleAdapter: RecurringBundleAdapter? = null
    /**
     * Replaced on each setupAmountOptions call. Amount list updates from getAmounts are dropped
     * while it is null.
     */
    private var amountAdapter: ThemedOptionAdapter? = null

    private lateinit var viewModel: MelsaVikViewModel

    /**
     * The back key does the same as the exit icon: it sends the back-press fragment result first
     * and then dismisses, so the listening screen hears about the close either way.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                refreshTopUpScreen()
                dismiss()
            }
        }
    }

    override fun initViews() {

        viewModel = ViewModelProvider(this, viewModelFactory).get(MelsaVikViewModel::class.java)

        // A Success result clears the activation and reloads the options with the returned card
        // info. Unknown shows the reconciliation error. Any other result goes to the else branch
        // and shows the generic failure, and so does a bundle with no parcelable under the key,
        // because null matches no is-check.
        setFragmentResultListener("PAYMENT_STATE_REQUEST") { _, result ->
            val paymentStateResult =
                result.getParcelable<PaymentStateResult>("PAYMENT_STATE_RESULT")
            when (paymentStateResult) {
                is PaymentStateResult.Success -> {
                    viewModel.clearActivation()
                    viewModel.refreshTopUpOptions(paymentStateResult.cardInfo)
                }

                is PaymentStateResult.Unknown -> {
                    binding.cardError.apply {
                        text = textConstantManager.getText("bank_transaction_recon_error")
                        visibility = View.VISIBLE
                    }
                }

                else -> {
                    binding.cardError.apply {
                        text = textConstantManager.getText("bank_transaction_failed_error")
                        visibility = View.VISIBLE
                    }
                }
            }
        }

        // Only starts the load. The results arrive through the LiveData observed in setupToolbar.
        viewModel.fetchServices()

    }

    override fun setupToolbar() {

        // Null models are ignored. ACTIVE fills in the existing recurrence and INACTIVE locks
        // every section after the date; each also records its own tracking variant. ADD_CARD
        // rebuilds only the card list and returns early, so the amount and bundle adapters keep
        // their current selections. Other states skip the when and rebuild all three lists.
        viewModel.getStateLiveData().observe(this) { model ->
            model ?: return@observe
            when (model.uiState) {
                MelsaVikUiState.ACTIVE -> {
                    bindRecurringData(model.melsaVikInfo, model.topUpOptions.topUpAmountOptions)
                    viewModel.trackVariantSelected(ProductVariant.MODIFICATION)
                }

                MelsaVikUiState.INACTIVE -> {
                    resetSections()
                    viewModel.trackVariantSelected(ProductVariant.NEW_RECURRENCE)
                }

                MelsaVikUiState.ADD_CARD -> {
                    setupCardList(model.topUpOptions.topUpCardList)
                    return@observe
                }

                else -> {}
            }
            // Creates new adapters, so any selection held by the previous card, bundle or amount
            // adapter is replaced with whatever the new lists carry.
            setupCardList(model.topUpOptions.topUpCardList)
            setupBundleSection(model.bundles)
            setupAmountOptions(model.topUpOptions.topUpAmountOptions)
        }

        // True from loaderData shows the shimmer and hides the data layout. See setContentVisible.
        viewModel.loaderData.observe(this) { show ->
            setContentVisible(show)
        }

        // Pushes later bundle updates into the current adapter without rebuilding the pager.
        viewModel.getBundles().observe(viewLifecycleOwner) { bundleList ->
            bundleAdapter?.submitList(bundleList)
        }

        viewModel.getActivating().observe(this) { show ->
            setButtonLoading(show)
        }

        viewModel.getLoading().observe(this) { show ->
            setCardLoading(show)
        }

        // refreshTopUpScreen runs for every emission, null included, before any dialog. SUCCESS
        // and SEMI_SUCCESS each build their own dialog with DISMISS. FAIL, ERROR_BANK and
        // ERROR_EMAIL share the fail title and button text from createFailureDialogModel. FAIL
        // dismisses, while the two error cases offer RETRY.
        viewModel.getStatusLiveData().observe(this) { status ->

            refreshTopUpScreen()

            when (status) {

                MelsaVikStatus.SUCCESS -> {
                    val dialogModel = DialogParams(
                        textConstantManager.getText("top_up_recurring_activation_success_title") ?: "",
                        textConstantManager.getText("top_up_recurring_activation_success_subtitle") ?: "",
                        textConstantManager.getText("top_up_recurring_activation_success_btn_text") ?: "",
                        DialogStyle.SUCCESS,
                        DialogAction.DISMISS
                    )
                    // Uses the activity's fragment manager, so nothing is shown if the fragment is
                    // no longer attached.
                    activity?.supportFragmentManager?.let {
                        ResultDialogFragment.newInstance(dialogModel).show(it, null)
                    }
                }

                MelsaVikStatus.FAIL -> {
                    val dialogModel = createFailureDialogModel(
                        textConstantManager.getText("top_up_recurring_activation_fail_subtitle") ?: "",
                        DialogAction.DISMISS
                    )
                    activity?.supportFragmentManager?.let {
                        ResultDialogFragment.newInstance(dialogModel).show(it, null)
                    }
                }

                MelsaVikStatus.ERROR_BANK -> {
                    val dialogModel = createFailureDialogModel(
                        textConstantManager.getText("top_up_recurring_bank_error_subtitle") ?: "",
                        DialogAction.RETRY
                    )
                    activity?.supportFragmentManager?.let {
                        ResultDialogFragment.newInstance(dialogModel).show(it, null)
                    }
                }

                MelsaVikStatus.ERROR_EMAIL -> {
                    val dialogModel = createFailureDialogModel(
                        textConstantManager.getText("top_up_recurring_email_error_subtitle") ?: "",
                        DialogAction.RETRY
                    )
                    activity?.supportFragmentManager?.let {
                        ResultDialogFragment.newInstance(dialogModel).show(it, null)
                    }
                }

                MelsaVikStatus.SEMI_SUCCESS -> {
                    val dialogModel = DialogParams(
                        textConstantManager.getText("top_up_recurring_activation_semi_success_title") ?: "",
                        textConstantManager.getText("top_up_recurring_activation_semi_success_subtitle") ?: "",
                        textConstantManager.getText("top_up_recurring_activation_semi_success_btn_text") ?: "",
                        DialogStyle.SEMI_SUCCESS,
                        DialogAction.DISMISS
                    )
                    activity?.supportFragmentManager?.let {
                        ResultDialogFragment.newInstance(dialogModel).show(it, null)
                    }
                }

                null -> Unit

            }
        }

        // A digest string from generateDigest, which the first card-adapter callback starts, opens
        // the payment web view.
        viewModel.getDigestLiveData().observe(this) { formData ->
            showResultDialog(formData)
        }

        viewModel.getAmounts().observe(this) { amountList ->
            amountAdapter?.submitList(amountList)
        }

        // Passes refreshTopUpScreen as the callback, so the error UI can notify the listening
        // screen the same way closing does.
        viewModel.errorData.observe(this) {
            handleErrorUI(it, binding.errorLayoutBinding, ::refreshTopUpScreen)
        }

    }

    override fun setupListeners() = with(binding) {
        exitImageView.setOnSafeClick {
            refreshTopUpScreen()
            dismiss()
        }

        // Nothing is sent unless validateForm passes, and validateForm guarantees a selected card.
        // The day is sent as the seek bar's current value in string form. A missing bundle id
        // becomes an empty string, but validateForm has already required a bundle.
        melsaVikButton.setOnSafeClick {
            it.hideKeyboard()
            if (validateForm()) {
                viewModel.activateMelsaVik(
                    dateSelectSeekbar.currentValue.toString(),
                    cardAdapter?.getSelectedCard(),
                    emailEditText.text.toString(),
                    viewModel.getSelectedBundle()?.bundleId ?: ""
                )
            }
        }
    }

    /**
     * applyLocalizedTexts reads viewModel.isModification, so this also depends on initViews having
     * set the view model.
     */
    override fun setupObservers() {
        setupAmountSeekBar()
        setupEmailWatcher()
        applyLocalizedTexts()
    }

    override fun onDestroyView() {
        releaseSectionViews()
        super.onDestroyView()
    }

    override fun onRetry() {}

    /**
     * Opens the next section only as far as earlier choices allow. With no bundle chosen, just the
     * bundle section is enabled. With a bundle but no card, the card section opens too. With both,
     * the email section opens as well.
     */
    private fun amountSelected(selected: SelectedOption) = with(binding) {

        amountSectionHeader.subTitle = viewModel.getAmountSubtitle(selected)
        amountSectionHeader.setSubTitleColor(viewModel.getAmountColor(selected))

        amountError.visibility = View.GONE

        enableBundleSection(true)

        if (viewModel.hasSelectedBundle()) {

            enableCardSection(true)

            if (hasSelectedCard()) {
                setEmailSectionEnabled(true)
            }

        }

        updateSubmitButtonState()
    }

    private fun setupAmountOptions(amounts: List<SelectedOption>) = with(binding) {
        // Records the choice in the view model, then refreshes the dependent sections through
        // amountSelected.
        amountAdapter = ThemedOptionAdapter({
            viewModel.selectAmount(it)
            amountSelected(it)
        })
        topUpAmountList.layoutManager =
            LinearLayoutManager(topUpAmountList.context, RecyclerView.HORIZONTAL, false)
        topUpAmountList.setHasFixedSize(true)
        topUpAmountList.adapter = amountAdapter
        // With no item animator, selection changes redraw without change animations.
        topUpAmountList.itemAnimator = null

        val margins = MarginItemDecoration(
            topUpAmountList.resources.getDimension(R.dimen.size_20dp).toInt(),
            topUpAmountList.resources.getDimension(R.dimen.size_6dp).toInt()
        )
        // setupAmountOptions runs on every state emission. Without this guard, each run would add
        // another margin decoration and the spacing would grow each time.
        if (topUpAmountList.itemDecorationCount == 0) topUpAmountList.addItemDecoration(margins)

        amountAdapter?.submitList(amounts)
    }

    private fun setupBundleSection(bundles: List<RecurringBundleModel>) = with(binding) {

        // Keeps the default subtitle from applyLocalizedTexts when the view model returns null.
        viewModel.getDefaultBundleSubtitle(bundles)?.let { bundleSectionHeader.subTitle = it }

        bundleAdapter = RecurringBundleAdapter {
            viewModel.selectBundle(it)

            // The amount error is cleared here too, because validateForm also uses it for the
            // insufficient-balance message, which depends on the bundle's price.
            bundleError.visibility = View.GONE
            amountError.visibility = View.GONE

            enableCardSection(true)

            if (hasSelectedCard()) {
                setEmailSectionEnabled(true)
            }

            bundleSectionHeader.subTitle = viewModel.getBundleSubtitle(it)
            bundleSectionHeader.setSubTitleColor(viewModel.getBundleColor(it))

            updateSubmitButtonState()
        }

        bundleAdapter?.submitList(bundles)

        bundleViewPager.let { pager ->
            pager.adapter = bundleAdapter
            // Keeps one page on each side laid out so the transformer can show the neighbours.
            pager.offscreenPageLimit = 1

            // The shift per page is the 16dp and 8dp dimensions added together, in pixels.
            val offset = pager.context.resources.getDimension(R.dimen.size_16dp) + pager.context.resources.getDimension(R.dimen.size_8dp)

            // Pulls neighbouring pages into view so they peek beside the current one
            val transform = ViewPager2.PageTransformer { page, position ->
                page.translationX = -offset * position
                page.scaleY = 1f

                // Alpha is 0.5 plus the page's closeness to the centre. The current page at
                // position 0 gets 1.5, a neighbour at ±1 gets 0.5, and a page halfway through a
                // swipe at 0.5 gets 1.0 while being shifted by half the offset.
                val r = 1 - abs(position)
                page.alpha = 0.5f + r
            }

            pager.setPageTransformer(transform)

            // Same guard as the amount list, because this method also runs on every state
            // emission.
            if (pager.itemDecorationCount == 0) pager.addItemDecoration(PageMarginDecoration(pager.context, R.dimen.size_8dp))
        }

        // Only a single bundle hides the dots. An empty list also goes to the else branch and
        // attaches the indicator.
        if (bundleAdapter?.itemCount == 1) {
            bundleDotsIndicator.visibility = View.GONE
        } else {
            bundleDotsIndicator.setViewPager2(bundleViewPager)
        }
    }

    private fun setupCardList(topUpCardList: List<MelsaVikCardModel>) = with(binding) {

        // Both callbacks clear the card error and open the email section. The first also starts
        // digest generation. The second also refreshes the card subtitle and the submit button
        // state.
        cardAdapter = SavedCardAdapter(
            topUpCardList,
            textConstantManager,
            {
                cardError.visibility = View.GONE
                viewModel.generateDigest()
                setEmailSectionEnabled(true)
            },
            {
                cardError.visibility = View.GONE
                setEmailSectionEnabled(true)
                updateCardSubtitle()
                updateSubmitButtonState()
            },
            CardTheme.Default
        )

        cardRecyclerView.layoutManager = LinearLayoutManager(cardRecyclerView.context)
        cardRecyclerView.adapter = cardAdapter

        // Shows the subtitle for any card the new list already has selected.
        updateCardSubtitle()
    }

    private fun bindRecurringData(
        melsaVikInfo: MelsaVikInfo,
        amountOptions: List<SelectedOption>
    ) = with(binding) {

        dateSelectSeekbar.setCircleFillColor(0xFFCE137B.toInt())
        dateSelectSeekbar.setCircleTextColor(0xFFFFFFFF.toInt())
        // Turns off the question mark, which marks the day as chosen. validateForm blocks
        // submission while the question mark is drawn.
        dateSelectSeekbar.setDrawQuestionMark(false)

        // If recurringDate is null, the seek bar position and the date subtitle keep their current
        // values.
        melsaVikInfo.recurringDate?.toInt()?.let {
            dateSelectSeekbar.setCurrentValue(it)

            dateSectionHeader.subTitle = viewModel.getDateSubtitle(
                    it,
                    LocalDateTime.now()
                )
        }

        // When getAmountSubtitle returns null, for example with no checked option, the default
        // amount subtitle text is used.
        amountSectionHeader.subTitle = viewModel.getAmountSubtitle(
                amountOptions.firstOrNull { it.checked }
            ) ?: textConstantManager.getText("top_up_recurring_amount_section_subtitle")

        // If the email watcher is already attached, this prefill also updates the email subtitle
        // and the submit button state.
        emailEditText.setText(melsaVikInfo.email)

        // In modification mode the button stays hidden until updateSubmitButtonState finds the
        // form valid.
        if (viewModel.isModification()) {
            melsaVikButton.setInvisible()
        } else {
            melsaVikButton.setVisible()
        }

    }

    /**
     * Leaves only the date seek bar usable. A value change there is what re-enables the amount
     * section.
     */
    private fun resetSections() = with(binding) {
        dateSelectSeekbar.setDrawQuestionMark(true)

        enableAmountSection(false)
        enableBundleSection(false)
        enableCardSection(false)
        setEmailSectionEnabled(false)
    }

    /**
     * While an activation is running, the button text is blanked in favour of the loader and every
     * section is locked. Unlocking afterwards clears interception on all sections and shows the
     * email section, whatever their state was before.
     */
    private fun setButtonLoading(isLoading: Boolean) = with(binding) {
        if (isLoading) {
            melsaVikButton.text = ""

            setSectionsInteractive(false)

            melsaVikLottieLoader.playAnimation()
            melsaVikLottieLoader.visibility = View.VISIBLE
        } else {
            // Uses the same mode-dependent label as applyLocalizedTexts.
            melsaVikButton.text = textConstantManager.getText(if (viewModel.isModification()) "top_up_recurring_button_modify_text" else "top_up_recurring_button_text")

            melsaVikLottieLoader.cancelAnimation()
            melsaVikLottieLoader.visibility = View.GONE

            setSectionsInteractive(true)
        }
    }

    /**
     * The parameter is the loader flag: true shows the shimmer placeholder and hides the data, and
     * false does the reverse.
     */
    private fun setContentVisible(contentAvailable: Boolean) = with(binding) {
        if (contentAvailable) {
            dataLayoutParent.visibility = View.GONE
            shimmerLayoutBinding.root.visibility = View.VISIBLE
        } else {
            dataLayoutParent.visibility = View.VISIBLE
            shimmerLayoutBinding.root.visibility = View.GONE
        }
    }

    private fun showResultDialog(
        message: String
    ) {
        // Returns silently when the fragment has no activity, for example after it has been
        // detached.
        val fragmentActivity = activity ?: return
        val fragmentManager = fragmentActivity.supportFragmentManager ?: return
        TopUpWebViewFragment2.create(message, false, "1", null, true).show(fragmentManager, null)
    }

    /**
     * Checks the sections in order and stops at the first failure, showing only that error and
     * scrolling to it. With neither amount nor bundle chosen, only the amount error shows; the
     * bundle error appears on a later tap. A missing day scrolls to the amount header without
     * showing an error text.
     */
    private fun validateForm(): Boolean = with(binding) {
        when {
            dateSelectSeekbar.drawQuestionMark -> {
                scrollToY(amountSectionHeader.top)
                false
            }

            !viewModel.hasSelectedAmount() -> {
                amountError.apply {
                    text = textConstantManager.getText("top_up_recurring_amount_not_selected_error")
                    visibility = View.VISIBLE
                }

                scrollToY(amountSectionHeader.top)
                false
            }

            !viewModel.hasSelectedBundle() -> {
                bundleError.apply {
                    text = textConstantManager.getText("top_up_recurring_bundle_not_selected_error")
                    visibility = View.VISIBLE
                }

                scrollToY(bundleSectionHeader.top)
                false
            }

            hasSelectedCard().not() -> {
                cardError.apply {
                    text = textConstantManager.getText("top_up_recurring_card_not_selected_error")
                    visibility = View.VISIBLE
                }

                scrollToY(cardSectionHeader.top)
                false
            }

            // The balance check runs only after a bundle has been confirmed, so the price passed
            // here is the selected bundle's price.
            !viewModel.isBundlePriceValid(viewModel.getSelectedBundle()?.priceValue) -> {
                amountError.apply {
                    text = textConstantManager.getText("top_up_recurring_insufficient_balance_error")
                    visibility = View.VISIBLE
                }

                scrollToY(amountSectionHeader.top)
                false
            }

            // The email error text was set once in applyLocalizedTexts. This branch only shows it
            // and does not scroll.
            emailEditText.isTextValid().not() -> {
                emailError.visibility = View.VISIBLE
                false
            }

            else -> {
                // Runs only when every check passes. It clears any errors left over from earlier
                // failed attempts.
                hideErrorViews()
                true
            }
        }
    }

    private fun hideErrorViews() = with(binding) {
        amountError.visibility = View.GONE
        bundleError.visibility = View.GONE
        cardError.visibility = View.GONE
        emailError.visibility = View.GONE
    }

    private fun scrollToY(y: Int) {
        binding.melsaVikScrollView.smoothScrollTo(0, y)
    }

    private fun updateCardSubtitle() = with(binding) {
        // The header changes only when the selected card has a savedCardModel. Otherwise it keeps
        // its previous subtitle.
        cardAdapter?.getSelectedCard()?.savedCardModel?.let { savedCardModel ->
            cardSectionHeader.subTitle = viewModel.getCardSubtitle(savedCardModel)
            cardSectionHeader.setSubTitleColor(
                viewModel.getCardColor(savedCardModel)
            )
        }
    }

    private fun hasSelectedCard() = cardAdapter?.getSelectedCard() != null

    /**
     * Focusing the field hides the email error. Each edit looks up the subtitle through a text key
     * chosen by the view model, recolours the subtitle and re-checks the submit button. The
     * returned watcher is not kept by setupObservers.
     */
    private fun setupEmailWatcher(): TextWatcher = with(binding) {

        emailEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                emailError.visibility = View.GONE
            }
        }

        return@with emailEditText.doOnTextChanged { text, _, _, _ ->
            emailSectionHeader.subTitle = textConstantManager.getText(viewModel.getEmailSubtitle(text.toString()))
            emailSectionHeader.setSubTitleColor(viewModel.getEmailColor(text.toString()))
            updateSubmitButtonState()
        }
    }

    private fun setupAmountSeekBar() = with(binding) {
        dateSelectSeekbar.setOnRangeSeekBarViewChangeListener(object : RangeSeekListener {
            // Every value change recolours the handle, recomputes the date subtitle against the
            // current time and opens the amount section. The fromUser flag is ignored.
            override fun onValueChanged(view: RangeSeekBarView, progress: Int, fromUser: Boolean) {
                dateSelectSeekbar.setCircleFillColor(0xFFCE137B.toInt())
                dateSelectSeekbar.setCircleTextColor(0xFFFFFFFF.toInt())
                dateSectionHeader.subTitle = viewModel.getDateSubtitle(progress, LocalDateTime.now())
                dateSectionHeader.setSubTitleColor(viewModel.getDayColor(progress))
                enableAmountSection(true)
                updateSubmitButtonState()
            }

            override fun onStopTracking(view: RangeSeekBarView, progress: Int) {}

            // Keep the page still while the seek bar is being dragged
            override fun onStartTracking(view: RangeSeekBarView, progress: Int) {
                melsaVikScrollView.setScrollable(false)
            }
        })

        // Any new touch re-enables scrolling that onStartTracking turned off. Returning false lets
        // the scroll view still handle the event.
        melsaVikScrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                melsaVikScrollView.setScrollable(true)
            }
            false
        }
    }

    private fun applyLocalizedTexts() = with(binding) {
        // The number shown comes from profile storage, not from the view model.
        msisdnTextView.text = profileStorageManagerCU.getMsisdn()
        titleTextView.text = textConstantManager.getText("top_up_recurring_screen_title")

        dateSectionHeader.title = textConstantManager.getText("top_up_recurring_date_section_title")
        dateSectionHeader.subTitle = textConstantManager.getText("top_up_recurring_date_section_subtitle")

        amountSectionHeader.title = textConstantManager.getText("top_up_recurring_amount_section_title")
        amountSectionHeader.subTitle = textConstantManager.getText("top_up_recurring_amount_section_subtitle")

        bundleSectionHeader.title = textConstantManager.getText("top_up_recurring_bundle_section_title")
        bundleSectionHeader.subTitle = textConstantManager.getText("top_up_recurring_bundle_section_subtitle")

        cardSectionHeader.title = textConstantManager.getText("top_up_recurring_card_section_title")
        cardSectionHeader.subTitle = textConstantManager.getText("top_up_recurring_card_section_subtitle")

        emailSectionHeader.title = textConstantManager.getText("top_up_recurring_email_section_title")
        emailSectionHeader.subTitle = textConstantManager.getText("top_up_recurring_email_section_subtitle")

        // The label depends on modification mode. setButtonLoading restores the same label.
        melsaVikButton.text = if (viewModel.isModification()) {
            textConstantManager.getText("top_up_recurring_button_modify_text")
        } else {
            textConstantManager.getText("top_up_recurring_button_text")
        }

        emailError.text = textConstantManager.getText("top_up_online_method_invalid_email")

    }

    /**
     * Runs before super.onDestroyView, while the fragment binding that holds these headers can
     * still be read.
     */
    private fun releaseSectionViews() = with(binding) {
        dateSectionHeader.releaseBinding()
        amountSectionHeader.releaseBinding()
        bundleSectionHeader.releaseBinding()
        cardSectionHeader.releaseBinding()
        emailSectionHeader.releaseBinding()
    }

    /**
     * Only modification mode ties the button's visibility to form validity. For a new recurrence,
     * the button follows the email section through setEmailSectionEnabled.
     */
    private fun updateSubmitButtonState() = with(binding) {

        val isFormValid = viewModel.isFormValid(
            dateSelectSeekbar.currentValue.toString(),
            cardAdapter?.getSelectedCard(),
            emailEditText.text.toString(),
            viewModel.getSelectedBundle()?.bundleId ?: ""
        )

        if (viewModel.isModification()) {
            if (isFormValid) {
                melsaVikButton.setVisible()
            } else {
                melsaVikButton.setInvisible()
            }
        }

    }

    /**
     * All failure dialogs share one title and button text. Only the subtitle and the action
     * differ.
     */
    private fun createFailureDialogModel(
        subTitle: String,
        dialogAction: DialogAction
    ): DialogParams {
        return DialogParams(
            textConstantManager.getText("top_up_recurring_activation_fail_title") ?: "",
            subTitle,
            textConstantManager.getText("top_up_recurring_activation_fail_btn_text")
                ?: "",
            DialogStyle.FAIL,
            dialogAction
        )
    }

    /**
     * Drives the shared loader overlay from getLoading. It is separate from the button loader used
     * during activation.
     */
    private fun setCardLoading(loading: Boolean) = with(binding.genericLoaderBinding) {
        if (loading) {
            genericLoaderLottie.playAnimation()
            loaderLayout.visibility = View.VISIBLE
        } else {
            genericLoaderLottie.cancelAnimation()
            loaderLayout.visibility = View.GONE
        }
    }

    /**
     * A disabled section intercepts touches and ends with setInvisible. An enabled one passes
     * touches through and ends with setVisible.
     */
    private fun enableAmountSection(enabled: Boolean) = with(binding) {
        amountSectionParent.shouldIntercept = !enabled
        amountSectionParent.setVisible()
        if (enabled.not()) amountSectionParent.setInvisible()
    }

    private fun enableBundleSection(enabled: Boolean) = with(binding) {
        bundleSectionParent.shouldIntercept = !enabled
        bundleSectionParent.setVisible()
        if (enabled.not()) bundleSectionParent.setInvisible()

        // Bundle clicks are also blocked in the adapter itself, not only by the parent's
        // interception.
        bundleAdapter?.clickEnabled = enabled
    }

    private fun enableCardSection(enabled: Boolean) = with(binding) {
        cardSectionParent.shouldIntercept = !enabled
        cardSectionParent.setVisible()
        if (enabled.not()) cardSectionParent.setInvisible()

        cardAdapter?.setEnabled(enabled)
    }

    /**
     * The submit button follows the email section. Enabling makes both visible and the button
     * clickable. Disabling applies setInvisible to both and makes the button unclickable.
     */
    private fun setEmailSectionEnabled(enabled: Boolean) = with(binding) {
        emailSectionParent.isVisible = enabled
        emailSectionParent.setVisible()
        melsaVikButton.setVisible()

        melsaVikButton.isClickable = true
        if (enabled.not()) {
            emailSectionParent.setInvisible()
            melsaVikButton.setInvisible()

            melsaVikButton.isClickable = false
        }
    }

    /**
     * The date to card sections are locked through interception. The email section is hidden
     * instead, and the button loses clickability.
     */
    private fun setSectionsInteractive(isInteractive: Boolean) = with(binding) {
        dateSectionParent.shouldIntercept = !isInteractive

        amountSectionParent.shouldIntercept = !isInteractive

        bundleSectionParent.shouldIntercept = !isInteractive

        cardSectionParent.shouldIntercept = !isInteractive

        emailSectionParent.isVisible = isInteractive

        melsaVikButton.isClickable = isInteractive
    }

    // Tells the listening screen, via a fragment result, that this one is being closed
    private fun refreshTopUpScreen() {
        // The key and value must match what the listening screen reads. The value is always true.
        setFragmentResult(
            "BACK_PRESS_REQUEST_KEY",
            bundleOf("BACK_PRESS_BUNDLE_KEY" to true)
        )
    }

    companion object {
        /**
         * Takes no arguments. The screen loads all its data through the view model after creation.
         */
        fun newInstance() = MelsaVikFragment()
    }

}
