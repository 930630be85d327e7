/*
 * Shows a web page inside a dialog, taking its address from the "arg_url" argument. All WebView
 * setup runs in setupObservers in a fixed order: settings, then the client, then the load, so the
 * callbacks are in place before the first request. The client toggles a progress bar and passes
 * each navigation to logRedirection, which only logs it.
 */
package app.topup

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.BaseStackableDialogFragment
import app.extensions.logDebug
import app.extensions.logInfo
import ui.binding.TopUpWebViewBinding

/**
 * Dialog that shows the top-up page in a WebView and logs the redirections it makes.
 */
class TopUpWebViewFragment : BaseStackableDialogFragment<TopUpWebViewBinding>(TopUpWebViewBinding::inflate) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupObservers() {
        binding.topUpWebViewTitleTextView.text = textConstantManager.getText("top_up_pay_for_friend_title")
        with(binding.topUpWebView) {
            // Clearing the cache here and using LOAD_NO_CACHE below make each opening fetch the
            // page from the network.
            clearCache(true)
            settings.apply {
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The progress bar changes only while the fragment is visible, since page
                    // callbacks can arrive after the dialog is hidden.
                    if (isVisible) binding.topUpWebViewProgressBar.visibility = View.GONE
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    if (isVisible) binding.topUpWebViewProgressBar.visibility = View.VISIBLE
                }

                // Older API levels call this String overload; both overloads end in
                // logRedirection, so they behave the same.
                @Suppress("OVERRIDE_DEPRECATION")
                @Deprecated(message = "")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    logDebug("!shouldOverrideUrlLoading! @Deprecated")
                    val uri: Uri = Uri.parse(url)
                    return logRedirection(uri)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                    val uri: Uri = request.url
                    return logRedirection(uri)
                }
            }

            // A missing argument gives an empty string instead of throwing.
            val url = arguments?.getString("arg_url").orEmpty()
            loadUrl(url, mapOf("X-Client-WebView" to "true"))
        }
    }

    /**
     * Returning false lets the WebView follow the link itself, so redirects are logged but never
     * blocked.
     */
    private fun logRedirection(uri: Uri): Boolean {
        logInfo("redirection to --> $uri")
        return false
    }

    override fun setupListeners() {
        binding.topUpWebViewExitImageView.setOnClickListener {
            dismiss()
        }
    }

    override fun onRetry() {}

    override fun setupToolbar() {}

    override fun initViews() {}

    companion object
}
