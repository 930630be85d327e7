/*
 * Builds the online top-up payment step from its arguments and hands the payment work to two view
 * models. The fragment-scoped TopUpPaymentMethodViewModel turns a chosen method into a digest.
 * When that digest arrives, the bank page opens in TopUpWebViewFragment2, and the same view
 * model's loader and errors drive the overlay and TopUpFailFragment. The activity-scoped
 * TopUpViewModel supplies the prefilled e-mail and runs the delayed deletion of a saved card.
 * initViews must run before the other setup methods, because they read both lateinit view models.
 */
package topuppayment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BaseStackableDialogFragment
import app.extensions.setAmountText
import app.payment.model.AlphaFormDataModel
import app.payment.model.PaymentMethodModel
import app.payment.model.SavedCardModel
import app.payment2.TopUpOptionsResponse
import app.topup.TopUpWebViewFragment2
import app.topup.error.TopUpFailFragment
import app.topup.payment.PaymentMethodAdapter
import app.topup.payment.PaymentMethodType
import app.topup.payment.TopUpPaymentMethodViewModel
import topup.TopUpViewModel
import ui.binding.TopUpPaymentMethodBinding

/**
 * Online top-up, second step: the amount chosen on the wheel and the ways to pay it (saved cards
 * first, then the methods the options offer). A card payment opens the bank page; a saved card can
 * be deleted, with a moment to undo.
 */
class TopUpPaymentFragment : BaseStackableDialogFragment<TopUpPaymentMethodBinding>(TopUpPaymentMethodBinding::inflate) {

    /**
     * This view model is scoped to this fragment, so its digest, loader and error data are not
     * shared with other screens.
     */
    private lateinit var viewModel: TopUpPaymentMethodViewModel

    private lateinit var topUpViewModel: TopUpViewModel

    private var paymentMethodAdapter: PaymentMethodAdapter? = null

    /**
     * Without arguments this reads 0; the value is in cents, for example 1050 for 10.50.
     */
    private val topUpAmount: Int get() = arguments?.getInt(ARG_TOP_UP_AMOUNT) ?: 0

    /**
     * When this is null, the payment is for the user's own number.
     */
    private val friendMsisdn: String? get() = arguments?.getString(ARG_PAY_A_FRIEND_MSISDN)

