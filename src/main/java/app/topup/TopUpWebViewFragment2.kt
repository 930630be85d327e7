/*
 * Hosts a card-payment page in a WebView inside a stackable dialog, then decides the outcome by
 * watching the page's redirects. The companion factory stores every input in the fragment's
 * arguments, and later steps read them back by key. Each navigation goes through
 * handleUrlOverride, which branches on two thank-you URL markers and the "payment" query
 * parameter. The one-off top-up branch reaches the success screen through the view model's
 * eligibility LiveData, which setupToolbar observes. The recurring branch reports a Result to the
 * parent under "PAYMENT_STATE_REQUEST" and closes. Because viewModel is lateinit, initViews must
 * run before any eligibility call or observer registration.
 */
package app.topup

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewDatabase
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseStackableDialogFragment
import app.extensions.logWarning
import app.extensions.showToast
import app.topup.error.TopUpFailFragment
import error.ErrorUI
import gr.fenvomex.vodafone.R
import product.model.MelsaVikCardInfo
import topup.success.TopUpSuccessFragment
import ui.binding.TopUpWebViewBinding
import java.util.logging.Level
import java.util.logging.Logger

class TopUpWebViewFragment2 : BaseStackableDialogFragment<TopUpWebViewBinding>(TopUpWebViewBinding::inflate) {

    private lateinit var viewModel: TopUpWebViewViewModel

