/*
 * Shows the panic-button screen: a list of bundles loaded through PanicButtonViewModel, with a
 * loader, empty-list text and an error card, wrapped in a circular reveal centred on coordinates
 * passed as arguments. initViews must create the view model before observeData subscribes, and the
 * bundle state then drives the loader, the empty text, the error card or a freshly built
 * PanicBundleAdapter. Tapping a row logs a Tealium form-start event and adds
 * PanicButtonConfirmationFragment. Back and the back arrow run the closing reveal, whose callback
 * pops the fragment unless onPause has already cleared the root view's tag. Info page content is
 * kept in companion state shared by all instances.
 */
package app.panicbutton

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BaseBindingFragment2
import app.binding.addFragment
import ui.binding.FragmentPanicButtonBinding
import ui.binding.ToolbarBinding3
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
import listener.BundleClickListener as ItemClickListener
import app.di.repositories.PanicButtonConfirmationFragment
import app.ui.panic.PanicInfoFragment
import app.panicbutton2.PanicButtonRecycleModel
import com.obredor.network.messages.cu.parser.topUp.extension.terms.TermsExtensionResponse
import app.reveal.CircularReveal
import app.state.UsageState
import app.ui.base.BaseActivity

/**
 * The fragment is itself the adapter's click listener, so row taps arrive directly in
 * onBundleClicked.
 */
