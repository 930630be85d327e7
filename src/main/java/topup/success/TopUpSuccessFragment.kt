/*
 * Shows the result screen after a successful top-up as a non-cancellable stacked dialog,
 * configured entirely from the argument Bundle built by createInstance. setupObservers picks one
 * of three layouts (hybrid bill payment, standard top-up, or payment for another number) and sends
 * the matching analytics. setupToolbar watches the activity-scoped UsageViewModel and fills in the
 * live balance for a standard top-up only. The action button, close icon and taxation banner all
 * dismiss the stacked dialogs first, then switch bottom tab or pop to the root back stack
 * depending on the same arguments.
 */
package topup.success

import android.animation.Animator
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseStackableDialogFragment
import billing.isPrePayLiquid
import ui.binding.TopUpSuccessBinding as FragmentTopUpSuccessBinding
import app.deeplink.DeepLinkData
import app.extensions.setGone
import app.extensions.setOnSafeClick
import app.extensions.setVisible
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.ProductKey as Commerce
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey as Events
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import app.settings.ProfileStorageManager
import shake.EligibleShakeBundlesResponse
import app.tealium.tracking.CheckoutTracker
import app.usage.viewmodel.UsageState
import app.usage.viewmodel.UsageViewModel
import util.HtmlHelper

class TopUpSuccessFragment : BaseStackableDialogFragment<FragmentTopUpSuccessBinding>(FragmentTopUpSuccessBinding::inflate) {

    /**
     * Taken from the host activity's ViewModelProvider, so it is the same instance other fragments
     * of that activity see; being lateinit, it must be assigned before setupToolbar,
     * setupObservers or the taxation click read it.
     */
    private lateinit var usageViewModel: UsageViewModel

    @Inject
    lateinit var profileStorageManager: ProfileStorageManager

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var hybridAnalytics: CheckoutTracker

