/*
 * Keeps a link and sets up a WebView to load it, with JavaScript and DOM storage on and the
 * injected client attached, and passes out an expand intent from the injected provider.
 */
package rn

import android.annotation.SuppressLint
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import app.chat.upload.IntentProvider

class WebViewModel(
    private val webViewClient: WebViewClient,
    private val webviewUseCase: IntentProvider,
) : ViewModel() {

    lateinit var link: String

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = webViewClient
        // Because link is lateinit, this throws unless updateLink ran first.
        webView.loadUrl(link)
    }

    fun updateLink(link: String) {
        this.link = link
    }

    fun createIntent(): Intent = webviewUseCase.createExpandIntent()
}
