/*
 * Shows a terms screen and records whether the user accepts or declines. onCreate inflates the
 * binding, sets up the toolbar and texts, wires the three buttons, asks the view model for terms
 * and logs a page view. Observers on the view model's loader, error and terms LiveData switch
 * between the loading overlay, the animated error panel with its retry button, and the recycler
 * list of content pages. Accepting stores true and moves to SplashActivity, while declining stores
 * false and closes the screen. Every label comes from TextProvider by key, with a resource string
 * as fallback, and is set again once terms arrive.
 */
package gr.fenvomex.vodafone.ui.activity.terms

import gr.fenvomex.vodafone.adapter.terms.TermsContentRecyclerViewAdapter as TermsAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import ui.binding.TermsBinding as ActivityTermsBinding
import androidx.recyclerview.widget.ConcatAdapter
import app.extensions.visibleIf
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity
import javax.inject.Inject
import app.settings.TextProvider
import app.injection.terms.TermsViewModel

@Suppress("DEPRECATION")
class TermsActivity : BaseActivity() {

    /**
     * Each lookup passes a key plus a resource string used as the fallback text.
     */
    @Inject
    lateinit var textConstantManager: TextProvider

    private lateinit var binding: ActivityTermsBinding

    private lateinit var termsViewModel: TermsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initScreen and setClickListeners, since both read views
        // from it.
        binding = ActivityTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initScreen()
        setClickListeners()
        // termsViewModel is lateinit and is set only in initViews, so initViews must already have
        // run here, or this access throws.
        loadTerms()