    override fun initViews() {
        // With no host activity nothing is assigned here, and any later read of usageViewModel
        // throws.
        activity?.let { hostActivity ->
            usageViewModel = ViewModelProvider(hostActivity, viewModelFactory)[UsageViewModel::class.java]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks dismissal by back press or outside touch, so the close icon, action button and
        // taxation banner are the only ways out.
        isCancelable = false
    }

    override fun setupToolbar() {
        // The three guards below re-read the arguments on each emission; when one returns, the
        // balance views keep whatever setupObservers set for that layout.
        usageViewModel.usageLiveData.observe(this) { usageState ->
            // The live balance is shown only for a standard top-up
            if (arguments?.getBoolean("arg_is_scratch_card") == true) return@observe

            // The pay-for-friend flow is recognised only by a non-null number, not by a flag,
            // matching the check in setupObservers.
            val isPayForFriend = arguments?.getString("arg_pay_a_friend_msisdn") != null
            if (isPayForFriend) return@observe

            val isAlleNix = arguments?.getBoolean("arg_hybrid_payment_flow") == true
            if (isAlleNix) return@observe

            // Loading keeps the euro sign and amount INVISIBLE rather than GONE, so their layout
            // space is kept while the spinner shows.
            when (usageState) {
                UsageState.Loading -> {
                    binding.balanceLoader.setVisible()
                    binding.balanceTitle.setVisible()
                    binding.euroSymbol.visibility = View.INVISIBLE
                    binding.balanceText.visibility = View.INVISIBLE
                }

                is UsageState.Success -> {
                    binding.balanceLoader.setGone()
                    // Whichever of this value and arg_new_balance (written by
                    // bindStandardSuccessView) arrives last is what the user sees.
                    val walletBalance = usageState.usageModel.balanceModel.formattedBalance.toString()
                    updateNewBalance(walletBalance)
                }

                is UsageState.Error -> {
                    binding.balanceLoader.setGone()
                    binding.euroSymbol.setGone()
                    binding.balanceTitle.setVisible()
                    // On error the euro sign is removed and a dash stands in for the amount.
                    binding.balanceText.text = "-"
                    binding.balanceText.setVisible()
                }
            }
        }
    }

    override fun setupObservers() {
        val friendMsisdn = arguments?.getString("arg_pay_a_friend_msisdn")
        val isAlleNix = arguments?.getBoolean("arg_hybrid_payment_flow") == true

        // Branch order matters: the hybrid flag wins over a friend number, so hybrid=true with a
        // non-null number still gets the hybrid layout and no top-up page view.
        when {
            isAlleNix -> {
                hybridAnalytics.trackTransactionComplete()
                initHybridSuccess()
            }

            friendMsisdn == null -> {
                trackTopUpPageView()
                bindStandardSuccessView()
                updateTaxationVisibility()
            }

            else -> {
                trackTopUpPageView()
                bindPayForFriendView(friendMsisdn)
                updateTaxationVisibility()
            }
        }

        // Applies after every branch, hiding the action button for the pre-pay liquid
        // configuration while keeping its space.
        binding.actionButton.visibility = if (usageViewModel.getUsageConfig().isPrePayLiquid) View.INVISIBLE else View.VISIBLE
    }

    override fun setupListeners() {
        binding.exitImage.setOnSafeClick { navigateBack() }

        binding.actionButton.setOnSafeClick {
            // A missing or false flag both count as false.
            val navigateBackToDashboard = arguments?.getBoolean("arg_navigate_back_to_dashboard") ?: false
            // Runs before any navigation in every branch below.
            dismissStackedDialogs()

            // First match wins: dashboard flag, then bundle flow, then friend number, otherwise
            // tab 1. For example, a bundle flow with navigateBackToDashboard=true goes to tab 0
            // and does not pop the back stack.
            when {
                navigateBackToDashboard -> (activity as HomeActivity).selectBottomTab(0, true)

                // Flag 0 pops entries above the named ROOT_BACK_STACK entry but leaves that entry
                // itself on the stack.
                arguments?.getBoolean("arg_from_bundle_flow") == true -> activity?.supportFragmentManager?.popBackStack("ROOT_BACK_STACK", 0)

                arguments?.getString("arg_pay_a_friend_msisdn") != null -> (activity as HomeActivity).selectBottomTab(0, true)

                else -> (activity as HomeActivity).selectBottomTab(1, true)
            }
        }

        binding.taxationInfo.root.setOnSafeClick {
            // The event is posted only when a profile id exists; navigateBack runs either way, so
            // the dialog always closes.
            usageViewModel.getProfileId()?.let { profileId ->
                eventBus.post(DeepLinkData(Uri.parse(profileId)))
            }
            navigateBack()
        }
    }

    /**
     * No retry action exists on this screen.
     */
    override fun onRetry() = Unit

    /**
     * Called only for the standard and friend layouts; the banner shows when the top-up is not a
     * credit extension and the view model reports storage ready.
     */
    private fun updateTaxationVisibility() {
        val isCalreTra = arguments?.getBoolean("arg_is_credit_extension") ?: false
        binding.taxationInfo.root.visibility = if (!isCalreTra &&
                usageViewModel.isStorageReady()
        ) View.VISIBLE else View.GONE
    }

    /**
     * Hybrid bill payment layout: shows the stored number and a header, and hides the balance,
     * title and taxation banner. Both texts use a null default, so a missing key leaves the label
     * blank through orEmpty.
     */
    private fun initHybridSuccess() {
        binding.msisdnText.text = profileStorageManager.getMsisdn()

        binding.taxationInfo.root.setGone()
        binding.balanceTitle.setGone()
        binding.euroSymbol.setGone()
        binding.balanceText.setGone()
        binding.titleText.setGone()

        val headerLabelKey = "bill_payment_success_title"
        val headerLabelValue = textConstantManager.getText(headerLabelKey, null)
        binding.headerLabel.text = headerLabelValue.orEmpty()
        binding.headerLabel.setVisible()

        val hybridTextKey = "Hybrid_bill_payment_success_exit_button"
        val hybridTextValue = textConstantManager.getText(hybridTextKey, null)
        binding.actionButton.text = hybridTextValue.orEmpty()

        binding.successLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
    }

    /**
     * The payer's own number and balance labels are hidden here because the top-up went to
     * friendNumber.
     */
    private fun bindPayForFriendView(friendNumber: String) {
        binding.headerLabel.setGone()
        binding.msisdnText.visibility = View.GONE
        binding.balanceTitle.visibility = View.GONE
        binding.euroSymbol.visibility = View.GONE

        // A reconciliation payment gets a different title key and default text from a normal
        // success.
        if (arguments?.getBoolean("arg_is_reconciliation") == true) {
            val title = textConstantManager.getText(
                "top_up_success_pay_for_friend_recon_title",
                "Λάβαμε την πληρωμή σου, αλλά λόγω ενός τεχνικού προβλήματος, θα την δει σε 30' στην εφαρμογή"
            )
            binding.titleText.text = title
        } else {
            val title = textConstantManager.getText(
                "top_up_success_pay_for_friend_title",
                "Η online ανανέωση ολοκληρώθηκε με επιτυχία!"
            )
            binding.titleText.text = title
        }

        val infoTemplate = textConstantManager.getText(
            "top_up_success_taxation_info",
            "Είσαι νέος έως 29 ετών; Τέλος στο φόρο κινητής! <u><b>Δήλωσέ το εδώ</u></b>"
        )
        // The template holds HTML tags, so it is parsed into styled text rather than set as a raw
        // string.
        binding.taxationInfo.e.text = HtmlHelper.fromHtmlCompat(infoTemplate)

        val actionText = textConstantManager.getText(
            "top_up_success_pay_for_friend_action_title",
            "Επιστροφή στην αρχική"
        )
        binding.actionButton.text = actionText
    }

    /**
     * Standard top-up layout. In reconciliation the balance title and euro sign start hidden, but
     * a non-null arg_new_balance at the end makes them visible again through updateNewBalance.
     */
    private fun bindStandardSuccessView() {
        binding.headerLabel.setGone()

        if (arguments?.getBoolean("arg_is_reconciliation") == true) {
            binding.balanceTitle.visibility = View.GONE
            binding.euroSymbol.visibility = View.GONE

            val title = textConstantManager.getText(
                "Topup_Thankyou_Recon",
                "Λάβαμε την πληρωμή σου, αλλά λόγω ενός τεχνικού προβλήματος, θα την δεις σε 30' στην εφαρμογή"
            )
            binding.titleText.text = title
        } else {
            val title = textConstantManager.getText(
                "top_up_success_title",
                "Η online ανανέωση σου ολοκληρώθηκε με επιτυχία!"
            )
            binding.titleText.text = title
        }

        // Shows the account's own number, read from ProfileStorageManager.
        binding.msisdnText.text = profileStorageManager.getMsisdn()

        val actionText = textConstantManager.getText(
            "top_up_success_action_title",
            "Δες τα πακέτα"
        )
        binding.actionButton.text = actionText

        val balanceTitle = textConstantManager.getText(
            "top_up_success_balance_title",
            "Νέο Υπόλοιπο"
        )
        binding.balanceTitle.text = balanceTitle

        val infoTemplate = textConstantManager.getText(
            "top_up_success_taxation_info",
            "Είσαι νέος έως 29 ετών; Τέλος στο φόρο κινητής! <u><b>Δήλωσέ το εδώ</u></b>"
        )
        binding.taxationInfo.e.text = HtmlHelper.fromHtmlCompat(infoTemplate)

        binding.successLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })

