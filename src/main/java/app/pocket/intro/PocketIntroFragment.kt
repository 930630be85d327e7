/*
 * Shows the intro screen for activating the pocket feature and hands activation off to
 * PocketFragment. Arguments supply an optional reveal origin and a dashboard flag, which are read
 * before the entry animations run. The view model drives the button loader, the error line, the
 * partner logos and the register event. A successful register adds PocketFragment above this
 * screen, revealed from the button's centre. onPause stops an unfinished reveal, and back presses
 * are consumed only when the screen was opened from the dashboard.
 */
package app.pocket.intro

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BindingBaseFragment
import app.extensions.applyUnderline
import app.extensions.setOnSafeClick
import app.extensions.toSiteUrl
import app.reveal.CircularReveal
import app.ui.base.BaseActivity
import com.facebook.drawee.view.SimpleDraweeView
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import ui.binding.PocketIntroBinding as FragmentPocketIntroBinding
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import pocket.PocketFragment
import ui.sheet.MoreInfoSheet

class PocketIntroFragment : BindingBaseFragment<FragmentPocketIntroBinding>(FragmentPocketIntroBinding::inflate) {
    /**
     * Assigned in initViews, so it must exist before observeData subscribes or any click listener
     * calls register().
     */
    private lateinit var viewModel: PocketIntroViewModel
    /**
     * A value of -1 means no reveal origin was given. The reveal in runIntroAnimations and its
     * cancel in onPause both need X and Y to be set.
     */
    private var revealX: Int = -1
    private var revealY: Int = -1
    /**
     * Decides whether onBackPressed consumes the back press, and is forwarded to PocketFragment.
     */
    private var fromDashboard: Boolean = false

