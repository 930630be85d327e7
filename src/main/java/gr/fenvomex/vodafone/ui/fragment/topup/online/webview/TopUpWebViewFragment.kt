/*
 * Shows an online payment page in a WebView inside a stackable dialog, posting form data passed in
 * through the arguments, then checks each navigation for a result URL. newInstance stores the form
 * data, amount, friend number and two flags in the arguments Bundle, which initLayout,
 * handleRedirect, observeViewModel and getPaymentType all read later. When a redirect contains
 * "online-ananeosi-thanks", its "payment" query parameter chooses between dismissing, an error
 * dialog, or a call to checkShakeEligibility on the view model. Each emission of
 * shakeEligibilityResponse opens TopUpSuccessFragment, so the success dialog waits for that call
 * to answer. viewModel is lateinit, so initViewModel must set it before any redirect or
 * observation uses it.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.webview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewDatabase
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import shake.EligibleShakeBundlesResponse
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.errors.ErrorUI
import gr.fenvomex.vodafone.extensions.log
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment
import gr.fenvomex.vodafone.ui.fragment.topup.online.fail.TopUpFailFragment
import gr.fenvomex.vodafone.ui.fragment.topup.online.success.TopUpSuccessFragment

class TopUpWebViewFragment : BaseStackableDialogFragment() {

    companion object {
        private const val ARG_ALPHA_FORM_DATA = "arg_alpha_form_data"
        private const val ARG_FROM_BUNDLE_FLOW = "arg_from_bundle_flow"
        private const val ARG_AMOUNT = "arg_amount"
        private const val ARG_PAY_A_FRIEND_MSISDN = "arg_pay_a_friend_msisdn"
        private const val ARG_SAVE_CHECKED = "arg_save_checked"

        /**
         * Leaves arguments null, so the reads below get null, the amount falls back to "" and the
         * bundle-flow and save flags read as false.
         */
        fun newInstance(): TopUpWebViewFragment {
            return TopUpWebViewFragment()
        }

        /**
         * A null friendMsisdn is what later sends a successful payment down the non-friend path,
         * which also calls refreshAllScreens.
         */
        fun newInstance(alphaFormData: String, isBundleFlow: Boolean, amount: String, friendMsisdn : String?, saveChecked: Boolean): TopUpWebViewFragment {
            return TopUpWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ALPHA_FORM_DATA, alphaFormData)
                    putBoolean(ARG_FROM_BUNDLE_FLOW, isBundleFlow)
                    putString(ARG_AMOUNT, amount)
                    putString(ARG_PAY_A_FRIEND_MSISDN, friendMsisdn)
                    putBoolean(ARG_SAVE_CHECKED, saveChecked)
                }
            }
        }
    }

    private lateinit var viewModel: TopUpWebViewViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.fragment_top_up_web_view

    /**
     * Scoping to this fragment keeps the same view model across configuration changes for as long
     * as the fragment lives.
     */
    override fun initViewModel() {
        viewModel = ViewModelProviders.of(
            this, viewModelFactory
        ).get(TopUpWebViewViewModel::class.java)
    }

    override fun refresh() {}

    override  fun initLayout() {
        //set title text
        requireView().findViewById<TextView>(R.id.topUpWebViewTitleTextView)
            .text = textConstantManager.getText(
            "TopUp_Method_Online_Channel_Bank_Title",
            resources.getString(R.string.top_up_screen_online_channel_bank_title_text)
        )

        //clear cache and form data
        requireView().findViewById<WebView?>(R.id.topUpWebView)?.clearCache(true)
        // WebViewDatabase is shared by every WebView in the app, so these calls wipe saved form
        // entries and stored usernames and passwords for all of them, not only this one.
        WebViewDatabase.getInstance(context).clearFormData();
        WebViewDatabase.getInstance(context).clearUsernamePassword();

        val webView = requireView().findViewById<WebView>(R.id.topUpWebView)

        //handle webView
        webView.settings.apply {

            //set zoom configuration
            setSupportZoom(true)
            // Pinch zoom stays on while the on-screen zoom buttons are hidden; with a wide
            // viewport and overview mode the page lays out at its own width and is scaled down to
            // fit.
            builtInZoomControls = true
            displayZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true

            //allow webView to show javascript
            javaScriptEnabled = true

            //prevents auto saving credit card credentials
            saveFormData = false
            savePassword = false

            //caching disabled
            cacheMode = WebSettings.LOAD_NO_CACHE
            setAppCacheEnabled(false)
        }

        //set web view client
        webView.webViewClient =  object : WebViewClient() {

            // The progress bar is reached through the fragment's view with safe calls, so a
            // callback arriving after the view is destroyed does nothing.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                /* Show progress bar */
                val progressBar = this@TopUpWebViewFragment.view?.findViewById<ProgressBar?>(R.id.topUpWebViewProgressBar)
                progressBar?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                /* Hide progress bar */
                val progressBar = this@TopUpWebViewFragment.view?.findViewById<ProgressBar?>(R.id.topUpWebViewProgressBar)
                progressBar?.visibility = View.GONE
            }

            /* @Deprecated */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Older platforms call this String overload and newer ones call the request
                // overload below; both go through handleRedirect, and returning true keeps the
                // WebView from loading that URL.
                log(this, "!shouldOverrideUrlLoading! @Deprecated")
                return handleRedirect(Uri.parse(url))
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean  =
                handleRedirect(request.url)
        }

        //set alpha data and load post url
        val formData = Uri.parse(arguments?.getString(ARG_ALPHA_FORM_DATA))
        // The body is the query part exactly as encoded, e.g. "?a=1&b=2" gives "a=1&b=2", turned
        // into UTF-8 bytes; form data with no query gives null and an empty body is posted.
        val postData = formData.encodedQuery?.toByteArray()
        // postUrl sends a POST with that body, and every later navigation of the page passes
        // through the client's shouldOverrideUrlLoading.
        webView.postUrl("https://www.alphaecommerce.gr/vpos/shophandlermpi", postData ?: ByteArray(0))
    }

    /**
     * Returns true for any URL containing the marker, even when "payment" is missing or holds an
     * unknown value, in which case nothing else happens and the page stays put; every other URL
     * returns false and loads normally. Example: ".../online-ananeosi-thanks?payment=cancel"
     * closes the dialog.
     */
    private fun handleRedirect(url: Uri) : Boolean {
        log(this, "redirection to --> $url")

        // The marker may appear anywhere in the full URL string, query included.
        if(url.toString().contains("online-ananeosi-thanks")) {
            url.getQueryParameter("payment")?.let {
                when (it) {
                    "success" -> {
                        log(this, "Payment completed successfully!")

                        //if pay a friend --> call eligible bundles to showTopUpCongratsFragment
                        if(arguments?.getString(ARG_PAY_A_FRIEND_MSISDN) != null){
                            // No dialog opens here; the result comes back later through
                            // shakeEligibilityResponse, which observeViewModel turns into
                            // TopUpSuccessFragment.
                            viewModel.checkShakeEligibility(
                                reconciliation = false,
                                isPayForFriendFlow = true
                            )
                        }
                        //else just refresh balances and showTopUpCongratsFragment
                        else {
                            viewModel.checkShakeEligibility(
                                reconciliation = false,
                                isPayForFriendFlow = false
                            )

                            // Only this branch refreshes balances; friend payments and "recon"
                            // results do not call refreshAllScreens.
                            refreshAllScreens()
                        }
                    }
                    "cancel" -> {
                        log(this, "Payment canceled :/")
                        ; dismiss()
                    }
                    "fail" -> {
                        log(this, "Payment failed :/")
                        ; displayErrorScreen()
                    }
                    "recon" -> {
                        // reconciliation = true here comes back as the third value of the Triple
                        // and becomes isReconciliation on the success screen.
                        log(this, "Reconciliation payment will be completed in-between 30 min!")

                        //if pay a friend --> call eligible bundles to showTopUpCongratsFragment
                        if(arguments?.getString(ARG_PAY_A_FRIEND_MSISDN) != null){
                            viewModel.checkShakeEligibility(
                                reconciliation = true,
                                isPayForFriendFlow = true
                            )
                        } else {
                            viewModel.checkShakeEligibility(
                                reconciliation = true,
                                isPayForFriendFlow = false
                            )
                        }
                    }
                }
            }
            return true
        } else {
            return false
        }
    }

    /**
     * The Triple holds hasShake, the eligibility response or null, and the reconciliation flag;
     * the observer is tied to this fragment's lifecycle, and if fragmentManager is null no success
     * dialog appears.
     */
    override fun observeViewModel() {
        /* shake eligible bundles response */
        viewModel.shakeEligibilityResponse.observe(this, Observer<Triple<Boolean, EligibleShakeBundlesResponse?, Boolean>> { triple ->
            //showTopUpCongratsFragment
            fragmentManager?.let {
                TopUpSuccessFragment.newInstance(
                    hasShake = triple.first,
                    shakeEligibility = triple.second,
                    isBundleFlow =  arguments?.getBoolean(ARG_FROM_BUNDLE_FLOW) ?: false,
                    isScratchCard = false,
                    newBalance = null,
                    amount = arguments?.getString(ARG_AMOUNT) ?: "",
                    paymentType = getPaymentType(),
                    isReconciliation = triple.third,
                    friendMsisdn = arguments?.getString(ARG_PAY_A_FRIEND_MSISDN)
                ).show(it, null)
            }
        })
    }

    private fun refreshAllScreens(){
        //refresh top up balance
        refreshTopUp()

        //refresh dashboard balance
        refreshDashboard()

        //refres bundles balance/bundles
        refreshBundles()
    }

    /**
     * With ARG_SAVE_CHECKED true the result is the resource string followed by ":Save_YES"; false
     * or missing arguments give ":Save_NO".
     */
    private fun getPaymentType() : String{
        return if(arguments?.getBoolean(ARG_SAVE_CHECKED) == true) {
            resources.getString(R.string.tealium_credit_debit_payment_method) + ":Save_YES"
        } else {
            resources.getString(R.string.tealium_credit_debit_payment_method) + ":Save_NO"
        }
    }

    private fun displayErrorScreen() {
        // Each text comes from textConstantManager with a built-in fallback, and a null result
        // from getText becomes "".
        val buttons = ErrorUI(
            title = (textConstantManager.getText("top_up_online_payment_error_title",
                "Η online ανανέωση του χρόνου ομιλίας σου δεν ολοκληρώθηκε.")
                    ?: ""),
            subtitle = (textConstantManager.getText("top_up_online_payment_error_subtitle",
                "Δεν υπήρξε καμία χρέωση του λογαριασμού σου.") ?: ""),
            show = true,
            drawableId = R.drawable.ic_error_generic
        )
        // If the fragment is no longer attached, fragmentManager is null and the error dialog is
        // skipped.
        fragmentManager?.let {
            TopUpFailFragment.newInstance(buttons, true).show(it, null)
        }
    }

    override fun clickListeners() {
        // The exit icon closes the dialog without checking the payment result or touching the view
        // model.
        requireView().findViewById<ImageView>(R.id.topUpWebViewExitImageView).setOnClickListener {
            dismiss()
        }
    }

}