class PanicButtonFragment :
    BaseBindingFragment2<FragmentPanicButtonBinding>(FragmentPanicButtonBinding::inflate),
    ItemClickListener<PanicButtonRecycleModel> {

    private lateinit var panicButtonViewModel: PanicButtonViewModel
    private var bundleAdapter: PanicBundleAdapter? = null
    /**
     * This is the centre of the circular reveal, read from the arguments in onViewCreated, and -1
     * marks an unset coordinate.
     */
    private var revealX = -1
    private var revealY = -1

    override val layoutResId = 0

    override fun initViews() {
        // The view model is scoped to this fragment. observeViewModel relies on this having run
        // first, because reading the lateinit property earlier throws.
        panicButtonViewModel = ViewModelProvider(this, viewModelFactory)
            .get(PanicButtonViewModel::class.java)
    }

    override fun observeData() {
        observeViewModel()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        readRevealArgs()
        // The opening reveal runs unless both coordinates are -1, as with newInstance(-1, -1) or
        // create().
        if (revealX != -1 || revealY != -1) {
            startRevealAnimation(binding.root)
        }
        bindToolbarText(binding)
        setupTexts()
        setupToolbar()
        trackScreenView()
    }

    override fun onPause() {
        super.onPause()
        // Overwriting the stored coordinates means a view recreated later reads -1 and skips the
        // opening reveal.
        arguments?.putInt("bundle_reveal_posX", -1)
        arguments?.putInt("bundle_reveal_posY", -1)
        // end ongoing circular animation
        if (binding.root.tag != null) {
            CircularReveal.cancelCurrentAnimation()
            binding.root.tag = null
        }
    }

    override fun onStart() {
        super.onStart()
        // The cast requires the application to be CuApplication, and a null application skips the
        // logging.
        appCompatActivity.application?.let {
            (it as CuApplication).logScreenView(
                resources.getString(R.string.screen_name_panic_button)
            )
        }
    }

    override fun onBundleClicked(view: View, panicButtonRecycleModel: PanicButtonRecycleModel) {
        trackPanicButtonClick(panicButtonRecycleModel)
        // Tracking runs first, so the click is logged before the confirmation fragment is added
        // under its own back stack name.
        addFragment(
            "PANIC_BUTTON_CONFIRMATION_BACK_STACK",
            PanicButtonConfirmationFragment.newInstance(panicButtonRecycleModel)
        )
    }

    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        runRevealAnimation()
        // Returning true reports the back press as handled here. The actual pop happens in the
        // reveal callback.
        return true
    }

    private fun readRevealArgs() {
        // getInt returns 0 for a missing key, so -1 results only when arguments is null, as with
        // create(), or when -1 was stored.
        revealX = arguments?.getInt("bundle_reveal_posX") ?: -1
        revealY = arguments?.getInt("bundle_reveal_posY") ?: -1
    }

    private fun setupRecycler(recycleModel: List<PanicButtonRecycleModel>) = binding.apply {
        // A new adapter is built for every successful load and replaces any earlier one together
        // with its item list.
        bundleAdapter = PanicBundleAdapter(recycleModel, textConstantsManager, this@PanicButtonFragment)
        panicRecyclerView.run {
            scheduleLayoutAnimation()
            layoutManager = LinearLayoutManager(context)
            // LinearSnapHelper installs itself as the fling listener and throws if one is already
            // set. This guard stops repeated loads from attaching a second helper.
            if (onFlingListener == null) {
                androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(this)
            }
            adapter = bundleAdapter
        }
    }

    private fun setupToolbar() = ToolbarBinding3.bind(binding.root).run {
        backArrowImageView.setOnSafeClick {
            runRevealAnimation()
        }

        closeImageView.setOnSafeClick {
            // POP_BACK_STACK_INCLUSIVE removes the GENERIC_BACK_STACK entry and every entry above
            // it, which closes this screen without the reveal.
            fragmentManager?.popBackStack("GENERIC_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        binding.panicInfoIcon.setOnSafeClick {
            addFragment("PANIC_BUTTON_INFO_BACK_STACK", PanicInfoFragment(), tag = "info")
        }

        binding.blackGenericError.reloadButton.setOnSafeClick {
            // Retry asks the view model to reload, and the resulting states come back through the
            // observer in observeViewModel.
            panicButtonViewModel.loadPanicButtonBundles()
        }
    }

    private fun observeViewModel() {
        panicButtonViewModel.getBundlesState().observe(this, Observer {
            when (it) {
                // Empty acts as the loading state here: the loader is shown and both the error
                // card and the empty text are hidden.
                UsageState.Empty -> {
                    toggleLoader(true)
                    hideError()
                    binding.panicEmptyBundlesText.setGone()
                }
                is UsageState.Success -> {
                    toggleLoader(false)
                    if (it.usageModel.bundles.isEmpty()) {
                        binding.panicEmptyBundlesText.setVisible()
                    } else {
                        // Each bundle is paired with its list position; for example, three bundles
                        // become models built with 0, 1 and 2.
                        val listItems = it.usageModel.bundles.mapIndexed { index, bundle ->
                            PanicButtonRecycleModel(bundle, index)
                        }
                        setupRecycler(listItems)
                    }
                }
                is UsageState.Error -> {
                    toggleLoader(false)
                    showErrorUi(it.error)
                }
            }
        })

        panicButtonViewModel.getInfoPage().observe(
            this,
            Observer<TermsExtensionResponse> {
                // Only a successful response updates the shared companion content. Failures keep
                // the previous value, which starts as an empty string.
                if (it.isSuccess) {
                    pageContent = it.page.content
                }
            }
        )
    }

    @SuppressLint("RestrictedApi")
    private fun runRevealAnimation() {
        if (revealX == -1 || revealY == -1) popBackStackIfNeeded() // if there are no values set for coordinates
        // add a tag to the root view of the fragment as a flag if the animation is alive
        binding.root.tag = "isAnimating"

        // The trailing lambda pops at most once, because it clears the tag before popping. It does
        // nothing if onPause already cleared the tag or the fragment is no longer visible.
        CircularReveal.reveal(view = binding.root, centerX = revealX, centerY = revealY) {
            if (isVisible) {
                // if tag is still set (fragment is not destroyed or paused), then pop back stack
                binding.root.run {
                    if (tag != null) {
                        tag = null
                        fragmentManager?.popBackStack()
                    }
                }
            }
        }

        if (isMenuVisible) {
            appCompatActivity.window?.run {
                // coloring status bar
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // statusBarColor only takes effect once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set
                // and translucency is cleared, and this coloring is skipped while the menu is
                // hidden.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(
                    appCompatActivity,
                    R.color.colorBlack
                )
            }
        }
    }

    private fun trackScreenView() {
        appCompatActivity.application?.let {
            (it as CuApplication).run {
                // setVolatileDataSources is called before the map is built. The event is a page
                // view whose page name is the fixed "Panic Button" value.
                setVolatileDataSources()
                val eventKey = TealiumHelper.EventKey.EVENT.toString()
                val eventVal = listOf(TealiumHelper.EventKey.PAGE_VIEW.toString())
                val tealiumData = TealiumDataMap()
                tealiumData.put(eventKey, eventVal)
                val pageNameKey = TealiumHelper.PageKey.PAGE_NAME.toString()
                val pageNameVal = "Panic Button"
                tealiumData.put(pageNameKey, pageNameVal)
                trackPageView(tealiumData)
            }
        }
    }

    private fun trackPanicButtonClick(bundleModel: PanicButtonRecycleModel) {
        appCompatActivity.application?.let {
            (it as CuApplication).run {
                // This has the same shape as trackScreenView but records a form start and adds the
                // product category and name plus the tapped bundle's id. It is still sent through
                // trackPageView.
                setVolatileDataSources()
                val eventKey = TealiumHelper.EventKey.EVENT.toString()
                val eventVal = listOf(TealiumHelper.EventKey.FORM_START.toString())
                val tealiumData = TealiumDataMap()
                tealiumData.put(eventKey, eventVal)
                val formKey = TealiumHelper.PageKey.FORM_NAME.toString()
                val formVal = "Panic Button"
                tealiumData.put(formKey, formVal)
                val productCategoryKey = TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()
                val productCategoryVal = "Buttons"
                tealiumData.put(productCategoryKey, productCategoryVal)
                val productIdKey = TealiumHelper.ProductKey.PRODUCT_ID.toString()
                val productIdVal = bundleModel.bundle.id
                tealiumData.put(productIdKey, productIdVal)
                val productNameKey = TealiumHelper.ProductKey.PRODUCT_NAME.toString()
                val productNameVal = "Panic Button"
                tealiumData.put(productNameKey, productNameVal)
                trackPageView(tealiumData)
            }
        }
    }

    private fun toggleLoader(show: Boolean) = binding.apply {
        if (show) {
            panicLoader.playAnimation()
            panicLoader.setVisibleWithoutTransition()
        } else {
            // The screen loader pauses rather than cancels its animation, unlike the row loader in
            // PanicBundleAdapter, and it switches visibility without a transition.
            panicLoader.pauseAnimation()
            panicLoader.setGoneWithoutTransition()
        }
    }

    protected fun setupTexts() = binding.run {
        // Each text falls back to a string resource when its key has no value. Only the title also
        // turns a null result into an empty string.
        titleText.text = textConstantsManager.getText(
            "buttons_panic_button_title", getString(R.string.panic_button_title_text)
        ) ?: ""
        descriptionText.text = textConstantsManager.getText(
            "buttons_panic_screen_subtitle",
            getString(R.string.panic_button_description_2_text)
        )
        bottomTextCard.text = textConstantsManager.getText(
            "buttons_panic_screen_footnote",
            getString(R.string.unlimited_data_bottom_text)
        )

        // There is no fallback resource here, so the empty-list message depends only on the key.
        panicEmptyBundlesText.text =
            textConstantsManager.getText("panic_button_empty_bundles")
    }

    fun showErrorUi(errorUI: ErrorUI) = binding.blackGenericError.apply {
        // The show flag decides between filling the card from errorUI and hiding it through
        // hideError.
        if (errorUI.show) {
            errorCard.visibility = View.VISIBLE
            titleTextView.text = errorUI.title
            subtitleTextView.text = errorUI.subtitle
            errorImage.run {
                setImageDrawable(ContextCompat.getDrawable(appCompatActivity, errorUI.drawableId))
            }
        } else
            hideError()
    }

    fun hideError() = binding.blackGenericError.run {
        errorCard.visibility = View.GONE
    }

    @SuppressLint("RestrictedApi")
    private fun startRevealAnimation(view: View) {
        // revealOnLayout receives the coordinates read from the arguments. Its trailing lambda
        // colors the status bar black, just as the closing reveal does.
        CircularReveal.revealOnLayout(view = view, centerX = revealX, centerY = revealY) {
            if (isMenuVisible) {
                appCompatActivity.window?.run {
                    // coloring status bar
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = ContextCompat.getColor(
                        appCompatActivity,
                        R.color.colorBlack
                    )
                }
            }
        }
    }

    companion object Factory {
        /**
         * Companion state is shared by every instance for the life of the process, so the content
         * from the last successful info page response is what getPageContent returns.
         */
        private var pageContent: String = ""
        fun getPageContent() = pageContent

        fun setPageContent(value: String) {
            pageContent = value
        }

        /**
         * @param centerX The x-coordinate represents the horizontal position of a point on the screen.
         * @param centerY The y-coordinate represents the vertical position of a point on the screen.
         * If both are set to -1, the fragment won't run the opening reveal animation.
         **/
        fun newInstance(centerX: Int, centerY: Int) = PanicButtonFragment().apply {
            // Both coordinates are always stored, so readRevealArgs finds them even when they are
            // -1.
            arguments = Bundle().apply {
                putInt("bundle_reveal_posX", centerX)
                putInt("bundle_reveal_posY", centerY)
            }
        }

        /**
         * No arguments are set, so readRevealArgs yields -1 for both coordinates and the opening
         * reveal is skipped.
         */
        fun create() = PanicButtonFragment()
    }
}