        // Runs on every creation of the activity, so a recreated screen logs another page view.
        trackTermsPage()
    }

    override fun onStart() {
        super.onStart()

        // The cast throws ClassCastException if the application object is not a CuApplication.
        application?.let { app ->
            val cuApplication = app as CuApplication
            cuApplication.logScreenView(resources.getString(R.string.screen_name_terms))
        }
    }

    override fun initViews() {
        /**
         * For view model
         */
        termsViewModel = ViewModelProvider(this, viewModelFactory).get(TermsViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initObservers() {

        // While loading is true, accept and decline stop taking clicks and the overlay shows;
        // false restores both, e.g. true gives clickable false and VISIBLE.
        termsViewModel.loaderData.observe(this, Observer {
            setButtonsClickable(!it)
            binding.loadingLayout.layout.visibility = if (it) View.VISIBLE else View.GONE
        })

        termsViewModel.errorData.observe(this, Observer {
            binding.genericErrorLayout.run {
                // The drawable is set again on every emission before the cast below, which only
                // succeeds if this resource is an animation drawable.
                errorImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@TermsActivity,
                        R.drawable.service_unavailable_black_animation
                    )
                )
                val frameAnimation = errorImage.drawable as AnimationDrawable
                // When shown, the error panel and retry button replace the list; otherwise the
                // animation stops and the list returns.
                if (it.show) {
                    errorTitle.text = textConstantManager.getText("Unavailability_Title_Error", resources.getString(R.string.service_unavailable_screen_text))
                    errorSubtitle.text = textConstantManager.getText("Unavailability_Subtitle_Error", resources.getString(R.string.service_unavailable_sub_screen_text))
                    frameAnimation.start()
                    contentLayout.visibility = View.VISIBLE
                    binding.generalTermsRecyclerView.visibility = View.GONE
                    binding.tryAgainView.visibility = View.VISIBLE
                } else {
                    frameAnimation.stop()
                    contentLayout.visibility = View.GONE
                    binding.generalTermsRecyclerView.visibility = View.VISIBLE
                    binding.tryAgainView.visibility = View.GONE
                }
            }
        })

        // Any terms emission shows the list and hides retry, even if it carries no pages.
        termsViewModel.getTermsLiveData().observe(this, Observer { response->
            binding.generalTermsRecyclerView.visibility = View.VISIBLE
            binding.tryAgainView.visibility = View.GONE
            response.pageGroup?.contentPages?.let {
                // A null group, null pages or an empty list leaves whatever adapter was set before
                // in place.
                if (it.size > 0) {
                    binding.generalTermsRecyclerView.run {
                        // The value assigned as the adapter is the ConcatAdapter built around
                        // the TermsAdapter.
                        adapter = TermsAdapter(this@TermsActivity, this@TermsActivity, it).run {
                            ConcatAdapter(this)
                        }
                        layoutManager = LinearLayoutManager(this@TermsActivity)
                    }
                }
            }
            // Labels are applied again after each terms response, on top of the ones set in
            // initScreen.
            applyTexts()
        })
    }

    /**
     * A null toolbar does nothing; initScreen passes false, so the up arrow is hidden even though
     * its icon is set.
     */
    private fun setupToolbar(toolBar: Toolbar?, isHomeAsUpEnabled: Boolean) {
        toolBar?.let {
            setSupportActionBar(it)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(isHomeAsUpEnabled)
                setDisplayShowHomeEnabled(isHomeAsUpEnabled)
                setHomeAsUpIndicator(R.mipmap.ic_arrow_back)
                setDisplayShowTitleEnabled(false)
            }
        }
    }

    private fun initScreen() {
        setupToolbar(binding.toolbar.toolbar, false)
        applyTexts()
    }


    private fun trackTermsPage() {
        application?.let { app ->
            val cuApplication = app as CuApplication
            cuApplication.setVolatileDataSources()

            val data = TealiumDataMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString())
                put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Terms")
                put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Terms")
            }

            cuApplication.trackPageView(data)
        }
    }

    private fun setClickListeners() {
        binding.run {
            // Method references fit View.OnClickListener because each handler takes the clicked
            // View.
            tryAgainView.setOnClickListener(this@TermsActivity::onRetryClick)
            denyTermsView.setOnClickListener(this@TermsActivity::onDeclineClick)
            acceptTermsView.setOnClickListener(this@TermsActivity::onAcceptClick)
        }
    }

    private fun onRetryClick(view: View) {
        // Only the error panel is hidden here; the list stays hidden until the next error or terms
        // emission.
        binding.genericErrorLayout.run { contentLayout.visibleIf(false) }
        loadTerms()
    }

    private fun onAcceptClick(view: View) {
        /**
         * Keep terms status
         */
        profileStorageManagerCU.setTermsAccepted(true)
        val intent = Intent(this@TermsActivity, SplashActivity::class.java)
        startActivity(intent)
        finish()
        // Called after finish so that the fade pair is used when leaving this screen for the
        // splash screen.
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    private fun onDeclineClick(view: View) {
        /**
         * Keep terms status
         */
        profileStorageManagerCU.setTermsAccepted(false)
        // Declining only closes this screen and starts no other activity.
        finish()
    }

    /**
     * Each label tries its TextProvider key first and falls back to the resource string; the
     * returned binding is not used by callers here.
     */
    private fun applyTexts(): ActivityTermsBinding {
        return binding.apply {
            toolbar.toolbarTitleTextView.text = textConstantManager.getText("Prelogin_Terms_Conditions_Title", resources.getString(R.string.terms_screen_toolbar_title_text))
            acceptTermsView.text = textConstantManager.getText("Prelogin_Terms_Condition_Accept_Label", resources.getString(R.string.terms_screen_accept_button_text))
            denyTermsView.text = textConstantManager.getText("Prelogin_Terms_Condition_Decline_Label", resources.getString(R.string.terms_screen_deny_button_text))
            tryAgainView.text = textConstantManager.getText("Try_again_Btn_Label", resources.getString(R.string.terms_screen_try_again_button_text))
        }
    }

    /**
     * The argument is the clickable state itself; the loader observer passes the negated loading
     * flag.
     */
    private fun setButtonsClickable(isShown: Boolean): ActivityTermsBinding {
        return binding.apply {
            acceptTermsView.isClickable = isShown
            denyTermsView.isClickable = isShown
        }
    }

    private fun loadTerms() {
        termsViewModel.getTerms()
    }
}
