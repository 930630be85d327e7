/*
 * Shows a customer's bill summary screen, driven by states that HybridTransactionViewModel
 * publishes to observeData. On view creation the fragment requests data, records a screen view and
 * binds static labels and card click handlers; each later state toggles the shimmer,
 * pull-to-refresh spinner, PDF loader, error view or snackbars. FetchTransaction carries the bill
 * amounts, optional billing breakdown and a BillViewState that decides which sections are visible.
 * The PDF card starts a download whose resulting file path is opened in an external viewer. The
 * analysis card expands and collapses in place through a companion helper that reads the texts
 * bindBillingInfo wrote.
 */
package app.bill.state

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.customerbill.model.Amount
import app.customerbill.model.BillingInfoData
import app.binding.BindingBaseFragment
import app.extensions.SnackbarConfig
import app.extensions.resetRotation
import app.extensions.rotateToFlipped
import app.extensions.setDelayedVisibility
import app.extensions.setOnSafeClick
import app.extensions.showSnackBar
import app.files.FileCache
import app.format.DateFormatPattern
import app.format.convertPattern
import app.allenix.AlleNixFragment
import app.format.formatPrice
import app.extensions.visibleIf
import gr.fenvomex.vodafone.R
import ui.binding.AnalysisCardBinding
import ui.binding.FragmentHybridTransactionBinding
import rz.BillViewState
import rz.HybridTransactionViewModel
import javax.inject.Inject