    companion object {
        private const val ARG_TOP_UP_AMOUNT = "arg_top_up_amount"
        private const val ARG_TOP_UP_VAULTED = "arg_top_vaulted"
        private const val ARG_TOP_UP_VAULT_EMAIL = "arg_top_vault_email"
        private const val ARG_TOP_UP_OPTIONS = "arg_top_up_options"
        private const val ARG_FROM_BUNDLE_FLOW = "arg_from_bundle_flow"
        private const val ARG_PAY_A_FRIEND_MSISDN = "arg_pay_a_friend_msisdn"

        /** The amount is in cents; a null vaulted counts as not vaulted. */
        fun newInstance(
            options: TopUpOptionsResponse,
            amount: Int,
            vaulted: Boolean?,
            vaultEmail: String?,
            isFromBundleFlow: Boolean,
            friendMsisdn: String?
        ) = TopUpPaymentFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_TOP_UP_OPTIONS, options)
                putInt(ARG_TOP_UP_AMOUNT, amount)
                // Only an explicit true is stored as vaulted, so paymentMethods attaches the vault
                // e-mail only in that case.
                putBoolean(ARG_TOP_UP_VAULTED, vaulted ?: false)
                putString(ARG_TOP_UP_VAULT_EMAIL, vaultEmail)
                putBoolean(ARG_FROM_BUNDLE_FLOW, isFromBundleFlow)
                putString(ARG_PAY_A_FRIEND_MSISDN, friendMsisdn)
            }
        }
    }

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)[TopUpPaymentMethodViewModel::class.java]
        // Shared with the other top-up screens of the activity: the e-mail and the card deletion.
        topUpViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[TopUpViewModel::class.java]
    }

    override fun setupObservers() {
        binding.topUpMethodTitleTextView.text =
            textConstantManager.getText("top_up_online_amount_selection_title", "Online top-up")
        // The same cent amount feeds both the amount view and viewModel.formatAmount for the bonus
        // line.
        binding.topUpMethodAmountTextView.setAmountText(topUpAmount.toString())
        binding.topUpMethodBonusTextView.text = viewModel.formatAmount(topUpAmount.toString())
        // userEmail is set by TopUpViewModel.fetchTopUpData, so the field stays empty if that
        // fetch has not finished or has failed.
        topUpViewModel.userEmail?.let { binding.topUpMethodEditText.setText(it) }

        val friend = friendMsisdn
        // For a friend's payment, the user's own number is hidden and replaced by a prefix and the
        // friend's number. Otherwise the stored number of the signed-in user is shown.
        if (friend != null) {
            binding.topUpMethodMsisdnTextView.visibility = View.GONE
            binding.topUpMethodFriendPrefixTextView.visibility = View.VISIBLE
            binding.topUpMethodFriendPrefixTextView.text =
                textConstantManager.getText("top_up_online_method_pay_for_friend_prefix", "for the number ")
            binding.topUpMethodFriendMsisdnTextView.visibility = View.VISIBLE
            binding.topUpMethodFriendMsisdnTextView.text = friend
        } else {
            binding.topUpMethodMsisdnTextView.text = profileStorageManagerCU.getMsisdn()
        }

        val options = arguments?.getParcelable<TopUpOptionsResponse>(ARG_TOP_UP_OPTIONS)
        binding.topUpMethodRecyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter receives the negation of viewModel.isEnabled() and two callbacks: one for
        // paying and one for deleting a saved card at its row position.
        paymentMethodAdapter = PaymentMethodAdapter(
            paymentMethods(options),
            textConstantManager,
            !viewModel.isEnabled(),
            { method, saveChecked -> onPaymentMethodClicked(method, saveChecked) },
            { savedCard, position -> onDeleteSavedCardClicked(savedCard, position) }
        )
        binding.topUpMethodRecyclerView.adapter = paymentMethodAdapter
    }

    override fun setupToolbar() {
        viewModel.loaderData.observe(this) { loading ->
            binding.loadingLayout.loaderLayout.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // Only an ErrorUI with show set opens TopUpFailFragment. If the fragment has no manager,
        // nothing is shown.
        viewModel.errorData.observe(this) { errorUI ->
            if (errorUI.show) {
                fragmentManager?.let { TopUpFailFragment.newInstance(errorUI, false).show(it, null) }
            }
        }
        // Each digest the view model emits opens the bank page.
        viewModel.digest.observe(this) { onBankFormDataReceived(it) }
    }

    override fun setupListeners() {
        binding.topUpMethodExitImageView.setOnClickListener { dismiss() }
    }

    override fun onRetry() {
        // Nothing is loaded here: the options came with the amount.
    }

    /** Saved cards come first, then the methods that the options offer. */
    private fun paymentMethods(options: TopUpOptionsResponse?): ArrayList<PaymentMethodModel> {
        // Example: with two complete cards and options CREDIT_CARD, ONE_CLICK_CREDIT_CARD and
        // ONE_CLICK_PAYPAL, the list becomes card, card, CREDIT_CARD, ONE_CLICK_PAYPAL. The vault
        // e-mail appears on the PayPal entry only.
        val vaultEmail = if (arguments?.getBoolean(ARG_TOP_UP_VAULTED) == true) arguments?.getString(ARG_TOP_UP_VAULT_EMAIL) else null
        val methods = arrayListOf<PaymentMethodModel>()
        options?.cards?.filter { it.isComplete() }?.forEach {
            methods.add(PaymentMethodModel(PaymentMethodType.ONE_CLICK_CREDIT_CARD.value, SavedCardModel(it.type!!, it.panLast!!, it.tokenId!!), null))
        }
        // ONE_CLICK_CREDIT_CARD is dropped here because the saved cards added above already stand
        // for it.
        options?.availablePaymentOptions?.filter { it != PaymentMethodType.ONE_CLICK_CREDIT_CARD.value }?.forEach {
            methods.add(PaymentMethodModel(it, null, if (it == PaymentMethodType.ONE_CLICK_PAYPAL.value) vaultEmail else null))
        }
        return methods
    }

    /**
     * This reads the field as it is now, so an edited or cleared e-mail wins over the prefilled
     * one.
     */
    private fun email() = binding.topUpMethodEditText.text.toString().trim()

    /** The friend's number goes with the digest request (its second argument) for a payment for a friend. */
    private fun onPaymentMethodClicked(method: PaymentMethodModel, saveChecked: Boolean) {
        binding.topUpMethodEditText.clearFocus()
        // A new card uses the save box to decide whether it is stored. A saved card always passes
        // true with its token. Any other method type matches no branch, so a click on it starts
        // nothing here.
        when (method.paymentMethod) {
            PaymentMethodType.CREDIT_CARD.value ->
                viewModel.generateDigest(topUpAmount, saveChecked, clientToken = friendMsisdn, email = email(), isPayForFriend = friendMsisdn != null)
            PaymentMethodType.ONE_CLICK_CREDIT_CARD.value -> method.savedCard?.let {
                viewModel.generateDigest(topUpAmount, true, it.savedCardToken, friendMsisdn, email(), friendMsisdn != null)
            }
        }
    }

    private fun onBankFormDataReceived(formData: AlphaFormDataModel) {
        fragmentManager?.let {
            TopUpWebViewFragment2.create(
                formData.alphaFormData,
                arguments?.getBoolean(ARG_FROM_BUNDLE_FLOW) ?: false,
                (topUpAmount / 100).toString(),
                friendMsisdn,
                formData.saveChecked
            ).show(it, null)
        }
    }

    private fun onDeleteSavedCardClicked(savedCard: SavedCardModel, position: Int) {
        // Clicks stay off until the snackbar is shown or dismissed, so a second action cannot
        // start while the undo bar is coming up.
        paymentMethodAdapter?.disableClicks()
        // This uses TopUpViewModel's default 3000 ms delay. Undo only works within that window and
        // only cancels the latest scheduled deletion.
        topUpViewModel.deleteSavedCardWithDelay(savedCard)
        displayCustomSnackbar(
            binding.root,
            textConstantManager.getText("top_up_online_saved_card_deleted", "Your card was deleted") ?: "",
            textConstantManager.getText("top_up_online_saved_card_deleted_undo", "UNDO"),
            onShown = { paymentMethodAdapter?.enableClicks() },
            onDismissed = { _, _ -> paymentMethodAdapter?.enableClicks() },
            onAction = {
                topUpViewModel.cancelSavedCardDeletion()
                paymentMethodAdapter?.addSavedCard(savedCard, position)
            }
        )
    }
}
