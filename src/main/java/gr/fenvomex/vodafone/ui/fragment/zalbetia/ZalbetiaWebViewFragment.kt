/*
 * Shows a feedback form in a WebView inside a stackable dialog and closes the dialog after the
 * form is submitted. The URL comes from the arguments and is loaded with the extra header
 * X-Client-WebView: true. The WebViewClient shows the progress bar while a page loads and logs
 * navigations without overriding them. It also watches every resource request. A request
 * containing the submit path sets formSubmitted, and a later request containing the exit marker
 * posts a dismiss to the UI thread. formSubmitted is the only state shared between the WebView's
 * request thread and the UI thread.
 */
package gr.fenvomex.vodafone.ui.fragment.zalbetia

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.log
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment

class ZalbetiaWebViewFragment : BaseStackableDialogFragment() {

    /**
     * Written on the thread that runs shouldInterceptRequest and read on the UI thread, so it is
     * marked volatile for visibility.
     */
    @Volatile
    private var formSubmitted: Boolean = false

    companion object {
        private const val ARG_URL = "arg_url"

        /**
         * Both markers are matched with contains against the full request URL, so the host and any
         * surrounding query parameters do not matter.
         */
        private const val FORM_SUBMITTED = "feedback/api/feedback/submit"
        /**
         * Acted on only after a submit request has been seen. An exit request before submission
         * leaves the dialog open.
         */
        private const val FORM_EXIT = "type=live&referrer=https"

        fun newInstance(): ZalbetiaWebViewFragment {
            return ZalbetiaWebViewFragment()
        }

        fun newInstance(url: String): ZalbetiaWebViewFragment {
            val args = Bundle()

            args.putString(ARG_URL, url)

            val fragment = ZalbetiaWebViewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_top_up_web_view
    }

    override fun initViewModel() {

    }

    override fun observeViewModel() {

    }

    override fun initLayout() {

        //view
        val titleTextView: TextView = requireView().findViewById(R.id.topUpWebViewTitleTextView)
        val webView: WebView = requireView().findViewById(R.id.topUpWebView)

        //set texts
        titleTextView.text = textConstantManager.getText("zalbetia_title", resources.getString(R.string.zalbetia_title))

        //config webview
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.javaScriptEnabled = true

        // Disabling the cache makes every opening fetch the form from the network.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.setAppCacheEnabled(false)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The progress bar is looked up through the fragment's view on each call. The safe
                // calls do nothing if that view has already been destroyed.
                this@ZalbetiaWebViewFragment.view?.findViewById<ProgressBar>(R.id.topUpWebViewProgressBar)?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                this@ZalbetiaWebViewFragment.view?.findViewById<ProgressBar>(R.id.topUpWebViewProgressBar)?.visibility = View.GONE
            }

            // Older string-based overload. The URL is parsed into a Uri so both overloads share
            // handleRedirect.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // handle deprecation
                log(this, "!shouldOverrideUrlLoading! @Deprecated")
                val uri = Uri.parse(url)
                return handleRedirect(uri)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                // handle redirect
                val uri = request.url
                return handleRedirect(uri)
            }

            // Unlike shouldOverrideUrlLoading, this is called for every resource request,
            // including background requests. That is why the form submission is detected here
            // rather than in the navigation callbacks.
            override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
            ): WebResourceResponse? {

                // get form submitted
                if (request?.url?.toString()?.contains(FORM_SUBMITTED) == true) {
                    formSubmitted = true
                }

                // close once the form has been submitted and the exit page is requested
                if (formSubmitted && request?.url?.toString()?.contains(FORM_EXIT) == true) {
                    // dismiss must run on the UI thread. Several exit requests can each queue a
                    // post, so the flag is checked again inside. The first post clears the flag
                    // and dismisses, and the later posts do nothing. Nothing is posted if the
                    // fragment has no activity.
                    activity?.runOnUiThread {
                        if (formSubmitted) {
                            formSubmitted = false
                            dismiss()
                        }
                    }
                }

                // Returning the default response lets the WebView load the request normally, so
                // this override only observes traffic.
                return super.shouldInterceptRequest(view, request)
            }
        }

        webView.loadUrl(
                arguments?.getString(ARG_URL),
                hashMapOf("X-Client-WebView" to "true")
        )
    }

    /**
     * Returning false lets the WebView load every URL itself. The method only logs the target.
     */
    private fun handleRedirect(url: Uri): Boolean {
        log(this@ZalbetiaWebViewFragment, "redirection to --> $url")
        return false
    }

    override fun clickListeners() {

        //view
        val exitImageView: ImageView = requireView().findViewById(R.id.topUpWebViewExitImageView)

        //on touch
        exitImageView.setOnClickListener {
            dismiss()
        }

    }

    override fun refresh() {
    }

}
