/*
 * Renders markdown text inside a WebView by loading a bundled HTML page and then running its
 * preview script on the text. setMarkDownText stores the script call in pendingScript and starts
 * the page load, and the client's onPageFinished runs that script once the page is ready. The
 * styled attribute read in the constructor chooses which HTML page path returns. Requests for the
 * asset and resource paths are served through assetLoader, and link taps go to the chat URL
 * listener instead of navigating.
 */
package com.ixvoza.tobi.ui.customview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader
import com.ixvoza.tobi.asyncChat.helper.ChatURLMovementMethod
import gr.fenvomex.vodafone.R
import app.util3.transformEscapeForMarkdown

class MarkdownView : WebView
{
    // Holds the last preview call until onPageFinished runs it, so text set before the page loads
    // is not lost.
    private var pendingScript = ""

    private var hasMarkdownStyle = true
    val assetLoader = WebViewAssetLoader.Builder()
        .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
        .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(context))
        .build()

    private val path: String
        get() = when
        {
            hasMarkdownStyle -> "file:///android_asset/preview.html"
            else -> "file:///android_asset/preview_card_style.html"
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        val typedArray: TypedArray =
            getContext().theme.obtainStyledAttributes(
                attrs,
                R.styleable.tobi_markdownview, 0, 0
            )
        // With no attributes the default markdown page stays selected.
        attrs?.let { hasMarkdownStyle = typedArray.getBoolean(R.styleable.tobi_markdownview_tobi_hasMarkdownStyle, true) }
        typedArray.recycle()
        configureWebView()
    }

    private fun configureWebView() {
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Runs on every finished load, so each reload shows the latest text.
                evaluateJavascript(pendingScript, null)
                setBackgroundColor(Color.TRANSPARENT)
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }

            // Null is returned when the request, its URL or the loader's match is missing, and
            // then the default handling takes over.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? = request
                ?.run { url?.let { assetLoader.shouldInterceptRequest(it) } }
                ?: super.shouldInterceptRequest(view, request)


            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean
            {
                // Links are passed to the chat URL listener instead of loading inside the view
                request?.url?.let {
                    ChatURLMovementMethod.getUrlClickListener()?.onUrlClicked(it.toString())}
                // Always true, so the WebView itself never leaves the preview page.
                return true
            }
        }

        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        isHorizontalFadingEdgeEnabled = false
        settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
    }

    fun setMarkDownText(text: String?) {
        // Null or empty input keeps the content already shown.
        if (text.isNullOrEmpty()) {
            return
        }
        pendingScript = "preview('%s')".format(text.transformEscapeForMarkdown())
        loadUrl(path)
        setBackgroundColor(Color.TRANSPARENT)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    companion object
}
