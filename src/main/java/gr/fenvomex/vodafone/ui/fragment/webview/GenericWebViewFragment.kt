/*
 * Shows a dismissible dialog that loads a URL from its arguments into an embedded WebView, under a
 * title resolved through the text-constant manager. newInstance(url, title) stores both values in
 * the fragment's arguments. initLayout later reads them back, configures the WebView and starts
 * the load. The WebViewClient shows the progress bar while a page loads. Link navigations are only
 * logged and left to the WebView, and the exit icon dismisses the dialog.
 */
package gr.fenvomex.vodafone.ui.fragment.webview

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
import com.obredor.storage.cu.TextConstantsManagerCU
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.log
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment

class GenericWebViewFragment : BaseStackableDialogFragment() {

    companion object {

        private const val ARG_URL: String = "arg_url"
        private const val ARG_TITLE = "arg_title"

        /**
         * Creates the fragment without arguments. initLayout then uses an empty title key and
         * passes a null URL to loadUrl.
         */
        fun newInstance() = GenericWebViewFragment()

        fun newInstance(url: String, title: String): GenericWebViewFragment {
            return GenericWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putString(ARG_TITLE, title)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViewModel() {
    }

    override fun initLayout() {
        // The text shown is what the text-constant manager returns for the title argument, not the
        // argument itself.
        requireView().findViewById<TextView>(R.id.genericWebViewTitleTextView).text = getTextConstantManager().getText(arguments?.getString(ARG_TITLE) ?: "")
        requireView().findViewById<WebView>(R.id.genericWebView).apply {
            settings.apply {
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptEnabled = true
                // Caching is turned off both through the cache mode and the app cache, so each
                // load requests the page from the network again.
                cacheMode = WebSettings.LOAD_NO_CACHE
                setAppCacheEnabled(false)
                domStorageEnabled = true
            }
            webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // The fragment's view is reached through a safe call because a page callback
                    // can arrive after the view is destroyed, when view is null.
                    this@GenericWebViewFragment.view?.findViewById<ProgressBar>(R.id.genericWebViewProgressBar)?.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    this@GenericWebViewFragment.view?.findViewById<ProgressBar>(R.id.genericWebViewProgressBar)?.visibility = View.GONE
                }

                // Older Android versions call this String overload and newer ones call the
                // WebResourceRequest overload below, so both paths reach handleRedirect.
                override fun shouldOverrideUrlLoading(view: WebView?, urlString: String?): Boolean {
                    log(this, "!shouldOverrideUrlLoading! @Deprecated")
                    return handleRedirect(Uri.parse(urlString))
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                    return handleRedirect(request.url)
                }
            }
            // The X-Client-WebView header goes only with this initial request. Pages the WebView
            // navigates to afterwards are requested without it.
            loadUrl(arguments?.getString(ARG_URL), hashMapOf<String, String>().apply { put("X-Client-WebView", "true") })
        }
    }

    // Only logs the redirect; the WebView keeps handling the navigation itself.
    private fun handleRedirect(url: Uri): Boolean {
        log(this, "redirection to --> $url")
        return false
    }

    override fun clickListeners() {
        requireView().findViewById<ImageView>(R.id.genericWebViewExitImageView).setOnClickListener {
            dismiss()
        }
    }

    override fun refresh() {
    }

    override fun observeViewModel() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_generic_web_view
}
