/*
 * Runs the hybrid bill payment sheet through two view models that share one loader and one failure
 * sheet. AlleNixViewModel loads the amount and payment methods, deletes saved cards and fetches
 * the terms; TopUpPaymentMethodViewModel turns a chosen method into a digest. The FetchData event
 * fills the amount field and builds the method list. A tap on a method is first checked against
 * the amount and the terms, then asks for a digest. The digest opens TopUpWebViewFragment2 with
 * the amount as typed.
 */
package app.allenix

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BaseStackableDialogFragment
import app.payment.model.PaymentMethodModel
import app.payment.model.SavedCardModel
import app.topup.TopUpWebViewFragment2
import app.topup.error.TopUpFailFragment
import app.topup.payment.PaymentMethodAdapter
import app.topup.payment.PaymentMethodType
import app.topup.payment.TopUpPaymentMethodViewModel
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.views.generic.TermsAndConditionsView
import ui.binding.AlleNixBinding
import ui.sheet.InfoBottomSheet

/**
 * The hybrid bill's payment sheet: the amount due (which the user may change), the e-mail for the
 * receipt and the ways to pay it. A card payment opens the bank page in the hybrid payment flow;
 * the terms must be accepted first.
 */
class AlleNixFragment : BaseStackableDialogFragment<AlleNixBinding>(AlleNixBinding::inflate) {

    private lateinit var viewModel: AlleNixViewModel

    private lateinit var paymentViewModel: TopUpPaymentMethodViewModel

    /**
     * Null until the first FetchData event; it is kept so that a failed card deletion can put its
     * row back.
     */
    private var paymentMethodAdapter: PaymentMethodAdapter? = null

    companion object {
        fun newInstance() = AlleNixFragment()
    }

    override fun initViews() {
        // Both view models are scoped to this fragment, so they live as long as the sheet does.
        viewModel = ViewModelProvider(this, viewModelFactory)[AlleNixViewModel::class.java]
        paymentViewModel = ViewModelProvider(this, viewModelFactory)[TopUpPaymentMethodViewModel::class.java]
    }

    override fun setupToolbar() {
        with(binding) {
            // Each text comes from the text constants under its key, with the bundled string as
            // the fallback.
            headerLabel.text = textConstantManager.getText("Hybrid_Payment_Screen_Title", getString(R.string.hybrid_transaction_screen_bill_payment_label))
            subHeaderLabel.text = textConstantManager.getText("Hybrid_Payment_Screen_Description", getString(R.string.hybrid_transaction_screen_pay_bill_here_label))
            inputAmountLabel.text = textConstantManager.getText("Hybrid_Payment_Screen_Amount_Label", getString(R.string.hybrid_payment_amount_label))
            inputEmailLabel.text = textConstantManager.getText("Hybrid_Payment_Screen_Email_Label", getString(R.string.hybrid_payment_email_label))
            msisdn.text = profileStorageManagerCU.getMsisdn()
            // A missing text is passed as an empty string.
            termsView.setTermsText(
                textConstantManager.getText("Hybrid_Payment_Screen_Terms_Consent", getString(R.string.hybrid_payment_terms_consent)) ?: "",
                textConstantManager.getText("Hybrid_Payment_Screen_Terms_And_Conditions", getString(R.string.hybrid_payment_terms_link)) ?: ""
            )
        }
    }

