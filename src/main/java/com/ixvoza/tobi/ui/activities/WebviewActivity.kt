/*
 * Shows the link from the BUNDLE_LINK extra in a WebView and uses the same link as the title, with
 * an empty string when the extra is missing. onCreate inflates the layout, gets WebViewModel from
 * the chat service's activity component, passes it the link and lets it configure the WebView.
 * Both the close button and system back start a service with the view model's intent, then finish.
 */
package com.ixvoza.tobi.ui.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixvoza.tobi.asyncChat.ChatService
import chat.itembinding.WebViewActivityBinding
import app.di.ActivityHolder
import rn.WebViewModel

class WebviewActivity : AppCompatActivity() {
    private lateinit var binding: WebViewActivityBinding
    private lateinit var viewModel: WebViewModel

    private fun initBinding() {
        binding = WebViewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initViewModel() {
        viewModel = ChatService.appInstance
            .chatServiceComponent
            .activityComponent(ActivityHolder(this))
            .viewModelFactory()
            .create(WebViewModel::class.java)

        val link: String = intent.getStringExtra("BUNDLE_LINK") ?: ""
        viewModel.updateLink(link)
    }

    private fun setupBackButton() {
        binding.closeWebview.setOnClickListener { view ->
            this@WebviewActivity.onBackClicked(view)
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        startService(viewModel.createIntent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBinding()
        initViewModel()
        // This must run after initViewModel, because viewModel is lateinit and reading it earlier
        // throws.
        viewModel.configureWebView(binding.webView)
        setupBackButton()

        binding.titleTextView.text = intent.getStringExtra("BUNDLE_LINK") ?: ""
    }

    companion object {
    }
}