        // Shows the balance passed in by the caller at once, before the view model delivers a
        // fresh one.
        arguments?.getString("arg_new_balance")?.let { balance ->
            updateNewBalance(balance)
        }
    }

    /**
     * Shared by the close icon and taxation banner; it pops to the root entry only for the bundle
     * flow, otherwise dismissing the stacked dialogs is all it does.
     */
    private fun navigateBack() {
        dismissStackedDialogs()
        if (arguments?.getBoolean("arg_from_bundle_flow") == true) {
            activity?.supportFragmentManager?.popBackStack("ROOT_BACK_STACK", 0)
        }
    }

    /**
     * A null balance leaves all balance views as they are.
     */
    private fun updateNewBalance(balanceText: String?) {
        if (balanceText != null) {
            binding.balanceTitle.setVisible()
            binding.euroSymbol.setVisible()
            binding.balanceText.text = balanceText
            binding.balanceText.setVisible()
        }
    }

    private fun trackTopUpPageView() {
        val paymentType = arguments?.getString("arg_payment_type") ?: ""
        activity?.application?.let { app ->
            val cuApp = app as CuApplication
            // Called on the application before each page view is sent from here.
            cuApp.setVolatileDataSources()
            val dataMap = TealiumDataMap().apply {
                // One list carries both event keys, so a single trackPageView call records the
                // page view and the completed transaction.
                put(Events.EVENT.toString(), listOf(Events.PAGE_VIEW.toString(), Events.TRANSACTION_COMPLETE.toString()))
                put(PageKey.PAGE_NAME.toString(), "Top Up Complete")
                put(PageKey.PAGE_SECTION.toString(), "Top Up")
                put(PageKey.PAGE_TYPE.toString(), "Transaction Complete")
                put(Commerce.PRODUCT_BRAND.toString(), "Example Telecom")
                put(Commerce.PRODUCT_CATEGORY.toString(), "Top Up")
                put(Commerce.PRODUCT_NAME.toString(), "Top Up")
                put(Commerce.PRODUCT_QUANTITY.toString(), "1")
                // With no amount, total, price and variant are left out; amount "10" gives total
                // "10", price "10" and variant "10€".
                arguments?.getString("arg_amount")?.let { amountText ->
                    put(Commerce.TRANSACTION_TOTAL.toString(), amountText)
                    put(Commerce.PRODUCT_PRICE.toString(), amountText)
                    put(Commerce.PRODUCT_VARIANT.toString(), "${amountText}€")
                }
                put(Commerce.TRANSACTION_CURRENCY.toString(), "EUR")
                put(Commerce.TRANSACTION_METHOD.toString(), "Online")
                put(Commerce.TRANSACTION_SHIPPING.toString(), "0.00")
                put(Commerce.TRANSACTION_PAYMENT_TYPE.toString(), paymentType)
            }
            cuApp.trackPageView(dataMap)
        }
    }

    companion object FACTORY {
        /**
         * Every parameter is written to the Bundle under the key its readers use. A null
         * friendMsisdn selects the standard layout and a non-null one the friend layout, unless
         * alleNixFlow is true.
         */
        fun createInstance(
            hasShake: Boolean,
            shakeEligibility: EligibleShakeBundlesResponse?,
            isBundleFlow: Boolean,
            isScratchCard: Boolean,
            newBalance: String?,
            amount: String?,
            paymentType: String,
            isReconciliation: Boolean,
            friendMsisdn: String? = null,
            alleNixFlow: Boolean = false,
            navigateBackToDashboard: Boolean = false,
            isTopUpCalreTra: Boolean = false
        ) = TopUpSuccessFragment().apply {
            arguments = Bundle().apply {
                putBoolean("arg_has_shake", hasShake)
                putParcelable("arg_shake_eligibility", shakeEligibility)
                putBoolean("arg_from_bundle_flow", isBundleFlow)
                putBoolean("arg_is_scratch_card", isScratchCard)
                putString("arg_new_balance", newBalance)
                putString("arg_amount", amount)
                putString("arg_payment_type", paymentType)
                putBoolean("arg_is_reconciliation", isReconciliation)
                putString("arg_pay_a_friend_msisdn", friendMsisdn)
                putBoolean("arg_hybrid_payment_flow", alleNixFlow)
                putBoolean("arg_navigate_back_to_dashboard", navigateBackToDashboard)
                putBoolean("arg_is_credit_extension", isTopUpCalreTra)
            }
        }
    }
}