    override fun setupObservers() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewModel.loaderData.observe(this) { showLoader(it) }
        paymentViewModel.loaderData.observe(this) { showLoader(it) }
        viewModel.errorData.observe(this) { showFailure(it) }
        paymentViewModel.errorData.observe(this) { showFailure(it) }
        // Only events not yet handled reach onPaymentEvent.
        viewModel.resultLiveData.observe(this) { event -> event.getContentIfNotHandled()?.let { onPaymentEvent(it) } }
        // The digest carries the bank form and the save choice. The amount passed on here is the
        // text as typed, not the cents used for the digest.
        paymentViewModel.digest.observe(this) { formData ->
            fragmentManager?.let {
                TopUpWebViewFragment2.create(formData.alphaFormData, false, amountText(), null, formData.saveChecked, alleNix = true).show(it, null)
            }
        }
        // Loading and the analytics call start only once the observers above are in place.
        viewModel.fetchData()
        viewModel.sendAnalytics()
    }

    override fun setupListeners() {
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.termsView.setListener(object : TermsAndConditionsView.TermsAndConditionsListener {
            override fun onLinkClicked() = viewModel.getTermsAndConditions()
        })
    }

    /**
     * Retry from the failure screen reloads the amount and the methods; it does not repeat a
     * digest request.
     */
    override fun onRetry() {
        viewModel.fetchData()
    }

    private fun showLoader(loading: Boolean) {
        binding.cardLoader.loaderLayout.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun showFailure(errorUI: error.ErrorUI) {
        // A failure whose show flag is false is dropped, and the failure sheet also needs a
        // fragment manager to appear.
        if (errorUI.show) fragmentManager?.let { TopUpFailFragment.newInstance(errorUI, false, alleNixFlow = true).show(it, null) }
    }

    private fun onPaymentEvent(event: PaymentEvent) {
        when (event) {
            is PaymentEvent.FetchData -> {
                binding.amountInput.genericRoundedTextInput.setText(event.availableAmount)
                // The adapter's third argument is the opposite of paymentViewModel.isEnabled().
                // Each FetchData event replaces the previous adapter and its rows.
                paymentMethodAdapter = PaymentMethodAdapter(
                    event.availablePaymentMethods,
                    textConstantManager,
                    !paymentViewModel.isEnabled(),
                    { method, saveChecked -> onPaymentMethodClicked(method, saveChecked) },
                    { savedCard, position -> onDeleteSavedCardClicked(savedCard, position) }
                )
                binding.recyclerView.adapter = paymentMethodAdapter
            }
            // The adapter dropped the row when delete was tapped; a failed deletion puts it back.
            is PaymentEvent.FailedToDeleteSavedCard -> paymentMethodAdapter?.addSavedCard(event.savedCard, event.position)
            is PaymentEvent.ShowTermsAndConditions ->
                fragmentManager?.let { InfoBottomSheet.newInstance(null, event.title, event.content).show(it, null) }
        }
    }

    /** The amount as typed ("12,50" or "12.50"), in euros. */
    private fun amountText() = binding.amountInput.genericRoundedTextInput.text.toString().trim()

    /** The amount in cents, or null when it is not a positive number. */
    private fun amountInCents(): Int? =
        amountText().replace(",", ".").toDoubleOrNull()?.takeIf { it > 0 }?.let { Math.round(it * 100).toInt() }

    private fun onPaymentMethodClicked(method: PaymentMethodModel, saveChecked: Boolean) {
        // For "12,50" the comma becomes a dot, and 12.5 × 100 rounds to 1250 cents; "0", "-3" or
        // "abc" give null.
        val cents = amountInCents()
        // Both error states are set before the early return, so an empty amount and unticked terms
        // are flagged together.
        binding.amountInput.genericRoundedTextInputError.visibility = if (cents == null) View.VISIBLE else View.GONE
        binding.termsView.updateErrorState(!binding.termsView.checked)
        if (cents == null || !binding.termsView.checked) return
        val email = binding.emailInput.genericRoundedTextInput.text.toString().trim()
        // A new card asks for a digest with the user's save choice. A saved card always passes
        // true together with its token, and a saved-card row with no card does nothing. Any other
        // method type is ignored.
        when (method.paymentMethod) {
            PaymentMethodType.CREDIT_CARD.value -> paymentViewModel.generateDigest(cents, saveChecked, email = email)
            PaymentMethodType.ONE_CLICK_CREDIT_CARD.value -> method.savedCard?.let {
                paymentViewModel.generateDigest(cents, true, it.savedCardToken, email = email)
            }
        }
    }

    /**
     * The view model does the deletion; a failure comes back as FailedToDeleteSavedCard with the
     * same position.
     */
    private fun onDeleteSavedCardClicked(savedCard: SavedCardModel, position: Int) {
        viewModel.deleteSavedCard(savedCard, position)
    }
}
