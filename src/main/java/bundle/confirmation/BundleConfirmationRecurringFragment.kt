/*
 * Shows one bundle's activation page inside the tabbed confirmation sheet. After the view is
 * created, populateArguments reads the bundle and the adhoc flag, fills the name, duration and
 * price, then binds one of three sections: adhoc, monthly recurring or top-up service. Each
 * section sets the description, bottom title and button label, and wires a click that calls
 * activateBundle with its own mode string. observeData reacts to the view model: loading toggles
 * the button, spinner and parent sheet; errors open an error sheet; a result opens a success
 * sheet. viewModel is lateinit, so initViews must run before observeData or any click.
 */
package bundle.confirmation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseErrorFragment
import app.bundle3.Bundle as BundleItem
import app.bundles.confirmation.BundlesConfirmationViewModel
import app.error3.BundleErrorSheet
import app.extensions.setOnSafeClick
import bundle.success.BundleSuccessSheet
import gr.fenvomex.vodafone.R
import ui.binding.BundleConfirmationRecurringBinding as FragmentBundleConfirmationRecurringInnerBinding
import formatting.CrystalTextFormatter
import util.HtmlHelper

internal class BundleConfirmationRecurringFragment :
    BaseErrorFragment<FragmentBundleConfirmationRecurringInnerBinding>(FragmentBundleConfirmationRecurringInnerBinding::inflate) {

    /**
     * Set from arguments in populateArguments. When it is null, the text fields show "" and
     * activation sends a null id and null crystals.
     */
    private var bundle: BundleItem? = null
    private val layoutId: Int = 1

    /**
     * Any observer or click that reaches this before initViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BundlesConfirmationViewModel

    override val layoutResId: Int get() = layoutId

    override fun initViews() {
        // The view model is scoped to this fragment, so each page in the pager gets its own
        // instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BundlesConfirmationViewModel::class.java)
    }

    override fun observeData() {
        viewModel.loaderData.observe(this) { isLoading -> applyLoadingState(isLoading) }
        viewModel.errorData.observe(this) {
            if (it.show) {
                // Only errors with show set open the sheet, and the same error object is passed to
                // it. A detached fragment (null activity) skips it.
                activity?.supportFragmentManager?.let { fragmentManager -> BundleErrorSheet.newInstance(it).show(fragmentManager, BundleErrorSheet::class.simpleName) }
            }
        }
        viewModel.liveData.observe(this) {
            // The emitted value is ignored. The message key comes from the view model for the
            // current bundle, and the text manager resolves it, with "" as the fallback. Nothing
            // shows while bundle is null.
            activity?.supportFragmentManager?.let { fragmentManager -> bundle?.let { BundleSuccessSheet.create(it, textConstantsManagerCU.getText(viewModel.activationSuccessMessage(it)) ?: "", true).show(fragmentManager, BundleErrorSheet::class.simpleName) } }
        }
    }

    protected fun populateArguments() = with(binding) {
        bundle = arguments?.getParcelable(ARG_BUNDLE)
        // Null arguments return before any view text is set. A missing key with arguments present
        // gives false.
        val isAdhoc = arguments?.getBoolean(ARG_IS_ADHOC) ?: return@with

        bundleConfirmationRecurringNameTextView.text = bundle?.name ?: ""
        bundleConfirmationRecurringDurationTextView.text = bundle?.durationText ?: ""
        bundleConfirmationRecurringPriceView.setPrice(bundle?.price?.initialPrice, bundle?.price?.crystals)

        // The adhoc flag takes priority over the bundle's flags. If neither recurring nor service
        // is set, no section is bound, and the button keeps its layout label with no click
        // handler.
        if (isAdhoc) {
            bindAdhocSection()
        } else if (bundle?.recurring?.isRecurring == true) {
            bindMonthlySection()
        } else if (bundle?.recurring?.isService == true) {
            bindTopUpSection()
        }
    }

    private fun bindAdhocSection() = binding.apply {
        // Adhoc uses the teaser; the other two sections use recurring.longDescription. If the
        // source is null, the description view keeps its layout text.
        bundle?.teaser?.let {
            // HTML is converted to display text first, then each "__CRYSTALS__" placeholder
            // becomes the crystal drawable.
            bundleConfirmationRecurringShortDescriptionTextView.text = CrystalTextFormatter.replaceWithIcon(
                R.drawable.ic_crystal_13, "__CRYSTALS__",
                HtmlHelper.toDisplayText(it), context
            )
        }

        // The key doubles as the fallback, so a missing constant shows the raw key.
        bundleConfirmationRecurringBottomTitleTextView.text = textConstantsManagerCU.getText(
            "bundle_activation_multiple_adhoc_message",
            "bundle_activation_multiple_adhoc_message"
        )

        bundleConfirmationRecurringActivateButton.text = textConstantsManagerCU.getText(
            "Bundles_Activate_Bundles_Adhoc_Label",
            resources.getString(R.string.bundle_screen_simple_activation_text)
        )
        bundleConfirmationRecurringActivateButton.setOnSafeClick {
            // bundle is read when the click happens, not at bind time. Mode "adhoc".
            viewModel.activateBundle(
                bundle?.price?.crystals, bundle?.id,
                "adhoc"
            )
        }
    }

    private fun bindMonthlySection() = binding.apply {

        bundle?.recurring?.longDescription?.let {
            bundleConfirmationRecurringShortDescriptionTextView.text = CrystalTextFormatter.replaceWithIcon(
                R.drawable.ic_crystal_13, "__CRYSTALS__",
                HtmlHelper.toDisplayText(it), context
            )
        }
        bundleConfirmationRecurringBottomTitleTextView.text = textConstantsManagerCU.getText(
            "bundle_activation_multiple_monthly_message",
            "bundle_activation_multiple_monthly_message"
        )

        bundleConfirmationRecurringActivateButton.text = textConstantsManagerCU.getText(
            "Bundles_Activate_Bundles_MonthlyRecurring_Label",
            resources.getString(R.string.bundle_screen_monthly_activation_text)
        )
        bundleConfirmationRecurringActivateButton.setOnSafeClick {
            // Mode "recurring" for monthly bundles.
            viewModel.activateBundle(
                bundle?.price?.crystals, bundle?.id,
                "recurring"
            )
        }
    }

    private fun bindTopUpSection() = binding.apply {

        bundle?.recurring?.longDescription?.let {
            bundleConfirmationRecurringShortDescriptionTextView.text = CrystalTextFormatter.replaceWithIcon(
                R.drawable.ic_crystal_13, "__CRYSTALS__",
                HtmlHelper.toDisplayText(it), context
            )
        }
        bundleConfirmationRecurringBottomTitleTextView.text = textConstantsManagerCU.getText(
            "bundle_activation_multiple_topup_message",
            "bundle_activation_multiple_topup_message"
        )

        bundleConfirmationRecurringActivateButton.text = textConstantsManagerCU.getText(
            "Bundles_Activate_Bundles_TopUpRecurring_Label",
            resources.getString(R.string.bundle_screen_top_up_activation_text)
        )
        bundleConfirmationRecurringActivateButton.setOnSafeClick {
            // Mode "service" for top-up bundles.
            viewModel.activateBundle(
                bundle?.price?.crystals, bundle?.id,
                "service"
            )
        }
    }

    /**
     * While loading, the Lottie spinner plays and the button is emptied and disabled. When loading
     * ends, the button gets the generic activate label, not the section label set earlier.
     */
    private fun applyLoadingState(isLoading: Boolean) = binding.apply {
        when (isLoading) {
            true -> {
                bundleConfirmationRecurringLoaderLottie.playAnimation()
                bundleConfirmationRecurringLoaderLottie.visibility = View.VISIBLE
                bundleConfirmationRecurringActivateButton.text = ""
                bundleConfirmationRecurringActivateButton.isEnabled = false
            }
            false -> {
                bundleConfirmationRecurringLoaderLottie.cancelAnimation()
                bundleConfirmationRecurringLoaderLottie.visibility = View.GONE
                bundleConfirmationRecurringActivateButton.isEnabled = true
                bundleConfirmationRecurringActivateButton.text =
                    textConstantsManagerCU.getText(
                        "Bundles_Activate_Bundle_Label",
                        resources.getString(
                            R.string.bundle_screen_activate_button_text
                        ))
            }
        }

        (parentFragment as? BundleConfirmationSheet)?.setActionsEnabled(isLoading)
    }

    companion object {
        private const val ARG_BUNDLE = "arg_bundle"
        private const val ARG_IS_ADHOC = "arg_is_adhoc"

        /**
         * The keys match those populateArguments reads. A null bundle is stored as-is.
         */
        fun newInstance(bundle: BundleItem?, isAdhoc: Boolean): BundleConfirmationRecurringFragment {
            return BundleConfirmationRecurringFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_BUNDLE, bundle)
                    putBoolean(ARG_IS_ADHOC, isAdhoc)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the binding exists before views are filled.
        populateArguments()
    }
}
