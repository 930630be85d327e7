/*
 * Shows a web page inside a bottom sheet, with a title looked up by key and a close button.
 * setupViews prepares the WebView and hides the progress bar when a page finishes. setupArguments
 * loads the URL, and setupListeners sets the title and the close action. The state lives only in
 * the two argument strings written by newInstance.
 */
package ui.discuss

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.BaseBottomSheetDialog
import app.extensions.setOnSafeClick
import gr.fenvomex.vodafone.R
import ui.binding.GenericWebViewBinding

/** The feedback form of a flow (its page at [ARG_URL]) in a sheet, under the title that [ARG_TITLE_KEY] names. */
class DiscussFormDialog : BaseBottomSheetDialog<GenericWebViewBinding>(GenericWebViewBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDarkGrey)
    }

    override fun setupViews() {
        binding.genericWebView.apply {
            // JavaScript is switched on because the form page is loaded as-is into this WebView.
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // This runs for every finished page, so the bar also stays hidden after later
                // navigations inside the form.
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    override fun setupListeners() {
        // A missing title key becomes an empty string, and that empty string is passed to getText.
        binding.titleTextView.text = textConstantManager.getText(arguments?.getString(ARG_TITLE_KEY).orEmpty())
        binding.exitImageView.setOnSafeClick { dismiss() }
    }

    override fun observeViewModel() = Unit

    override fun setupArguments() {
        val url = arguments?.getString(ARG_URL).orEmpty()
        // With no URL, nothing loads and onPageFinished never runs, so the progress bar is hidden
        // here instead.
        if (url.isEmpty()) binding.progressBar.visibility = View.GONE else binding.genericWebView.loadUrl(url)
    }

    companion object {
        private const val ARG_URL = "arg_url"
        private const val ARG_TITLE_KEY = "arg_title_key"

        /**
         * Both values are kept in the arguments bundle, so the sheet can rebuild itself after
         * recreation.
         */
        fun newInstance(url: String, titleKey: String) = DiscussFormDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, url)
                putString(ARG_TITLE_KEY, titleKey)
            }
        }
    }
}
