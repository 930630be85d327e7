/*
 * Shows a dialog whose WebView loads a web page given as a URL argument, with a title looked up by
 * a text key. newInstance(url) stores the URL in the arguments bundle, and initLayout reads it
 * back after setting the title and configuring the WebView for zoom, JavaScript and no caching. A
 * WebViewClient shows the progress bar when a page starts and hides it when the page finishes.
 * Both shouldOverrideUrlLoading overloads go through handleRedirect, which only logs and lets the
 * WebView follow the link itself. The exit icon dismisses the dialog, and the view-model and
 * refresh hooks do nothing.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.log
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment

class PayForFriendWebViewFragment : BaseStackableDialogFragment() {

    companion object {

        private const val ARG_URL = "arg_url"

        /**
         * The URL travels in the arguments bundle, so the fragment can still read it in initLayout
         * when it is recreated with those arguments.
         */
        fun newInstance(url: String): PayForFriendWebViewFragment {
            val args = Bundle()
            args.putString(ARG_URL, url)

            val fragment = PayForFriendWebViewFragment()
            fragment.arguments = args

            return fragment
        }

        fun newInstance(): PayForFriendWebViewFragment {
            return PayForFriendWebViewFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_top_up_web_view
    }

    override fun initViewModel() {}

    @SuppressLint("SetJavaScriptEnabled")
    override fun initLayout() {

        // Set the fragment title
        val titleTextView = requireView().findViewById<TextView>(R.id.topUpWebViewTitleTextView)
        val textConstantManager = this.textConstantManager
        titleTextView.text = textConstantManager.getText("top_up_pay_for_friend_title")

        // Clear the web view's cache
        val clearedWebView = requireView().findViewById<WebView>(R.id.topUpWebView)
        // Passing true clears the cached disk files as well as in-memory resources, so no earlier
        // copy of the page is reused.
        clearedWebView?.clearCache(true)

        // Initialize the web view
        val webView = requireView().findViewById<WebView>(R.id.topUpWebView)
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        // Pinch zoom stays enabled, but the on-screen zoom buttons are hidden.
        webView.settings.displayZoomControls = false
        // Together with the wide viewport, the page is laid out at its own viewport width and then
        // zoomed out to fit the screen.
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.javaScriptEnabled = true
        // Each load goes to the network instead of reading from the cache.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.setAppCacheEnabled(false)

        webView.webViewClient = object : WebViewClient() {

            // Callback method executed when the web view starts to load the requested URL
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // Set the progress bar visibility to VISIBLE
                val progressBar = this@PayForFriendWebViewFragment.view?.findViewById<ProgressBar>(R.id.topUpWebViewProgressBar)
                progressBar?.visibility = View.VISIBLE
            }

            // Callback method executed when the web view finishes loading the requested URL
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // Set the progress bar visibility to GONE
                val progressBar = this@PayForFriendWebViewFragment.view?.findViewById<ProgressBar>(R.id.topUpWebViewProgressBar)
                progressBar?.visibility = View.GONE
            }

            // This String overload is the one the platform calls on older API levels, so both
            // overloads must route to handleRedirect.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                log(this, "!shouldOverrideUrlLoading! @Deprecated")
                return handleRedirect(Uri.parse(url))
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                // Handle redirects here
                val redirectionUrl = request.url
                return handleRedirect(redirectionUrl)
            }
        }

        // Load the requested URL with a custom header
        val customHeaders: MutableMap<String, String> = HashMap()
        // This header is passed only with this loadUrl request.
        customHeaders["X-Client-WebView"] = "true"
        // If there is no arguments bundle or no URL in it, getString yields null.
        webView.loadUrl(arguments?.getString(ARG_URL), customHeaders)
    }

    // Callback method executed when the web view is redirected to a URL
    private fun handleRedirect(url: Uri): Boolean {
        log(this, "redirection to --> $url")
        // Returning false lets the WebView load the URL itself, so every redirect is followed and
        // is only logged here.
        return false
    }

    override fun observeViewModel() {}

    override fun clickListeners() {

        // Set the exit button's click listener
        requireView().findViewById<ImageView>(R.id.topUpWebViewExitImageView).setOnClickListener {
            // Dismissing closes this dialog fragment and the WebView inside it.
            dismiss()
        }
    }

    override fun refresh() {}
}
