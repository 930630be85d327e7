/*
 * Supplies a WebViewModel built from a given client and IntentProvider, together with a
 * WebViewClient that keeps navigation inside the same WebView.
 */
package app.di

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import app.chat.upload.IntentProvider
import rn.WebViewModel

class WebViewModule {

    fun provideWebViewViewModel(
        webViewClient: WebViewClient,
        webviewUseCase: IntentProvider
    ): ViewModel {
        return WebViewModel(webViewClient, webviewUseCase)
    }

    fun provideWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * Returning true cancels the WebView's own handling of the link, and loadUrl then
             * opens the URL in this view instead.
             */
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String): Boolean {
                webView?.loadUrl(url)
                return true
            }
        }
    }

}