    override val layoutResId: Int = 4

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)[PocketIntroViewModel::class.java]
    }

    override fun observeData() {
        viewModel.apply {
            // While loading, the button text is blanked so only the Lottie loader shows on it.
            // When loading ends, the localized title is restored.
            loaderData.observe(this@PocketIntroFragment) { loading ->
                binding.activateButton.text =
                    if (loading) "" else textConstantsManager.getText("pocket_intro_button_title")
                binding.loaderLottie.isGone = loading.not()
            }

            errorData.observe(this@PocketIntroFragment) {
                binding.activateErrorTextView.text = it.title
                binding.activateErrorTextView.isVisible = it.show
            }

            // Uses add rather than replace, so this screen stays underneath PocketFragment and the
            // ROOT_BACK_STACK entry lets back pop to it.
            registerEvent.observe(this@PocketIntroFragment, Observer {
                // Open the pocket screen, revealed from the button's center
                val centerX = CircularReveal.getCenterX(binding.activateButton, context)
                val centerY = CircularReveal.getCenterY(binding.activateButton, context)
                fragmentManager?.run {
                    beginTransaction()?.also {
                        it.add(
                            R.id.fragmentContainer,
                            PocketFragment.newInstance(centerX, centerY, fromDashboard),
                            "PocketFragment"
                        )
                        it.addToBackStack("ROOT_BACK_STACK")
                        it.commit()
                    }
                }
            })

            // Pairs the flow's referenced view ids with partners by index. For example, with five
            // ids and three partners, only the first three views can change. Views whose partner
            // has no icon keep their current visibility, because nothing here hides them.
            partners.observe(this@PocketIntroFragment) { partnerList ->
                binding.partnersFlow.referencedIds.forEachIndexed { index, id ->
                    partnerList.getOrNull(index)?.let { partner ->
                        partner.icon?.let { url ->
                            view?.findViewById<SimpleDraweeView?>(id)?.let { stb ->
                                stb.setImageURI(url)
                                stb.isVisible = true
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        // When opened from the dashboard, back switches the host HomeActivity to tab 0, and
        // returning true marks the press as handled.
        if (fromDashboard) {
            (baseActivity as HomeActivity).selectTab(0)
            return true
        }
        return false
    }

    override fun onStart() {
        // Runs on every start, so the screen view is logged each time the fragment returns to the
        // foreground.
        super.onStart()

        (appCompatActivity.application as CuApplication?)?.logScreenView("Smart Pocket Activation")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first, because runIntroAnimations reads revealX and revealY.
        readArguments()
        runIntroAnimations()
        setupListeners()

        trackPageView()
    }

    private fun readArguments() {
        arguments?.run {
            revealX = getInt("bundle_reveal_posX")
            revealY = getInt("bundle_reveal_posY")
            fromDashboard = getBoolean("TagFromDashboard")
        }
    }

    private fun bindLocalizedText() = binding.apply {
        // This error text is overwritten by the errorData observer whenever it emits.
        activateErrorTextView.text = textConstantsManager.getText("pocket_intro_error_title")
        titleTextView.text = textConstantsManager.getText("pocket_intro_title")
        logoTextView.text = textConstantsManager.getText("pocket_image_subtitle")
        subtitleTextView.text = textConstantsManager.getText("pocket_intro_subtitle")
        activateButton.text = textConstantsManager.getText("pocket_intro_button_title")
        activateSubtitleTextView.text = textConstantsManager.getText("pocket_intro_activate_subtitle")
        partnersTitleTextView.text = textConstantsManager.getText("pocket_intro_partners_title")
    }

    protected fun runIntroAnimations() {
        // set content
        with(binding) {
            bindLocalizedText()

            // run animation
            var delay = 0L

            // With a reveal, every animation below is pushed back 300 ms. For example,
            // titleTextView starts at 500 ms instead of 200 ms.
            if (revealX != -1 && revealY != -1) {
                CircularReveal.revealOnLayout(view = root, centerX = revealX, centerY = revealY) {}
                delay = 300L
            }

            animateTranslationXIn(miniLogoImageView, delay + 0, true) {}
            animateTranslationXIn(titleImageView, delay + 100, true) {}
            animateTranslationXIn(logoTextView, delay + 150, true) {}
            animateTranslationXIn(titleTextView, delay + 200, true) {}
            animateTranslationXIn(subtitleTextView, delay + 300, true) {}
            animateTranslationXIn(tellMeMoreTextView, delay + 400, true) {}
            // The scale-in starts from this translation's completion callback, with a start value
            // of 0.1F, a delay of delay + 400 and 200L.
            animateTranslationYIn(activateButton, delay + 100, true) {
                animateScaleIn(activateButton, 0.1F, delay + 400, 200L)
            }
            animateTranslationYIn(activateSubtitleTextView, delay + 200, true) {}
            animateTranslationYIn(partnersTitleTextView, delay + 300, true) {}
            animateTranslationYIn(partnersLayout, delay + 400, true) {}

            // Set SpannableString for "Tell me more" text
            val spannableString = SpannableString(
                textConstantsManager.getText("pocket_tell_me_more")
            )

            tellMeMoreTextView.text = spannableString.applyUnderline()
        }
    }

    private fun trackPageView() {
        // Tealium
        val app = (appCompatActivity.application as CuApplication?) ?: return
        // Runs before the map is built, so the page view is sent after the volatile sources have
        // been set.
        app.setVolatileDataSources()

        val map: MutableMap<String, Any> = TealiumDataMap()
        // Appending an empty string turns each key enum into its String name.
        map[TealiumHelper.EventKey.EVENT.toString() + ""] =
            TealiumHelper.EventKey.PAGE_VIEW.toString()
        map[TealiumHelper.PageKey.PAGE_NAME.toString() + ""] = "Smart Pocket Activation"
        map[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString() + ""] = "Smart Pocket"
        map[TealiumHelper.ProductKey.PRODUCT_NAME.toString() + ""] = "Smart Pocket"

        // Track page view
        app.trackPageView(map)
    }

    private fun setupListeners() {
        // activate button and "tell me more" link
        with(binding) {
            activateButton.setOnSafeClick {
                viewModel.register()
            }

            tellMeMoreTextView.setOnSafeClick {
                // A null tellMeMoreContent makes the tap do nothing. A missing title or content
                // falls back to an empty string, and the icon URL may stay null.
                viewModel.tellMeMoreContent?.run {
                    val moreInfoBottomSheetDialogFragment = MoreInfoSheet.newInstance(
                        iconUrl = this.getContentForKey("smart_pocket_icon")?.toSiteUrl(),
                        title = this.getContentForKey("smart_pocket_title") ?: "",
                        content = this.getContentForKey("smart_pocket_content") ?: "",
                        screen = "smart_pocket_tell_me_more"
                    )
                    fragmentManager?.let { fm ->
                        moreInfoBottomSheetDialogFragment.show(fm, "MoreInfoBottomSheetDialogFragment")
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Cancel animation
        if (revealX != -1 && revealY != -1 && binding.root.tag != null) {
            CircularReveal.cancelCurrentAnimation()
            binding.root.tag = null
        }
    }

    companion object {
        /**
         * Pass -1 for both coordinates to skip the circular reveal.
         */
        fun newInstance(posX: Int, posY: Int, fromDashboard: Boolean): PocketIntroFragment {
            val args = Bundle().apply {
                putInt("bundle_reveal_posX", posX)
                putInt("bundle_reveal_posY", posY)
                putBoolean("TagFromDashboard", fromDashboard)
            }
            return PocketIntroFragment().apply {
                arguments = args
            }
        }
    }
}
