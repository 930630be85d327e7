/*
 * Runs the payment-method step of an online top-up. It reads the amount, options response, vault
 * state, vault email and optional friend number from its arguments, lists the payment methods, and
 * turns a tap into a TopUpPaymentMethodViewModel request for either a card digest or a Braintree
 * token. A token starts a PayPal flow through a BraintreeFragment, and the nonce it returns is
 * sent for checkout. A completed checkout leads to a shake-eligibility check and then the success
 * dialog; digest data opens the web-view dialog and errors open the fail dialog. Saved-card
 * deletion and its undo go through the activity-scoped TopUpViewModel.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.method

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.obredor.network.messages.dxl.payment.TopUpOptionsCard
import com.obredor.network.messages.dxl.payment.TopUpOptionsResponse
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PayPalRequest

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.custom.decoration.CustomRecyclerViewDecoration
import gr.fenvomex.vodafone.extensions.displayCustomSnackbar
import gr.fenvomex.vodafone.extensions.displayIntDividedBy100
import gr.fenvomex.vodafone.extensions.log
import gr.fenvomex.vodafone.extensions.smoothSnapToPosition
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.online.fail.TopUpFailFragment
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.model.AlphaFormDataModel
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.model.PaymentMethodModel
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.model.SavedCardModel
import gr.fenvomex.vodafone.ui.fragment.topup.online.success.TopUpSuccessFragment
import gr.fenvomex.vodafone.ui.fragment.topup.online.webview.TopUpWebViewFragment

class TopUpPaymentMethodFragment : BaseStackableDialogFragment() {

    private lateinit var viewModel: TopUpPaymentMethodViewModel
    /**
     * Assigned only in initLayout, and only when the options response has available payment
     * options; the delayed re-enable in onDeleteSavedCardClicked checks isInitialized before using
     * it.
     */
    lateinit var topUpPaymentMethodAdapter : TopUpPaymentMethodAdapter

    private lateinit var topUpViewModel: TopUpViewModel

    /**
     * Stays null until initLayout reads the arguments; every payment entry point returns early
     * while it is null. It is divided by 100 before it reaches PayPal or the result dialogs.
     */
    private var topUpAmount: Int? = null
    /**
     * Chooses between a direct vaulted checkout and a new billing-agreement request for one-click
     * PayPal, and decides whether the vault email is shown; set to false after a failed checkout.
     */
    private var userIsVaulted: Boolean = false
    /**
     * Set only in onBrainTreeNonceCreated; the success dialog uses it to pick the PayPal analytics
     * label.
     */
    private var oneClickPaypalClicked: Boolean = false
    private var topUpOptionsResponse: TopUpOptionsResponse? = null
    private var vaultEmail : String? = null
    /**
     * Set by initPayForFriendFlow; when non-null, the top-up is for another number, is forwarded
     * to every payment call and result dialog, and the user's own data is not refreshed on
     * success.
     */
    private var friendMsisdn : String? = null

    companion object {
        private const val ARG_TOP_UP_AMOUNT = "arg_top_up_amount"
        private const val ARG_TOP_UP_VAULTED = "arg_top_vaulted"
        private const val ARG_TOP_UP_VAULT_EMAIL = "arg_top_vault_email"
        private const val ARG_TOP_UP_OPTIONS = "arg_top_up_options"
        private const val ARG_FROM_BUNDLE_FLOW = "arg_from_bundle_flow"
        private const val ARG_PAY_A_FRIEND_MSISDN = "arg_pay_a_friend_msisdn"

        fun newInstance(): TopUpPaymentMethodFragment {

            return TopUpPaymentMethodFragment()
        }

        /**
         * A null vaulted flag is stored as false; the nullable strings are stored as they are, so
         * the getString calls later return null.
         */
        fun newInstance(topUpOptions: TopUpOptionsResponse, amount: Int, vaulted: Boolean?, vaultEmail: String?, isBundleFlow: Boolean, friendMsisdn: String?): TopUpPaymentMethodFragment {

            val fragment = TopUpPaymentMethodFragment()

            val args = Bundle()
            args.putParcelable(ARG_TOP_UP_OPTIONS, topUpOptions)
            args.putInt(ARG_TOP_UP_AMOUNT, amount)
            args.putBoolean(ARG_TOP_UP_VAULTED, vaulted ?: false)
            args.putBoolean(ARG_FROM_BUNDLE_FLOW, isBundleFlow)
            args.putString(ARG_TOP_UP_VAULT_EMAIL, vaultEmail)
            args.putString(ARG_PAY_A_FRIEND_MSISDN, friendMsisdn)

            fragment.arguments = args

            return fragment
        }
    }

    override fun getLayoutId(): Int {

        return R.layout.fragment_top_up_payment_method
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTealiumAnalytics()
    }

    override fun initViewModel() {

        // The method view model is scoped to this fragment, while TopUpViewModel comes from the
        // activity and is shared with other fragments of it; without an activity, topUpViewModel
        // stays uninitialized.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TopUpPaymentMethodViewModel::class.java)

        activity?.let {
            topUpViewModel = ViewModelProviders.of(it, viewModelFactory).get(TopUpViewModel::class.java)
        }
    }

    override fun refresh() {
    }

    override fun initLayout() {

        initUserEmail()

        // Must run before anything reads friendMsisdn, because it is the only place that field is
        // set; a false result means the user's own number is shown.
        if (!initPayForFriendFlow()) {
            requireView().findViewById<TextView>(R.id.topUpMethodMsisdnTextView).apply {
                text = profileStorageManagerCU.msisdn
            }
        }

        requireView().findViewById<TextView>(R.id.topUpMethodTitleTextView).apply {
            text = textConstantManager.getText("top_up_online_amount_selection_title", "Online Ανανέωση")
        }

        // getInt returns 0 for a missing key, so any arguments bundle makes topUpAmount non-null;
        // only the no-argument newInstance leaves it null. userIsVaulted must be read here, before
        // the list is built, because getVaultEmailIfNeeded depends on it.
        arguments?.let { bundle ->
            topUpAmount = bundle.getInt(ARG_TOP_UP_AMOUNT)
            userIsVaulted = bundle.getBoolean(ARG_TOP_UP_VAULTED)
            topUpOptionsResponse = bundle.getParcelable(ARG_TOP_UP_OPTIONS)
            vaultEmail = bundle.getString(ARG_TOP_UP_VAULT_EMAIL)
        }

        requireView().findViewById<TextView>(R.id.topUpMethodAmountTextView).apply {
            displayIntDividedBy100(topUpAmount.toString())
        }

        // The bonus map is keyed by the amount's string form: 2000 finds the 2000 key, while 2500
        // finds no entry and shows an empty bonus.
        requireView().findViewById<TextView>(R.id.topUpMethodBonusTextView).apply {
            text = extractBonusTextMap()[topUpAmount.toString()] ?: ""
        }

        // Without a response or its option list, no adapter is created and the list stays empty.
        topUpOptionsResponse?.let { topUpOptionsResponse ->
            topUpOptionsResponse.availablePaymentOptions?.let { availablePaymentOptions ->

                val paymentOptions = transformPaymentMethodModel(availablePaymentOptions, topUpOptionsResponse.cards)

                requireView().findViewById<RecyclerView>(R.id.topUpMethodRecyclerView).apply {

                    // Stops a second decoration from being stacked when initLayout runs again on
                    // the same RecyclerView.
                    if (this.itemDecorationCount == 0) {
                        addItemDecoration(CustomRecyclerViewDecoration(12F, 11F, context))
                    }

                    layoutManager = LinearLayoutManager(context)

                    // The first callback handles a method selection together with the save-card
                    // checkbox state; the second handles a saved-card delete with its list
                    // position.
                    topUpPaymentMethodAdapter = TopUpPaymentMethodAdapter(paymentOptions, textConstantManager, !profileStorageManagerCU.is4GLoggedIn, { paymentMethodModel, saveChecked ->
                        onPaymentMethodClicked(paymentMethodModel, saveChecked)
                    }, { savedCardModel, position ->
                        onDeleteSavedCardClicked(savedCardModel, position)
                    })

                    adapter = topUpPaymentMethodAdapter
                }
            }
        }
    }

    override fun observeViewModel() {

        viewModel.showLoader.observe(this, Observer { show ->
            showLoader(show)
        })

        // A fail dialog is shown only when the error model's show flag is set.
        viewModel.showErrorUI.observe(this, Observer { errorUI ->
            if (errorUI.show) {
                fragmentManager?.let {
                    TopUpFailFragment.newInstance(errorUI, false).show(it, null)
                }
            }
        })

        viewModel.alphaFormDataModel.observe(this, Observer { alphaFormDataModel ->
            onAlphaBankFormDataReceived(alphaFormDataModel)
        })

        // The pair carries the token and the one-click flag that was used to request it.
        viewModel.brainTreeToken.observe(this, Observer { pair ->
            onBrainTreeTokenReceived(pair.first, pair.second)
        })

        viewModel.brainTreeCheckoutResponse.observe(this, Observer { paymentCompleted ->

            if (paymentCompleted) {

                fragmentManager?.let {

                    // A friend top-up passes true to the eligibility check and skips the refreshes
                    // of the user's own top-up, dashboard and bundles.
                    if (friendMsisdn != null) {

                        viewModel.checkShakeEligibility(true)

                    } else {

                        viewModel.checkShakeEligibility()

                        refreshTopUp()
                        refreshDashboard()
                        refreshBundles()
                    }
                }

            } else {

                // Any unsuccessful checkout, whichever PayPal path led to it, marks the user as
                // not vaulted and restarts one-click PayPal. That now requests a fresh token and
                // billing agreement instead of another vaulted checkout.
                userIsVaulted = false

                onOneClickPaypalClicked()
            }
        })

        viewModel.shakeEligibilityResponse.observe(this, Observer { (pointsEnabled, eligibleShakeBundlesResponse) ->
            fragmentManager?.let {
                val fromBundle = arguments?.getBoolean(ARG_FROM_BUNDLE_FLOW) ?: false
                // The amount uses integer division, so 1550 is shown as "15", and an absent amount
                // becomes an empty string.
                TopUpSuccessFragment.newInstance(pointsEnabled, eligibleShakeBundlesResponse, fromBundle, false, null, topUpAmount?.div(100)?.toString() ?: "", if (oneClickPaypalClicked) getString(R.string.tealium_paypal_one_click_payment_method) else getString(R.string.tealium_paypal_payment_method), false, friendMsisdn).show(it, null)
            }
        })
    }

    /**
     * Receives the PayPal nonce and passes it on for checkout with the amount, the friend number
     * and the trimmed email field.
     */
    private fun onBrainTreeNonceCreated(nonce: String, paypalOneClick: Boolean) {

        oneClickPaypalClicked = paypalOneClick

        if (topUpAmount == null) {
            // No checkout will follow here, so the loader is hidden directly.
            showLoader(false)
            return
        }

        val amount = topUpAmount!!
        val msisdnFriend = friendMsisdn
        val email = requireView().findViewById<EditText>(R.id.topUpMethodEditText).text.toString().trim()

        viewModel.brainTreeCheckout(nonce, amount, paypalOneClick, friendMsisdn = msisdnFriend, email = email)
    }

    private fun onBrainTreeTokenReceived(brainTreeToken: String, paypalOneClick: Boolean) {

        // Integer division drops the cents: 1500 gives "15", and 1550 also gives "15". This string
        // is the amount of the one-time PayPal request.
        val amount = topUpAmount?.div(100).toString()

        amount?.let {

            try {

                // The Braintree fragment is attached to this fragment with the received token. The
                // nonce listener continues to checkout, while cancel and error only hide the
                // loader.
                val braintreeFragment = BraintreeFragment.newInstance(this, brainTreeToken).apply {

                    addListener(PaymentMethodNonceCreatedListener { paymentMethodNonce ->
                        paymentMethodNonce?.nonce?.let {
                            log(this, "Paypal Nonce = $it")
                            onBrainTreeNonceCreated(it, paypalOneClick)
                        }
                    })
                    addListener(BraintreeCancelListener {
                        log(this, "BrainTree Canceled")
                        showLoader(false)
                    })
                    addListener(BraintreeErrorListener {
                        log(this, "BrainTree Error!")
                        showLoader(false)
                    })
                }

                // One-click asks for a billing agreement in EUR without an amount; the normal path
                // asks for a one-time payment of the amount with authorize intent.
                if (paypalOneClick) {
                    /** Creates a new request for PayPal Billing Agreement **/
                    val description = textConstantManager.getText("top_up_paypal_billing_agreement", "My CU Agreement")
                    PayPal.requestBillingAgreement(braintreeFragment, PayPalRequest().currencyCode("EUR").billingAgreementDescription(description))
                } else {
                    PayPal.requestOneTimePayment(braintreeFragment, PayPalRequest(amount).intent(PayPalRequest.INTENT_AUTHORIZE))
                }

            } catch (exception: InvalidArgumentException) {
                // Reached when BraintreeFragment rejects the token; the loader is hidden and no
                // PayPal screen opens.
                log(this, "BrainTree Token Wrong")
                showLoader(false)
            }
        }
    }

    private fun onAlphaBankFormDataReceived(alphaFormDataModel: AlphaFormDataModel) {
        fragmentManager?.let {

            val fromBundle = arguments?.getBoolean(ARG_FROM_BUNDLE_FLOW) ?: false

            // The save-card choice made in the list travels with the form data into the web-view
            // dialog.
            TopUpWebViewFragment.newInstance(alphaFormDataModel.alphaFormData, fromBundle, topUpAmount?.div(100)?.toString() ?: "", friendMsisdn, alphaFormDataModel.saveChecked).show(it, null)
        }
    }

    /**
     * A new card goes through a digest request; its result reaches onAlphaBankFormDataReceived
     * through the alphaFormDataModel observer.
     */
    private fun onCreditCardPaymentClicked(saveChecked: Boolean) {

        if (topUpAmount == null) return

        val amount = topUpAmount!!
        val msisdnFriend = friendMsisdn
        val email = requireView().findViewById<EditText>(R.id.topUpMethodEditText).text.toString().trim()

        viewModel.generateDigest(amount, saveChecked, friendMsisdn = msisdnFriend, email = email)
    }

    private fun onSavedCreditCardPaymentClicked(savedCardModel: SavedCardModel?) {

        // A saved card without a token, or a missing amount, ends the tap silently.
        if (savedCardModel == null || savedCardModel.savedCardToken == null) return
        if (topUpAmount == null) return

        val amount = topUpAmount!!
        val msisdnFriend = friendMsisdn
        val email = requireView().findViewById<EditText>(R.id.topUpMethodEditText).text.toString().trim()

        // A saved card always sends saveChecked as true together with its token id.
        viewModel.generateDigest(amount, saveChecked = true, cardTokenId = savedCardModel.savedCardToken, friendMsisdn = msisdnFriend, email = email)
    }

    private fun onPaypalClicked() {

        if (topUpAmount == null) return

        // The amount is checked only as a guard; the token request carries just the one-click
        // flag.
        viewModel.generateBrainTreeToken(paypalOneClick = false)
    }

    private fun onOneClickPaypalClicked() {

        // A non-vaulted user needs a token and billing agreement first. A vaulted user goes
        // straight to checkout with vaulted set, a constant nonce and the loader shown, with no
        // PayPal screen.
        if (!userIsVaulted) {

            if (topUpAmount == null) return

            viewModel.generateBrainTreeToken(paypalOneClick = true)

        } else {

            if (topUpAmount == null) return

            val amount = topUpAmount!!
            val msisdnFriend = friendMsisdn
            val email = requireView().findViewById<EditText>(R.id.topUpMethodEditText).text.toString().trim()

            viewModel.brainTreeCheckout(nonce = "PAYMENTS-REDESIGN-2019-BY-CHAR-AR", amount = amount, vaulted = true, showLoader = true, friendMsisdn = msisdnFriend, email = email)
        }
    }

    private fun onPaymentMethodClicked(paymentMethodModel: PaymentMethodModel, saveChecked: Boolean) {

        log(this, paymentMethodModel.paymentMethod)

        // Focus leaves the email field before any payment flow starts.
        requireView().findViewById<EditText>(R.id.topUpMethodEditText).clearFocus()

        // These strings match the ones produced by transformPaymentMethodModel; any other method
        // string does nothing.
        when (paymentMethodModel.paymentMethod) {
            "OneClickPaypal" -> onOneClickPaypalClicked()
            "Paypal" -> onPaypalClicked()
            "CreditCard" -> onCreditCardPaymentClicked(saveChecked = saveChecked)
            "OneClickCreditCard" -> onSavedCreditCardPaymentClicked(savedCardModel = paymentMethodModel.savedCard)
        }
    }

    private fun onDeleteSavedCardClicked(savedCardModel: SavedCardModel, position: Int) {

        // List clicks stay disabled while a deletion is pending. They come back 200 ms after the
        // snackbar appears, when it is dismissed, or on undo.
        topUpPaymentMethodAdapter.disableClicks()

        // The deletion request goes to the activity-scoped view model; undo calls
        // cancelSavedCardDeletion on the same object.
        topUpViewModel.deleteSavedCardWithDelay(savedCardModel)

        requireView().findViewById<ConstraintLayout>(R.id.topUpMethodConstraintLayout).displayCustomSnackbar(
                message = "Η κάρτα σου διαγράφηκε",
                actionName = "ΑΚΥΡΩΣΗ",
                snackbarCallback = {
                    log(this, "Snackbar shown")

                    // Re-enable clicks shortly after the snackbar is shown
                    Handler().postDelayed({
                        // The delayed block can run after the fragment's state has changed, so the
                        // adapter is used only if it was ever assigned.
                        if (this::topUpPaymentMethodAdapter.isInitialized) {
                            topUpPaymentMethodAdapter.enableClicks()
                        }
                    }, 200)
                },
                dismissCallback = { _, event ->
                    log(this, "Snackbar dismissed $event")

                    topUpPaymentMethodAdapter.enableClicks()
                },
                onClickCallback = {
                    log(this, "Snackbar button clicked")

                    topUpViewModel.cancelSavedCardDeletion()
                    topUpPaymentMethodAdapter.enableClicks()
                    topUpPaymentMethodAdapter.restoreDeletedSavedCard(savedCardModel, position)
                    requireView().findViewById<RecyclerView>(R.id.topUpMethodRecyclerView).apply {
                        // Scrolls back to where the restored card was put back.
                        smoothSnapToPosition(position)
                    }
                }
        )
    }

    /**
     * Shows or hides the shared loader overlay and starts or stops its animation to match.
     */
    private fun showLoader(show: Boolean) {

        if (show) {
            requireView().findViewById<LottieAnimationView>(R.id.genericLoaderLottie)?.playAnimation()
            requireView().findViewById<ConstraintLayout>(R.id.genericLoaderConstraintLayout)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<LottieAnimationView>(R.id.genericLoaderLottie)?.cancelAnimation()
            requireView().findViewById<ConstraintLayout>(R.id.genericLoaderConstraintLayout)?.visibility = View.GONE
        }
    }

    override fun clickListeners() {

        // The exit icon dismisses this dialog without any other cleanup.
        requireView().findViewById<ImageView>(R.id.topUpMethodExitImageView).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Keys are amounts in the same string form as topUpAmount.toString(); each text comes from the
     * text manager, with a built-in default and an empty string if that returns null.
     */
    private fun extractBonusTextMap(): HashMap<String, String> {

        return hashMapOf(
                "1200" to (textConstantManager.getText("top_up_online_bonus_1200_text_key_v2", "Bonus: 100\u039c\u0392 + 1 διπλό Shake") ?: ""),
                "1500" to (textConstantManager.getText("top_up_online_bonus_1500_text_key_v2", "Bonus: 100\u039c\u0392 + 1 διπλό Shake") ?: ""),
                "1000" to (textConstantManager.getText("top_up_online_bonus_1000_text_key_v2", "Bonus: 100\u039c\u0392 + 1 διπλό Shake") ?: ""),
                "2000" to (textConstantManager.getText("top_up_online_bonus_2000_text_key_v2", "Bonus: 1GB + 1 διπλό Shake") ?: ""),
                "3000" to (textConstantManager.getText("top_up_online_bonus_3000_text_key_v2", "Bonus: 1GB + 1 διπλό Shake") ?: "")
        )
    }

    /**
     * Changes the passed option list in place. OneClickPaypal is added after Paypal when missing,
     * and the contains check keeps it from being doubled on a second call. For example,
     * ["CreditCard","Paypal","MasterPass"] becomes ["CreditCard","Paypal","OneClickPaypal"].
     */
    private fun transformPaymentMethodModel(options: ArrayList<String>, cards: ArrayList<TopUpOptionsCard>?): ArrayList<PaymentMethodModel> {

        if (options.contains("Paypal") && !options.contains("OneClickPaypal")) {
            options.add("OneClickPaypal")
        }

        options.remove("OneClickCreditCard")
        options.remove("MasterPass")

        return arrayListOf<PaymentMethodModel>().apply {
            options.forEach {
                add(PaymentMethodModel(it, null, getVaultEmailIfNeeded(it)))
            }

            // Each complete card is inserted at index 0, so cards [A, B] end up as B, A ahead of
            // all options. Cards missing a type, last digits or token are skipped.
            cards?.forEach {
                val type = it.type
                val panLast = it.panLast
                val tokenId = it.tokenId
                if (type != null && panLast != null && tokenId != null) {
                    add(0, PaymentMethodModel("OneClickCreditCard", SavedCardModel(type, panLast, tokenId), null))
                }
            }
        }
    }

    /**
     * Only the one-click PayPal entry of a vaulted user gets the vault email; every other entry
     * gets null.
     */
    private fun getVaultEmailIfNeeded(paymentMethod: String) : String? {

        if (paymentMethod == "OneClickPaypal" && userIsVaulted) return vaultEmail

        return null
    }

    /**
     * Reads the friend number and, if present, hides the user's number and shows the friend prefix
     * and number. It returns whether this friend flow is active.
     */
    private fun initPayForFriendFlow() : Boolean {

        friendMsisdn = arguments?.getString(ARG_PAY_A_FRIEND_MSISDN)

        //A friend's msisdn means the top up is made for another number
        if (friendMsisdn != null) {

            requireView().findViewById<TextView>(R.id.topUpMethodMsisdnTextView).run {
                visibility = View.GONE
            }

            requireView().findViewById<TextView>(R.id.topUpMethodFriendPrefixTextView).run {
                visibility = View.VISIBLE
            }

            requireView().findViewById<TextView>(R.id.topUpMethodFriendMsisdnTextView).run {
                visibility = View.VISIBLE
            }

            requireView().findViewById<TextView>(R.id.topUpMethodFriendMsisdnTextView).apply {
                text = friendMsisdn
            }

            requireView().findViewById<TextView>(R.id.topUpMethodFriendPrefixTextView).apply {
                text = textConstantManager.getText("top_up_online_method_pay_for_friend_prefix", "για τον αριθμό  ")
            }

            return true
        }

        return false
    }

    /**
     * Fills the email field from the activity-scoped TopUpViewModel, fetched here again instead of
     * through the topUpViewModel field; with no stored email, the field keeps its current text.
     */
    private fun initUserEmail() {

        activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(TopUpViewModel::class.java).userEmail?.let {
                requireView().findViewById<EditText>(R.id.topUpMethodEditText).setText(it)
                log(this, "Email: $it")
            }
        }
    }

    /**
     * Sends one page-view event when the view is created, through the application cast to
     * CuApplication; nothing is sent without an activity or application.
     */
    private fun setTealiumAnalytics() {
        activity?.let {
            it.application?.let { application ->
                (application as CuApplication).apply {
                    setVolatilePageChannel()
                    setTealiumTrackView(TealiumMap().apply {
                        put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString())
                        put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Top Up Online Methods")
                        put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Top Up")
                        put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Top Up Online Methods")
                    })
                }
            }
        }
    }
}