    companion object {
        /**
         * alleNix is stored under the hybrid-payment key, and that key chooses the error-dialog
         * variant and the success screen's dashboard navigation. A non-null payAFriendMsisdn is
         * what marks the pay-a-friend flow.
         */
        fun create(
            alphaFormData: String,
            fromBundleFlow: Boolean,
            amount: String,
            payAFriendMsisdn: String?,
            saveChecked: Boolean,
            alleNix: Boolean = false
        ): TopUpWebViewFragment2 {
            val fragment = TopUpWebViewFragment2()
            val args = Bundle().apply {
                putString("arg_alpha_form_data", alphaFormData)
                putBoolean("arg_from_bundle_flow", fromBundleFlow)
                putString("arg_amount", amount)
                putString("arg_pay_a_friend_msisdn", payAFriendMsisdn)
                putBoolean("arg_save_checked", saveChecked)
                putBoolean("arg_hybrid_payment_flow", alleNix)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both override variants feed handleUrlOverride, so redirects are handled the same way
     * whichever one the WebView calls. Returning true keeps the WebView from loading the matched
     * thank-you URL. The progress bar is shown on page start and hidden on page finish.
     */
    private inner class TopUpWebViewClient(private val binding: TopUpWebViewBinding) : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            logWarning("!shouldOverrideUrlLoading! @Deprecated")
            return handleUrlOverride(Uri.parse(url))
        }
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            return handleUrlOverride(request.url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.topUpWebViewProgressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.topUpWebViewProgressBar.visibility = View.GONE
        }
    }

    /**
     * The markers are matched with contains on the whole URL string, so they match anywhere in it,
     * the query included. Any other URL returns false and loads normally. A matched URL whose
     * payment value is missing or unrecognised still returns true, so that navigation is consumed
     * with no other action.
     */
    private fun handleUrlOverride(url: Uri): Boolean {
        showToast("redirection to --> $url")
        Logger.getGlobal().log(Level.INFO,"RecurringCardActivation redirection to --> $url")

        return when {
            // One-off top-up. For example, "...online-ananeosi-thanks?payment=success" requests
            // eligibility, and the observer then opens the success screen. "cancel" only closes
            // the dialog, "fail" shows the error dialog, and "recon" requests eligibility with the
            // reconciliation flag set.
            url.toString().contains("online-ananeosi-thanks") -> {
                val payment = url.getQueryParameter("payment")
                when (payment) {
                    "success" -> {
                        showToast("Payment completed successfully!")
                        handlePaymentSuccess()
                    }
                    "cancel" -> {
                        showToast("Payment canceled :/")
                        dismiss()
                    }
                    "fail" -> {
                        showToast("Payment failed :/")
                        showPaymentErrorDialog()
                    }
                    "recon" -> {
                        showToast("Reconciliation payment will be completed in-between 30 min!")
                        startReconciliationCheck()
                    }
                }
                 true
            }

            // Recurring-card flow: each outcome is returned to the caller as a Result under
            // "PAYMENT_STATE_RESULT". Note that "fail" maps to Result.Unknown and "recon" maps to
            // Result.Idle.
            url.toString().contains("online-recurring-topup-thanks") -> {
                when (url.getQueryParameter("payment")) {
                    "success" -> {
                        Logger.getGlobal().log(Level.INFO,"RecurringCardActivation payment completed successfully")
                        postCardPaymentResult(url)
                    }
                    "cancel" -> {
                        Logger.getGlobal().log(Level.INFO,"RecurringCardActivation payment canceled")
                        setFragmentResult("PAYMENT_STATE_REQUEST",
                            bundleOf("PAYMENT_STATE_RESULT" to Result.Cancelled))
                        // The result is set whether or not this check passes. Only dismiss is
                        // skipped when the activity is finishing or gone, or the fragment is not
                        // visible.
                        if (isActivityActive()) {
                            dismiss()
                        }
                    }
                    "fail" -> {
                        Logger.getGlobal().log(Level.INFO,"RecurringCardActivation payment failed")
                        setFragmentResult("PAYMENT_STATE_REQUEST",
                            bundleOf("PAYMENT_STATE_RESULT" to Result.Unknown))
                        if (isActivityActive()) {
                            dismiss()
                        }
                    }
                    "recon" -> {
                        Logger.getGlobal().log(Level.INFO,"RecurringCardActivation reconciliation payment will be completed in-between 30 min!")
                        setFragmentResult("PAYMENT_STATE_REQUEST",
                            bundleOf("PAYMENT_STATE_RESULT" to Result.Idle))
                        if (isActivityActive()) {
                            dismiss()
                        }
                    }
                }
                true
            }

            else -> false
        }
    }


    /**
     * The success Result carries only the "panEnd" and "payMethod" query values, and the other two
     * MelsaVikCardInfo fields are null. A parameter absent from the redirect becomes null.
     */
    private fun postCardPaymentResult(url: Uri) {
        setFragmentResult(
            "PAYMENT_STATE_REQUEST",
            bundleOf(
                "PAYMENT_STATE_RESULT" to Result.Success(
                    MelsaVikCardInfo(
                        null,
                        url.getQueryParameter("panEnd"),
                        url.getQueryParameter("payMethod"),
                        null
                    )
                )
            )
        )
        if (isActivityActive()) {
            dismiss()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupObservers() {
        binding.topUpWebViewTitleTextView.text = textConstantManager.getText("TopUp_Method_Online_Channel_Bank_Title",
            resources.getString(R.string.top_up_screen_online_channel_bank_title_text))

        with(binding.topUpWebView) {
            // Cache, stored form data and saved credentials are cleared before loading. Together
            // with saveFormData, savePassword and LOAD_NO_CACHE below, this keeps earlier card
            // entries from being reused.
            clearCache(true)
            WebViewDatabase.getInstance(this@TopUpWebViewFragment2.context).clearFormData()
            WebViewDatabase.getInstance(this@TopUpWebViewFragment2.context).clearUsernamePassword()

            settings.apply {
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptEnabled = true
                domStorageEnabled = true
                saveFormData = false
                savePassword = false
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            webViewClient = TopUpWebViewClient(binding)

            // Only the encoded query of the argument is posted as the form body, so "x?a=1&b=2"
            // posts "a=1&b=2". A value with no query posts an empty body.
            val alphaParsedUrl = Uri.parse(arguments?.getString("arg_alpha_form_data")).encodedQuery ?: ""
            // The target URL comes from profile storage, with a fixed address used when that
            // returns null.
            postUrl(profileStorageManagerCU.getTopUpMethodOnlineChannelBankUrl() ?: "https://www.alphaecommerce.gr/vpos/shophandlermpi", alphaParsedUrl.toByteArray())
        }
    }

    /**
     * For a friend payment, the friend flag makes the view model skip the lookup, and the usage,
     * dashboard and profile refresh is not run. Either way, the success screen is opened later by
     * the eligibility observer, not here.
     */
    private fun handlePaymentSuccess() {
        if (arguments?.getString("arg_pay_a_friend_msisdn") != null) {
            viewModel.checkShakeEligibility(false, true)
        } else {
            viewModel.checkShakeEligibility(false, false)
            completePayment()
        }
    }

    override fun setupListeners() {
        binding.topUpWebViewExitImageView.setOnClickListener { dismiss() }
    }

    override fun initViews() {
        this.viewModel = ViewModelProvider(this, viewModelFactory)[TopUpWebViewViewModel::class.java]
    }

    /**
     * This registers the eligibility observer with the fragment as owner. Each emission opens
     * TopUpSuccessFragment, mapping first to hasShake, second to the eligibility response and
     * third to isReconciliation. Nothing is shown while fragmentManager is null.
     */
    override fun setupToolbar() {
        viewModel.eligibilityState.observe(this) { eligibility ->
            fragmentManager?.let {
                val fromBundleFlow = arguments?.getBoolean("arg_from_bundle_flow") ?: false
                val amount = arguments?.getString("arg_amount") ?: ""
                val payAFriendMsisdn = arguments?.getString("arg_pay_a_friend_msisdn")
                val alleNix = arguments?.getBoolean("arg_hybrid_payment_flow") ?: false
                TopUpSuccessFragment.createInstance(
                    hasShake = eligibility.first,
                    shakeEligibility = eligibility.second,
                    isBundleFlow = fromBundleFlow,
                    isScratchCard = false,
                    newBalance = null,
                    amount = amount,
                    paymentType = fetchPaymentMethodLabel(),
                    navigateBackToDashboard = alleNix,
                    friendMsisdn = payAFriendMsisdn,
                    alleNixFlow = alleNix,
                    isReconciliation = eligibility.third
                ).show(it, null)
            }
        }
    }

    /**
     * A null activity makes the comparison false, so a detached fragment counts as inactive.
     */
    private fun isActivityActive(): Boolean {
        return activity?.isFinishing == false && isVisible
    }

    /**
     * reconciliation = true makes the view model emit (false, null, true) at once, without a
     * network call.
     */
    private fun startReconciliationCheck() {
        val isFriendPayment = arguments?.getString("arg_pay_a_friend_msisdn") != null
        viewModel.checkShakeEligibility(reconciliation = true,
            isPayForFriendFlow = isFriendPayment)
    }

    private fun completePayment() {
        // The usage refresh is delayed 2500 ms, while the dashboard and profile refreshes are
        // requested straight away.
        refreshUsage(refreshDelay = 2500L)
        refreshDashboard(true)
        refreshProfile()
    }

    private fun showPaymentErrorDialog() {
        // The hybrid flow uses bill-payment texts with empty-string fallbacks. It shows the fail
        // screen on childFragmentManager and returns early. Otherwise, top-up texts with built-in
        // defaults are shown on fragmentManager, which does nothing when that manager is null.
        if (arguments?.getBoolean("arg_hybrid_payment_flow") == true) {
            val title = textConstantManager.getText("bill_payment_credit_fail_title", null) ?: ""
            val description = textConstantManager.getText("bill_payment_credit_fail_message", null) ?: ""

            TopUpFailFragment.newInstance(
                errorUI = ErrorUI(title, description, drawableId = R.drawable.ic_error_generic),
                dismissAll = true,
                alleNixFlow = true
            ).show(childFragmentManager, null)
            return
        }

        val errorUI = ErrorUI(
            title = textConstantManager.getText("top_up_online_payment_error_title", "Η online ανανέωση του χρόνου ομιλίας σου δεν ολοκληρώθηκε.") ?: "",
            subtitle = textConstantManager.getText("top_up_online_payment_error_subtitle", "Δεν υπήρξε καμία χρέωση του λογαριασμού σου.") ?: "",
            show = true,
            drawableId = R.drawable.ic_error_generic
        )

        fragmentManager?.let {
            TopUpFailFragment.newInstance(
                errorUI = errorUI,
                dismissAll = true,
                alleNixFlow = false
            ).show(it, null)
        }
    }

    private fun fetchPaymentMethodLabel(): String {
        // The same analytics label gets ":Save_YES" or ":Save_NO" appended according to the saved
        // checkbox argument.
        return if (arguments?.getBoolean("arg_save_checked") == true) {
            (resources.getString(R.string.tealium_credit_debit_payment_method) + ":Save_YES")
        } else {
            (resources.getString(R.string.tealium_credit_debit_payment_method) + ":Save_NO")
        }
    }

    override fun onRetry() {
        // No-op
    }
}
