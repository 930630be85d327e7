/*
 * Shows a web page in a WebView for the string passed in the "URL" intent extra, under a toolbar
 * whose close icon finishes the activity. The base context is wrapped by LocaleService before it
 * is attached, so resources are read through that wrapped context. onCreate inflates the layout,
 * wires the close icon and applies the custom title, then either loads the URL or finishes.
 */
package com.ixvoza.lib.seclibng.ui.bug_report

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.webkit.WebViewClientCompat

import com.google.android.material.appbar.MaterialToolbar
import com.ixvoza.lib.seclibng.R
import com.ixvoza.lib.seclibng.utils.CustomStrings
import com.ixvoza.lib.seclibng.utils.LocaleService

/**
 * An activity to display a web view
 * Responds to the url string with extra key "URL"
 */
class BugReportWebActivity : AppCompatActivity() {

    /**
     * Runs before onCreate, so the wrapped context is already in place when the layout and strings
     * are loaded.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleService.updateBaseContextLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zenrito_web_layout)

        findViewById<View>(R.id.iv_close).setOnClickListener {
            finish()
        }

        CustomStrings.applyIfCustomString(
            R.string.zenrito_bug_report_privacy_title
        ) {
            findViewById<MaterialToolbar>(R.id.materialToolbar).title = it
        }

        // Extract the URL from the intent extra data
        val url = intent.getStringExtra("URL")

        // A missing extra leaves the activity open with an empty web view. Any value starting with
        // "http", including "https", is loaded. Anything else, such as "about:blank", finishes the
        // activity at once.
        if (url != null) {
            if (url.startsWith("http"))
                loadUrl(url)
            else {
                finish()
            }
        }
    }

    private fun loadUrl(url: String) {
        val webView = findViewById<WebView>(R.id.web_view)

        // Set the WebViewClient
        webView.webViewClient = WebViewClientCompat()

        // Load the URL
        webView.loadUrl(url)
    }
}
