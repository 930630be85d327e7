package app.melnora

import app.ui.base.BaseActivity
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BaseBindingFragment2
import app.binding.addFragment
import app.bundle2.MelnoRaBundleModel as MelnoRaBundle
import com.skydoves.balloon.Balloon
import app.melnora.confirmation.MelnoRaConfirmationFragment
import ui.binding.MelnoRaBinding as FragmentUnlimitedDataBinding
import ui.binding.ToolbarBinding3 as ToolbarMergedLayoutBinding
import error.ErrorUI
import app.extensions.setGone
import app.extensions.setGoneWithoutTransition
import app.extensions.setOnSafeClick
import app.extensions.setVisible
import app.extensions.setVisibleWithoutTransition
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import app.melnora.info.MelnoRaInfoFragment as InfoFragment
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.showAlignTop
import listener.BundleClickListener
import app.reveal.CircularReveal
import unlimiteddatastate.MelnoRaState as UnlimitedDataState
import app.usage.viewmodel.UsageViewModel
import util.HtmlHelper

/**
 * Fragment that lists bundles from MelnoRaViewModel. It can open and close with a circular reveal
 * centred on coordinates passed in its arguments. Tapping a bundle either opens a confirmation
 * screen or shows a tooltip.
 */
class MelnoRaFragment :
    BaseBindingFragment2<FragmentUnlimitedDataBinding>(FragmentUnlimitedDataBinding::inflate) ,
    BundleClickListener<MelnoRaBundle> {
    override var layoutResId = 0
        private set
    private lateinit var melnoRaViewModel: MelnoRaViewModel
    private lateinit var sharedViewModel: UsageViewModel
    /**
     * -1 marks a missing reveal centre on either axis; readRevealArguments fills both fields, and
     * onPause later resets the stored arguments to -1.
     */
    private var revealX: Int = -1
    private var revealY: Int = -1

    @SuppressLint("RestrictedApi")
    private fun startRevealAnimation(view: View) {
        // The callback runs after the reveal has been scheduled on layout; it recolours the status
        // bar only while the fragment's menu is visible.
        CircularReveal.revealOnLayout(view = view, centerX = revealX, centerY = revealY) {
            when(isMenuVisible){
                true ->{
                    appCompatActivity.window?.let {
                        it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        it.statusBarColor = ContextCompat.getColor(appCompatActivity, R.color.colorBlack)
                    }
                }
                else -> {}
            }
        }

    }

    private fun setupToolbar() {
        ToolbarMergedLayoutBinding.bind(binding.root).apply {
            // POP_BACK_STACK_INCLUSIVE pops every entry down to and including the most recent one
            // named GENERIC_BACK_STACK, which leaves the whole flow; the back arrow closes only
            // this screen through animateClose.
            closeImageView.setOnSafeClick { fragmentManager?.popBackStack("GENERIC_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE) }
            backArrowImageView.setOnSafeClick { animateClose() }
        }

        binding.unlDataInfo.setOnSafeClick {
            addFragment("UNLIMITED_DATA_INFO_BACK_STACK", InfoFragment(), tag = "info")
        }

        // Requesting the bundles again makes the state observer run Loading and then Success or
        // Error, so the error card is hidden by the Loading branch.
        binding.genericErrorLayout.reloadButton.setOnSafeClick {
            melnoRaViewModel.getMelnoRaBundles()
        }
    }

    private fun readRevealArguments(){
        // Bundle.getInt returns 0 for a missing key, so the -1 default applies only when arguments
        // is null; fragments built with create() therefore get -1 and skip the reveal.
        revealX = arguments?.getInt("bundle_reveal_posX") ?: -1
        revealY = arguments?.getInt("bundle_reveal_posY") ?: -1

    }

    @SuppressLint("RestrictedApi")
    private fun animateClose() {
        // With no usable centre there is nothing to reverse, so the fragment is popped straight
        // away.
        if(revealX == -1 || revealY == -1){
            popBackStackIfNeeded()
            return
        }
        // The tag marks a close animation in progress; onPause clears it and cancels the
        // animation, so the callback below then finds a null tag and does not pop.
        binding.root.tag = "isAnimating"
        CircularReveal.reveal(view = binding.root, centerX = revealX, centerY = revealY){
            // The pop happens only if the fragment is still visible and the animation was not
            // cancelled in the meantime.
            if (isVisible) {
                if (binding.root.tag != null) {
                    binding.root.tag = null
                    fragmentManager?.popBackStack()
                }
            }
        }
        // The status bar is restored at once, while the close animation is still running.
        when(isMenuVisible){
            true ->{
                appCompatActivity.window?.let {
                    it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    it.statusBarColor = ContextCompat.getColor(appCompatActivity, R.color.colorBlack)
                }
            }
            else -> {}
        }
    }

    /**
     * Marks the data sources as volatile, then reports one event list holding PAGE_VIEW together
     * with the page name; nothing is sent if the application is not a CuApplication.
     */
    private fun sendPageViewEvent() {
        (appCompatActivity.application as CuApplication?)?.also { cuApplication ->
            cuApplication.setVolatileDataSources()
            val events = listOf(TealiumHelper.EventKey.PAGE_VIEW.toString())
            val data = TealiumDataMap()
            data.put(TealiumHelper.EventKey.EVENT.toString(), events)
            data.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Unlimited Button")
            cuApplication.trackPageView(data)
        }
    }

    /**
     * Sent only when an active bundle is tapped. It goes through trackPageView as well, with
     * FORM_START plus form and product fields.
     */
    private fun sendFormStartEvent() {
        (appCompatActivity.application as CuApplication?)?.also { cuApplication ->
            cuApplication.setVolatileDataSources()
            val events = listOf(TealiumHelper.EventKey.FORM_START.toString())
            val data = TealiumDataMap()
            data.put(TealiumHelper.EventKey.EVENT.toString(), events)
            data.put(TealiumHelper.PageKey.FORM_NAME.toString(), "Unlimited Button")
            data.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Buttons")
            data.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Unlimited Button")
            cuApplication.trackPageView(data)
        }
    }

    /**
     * The animation is paused when the loader is hidden, so it does not keep running while the
     * loader is gone.
     */
    private fun showLoader(show: Boolean) = binding.apply {
        if (show) {
            melnoRaLoader.playAnimation()
            melnoRaLoader.setVisibleWithoutTransition()
        } else {
            melnoRaLoader.pauseAnimation()
            melnoRaLoader.setGoneWithoutTransition()
        }
    }

    /**
     * The screen's view model is scoped to this fragment. UsageViewModel is scoped to the
     * activity, so other fragments in the same activity get the same instance.
     */
    override fun initViews() {
        melnoRaViewModel =
            ViewModelProvider(this, viewModelFactory).get(MelnoRaViewModel::class.java)
        activity?.also {
            sharedViewModel =
                ViewModelProvider(it, viewModelFactory).get(UsageViewModel::class.java)
        }
    }

    override fun observeData() {
        // Loading hides the list, the empty text and the error card. Success and Error only stop
        // the loader and then show their own views.
        melnoRaViewModel.melnoRaState.observe(this) {
            when (it) {
                UnlimitedDataState.Loading -> {
                    showLoader(true)
                    hideError()
                    binding.bundlesRecyclerView.setGone()
                    binding.melnoRaEmptyBundlesTextView.setGone()
                }

                is UnlimitedDataState.Success -> {
                    showLoader(false)
                    // An empty list shows the empty-state text instead of the RecyclerView, which
                    // stays gone from the Loading branch.
                    if (it.bundles.isEmpty()) {
                        binding.melnoRaEmptyBundlesTextView.setVisible()
                    } else {
                        binding.bundlesRecyclerView.setVisible()
                        showBundles(it.bundles)
                    }
                }

                is UnlimitedDataState.Error -> {
                    showLoader(false)
                    showError(it.errorUI)
                }
            }
        }

        // pageName lives in the companion, so the value is shared by every instance of this
        // fragment.
        melnoRaViewModel.infoPage.observe(this) {
            if (it?.isSuccess == true) {
                pageName = it.page.content
            }
        }
    }

    /**
     * An ErrorUI with show set to false only hides the card; its title, subtitle and image are
     * ignored.
     */
    fun showError(errorUI: ErrorUI) = binding.genericErrorLayout.apply {
        if (errorUI.show) {
            errorCard.visibility = View.VISIBLE
            titleTextView.text = errorUI.title
            subtitleTextView.text = errorUI.subtitle
            errorImage.setImageDrawable(
                ContextCompat.getDrawable(
                    appCompatActivity,
                    errorUI.drawableId
                )
            )
        } else {
            hideError()
        }
    }

    private fun showBundles(melnoRaBundles: List<MelnoRaBundle>) =
        binding.apply {
            bundlesRecyclerView.apply {
                // The layout animation is replayed on the next layout pass, so each new bundle
                // list animates in.
                scheduleLayoutAnimation()
                val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // SnapHelper.attachToRecyclerView throws if another OnFlingListener is already
                // set. The first helper installs one, so later Success states skip attaching a
                // second.
                if (onFlingListener == null) {
                    androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(this)
                }
                layoutManager = linearLayoutManager
                isNestedScrollingEnabled = true
                // A new adapter is built on every Success; the fragment itself receives item taps
                // through onBundleClicked.
                adapter =
                    MelnoRaAdapter(context, melnoRaBundles, textConstantsManager, this@MelnoRaFragment)
            }
        }

    /**
     * Each text is read from textConstantsManager by key, with a string resource as the fallback.
     */
    protected fun bindTexts() {
        binding.also {
            with(it) {
                unlimTitleCard.text = textConstantsManager.getText(
                    "buttons_unlimited_data_title",
                    getString(R.string.unlimited_data_title_text)
                ) ?: ""
                unlimDescriptionCard.text = textConstantsManager.getText(
                    "buttons_unlimited_screen_subtitle",
                    getString(R.string.unlimited_data_2_description_text)
                )
                unlimBottomTextCard.text = textConstantsManager.getText(
                    "buttons_unlimited_screen_footnote",
                    getString(R.string.unlimited_data_bottom_text)
                )
            }
        }

        // Loading starts here, so every time the view is created the bundles are requested again.
        melnoRaViewModel.getMelnoRaBundles()

        binding.apply {
            val emptyBundlesText = textConstantsManager.getLocalizedText(
                "buttons_unlimited_empty_bundles"
            )
            // A missing localized text leaves the empty-state view blank instead of null.
            melnoRaEmptyBundlesTextView.text = emptyBundlesText ?: ""
        }
    }

    override fun onBundleClicked(view: View, bundleModel: MelnoRaBundle) {
        // Active bundles open the confirmation screen; inactive ones only explain themselves in a
        // tooltip anchored to the tapped view.
        if (bundleModel.isActive) {
            sendFormStartEvent()
            addFragment(
                "UNLIMITED_DATA_CONFIRMATION_BACK_STACK",
                MelnoRaConfirmationFragment.newInstance(bundleModel)
            )
        } else {
            // On API 30 the balloon is shifted up by the status bar height
            var statusBarHeight = 0
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                // The platform dimension is looked up by name; an id of 0 means it was not found,
                // so the offset stays 0.
                val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    statusBarHeight = resources.getDimensionPixelSize(resourceId)
                }
            }
            val toolTipMessageTextText = textConstantsManager.getText(
                "buttons_unlimited_info_bubble_text",
                getString(R.string.unlimited_data_tooltip_message_text)
            ) ?: ""
            // The tooltip text is passed through HtmlHelper and then turned into a plain String
            // before being handed to the balloon.
            showInfoBalloon(
                view,
                HtmlHelper.toDisplayText(toolTipMessageTextText).toString(),
                statusBarHeight
            )
        }
    }

    fun hideError() {
        binding.genericErrorLayout.errorCard.visibility = View.GONE
    }

    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        // Back is always consumed; animateClose decides between the animated close and a plain
        // pop.
        animateClose()
        return true
    }

    companion object {
        var pageName: String = ""

        /**
         * The coordinates become the reveal centre for both opening and closing; create() leaves
         * the arguments unset, so no reveal runs.
         */
        fun newInstance(centerX: Int, centerY: Int): MelnoRaFragment{
            val fragment = MelnoRaFragment()
            val args = Bundle()
            args.putInt("bundle_reveal_posX", centerX)
            args.putInt("bundle_reveal_posY", centerY)
            fragment.arguments = args
            return fragment
        }

        fun create() = MelnoRaFragment()
    }

    /**
     * The status bar flags and colour are reset on every destroy, whether or not a reveal ran.
     */
    override fun onDestroy() {
        appCompatActivity.window?.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = ContextCompat.getColor(appCompatActivity, R.color.colorBlack)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Writing -1 back into the arguments means that when the view is recreated, for example on
        // return from the back stack, no reveal runs and animateClose pops directly.
        arguments?.also {
            it.putInt("bundle_reveal_posX", -1)
            it.putInt("bundle_reveal_posY", -1)
        }

        // A close animation cut short by pausing is cancelled, and its marker is cleared so the
        // animation's callback will not pop the stack.
        binding.root.also {
            if (it.tag != null) {
                CircularReveal.cancelCurrentAnimation()
                it.tag = null
            }
        }
    }

    override fun onStart() {
        super.onStart()
        (appCompatActivity.application as CuApplication?)?.logScreenView("Unlimited data screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readRevealArguments()
        // The reveal starts unless both coordinates are -1.
        if(revealX != -1 || revealY != -1){
            startRevealAnimation(binding.root)
        }
        bindToolbarText(binding)
        bindTexts()
        setupToolbar()
        sendPageViewEvent()
    }

    private fun showInfoBalloon(view: View, message: String, statusBarHeight: Int) {
        // The method returns quietly if the fragment is no longer attached to a context.
        val context = context ?: return

        // The width follows a 0.45 ratio of the screen. The balloon fades in, shakes its
        // highlight, dismisses itself after 5000 ms (5 s), and is tied to the view's lifecycle.
        val builder = Balloon.Builder(context)
            .setWidth(Int.MIN_VALUE)
            .setWidthRatio(0.45f)
            .setText(message)
            .setTextIsHtml(true)
            .setTextColorResource(R.color.colorBlack)
            .setTextSize(14f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSize(10)
            .setArrowPosition(0.5f)
            .setPadding(8)
            .setCornerRadius(6f)
            .setBackgroundColorResource(R.color.colorWhite)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setBalloonHighlightAnimation(BalloonHighlightAnimation.SHAKE)
            .setLifecycleOwner(viewLifecycleOwner)
            .setAutoDismissDuration(5000L)

        // ResourcesCompat.getFont can return null, and in that case the balloon keeps its default
        // typeface.
        ResourcesCompat.getFont(context, R.font.pdf_highway_gothic_regular)?.also {
            builder.setTextTypeface(it)
        }

        // The y offset is the negated status bar height, for example 63 px becomes -63; on every
        // API level other than 30 the offset stays 0.
        view.showAlignTop(builder.build(), 0, -statusBarHeight)
    }
}
