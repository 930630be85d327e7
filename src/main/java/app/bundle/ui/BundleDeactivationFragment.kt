/*
 * Shows a draggable bottom sheet asking the user to confirm deactivation of a BundleItem passed in
 * the arguments with an action string. setupListeners copies the item into the bundle field, fills
 * the texts and price, and sends a page-view analytics event. Pressing activateButton sends the
 * item's crystals, id and action to BundlesConfirmationViewModel.activateBundle. The view model's
 * loader, error and result LiveData then drive the spinner, an error sheet or a success sheet.
 * viewModel is lateinit, so setupViews must run before observeViewModel or any button press.
 */
package app.bundle.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBottomSheetDialog
import app.bundle3.Bundle as BundleItem
import app.bundles.confirmation.BundlesConfirmationViewModel
import app.error3.BundleErrorSheet
import app.extensions.setOnSafeClick
import bundle.success.BundleSuccessSheet
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import ui.binding.FragmentSheetBundleConfirmationDeactivationBinding
import util.HtmlHelper

/**
 * Draggable bottom sheet confirming deactivation of the BundleItem passed through newInstance.
 */
class BundleDeactivationFragment :
    BaseBottomSheetDialog<FragmentSheetBundleConfirmationDeactivationBinding>(
        FragmentSheetBundleConfirmationDeactivationBinding::inflate
    ) {
    private lateinit var viewModel: BundlesConfirmationViewModel

    companion object {
        /**
         * The keys arg_bundle and arg_deactivation_action must match those read in setupListeners
         * and the activateButton handler.
         */
        fun newInstance(bundle: BundleItem, deactivationAction: String): BundleDeactivationFragment {
            val fragment = BundleDeactivationFragment()

            val args = Bundle()
            args.putParcelable("arg_bundle", bundle)
            args.putString("arg_deactivation_action", deactivationAction)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Null until setupListeners fills it; each use copes with null: analytics sends empty strings,
     * a click passes null id and crystals, and no success sheet opens.
     */
    private var bundle: BundleItem? = null

    private fun sendAnalytics() {
        // Nothing is tracked while the fragment is detached from an activity.
        val application = activity?.application

        if (application != null) {
            val dataMap: MutableMap<String, Any> = TealiumDataMap()
            dataMap[TealiumHelper.EventKey.EVENT.toString()] =
                mutableListOf(TealiumHelper.EventKey.BUNDLE_AUTO_RECCURENCE_ENABLE.toString())
            dataMap[TealiumHelper.ProductKey.PRODUCT_ID.toString()] = this.bundle?.id ?: ""
            dataMap[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = this.bundle?.name ?: ""

            (application as CuApplication).trackPageView(dataMap)
        }
    }

    /**
     * While loading, the button text is blanked and both buttons are disabled, so a second request
     * or a dismissal cannot start; once loading ends, the localized label returns.
     */
    private fun updateLoading(flag: Boolean): FragmentSheetBundleConfirmationDeactivationBinding {
        if (flag) {
            binding.loaderLottie.playAnimation()
            binding.loaderLottie.visibility = View.VISIBLE
            binding.activateButton.text = ""
            binding.activateButton.isEnabled = false
            binding.exitImageView.isEnabled = false
        } else {
            binding.loaderLottie.cancelAnimation()
            binding.loaderLottie.visibility = View.GONE
            binding.activateButton.isEnabled = true
            binding.exitImageView.isEnabled = true
            binding.activateButton.text =
                textConstantManager.getText(
                    "Bundles_Active_Bundles_Deactivate_Btn_Label",
                    resources.getString(R.string.bundle_screen_deactivate_button_text)
                )
        }

        return binding
    }

    override fun isDraggable(): Boolean {
        return true
    }

    override fun setupViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(BundlesConfirmationViewModel::class.java)
    }

    override fun setupArguments() {
        binding.exitImageView.setOnSafeClick {
            dismiss()
        }

        binding.activateButton.setOnSafeClick {
            // Values are read at click time, and a missing action argument becomes an empty
            // string.
            val priceCrystals = this.bundle?.price?.crystals
            val bundleId = this.bundle?.id
            val actionType = arguments?.getString("arg_deactivation_action")
            viewModel.activateBundle(priceCrystals, bundleId, actionType ?: "")
        }
    }

    override fun setupListeners() {
        val bundle2 = arguments?.getParcelable<BundleItem>("arg_bundle")
        this.bundle = bundle2

        if (bundle2 != null) {
            binding.headerTextView.text = textConstantManager.getText(
                "bundles_deactivation_title",
                "Απενεργοποίηση Πακέτου"
            )
            binding.activateButton.text = textConstantManager.getText(
                "Bundles_Active_Bundles_Deactivate_Btn_Label",
                resources.getString(R.string.bundle_screen_deactivate_button_text)
            )
            binding.titleTextView.text = HtmlHelper.toDisplayText(bundle2.name)
            binding.subtitleTextView.text = HtmlHelper.toDisplayText(bundle2.durationText)
            binding.priceView.setPrice(bundle2.price?.initialPrice, bundle2.price?.crystals)
            binding.tellMeMoreTextView.text = bundle?.deactivationConfirmationMessage
        }

        sendAnalytics()
    }

    override fun observeViewModel() {
        viewModel.loaderData.observe(this, this::updateLoading)

        // Errors with show false are ignored, and no sheet opens when the fragment is detached.
        viewModel.errorData.observe(this) { error ->
            if (!error.show) return@observe

            val fragmentManager = this.activity?.supportFragmentManager ?: return@observe
            BundleErrorSheet.newInstance(error)
                .show(fragmentManager, BundleErrorSheet::class.simpleName)
        }

        // Any emitted value is treated as success; the value itself is unused.
        viewModel.liveData.observe(this) {
            val fragmentManager = this.activity?.supportFragmentManager ?: return@observe
            val bundle2 = bundle ?: return@observe

            // deactivationSuccessMessage supplies the key looked up in textConstantManager, and a
            // null lookup gives an empty message.
            BundleSuccessSheet.create(
                bundle2,
                textConstantManager.getText(
                    viewModel.deactivationSuccessMessage(bundle2)
                ) ?: "",
                true
            ).show(fragmentManager, BundleErrorSheet::class.simpleName)
        }
    }
}