class HybridTransactionFragment :
    BindingBaseFragment<FragmentHybridTransactionBinding>(FragmentHybridTransactionBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Lateinit, so initViews must have run before onViewCreated, observeData or any click handler
     * touches it, or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var viewModel: HybridTransactionViewModel

    override val layoutResId: Int = 2

    /**
     * Injected; turns the downloaded PDF path into a Uri that an external viewer can open.
     */
    @Inject
    lateinit var fileHandler: FileCache

    /**
     * Main-looper handler passed to every setDelayedVisibility call, so each show and hide of the
     * PDF loader goes through the same handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)[HybridTransactionViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch is started before setupViews binds labels; observeData handles the states it
        // produces.
        viewModel.fetchData()
        viewModel.trackScreenView()
        setupViews()
    }

    protected fun setupViews() {
        binding.hybridTransactionSwipeRefresh.setOnRefreshListener(this)

        // Tints the PDF loader overlay with a translucent gray background.
        binding.hybridTransactionLoader.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.transparent_gray_spacer
            )
        )

        bindHeader()
        bindAccountDetails()
        bindZenmeTec()
    }

    override fun onRefresh() {
        viewModel.fetchData()
    }

    override fun observeData() {
        viewModel.state.observe(viewLifecycleOwner) {

            // A null or unlisted state falls into the empty else branch, so nothing on screen
            // changes.
            when (val state = it.getContentIfNotHandled()) {
                is HybridTransactionViewModel.HybridTransactionState.Loading -> {
                    // Clears an earlier error before the shimmer replaces the content, so a
                    // pull-to-refresh after a failure does not leave the error view on screen.
                    hideError(binding.genericError)
                    setRefreshing(true)
                    toggleShimmer(true)

                }

                is HybridTransactionViewModel.HybridTransactionState.PdfDownloading -> {
                    // Only the PDF loader is shown here; the bill content and refresh state are
                    // left as they are.
                    binding.hybridTransactionLoader.root.setDelayedVisibility(
                        handler = mainHandler,
                        true
                    )

                }

                is HybridTransactionViewModel.HybridTransactionState.PdfDownloadFailed -> {
                    binding.hybridTransactionLoader.root.setDelayedVisibility(
                        handler = mainHandler, false
                    )
                    SnackbarConfig.OnlyTextCentered(
                        rootView = binding.hybridTransactionRoot,
                        text = resources.getString(R.string.pdf_failed_to_load_message)
                    ).showSnackBar(requireContext())

                }

                is HybridTransactionViewModel.HybridTransactionState.BillLoadFailed -> {
                    // Every progress indicator is cleared before the error view is shown, so no
                    // spinner stays over it.
                    setRefreshing(false)
                    toggleShimmer(false)
                    binding.hybridTransactionLoader.root.setDelayedVisibility(
                        handler = mainHandler, false
                    )
                    showError(viewModel.errorUi, binding.genericError)
                    // Disables the PDF card and shows its inactive overlay, since there is no bill
                    // to download.
                    updateCartOverlay(false)
                }

                is HybridTransactionViewModel.HybridTransactionState.FetchTransaction -> {
                    setRefreshing(false)
                    toggleShimmer(false)
                    // The first argument is named and the other two are positional, in declaration
                    // order: billingInfoData, then validator.
                    bindBillState(
                        billData = state.billBalanceData,
                        state.billingInfoData,
                        state.uiValidator
                    )

                }

                is HybridTransactionViewModel.HybridTransactionState.PdfFilePath -> {
                    binding.hybridTransactionLoader.root.setDelayedVisibility(
                        handler = mainHandler, false
                    )

                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(fileHandler.getUriForFile2(state.path), "application/pdf")
                        // NO_HISTORY keeps the viewer out of the back stack;
                        // GRANT_READ_URI_PERMISSION gives that app read access to the Uri.
                        flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }

                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        SnackbarConfig.OnlyTextCentered(
                            rootView = binding.hybridTransactionRoot,
                            text = resources.getString(R.string.pdf_failed_to_load_message)
                        ).showSnackBar(requireContext())
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Binds one FetchTransaction state; the header values after the when are bound for every
     * validator, even EmptyBillState.
     */
    private fun bindBillState(
        billData: Amount,
        billingInfoData: BillingInfoData?,
        validator: BillViewState
    ) = binding.apply {
        val euroSign = getString(R.string.euro_sign_text)

        when (validator) {

            is BillViewState.EmptyBillState -> {
                // An empty bill shows the generic error but still runs the header binding below
                // with billData.
                showError(viewModel.errorUi, binding.genericError)
            }

            is BillViewState.BillUiState -> {
                // The retrieval snackbar is shown on top of the bound content, not instead of it.
                if (validator.showSnackBar) showErrorSnackbar()

                // A false pdfUrlValid disables the PDF card, so downloadPdf cannot be started from
                // it.
                updateCartOverlay(validator.pdfUrlValid)

                hybridTransactionHeader.includingOverDueDebtContainer
                    .visibleIf(validator.showIncludingOverDueDebtContainer)

                // A null name hides the label, and a null registration number hides its whole
                // container rather than showing blank text.
                validator.userFullName?.let {
                    fullNameLabel.text = it
                    fullNameLabel.visibleIf(true)
                } ?: run {
                    fullNameLabel.visibleIf(false)
                }

                validator.userRegistrationNumber?.let {
                    registrationNum.text = it
                    registrationNumContainer.visibleIf(true)
                } ?: run {
                    registrationNumContainer.visibleIf(false)
                }

                lastPaymentContainer.visibleIf(validator.showLastPaymentContainer)

                // Passes the flag rather than filtering here; bindBillingInfo blanks the values
                // when it is false.
                bindBillingInfo(billingInfoData, validator.showBillAnalysisValues)
            }
        }

        hybridTransactionHeader.apply {
            // A null grossAmountDue animates to 0f instead of failing.
            animateProgress(billData.grossAmountDue?.toFloat() ?: 0f)

            // Rewrites dueDate from the DATE_FORMAT_YEAR_MONTH_DAY_WITH_SEPARATOR pattern to
            // DATE_FORMAT_DAY_MONTH_YEAR_DOT.
            billDue.text =
                billData.dueDate.convertPattern(
                    DateFormatPattern.DATE_FORMAT_YEAR_MONTH_DAY_WITH_SEPARATOR.pattern,
                    DateFormatPattern.DATE_FORMAT_DAY_MONTH_YEAR_DOT.pattern
                )
            includesPastDueAmount.text =
                billData.lastOverdueAmount.formatPrice(euroSign)

            lastPaymentAmount.text = billData.lastPaymentAmount.formatPrice(euroSign)
            // Uses the same conversion as the due date; when convertPattern returns null the text
            // becomes " - ".
            lastPaymentTimestamp.text = billData.paymentDate.convertPattern(
                DateFormatPattern.DATE_FORMAT_YEAR_MONTH_DAY_WITH_SEPARATOR.pattern,
                DateFormatPattern.DATE_FORMAT_DAY_MONTH_YEAR_DOT.pattern
            )
                ?: " - "
        }
    }

    /**
     * Enabled state and overlay are always opposites: valid means no overlay and a clickable card,
     * invalid means overlay and a disabled card.
     */
    private fun updateCartOverlay(isValid: Boolean) {
        binding.billPdfCard.apply {
            inactiveCartOverlay.visibleIf(!isValid)
            root.isEnabled = isValid
        }
    }

    /**
     * The shimmer and the scroll view are never visible together; true hides the content while
     * loading, false restores it.
     */
    private fun toggleShimmer(isVisible: Boolean) {
        binding.hybridTransactionShimmer.apply {
            if (isVisible) {
                visibility = View.VISIBLE
                startShimmer()
                binding.hybridTransactionScrollView.visibility = View.GONE
            } else {
                visibility = View.GONE
                stopShimmer()
                binding.hybridTransactionScrollView.visibility = View.VISIBLE
            }
        }
    }

    private fun setRefreshing(isVisible: Boolean) {
        binding.hybridTransactionSwipeRefresh.isRefreshing = isVisible
    }

    /**
     * Text comes from textConstantsManager under a fixed key, with a string resource as fallback
     * and an empty string if the lookup returns null; the OK action only dismisses.
     */
    private fun showErrorSnackbar() {
        SnackbarConfig.TextRightClickableText(
            rootView = binding.hybridTransactionRoot,
            text = textConstantsManager.getText(
                "cu_hybrid_bill_retrieval_error",
                requireContext().getString(R.string.snackBar_endpoint_error_label)
            ) ?: "",
            clickableText = resources.getString(R.string.ok_label),
            onClickCallback = { snackbar ->
                snackbar.dismiss()
            }
        ).showSnackBar(requireContext())
    }

    /**
     * The header labels below each use a textConstantsManager key with a local string resource
     * fallback and an empty string on null, so no label ever receives null.
     */
    private fun bindHeader() = binding.apply {
        hybridTransactionHeader.apply {
            headerTitleTxtView.text = textConstantsManager.getText(
                "Hybrid_Bill_Screen_Header_Title",
                requireContext().getString(R.string.hybrid_transaction_header_account_label)
            ) ?: ""
            billDueLabel.text = textConstantsManager.getText(
                "Hybrid_Bill_Screen_Header_Payment_Due",
                requireContext().getString(R.string.hybrid_transaction_header_pay_up_to_label)
            ) ?: ""
            includesPastDueAmountLabel.text = textConstantsManager.getText(
                "Hybrid_Bill_Screen_Header_Includes_Past_Due",
                requireContext().getString(R.string.hybrid_transaction_header_overdue_dept_label)
            ) ?: ""
        }
    }

    /**
     * Static labels only; the values beside them are filled later by bindBillState.
     */
    private fun bindAccountDetails() = binding.apply {
        registrationNumLabel.text = textConstantsManager.getText(
            "Hybrid_Bill_Screen_Body_Registration_Number",
            requireContext().getString(R.string.hybrid_transaction_cardView_registration_number_label)
        ) ?: ""

        lastPaymentLabel.text = textConstantsManager.getText(
            "Hybrid_Bill_Screen_Body_Last_Payment",
            requireContext().getString(R.string.hybrid_transaction_cardView_last_payment_label)
        ) ?: ""

        lastPaymentTimestampLabel.text = textConstantsManager.getText(
            "Hybrid_Bill_Screen_Body_Last_Payment_at",
            requireContext().getString(R.string.hybrid_transaction_cardView_at_label)
        ) ?: ""
    }

    /**
     * Binds the titles, icons and click actions of the billing, analysis and PDF cards once per
     * view creation.
     */
    private fun bindZenmeTec() = binding.apply {
        billingCard.apply {
            header.text = textConstantsManager.getText(
                "Hybrid_Bill_Screen_Bill_Card_Title",
                requireContext().getString(R.string.hybrid_transaction_screen_bill_payment_label)
            ) ?: ""

            subHeader.text = textConstantsManager.getText(
                "Hybrid_Bill_Screen_Bill_Card_Description",
                requireContext().getString(R.string.hybrid_transaction_screen_pay_bill_here_label)
            ) ?: ""

            hybridCardViewEndIcon.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_extension_30)
            )

            // Tracks the payment page view, then shows AlleNixFragment without a tag; if the
            // fragment has no activity, only the tracking call runs.
            root.setOnSafeClick {
                viewModel.trackPaymentPageView()
                activity?.supportFragmentManager?.let { manager ->
                    AlleNixFragment.newInstance().show(manager, null)
                }
            }
        }

        billAnalysisCard.apply {
            header.text = textConstantsManager.getText(
                "Hybrid_Bill_Screen_Analysis_Card_Title",
                requireContext().getString(R.string.hybrid_transaction_screen_bill_analysis_label)
            ) ?: ""

            subHeader.text = textConstantsManager.getText(
                "Hybrid_Bill_Screen_Analysis_Card_Description",
                requireContext().getString(R.string.hybrid_transaction_screen_see_analysis_label)
            ) ?: ""

            hybridCardViewEndIcon.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_expand_arrow_30)
            )

            // The header toggles only this card; the helper needs the fragment for text lookups
            // and the error snackbar.
            headerContainer.setOnClickListener {
                toggleAnalysisCard(this, this@HybridTransactionFragment)
            }
        }

        billPdfCard.apply {
            header.text = textConstantsManager.getText(
                "Hybrid_Bill_Screen_Pdf_Card_Title",
                requireContext().getString(R.string.hybrid_transaction_screen_analysis_pdf_label)
            ) ?: ""

            subHeader.text = textConstantsManager.getText(
                "Hybrid_Bill_Screen_Pdf_Card_Description",
                requireContext().getString(R.string.hybrid_transaction_screen_download_pdf_label)
            ) ?: ""

            hybridCardViewEndIcon.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_pdf_gray)
            )

            root.setOnSafeClick {
                // The PDF states handled in observeData drive the loader, the viewer intent and
                // the failure snackbar for this request.
                viewModel.downloadPdf("Billing")
            }
        }
    }

    /**
     * Animates the header balance text to billProgress, using SPRING_X (1500) as the duration.
     */
    private fun animateProgress(billProgress: Float) {
        binding.hybridTransactionHeader.cvTopUpHeaderBalanceTextView
            .withNumber(billProgress)
            .setDuration(SPRING_X.toLong())
            .start()
    }

    /**
     * When showData is false every value is formatted from null; toggleAnalysisCard later compares
     * these texts with " - " to decide whether to warn.
     */
    private fun bindBillingInfo(billingInfoData: BillingInfoData?, showData: Boolean) =
        binding.apply {
            val euroSign = getString(R.string.euro_sign_text)
            // Example: showData false with non-null billingInfoData still formats all five fields
            // from null, hiding the real numbers.
            val value = if (showData) billingInfoData else null
            billAnalysisCard.apply {
                monthlyCharge.text =
                    value?.monthlyCharge.formatPrice(euroSign)
                additionFixed.text =
                    value?.additionFixed.formatPrice(euroSign)
                creditsCharges.text =
                    value?.creditsCharges.formatPrice(euroSign)
                mobileTax.text =
                    value?.mobileTax.formatPrice(euroSign)
                vat.text =
                    value?.vat.formatPrice(euroSign)
            }
        }

    companion object {

        /**
         * Duration handed to the header number animation in animateProgress.
         */
        private const val SPRING_X = 1500

        fun newInstance() = HybridTransactionFragment()

        /**
         * Lives in the companion yet reaches the fragment's private showErrorSnackbar, which a
         * companion object of the same class may call.
         */
        private fun toggleAnalysisCard(
            card: AnalysisCardBinding,
            fragment: HybridTransactionFragment
        ) {
            // Only VISIBLE and GONE are handled; an INVISIBLE content view leaves the card
            // unchanged on click.
            when (card.analysisContent.visibility) {
                View.VISIBLE -> {
                    card.analysisContent.visibleIf(false)
                    // Collapsing returns the end icon to its default rotation, matching the flip
                    // applied when expanding.
                    card.hybridCardViewEndIcon.resetRotation()
                }

                View.GONE -> {
                    // If any of the five values reads " - ", the error snackbar is shown but the
                    // card still expands, so the user sees the placeholders with a warning.
                    if (
                        " - " == card.monthlyCharge.text ||
                        " - " == card.additionFixed.text ||
                        " - " == card.creditsCharges.text ||
                        " - " == card.mobileTax.text ||
                        " - " == card.vat.text
                    ) {
                        fragment.showErrorSnackbar()
                    }

                    // Labels are looked up again on every expand, each with the same key, resource
                    // fallback and empty-string rule as the other labels.
                    card.monthlyChargeLabel.text = fragment.textConstantsManager.getText(
                        "Hybrid_Bill_Screen_Analysis_Card_Monthly_Charge",
                        fragment.requireContext()
                            .getString(R.string.hybrid_transaction_cardView_monthly_charge_label)
                    ) ?: ""

                    card.additionFixedLabel.text =
                        fragment.textConstantsManager.getText(
                            "Hybrid_Bill_Screen_Analysis_Card_Addition_To_Fixed",
                            fragment.requireContext()
                                .getString(R.string.hybrid_transaction_cardView_addition_use_label)
                        ) ?: ""

                    card.creditsChargesLabel.text =
                        fragment.textConstantsManager.getText(
                            "Hybrid_Bill_Screen_Analysis_Card_Credits",
                            fragment.requireContext()
                                .getString(R.string.hybrid_transaction_cardView_credits_charges_label)
                        ) ?: ""

                    card.mobileTaxLabel.text =
                        fragment.textConstantsManager.getText(
                            "Hybrid_Bill_Screen_Analysis_Card_Mobile_Tax",
                            fragment.requireContext()
                                .getString(R.string.hybrid_transaction_cardView_mobile_tax_label)
                        ) ?: ""

                    card.vatLabel.text =
                        fragment.textConstantsManager.getText(
                            "Hybrid_Bill_Screen_Analysis_Card_VAT",
                            fragment.requireContext()
                                .getString(R.string.hybrid_transaction_cardView_vat_label)
                        ) ?: ""

                    // Content is shown and the icon flipped only after every label is set, so the
                    // card never opens with stale label text.
                    card.analysisContent.visibleIf(true)
                    card.hybridCardViewEndIcon.rotateToFlipped()
                }
            }
        }
    }
}
