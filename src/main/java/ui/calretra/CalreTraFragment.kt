/*
 * Shows a screen where the user picks an amount on a scrolling wheel and continues to a
 * confirmation screen, sending page-view and form-start analytics events along the way. A view
 * model feeds loader state, the list of amounts, info-page content and errors through observers
 * that update the binding. The screen can open and close with a circular reveal centred on a point
 * passed in the arguments. A view tag marks a running close animation, so onPause can cancel it
 * and the end callback only pops the back stack while the tag is still set. The status bar is
 * reset to black after either reveal and in onDestroy.
 */
package ui.calretra

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingFragment2
import app.binding.replaceOrAddFragment
import app.extensions.setOnSafeClick
import app.extensions.smoothScrollToPosition as smoothScrollToItem
import app.feature.injection.TopUpAmountWheelAdapter
import app.feature.injection.TopUpAmountWheelModel
import app.feature.injection.TopUpBonusHelper
import app.reveal.CircularReveal
import app.ui.base.BaseActivity
import calretra.CalreTraConfirmationFragment
import creditinfo.CalreTraInfoFragment
import error.ErrorUI
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import javax.inject.Inject
import app.theme.CardTheme
import topup.calretra.TopUpCalreTraViewModel
import ui.binding.CalreTraBinding as FragmentCalreTraBinding
import ui.binding.GenericErrorCardBinding
import ui.binding.ToolbarBinding3

class CalreTraFragment : BaseBindingFragment2<FragmentCalreTraBinding>(FragmentCalreTraBinding::inflate){
    override val layoutResId: Int
        get() = themeResId

    private var themeResId = 0
    companion object{

        /**
         * Held in the companion, so every instance shares it; it is overwritten each time a
         * successful info page arrives in observeData.
         */
        var pageContent = ""

        /**
         * Stores the reveal centre in the arguments; readRevealPosition reads it back when the
         * view is created, and onPause overwrites both values with -1.
         */
        fun createWithReveal(centerX: Int, centerY: Int) = CalreTraFragment().apply {
            arguments = Bundle().apply {
                putInt("credit_reveal_posX", centerX)
                putInt("credit_reveal_posY", centerY)
            }
        }

        /**
         * Without arguments readRevealPosition yields -1 for both coordinates, so the screen opens
         * without a reveal and back presses pop at once.
         */
        fun newInstance() = CalreTraFragment()
    }

    private lateinit var viewModel: TopUpCalreTraViewModel

    @Inject
    lateinit var topUpBonusHelper: TopUpBonusHelper

