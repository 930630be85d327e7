/*
 * Shows a screen where the user picks a data amount from a dropdown and enters a mobile number,
 * then opens a confirmation screen with both values. The screen reacts to three view-model
 * streams: the amount list (loading, success or error), the visibility of the number error text,
 * and info-page content that is stored in the shared companion field. Opening and closing use a
 * circular reveal centred on coordinates from the arguments, and -1 means no animation. The close,
 * back-arrow and system-back paths reset the status bar to opaque black and pop the back stack.
 * Screen views and the ask tap send tracking maps through the application object.
 */
package app.datasharing

import app.ui.base.BaseActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingFragment2
import app.binding.addFragment
import app.presenters.DataSharingConfirmationFragment
import ui.binding.DataSharingBinding as FragmentDataSharingLayoutBinding
import ui.binding.GenericErrorCardBinding
import ui.binding.ToolbarBinding3 as ToolbarMergedLayoutBinding
import error.ErrorUI
import app.extensions.isMobileNumber
import app.extensions.setGone
import app.extensions.setGoneWithoutTransition
import app.extensions.setOnSafeClick
import app.extensions.setVisible
import app.extensions.setVisibleWithoutTransition
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import datasharing.info.DataSharingInfoFragment as InfoFragment
import model.shared.SharedValues
import app.reveal.CircularReveal
import ui.datasharing.DataSharingState
import app.settings.ProfileStorageManager

class DataSharingFragment : BaseBindingFragment2<FragmentDataSharingLayoutBinding>(FragmentDataSharingLayoutBinding::inflate) {

    /**
     * Read only in the ask-button handler, so it must be assigned before that tap, because reading
     * an unassigned lateinit property throws.
     */
    lateinit var profileStorageManagerCU: ProfileStorageManager

