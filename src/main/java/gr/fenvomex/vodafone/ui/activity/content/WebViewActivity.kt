/*
 * Shows a page in a WebView whose URL, toolbar title, analytics screen name and exit animation all
 * arrive as intent extras. onCreate must inflate the binding, then read the extras, then build the
 * web view, because setupWebView reads the title and content that loadIntentExtras fills in. The
 * page view is reported last, using the screen name. ProgressChromeClient shares the binding to
 * drive the progress bar. The back action, whether from the hardware key or the toolbar home
 * button, picks a fade or slide transition from the stored flag.
 */
package gr.fenvomex.vodafone.ui.activity.content

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.ui.base.BaseActivity
import ui.binding.LayoutContentBinding
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper

class WebViewActivity : BaseActivity() {
    private var content: String? = null
    private var title: String? = null
    private var screenName: String? = null
    private var fadeOut = false
    private lateinit var binding: LayoutContentBinding

    private fun loadIntentExtras() {
        val bundleExtra = intent.extras
        if (bundleExtra != null) {
            // The bundle keys come from string resources rather than literals; a missing extra
            // leaves its field null.
            content = bundleExtra.getString(resources.getString(R.string.bundle_content))
            title = bundleExtra.getString(resources.getString(R.string.bundle_content_title))
            screenName = bundleExtra.getString(resources.getString(R.string.bundle_content_screen_name))
            // getBoolean defaults to false, so the slide transition is used unless the caller sets
            // this flag.
            fadeOut = bundleExtra.getBoolean(resources.getString(R.string.bundle_web_view_fade_out_anim))
        }
    }

    /**
     * Returns early when there is no toolbar; the built-in title is hidden because the text is
     * shown in toolbarTitleTextView instead.
     */
    private fun setupToolbar(toolbar: Toolbar?, isSetTitle: Boolean) {
        if (toolbar == null) {
            return
        }
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(isSetTitle)
            setHomeAsUpIndicator(R.mipmap.ic_arrow_back)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * JavaScript and DOM storage are turned on for the loaded page; zoom works by pinch only,
     * since displayZoomControls is false.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(): LayoutContentBinding {
        setupToolbar(binding.toolbar.toolbar, true)
        binding.toolbar.toolbarTitleTextView.text = title
        val webView = binding.contentWebView
        webView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.black))
        webView.settings.apply {
            setSupportZoom(true)
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Together with the wide viewport and overview mode, an initial scale of 1 makes the page
        // open fully zoomed out.
        webView.setInitialScale(1)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // With caching off, each opening fetches the page from the network again.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.loadUrl(content ?: "")
        webView.webChromeClient = ProgressChromeClient(binding)
        return binding
    }

    // Shows the progress bar while the page loads and hides it once loading completes.
    class ProgressChromeClient(private val binding: LayoutContentBinding) : WebChromeClient() {
        /**
         * At progress 40 a hidden bar is shown and animated to 40; at 100 it is animated and then
         * hidden, so a later load below 100 shows it again.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress < 100 && binding.webViewProgressBar.visibility == View.GONE) {
                binding.webViewProgressBar.visibility = View.VISIBLE
            }
            binding.webViewProgressBar.setProgressWithAnim(newProgress)
            if (newProgress == 100) {
                binding.webViewProgressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Sends one Tealium page view whose event list holds both PAGE_VIEW and FORM_START, tagged as
     * a Web View in the Login section; a null screenName is sent as an empty string.
     */
    private fun reportPageView () {
        (application as CuApplication?)?.apply {
            setVolatileDataSources()
            val list = mutableListOf<String>()
            list.add(TealiumHelper.EventKey.PAGE_VIEW.toString())
            list.add(TealiumHelper.EventKey.FORM_START.toString())
            val data = TealiumDataMap()
            data[TealiumHelper.EventKey.EVENT.toString()] = list
            data[TealiumHelper.PageKey.PAGE_NAME.toString()] = screenName ?: ""
            data[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Web View"
            data[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Login"
           trackPageView(data)
        }
    }

    /**
     * super runs first, and the transition override then applies to the finishing activity: a fade
     * when the fadeOut extra was true, otherwise a slide.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (fadeOut) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            overridePendingTransition(R.anim.animation_slide_in_left, R.anim.animation_slide_out_right)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadIntentExtras()
        setupWebView()
        reportPageView()
    }

    override fun initViews() {}

    override fun initObservers() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button goes through onBackPressed, so it gets the same exit animation.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each start logs the screen under the terms screen name resource, whatever the screenName
     * extra holds.
     */
    override fun onStart() {
        super.onStart()
        (application as CuApplication?)?.apply {
            logScreenView(this@WebViewActivity.resources.getString(R.string.screen_name_terms))
        }
    }
}