    private var wheelAdapter: TopUpAmountWheelAdapter? = null
    /**
     * Always reports the press as handled; animateReveal decides whether to pop immediately or
     * after the closing animation.
     */
    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        animateReveal()
        return true
    }

    private var revealX = -1
    private var revealY = -1

    override fun initViews() {
        // viewModel is lateinit, so this must run before observeData or any click handler reads
        // it.
        viewModel =
                ViewModelProvider(this, viewModelFactory).get(TopUpCalreTraViewModel::class.java)
    }

    private fun readRevealPosition() {
        // A bundle that lacks the key returns 0, not -1, so only a null bundle or the -1 written
        // by onPause disables the reveal.
        revealX = arguments?.getInt("credit_reveal_posX") ?: -1
        revealY = arguments?.getInt("credit_reveal_posY") ?: -1
    }

    @SuppressLint("RestrictedApi")
    private fun animateReveal() {
        // Either coordinate being -1 means there is no reveal centre, so the screen is popped
        // without animation.
        if (revealX == -1 || revealY == -1) {
            popBackStackIfNeeded()
            return
        }

        // Marks the closing animation as running; onPause clears this after cancelling, which
        // stops the end callback below from popping.
        binding.root.tag = TAG_ANIMATING

        // duration is left at its default
        CircularReveal.reveal(
                view = binding.root,
                centerX = revealX,
                centerY = revealY
        ) {
            // Skips the pop when the fragment is no longer visible by the time the animation ends.
            if (!isVisible) {
                return@reveal
            }

            if (binding.root.tag != null) {
                binding.root.tag = null
                fragmentManager?.popBackStack()
            }
        }

        // When isMenuVisible holds, the status bar is switched to an opaque black background.
        if (isMenuVisible) appCompatActivity.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(appCompatActivity, R.color.colorBlack)
        }
    }

    private fun trackPageView() {
        (appCompatActivity.application as CuApplication?)?.apply {
            setVolatileDataSources()
            val eventArray = listOf(TealiumHelper.EventKey.PAGE_VIEW.toString())
            val payload = TealiumDataMap()
            payload[TealiumHelper.EventKey.EVENT.toString()] = eventArray
            payload[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Credit Extension"
            trackPageView(payload)
        }
    }

    private fun bindAmountWheel(creditExtensions: ArrayList<TopUpAmountWheelModel>) {
        val recyclerView = binding.extensionList
        // A click on item index scrolls to index + DISABLE_POSITION_SPACING, so index 3 scrolls to
        // position 5; the adapter is kept in wheelAdapter so the continue button can read the
        // selection.
        recyclerView.setUp(
                TopUpAmountWheelAdapter(creditExtensions,
                        topUpBonusHelper,
                        showAmountBonus = false,
                        onAmountClicked = { _, index -> recyclerView.smoothScrollToItem(index + DISABLE_POSITION_SPACING) },
                        onHideShakeBonus = { _ ->
                        },
                        theme = CardTheme.DarkCardTheme
                ).apply {
                    wheelAdapter = this
                }
        )
    }

    override fun observeData() {
        viewModel.loaderData.observe(this) { setLoading(it) }
        viewModel.creditExtensions.observe(this) { bindAmountWheel(it) }
        viewModel.infoPage.observe(this) {
            // Only successful results replace the shared pageContent; failures leave the previous
            // text in place.
            if (it.isSuccess) {
                pageContent = it.page.content
            }
        }
        viewModel.errorData.observe(this) { showError(it) }
    }

    fun bindButtons() {
        ToolbarBinding3.bind(binding.root).run {
            backArrowImageView.setOnSafeClick { animateReveal() }
            closeImageView.setOnSafeClick {
                // Pops every entry down to and including the one named GENERIC_BACK_STACK, leaving
                // this flow entirely.
                fragmentManager?.popBackStack("GENERIC_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }

        binding.infoIcon.setOnSafeClick {
            replaceOrAddFragment(
                    "CREDIT_EXTENSION_INFO_BACK_STACK",
                    CalreTraInfoFragment(),
                    tag = "info"
            )
        }

        binding.genericError.reloadButton.setOnSafeClick {
            viewModel.loadCalreTraInfo()
        }

        binding.continueButton.setOnSafeClick {
            // Nothing happens when no adapter has been bound yet or no amount is selected.
            wheelAdapter?.getSelectedAmount()?.let {
                trackFormStart(it)
                replaceOrAddFragment(
                        "CREDIT_EXTENSION_CONFIRMATION_BACK_STACK",
                        CalreTraConfirmationFragment.newInstance(it / 100)
                )
            }
        }
    }

    /**
     * Sends a form-start event whose variant is the amount as euro text, so 1000 becomes "10€".
     */
    private fun trackFormStart(calreTraAmount: Int) {
        (appCompatActivity.application as CuApplication?)?.apply {
            setVolatileDataSources()
            val eventArray = listOf(TealiumHelper.EventKey.FORM_START.toString())
            val payload = TealiumDataMap()
            payload[TealiumHelper.EventKey.EVENT.toString()] = eventArray
            payload[TealiumHelper.PageKey.FORM_NAME.toString()] = "Credit Extension"
            payload[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Buttons"
            payload[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "Credit Extension"
            // The amount is divided by 100 here, as it is for the confirmation screen.
            payload[TealiumHelper.ProductKey.PRODUCT_VARIANT.toString()] = "${calreTraAmount / 100}€"
            trackPageView(payload)
        }
    }

    fun showError(errorUI: ErrorUI): GenericErrorCardBinding {
        return binding.genericError.apply {
            // When show is false the card is hidden and its texts are left as they were; the
            // binding is returned either way.
            if (errorUI.show) {
                errorCard.visibility = View.VISIBLE
                titleTextView.text = errorUI.title
                subtitleTextView.text = errorUI.subtitle
                errorImage.setImageDrawable(
                        ContextCompat.getDrawable(
                                appCompatActivity, errorUI.drawableId
                        )
                )
            } else hideError()
        }
    }

    override fun onDestroy() {
        // Resets the status bar unconditionally, unlike the reveal callbacks, which do so only
        // when isMenuVisible holds.
        appCompatActivity.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(appCompatActivity, R.color.colorBlack)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the stored centre means a view recreated on return from the back stack reads
        // -1, so it skips the opening reveal and a later back press pops without animation.
        arguments?.putInt("credit_reveal_posX", -1)
        arguments?.putInt("credit_reveal_posY", -1)

        // A non-null tag means the closing reveal is still running; cancelling it and clearing the
        // tag keeps its end callback from popping the back stack.
        if (binding.root.tag != null) {
            CircularReveal.cancelCurrentAnimation()
            binding.root.tag = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readRevealPosition()

        // Starts the opening reveal when either coordinate has been set.
        if (revealX != -1 || revealY != -1) startRevealIn(binding.root)

        bindToolbarText(binding)
        bindLabels()
        bindButtons()
        trackPageView()
    }

    protected open fun bindLabels() {
        binding.apply {
            // Each label prefers the text from textConstantsManagerCU and falls back to the
            // bundled string resource; the elvis turns a null result into an empty string.
            title.text = textConstantsManagerCU.getText("buttons_credit_extension_title",
                    getString(R.string.credit_extension_title_2_text))
                    ?: ""
            description.text =
                    textConstantsManagerCU.getText("buttons_credit_extension_screen_subtitle",
                            getString(R.string.credit_extension_description_2_text))
                            ?: ""
            bottomText.text = textConstantsManagerCU
                    .getText("buttons_credit_extension_footnote",
                            getString(R.string.credit_extension_bottom_1_text))


            // This footnote has no resource fallback and no elvis default.
            bottomText2.text = textConstantsManagerCU.getText("buttons_credit_extension_subfootnote")
        }
    }

    fun setLoading(isShown: Boolean): FragmentCalreTraBinding {
        return binding.apply {
            if (isShown) {
                loader.playAnimation()
                loader.visibility = View.VISIBLE
            } else {
                loader.pauseAnimation()
                loader.visibility = View.GONE
            }
        }
    }

    fun hideError() {
        binding.genericError.errorCard.visibility = View.GONE
    }

    @SuppressLint("RestrictedApi")
    private fun startRevealIn(view: View) {
        // duration is left at its default
        CircularReveal.revealOnLayout(view = view, centerX = revealX, centerY = revealY) {
            if (isMenuVisible) appCompatActivity.window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(appCompatActivity, R.color.colorBlack)
            }
        }
    }

}

/**
 * Offset added to a clicked wheel index before scrolling in bindAmountWheel.
 */
private const val DISABLE_POSITION_SPACING = 2
private const val TAG_ANIMATING = "isAnimating"