    companion object {
        /**
         * The two coordinates are read back by readRevealArguments and become the centre of the
         * entry and exit reveal.
         */
        fun newInstance(centerX: Int, centerY: Int): DataSharingFragment {
            val args = Bundle()
            args.putInt("bundle_reveal_posX", centerX)
            args.putInt("bundle_reveal_posY", centerY)
            val fragment = DataSharingFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Lives in the companion object, so every instance shares it. It stays empty until an info
         * page loads successfully, and each later success overwrites it.
         */
        var source: String = ""

        /**
         * With no arguments, readRevealArguments yields -1 for both coordinates, so there is no
         * entry reveal and back pops without animation.
         */
        fun create(): DataSharingFragment = DataSharingFragment()
    }

    // Instance state
    override var layoutResId = 0
    private lateinit var dataSharingViewModel: DataSharingViewModel
    private lateinit var amountDataPrefix: String
    /**
     * -1 marks that no reveal centre is known.
     */
    private var revealX = -1
    private var revealY = -1

    override fun initViews() {
        // The view model is scoped to this fragment, so it is kept across configuration changes as
        // long as the fragment lives.
        dataSharingViewModel = ViewModelProvider(this, viewModelFactory)[DataSharingViewModel::class.java]
    }

    override fun observeData() {
        dataSharingViewModel.getAmounts().observe(this) { state ->
            when (state) {
                // While loading, the form and any earlier error card are hidden together.
                DataSharingState.DataSharingLoading -> {
                    setLoading(true)
                    hideError()
                    binding.sharingDataMainContentLayout.setGone()
                }
                is DataSharingState.DataSharingSuccess -> {
                    setLoading(false)
                    val amounts = state.dataSharingAmounts
                    // A null or empty list clears the dropdown but leaves the form hidden from the
                    // loading step. The form is shown only when there is at least one amount.
                    if (amounts.isNullOrEmpty()) {
                        setupAmounts(ArrayList())
                    } else {
                        setupAmounts(amounts)
                        binding.sharingDataMainContentLayout.setVisible()
                    }
                }
                is DataSharingState.DataSharingError -> {
                    setLoading(false)
                    showError(state.error)
                }
            }
        }

        // This is set to true by the ask handler when the number is rejected, and to false when it
        // is accepted.
        dataSharingViewModel.getTermsVisibility().observe(this) {
            if (it) {
                binding.errorTextView.setVisible()
            } else {
                binding.errorTextView.setGone()
            }
        }

        // A failed result leaves the previous shared content in place.
        dataSharingViewModel.getInfoPage().observe(this) { result ->
            if (result.isSuccess) {
                source = result.page.content
            }
        }
    }

    /**
     * Runs before super so the host window's status bar is black again once this screen is gone.
     */
    override fun onDestroy() {
        val hostActivity = appCompatActivity
        val window: Window? = hostActivity.window
        if (window != null) {
            // Restore an opaque black status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(appCompatActivity, R.color.colorBlack)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Overwriting the stored centre means a view recreated later reads -1. It then skips the
        // entry reveal, and back pops at once.
        arguments?.putInt("bundle_reveal_posX", -1)
        arguments?.putInt("bundle_reveal_posY", -1)
        // A non-null tag means an exit reveal is running. Clearing it makes that animation's
        // callback skip its pop.
        if (binding.root.tag != null) {
            CircularReveal.cancelCurrentAnimation()
            binding.root.tag = null
        }
    }

    override fun onStart() {
        super.onStart()
        val app = appCompatActivity.application
        if (app != null) {
            (app as CuApplication).logScreenView("data sharing screen")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readRevealArguments()

        // The entry reveal runs when either coordinate is set, but the exit reveal needs both.
        if (revealX != -1 || revealY != -1) {
            startRevealAnimation(binding.root)
        }

        bindToolbarText(binding)
        setupLocalizedTexts()
        setupClickListeners()

        trackPageView()
    }

    @SuppressLint("RestrictedApi")
    private fun startRevealAnimation(v: View) {
        // The status bar is changed in the completion callback, and only while the fragment's menu
        // is marked visible.
        CircularReveal.revealOnLayout(view = v, centerX = revealX, centerY = revealY) {
            if (!isMenuVisible) {
                return@revealOnLayout
            }
            val hostActivity = appCompatActivity
            val window: Window? = hostActivity.window
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat
                    .getColor(hostActivity, R.color.colorBlack)
            }
        }
    }

    private fun readRevealArguments() {
        // If arguments exist without these keys, getInt returns 0, so the reveal is centred at 0,0
        // instead of being skipped.
        revealX = if (arguments != null) requireArguments().getInt("bundle_reveal_posX") else -1
        revealY = if (arguments != null) requireArguments().getInt("bundle_reveal_posY") else -1
    }

    private fun setupClickListeners() {
        // The toolbar views belong to this fragment's layout, so they are bound from the same
        // root.
        val toolbarMergedLayout = ToolbarMergedLayoutBinding.bind(binding.root)
        toolbarMergedLayout.closeImageView.setOnSafeClick {
            val fm = fragmentManager
            // The inclusive pop removes the GENERIC_BACK_STACK entry and everything above it,
            // which closes the whole flow and not just this screen.
            fm?.popBackStack(
                "GENERIC_BACK_STACK",
                FragmentManager.POP_BACK_STACK_INCLUSIVE,
            )
        }

        // Behaves like system back, with the exit reveal followed by a pop.
        toolbarMergedLayout.backArrowImageView.setOnSafeClick { playRevealAnimation() }

        binding.unlDataInfoImageView.setOnSafeClick {
            val infoFragment = InfoFragment()
            // Stacks the info screen on top under its own back-stack name, so back returns here.
            addFragment(
                "DATA_SHARING_INFO_BACK_STACK",
                infoFragment,
                tag = "info",
            )
        }

        binding.genericErrorView.reloadButton.setOnSafeClick {
            // Reloading sends the amount stream through its loading state again.
            dataSharingViewModel.loadDataSharingAmounts()
        }

        binding.askButton.setOnSafeClick {
            trackFormStart()
            // An empty string is used when no number is stored, so any valid number passes the
            // second check.
            val stringValue = profileStorageManagerCU.getMsisdn() ?: ""
            // Both conditions must hold. For example, entering the user's own stored number fails
            // the second check and shows the error text.
            if (binding.msisdnEditText.text.toString().isMobileNumber() && binding.msisdnEditText.text.toString() != stringValue) {
                dataSharingViewModel.setTermsVisibility(false)
                var amountSelected = binding.menuAutocomplete.text.toString()
                // Dropdown items are built as prefix, space, amount. For example, with prefix
                // "Data" the item "Data 100 MB" becomes "100 MB".
                val me = amountDataPrefix + " "
                amountSelected = amountSelected.replace(me, "")
                addFragment(
                    "DATA_SHARING_CONFIRMATION_BACK_STACK",
                    DataSharingConfirmationFragment.newInstance(
                        amountSelected,
                        binding.msisdnEditText.text.toString(),
                    ),
                )
            } else {
                dataSharingViewModel.setTermsVisibility(true)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun playRevealAnimation() {
        // With no stored centre, the screen pops at once and sets no tag.
        if (revealX == -1 || revealY == -1) {
            popBackStackIfNeeded()
            return
        }
        // The tag marks a running exit animation
        binding.root.tag = "isAnimating"
        // The callback pops only if the fragment is still visible and the tag is still set.
        // onPause clears the tag, which cancels the pending pop.
        CircularReveal.reveal(view = binding.root, centerX = revealX, centerY = revealY) {
            if (!isVisible) {
                return@reveal
            }
            if (binding.root.tag != null) {
                binding.root.tag = null
                val fm = fragmentManager
                fm?.popBackStack()
            }
        }
        // This runs straight away, not after the animation ends.
        if (isMenuVisible) {
            val hostActivity = appCompatActivity
            val window: Window? = hostActivity.window
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(appCompatActivity, R.color.colorBlack)
            }
        }
    }

    /**
     * Each text comes from the text-constants lookup, with a string resource as the fallback. The
     * last step sets amountDataPrefix, which setupAmounts and the ask handler read.
     */
    protected fun setupLocalizedTexts() {
        binding.sharingTitleCardId.setText(textConstantsManager.getConstantText(
            "buttons_data_sharing_title",
            getString(R.string.data_sharing_2_title_text),
        ) ?: "")
        binding.sharingDescriptionCardId.setText(
            textConstantsManager.getConstantText(
                "buttons_data_sharing_screen_subtitle",
                getString(R.string.data_sharing_2_description_text),
            ),
        )
        binding.sharingDataAmountTextId.setText(
            textConstantsManager.getConstantText(
                "buttons_data_sharing_screen_dropdown_title",
                getString(R.string.data_sharing_amount_text),
            ),
        )
        binding.sharingDataMsisdnTextId.setText(
            textConstantsManager.getConstantText(
                "buttons_data_sharing_screen_msisdn_title",
                getString(R.string.data_sharing_msisdn_text),
            ),
        )
        binding.errorTextView.setText(
            textConstantsManager.getConstantText(
                "buttons_data_sharing_msisdn_error_text",
                getString(R.string.data_sharing_msisdn_error_text),
            ),
        )
        binding.sharingBottomTextCardId.setText(
            textConstantsManager.getConstantText(
                "buttons_data_sharing_screen_footnote",
                getString(R.string.data_sharing_bottom_text),
            ),
        )
        binding.msisdnEditText.setHint(
            textConstantsManager.getConstantText(
                "buttons_data_sharing_msisdn_text_place_holder",
                "Acme Νούμερο",
            ),
        )
        binding.askButton.setText(
            textConstantsManager.getConstantText(
                "buttons_data_sharing_activation_button_title",
                getString(R.string.data_sharing_ask_now_text),
            ),
        )
        // An empty prefix still produces items with a leading space, because setupAmounts always
        // inserts one.
        amountDataPrefix = this.textConstantsManager.getConstantText(
            "buttons_data_sharing_dropdown_text_prefix",
            getString(R.string.data_sharing_amount_text_prefix),
        ) ?: ""
    }

    /**
     * Turns each amount into "prefix amount unit". For example, 500 with MB and prefix "Data"
     * becomes "Data 500 MB".
     */
    private fun setupAmounts(dataSharingAmounts: List<SharedValues>): FragmentDataSharingLayoutBinding {
        val amountsWithDescription = ArrayList<String>()
        for (item in dataSharingAmounts) {
            val value = item.amount
            val unit = item.unit
            val description = "$value $unit"
            amountsWithDescription.add(description)
        }
        val amountsAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            requireContext(),
            R.layout.data_sharing_mb_item,
            amountsWithDescription.map { "$amountDataPrefix $it" },
        )
        binding.menuAutocomplete.setAdapter(amountsAdapter)
        // The first amount is preselected. With an empty list the text is cleared, and passing
        // false keeps setText from filtering or opening the dropdown.
        val firstItem = if (amountsAdapter.count > 0) amountsAdapter.getItem(0) else null
        binding.menuAutocomplete.setText(firstItem ?: "", false)

        binding.menuAutocomplete.setDropDownBackgroundDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.bg_drop_down_layout_item, null),
        )
        // A tap only plays a bounce. The chosen amount is read from the field text when the ask
        // button is pressed.
        binding.menuAutocomplete.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, _, _ ->
                binding.menuAutocomplete.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animation_bounce))
            }
        return binding
    }

    /**
     * When the error says it should not be shown, the card is hidden instead.
     */
    fun showError(errorUI: ErrorUI): GenericErrorCardBinding {
        val binding = this.binding.genericErrorView
        if (errorUI.show) {
            binding.errorCard.visibility = View.VISIBLE
            binding.titleTextView.setText(errorUI.title)
            binding.subtitleTextView.setText(errorUI.subtitle)
            binding.errorImage.setImageDrawable(ContextCompat.getDrawable(appCompatActivity, errorUI.drawableId))
        } else {
            hideError()
        }
        return binding
    }

    fun hideError() {
        binding.genericErrorView.errorCard.visibility = View.GONE
    }

    /**
     * The loader is switched without a transition, and its animation is paused while hidden.
     */
    private fun setLoading(show: Boolean): FragmentDataSharingLayoutBinding {
        val binding = this.binding
        if (show) {
            binding.melnoRaLoader.playAnimation()
            binding.melnoRaLoader.setVisibleWithoutTransition()
        } else {
            binding.melnoRaLoader.pauseAnimation()
            binding.melnoRaLoader.setGoneWithoutTransition()
        }
        return binding
    }

    /**
     * Returning true marks the back press as handled. The actual pop happens in
     * playRevealAnimation, either at once or after the animation.
     */
    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        playRevealAnimation()
        return true
    }

    /**
     * Refreshes the application's volatile data before sending a page-view event named for this
     * screen.
     */
    private fun trackPageView() {
        val app = appCompatActivity.application
        if (app != null) {
            val application = app as CuApplication
            application.setVolatileDataSources()

            val eventList = listOf(TealiumHelper.EventKey.PAGE_VIEW.toString())

            val tealiumDataMap = TealiumDataMap()
            tealiumDataMap.put(TealiumHelper.EventKey.EVENT.toString(), eventList)
            tealiumDataMap.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Data Sharing")

            application.trackPageView(tealiumDataMap)
        }
    }

    /**
     * Sends a form-start event with form and product fields through the same page-view call used
     * by trackPageView.
     */
    private fun trackFormStart() {
        val app = appCompatActivity.application
        if (app != null) {
            val application = app as CuApplication
            application.setVolatileDataSources()

            val eventList = listOf(TealiumHelper.EventKey.FORM_START.toString())

            val tealiumDataMap = TealiumDataMap()
            tealiumDataMap.put(TealiumHelper.EventKey.EVENT.toString(), eventList)
            tealiumDataMap.put(TealiumHelper.PageKey.FORM_NAME.toString(), "Data Sharing")
            tealiumDataMap.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Buttons")
            tealiumDataMap.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Data Sharing")

            application.trackPageView(tealiumDataMap)
        }
    }
}
