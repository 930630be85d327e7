/*
 * Shows a confirmation screen for activating the bundle passed in its arguments, sends the
 * activation when the user confirms, and opens a result screen from the view model's state.
 * newInstance stores the bundle as a parcelable, and populateTexts reads it back into bundleModel,
 * which the enable button and the success branch both use later. While the request runs, the
 * observed Loading state swaps the button for a loader. Success or Error then restores the button
 * and pushes MelnoRaResultFragment onto "UNLIMITED_DATA_RESULT_BACK_STACK". Screen texts come from
 * textConstantsManager keys, with string resources passed as the second argument.
 */
package app.melnora.confirmation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingFragment2
import app.binding.replaceOrAddFragment
import app.bundle2.MelnoRaBundleModel as MelnoRaBundle
import app.extensions.setGoneWithoutTransition
import app.extensions.setOnSafeClick
import app.extensions.setVisibleWithoutTransition
import app.melnora.info.MelnoRaInfoFragment
import app.melnora.result.MelnoRaResultFragment
import app.melnora.state.MelnoRaConfirmationState
import app.usage.viewmodel.UsageViewModel
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import ui.binding.FragmentMelnoRaConfirmationBinding
import ui.binding.ToolbarBinding3

class MelnoRaConfirmationFragment :
    BaseBindingFragment2<FragmentMelnoRaConfirmationBinding>(FragmentMelnoRaConfirmationBinding::inflate) {

    override val layoutResId: Int = 0

    private lateinit var viewModel: MelnoRaConfirmationViewModel
    private lateinit var usageViewModel: UsageViewModel
    /**
     * Stays null until populateTexts runs; while it is null, the enable button does nothing and
     * the success text is empty.
     */
    private var bundleModel: MelnoRaBundle? = null

    companion object {
        /**
         * The key "arg_bundle_model" must match the one populateTexts reads, or bundleModel stays
         * null.
         */
        fun newInstance(melnoRaBundleModel: MelnoRaBundle): MelnoRaConfirmationFragment {
            val fragment = MelnoRaConfirmationFragment()
            val args = Bundle()
            args.putParcelable("arg_bundle_model", melnoRaBundleModel)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * UsageViewModel is taken from the activity's provider, so fragments of the same activity
     * share that instance.
     */
    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(MelnoRaConfirmationViewModel::class.java)
        activity?.let {
            usageViewModel = ViewModelProvider(it, viewModelFactory).get(UsageViewModel::class.java)
        }
    }

    /**
     * Sets bundleModel as a side effect, so it has to run before the user can tap the enable
     * button.
     */
    protected fun populateTexts() {
        bundleModel = arguments?.getParcelable("arg_bundle_model")
        val b = binding

        b.unlimTitle.text =
            textConstantsManager.getText("buttons_unlimited_data_title", getString(R.string.unlimited_data_title_text)) ?: ""

        // prepare description and replace __BUNDLE NAME__ placeholder with actual bundle name
        val descTemplate = textConstantsManager.getText("buttons_confirmation_unlimited_subtitle", getString(R.string.unlimited_data_confirm_desc_text, bundleModel?.name)) ?: ""
        // A missing bundle name removes the placeholder, for example "Activate __BUNDLE NAME__
        // now" becomes "Activate  now", instead of leaving the marker visible.
        val bundleNameValue = bundleModel?.name ?: ""
        b.description.text = descTemplate.replace("__BUNDLE NAME__", bundleNameValue)

        b.infoText.text =
            textConstantsManager.getText("buttons_confirmation_unlimited_footnote", getString(R.string.unlimited_data_confirm_bottom_text))

        b.enableButton.text =
            textConstantsManager.getText("buttons_confirmation_button_title", getString(R.string.unlimited_data_confirm_button))
    }

    /**
     * populateTexts runs before bindClickListeners so bundleModel is loaded by the time the
     * buttons are live.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindToolbarText(binding)

        populateTexts()
        bindClickListeners()
        trackScreenView()
    }

    override fun observeData() {
        observeViewModel()
    }

    private fun observeViewModel() {
        // Any state other than the three handled ones falls into the else branch and changes
        // nothing on screen.
        viewModel.getState().observe(this) { state ->
            when (state) {
                is MelnoRaConfirmationState.Loading -> updateConfirmLoading(true)
                is MelnoRaConfirmationState.Success -> {
                    updateConfirmLoading(false)
                    // Fetches the usage fresh, then reloads the dashboard.
                    refreshUsage(true)
                    refreshDashboard(true)
                    // The success screen shows only the bundle name, or an empty string when no
                    // bundle was passed.
                    val successBodyText =
                        bundleModel?.name ?: ""
                    replaceOrAddFragment(
                        backStackName = "UNLIMITED_DATA_RESULT_BACK_STACK",
                        frag = MelnoRaResultFragment.newInstance(true, successBodyText)
                    )
                }
                is MelnoRaConfirmationState.Error -> {
                    updateConfirmLoading(false)
                    // The error screen shows the subtitle of the error UI that the view model
                    // chose for the failure.
                    replaceOrAddFragment(
                        backStackName = "UNLIMITED_DATA_RESULT_BACK_STACK",
                        frag = MelnoRaResultFragment.newInstance(false, errorMessage = state.errorUi.subtitle)
                    )
                }
                else -> {}
            }
        }
    }

    private fun bindClickListeners() {
        val b = binding
        // Binds the toolbar views found inside this fragment's root layout.
        val toolbarBinding = ToolbarBinding3.bind(b.root)

        toolbarBinding.backArrowImageView.setOnSafeClick {
            popBackStackIfNeeded()
        }

        toolbarBinding.closeImageView.setOnSafeClick {
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the "GENERIC_BACK_STACK"
            // entry itself is popped too, leaving the whole flow rather than just this screen.
            fragmentManager?.popBackStack("GENERIC_BACK_STACK", 1)
        }

        b.enableButton.setOnSafeClick {
            // Repeated taps while a request is running are dropped by the view model's Loading
            // check.
            bundleModel?.let { viewModel.activateMelnoRaButton(it) }
        }

        b.panicButtonInfo.setOnSafeClick {
            replaceOrAddFragment(
                backStackName = "UNLIMITED_DATA_INFO_BACK_STACK",
                frag = MelnoRaInfoFragment(),
                tag = "info"
            )
        }
    }


    /**
     * The label is cleared while loading so the loader plays in its place on a disabled button;
     * the normal state re-reads the same text key populateTexts uses.
     */
    private fun updateConfirmLoading(loading: Boolean): FragmentMelnoRaConfirmationBinding = binding.apply {
        if (loading) {
            enableButton.text = ""
            enableButton.isEnabled = false
            panicButtonLoader.playAnimation()
            panicButtonLoader.setVisibleWithoutTransition()
        } else {
            enableButton.text =
                textConstantsManager.getText("buttons_confirmation_button_title", getString(R.string.unlimited_data_confirm_button))
            enableButton.isEnabled = true
            panicButtonLoader.cancelAnimation()
            panicButtonLoader.setGoneWithoutTransition()
        }
    }

    /**
     * Volatile data sources are set on the application before the page view is sent, and the map
     * carries a FORM_STEP event with fixed form and product names.
     */
    private fun trackScreenView() {
        (appCompatActivity.application as CuApplication?)?.let { ct ->
            ct.setVolatileDataSources()
            val data = TealiumDataMap()
            data.put(
                TealiumHelper.EventKey.EVENT.toString(),
                listOf(TealiumHelper.EventKey.FORM_STEP.toString())
            )
            data.put(TealiumHelper.PageKey.FORM_NAME.toString(), "Unlimited Button")
            data.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Buttons")
            data.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Unlimited Button")
            ct.trackPageView(data)
        }
    }

}
