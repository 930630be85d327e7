/*
 * Asks the user to confirm activating one bundle, passed in as a parcelable argument, through a
 * non-draggable bottom sheet. The argument fills the bundle field, which drives the texts, the
 * price view and a page view; the activate button sends the bundle's crystals price, its id and
 * "adhoc" to BundlesConfirmationViewModel. Observed loader, error and result data lock the
 * buttons, open an error sheet or open a success sheet.
 */
package app.bundles.confirm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.bundle3.Bundle as BundleItem
import app.binding.BaseBottomSheetDialog
import app.bundles.confirmation.BundlesConfirmationViewModel
import app.error3.BundleErrorSheet
import app.extensions.setOnSafeClick
import bundle.success.BundleSuccessSheet
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.ProductKey.PRODUCT_ID
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.ProductKey.PRODUCT_NAME
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.BUNDLE_AUTO_RECCURENCE_ENABLE
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.EVENT
import ui.binding.BundleConfirmationAdhocBinding as FragmentSheetBundleConfirmationAdhocBinding
import util.HtmlHelper

class BundleConfirmAdhocSheet :
    BaseBottomSheetDialog<FragmentSheetBundleConfirmationAdhocBinding>(FragmentSheetBundleConfirmationAdhocBinding::inflate) {
    /**
     * Assigned in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BundlesConfirmationViewModel
    /**
     * Null until setupListeners reads the argument, and stays null if the argument is missing, in
     * which case the texts are left unset and the success sheet is never shown.
     */
    private var bundle: BundleItem? = null

    override fun isDraggable(): Boolean = false

    companion object {
        /**
         * Stores the bundle under the same "arg_bundle" key that setupListeners reads back, so
         * both must change together.
         */
        fun newInstance(bundle: BundleItem): BundleConfirmAdhocSheet {
            val sheet = BundleConfirmAdhocSheet()
            val bundle = Bundle().apply {
                putParcelable("arg_bundle", bundle)
            }
            sheet.arguments = bundle
            return sheet
        }
    }

    /**
     * Sends one page view with the auto-recurrence event and the bundle's id and name, using empty
     * strings when the bundle or its fields are missing.
     */
    private fun trackScreen() {
        (activity?.application as CuApplication?)?.trackPageView(TealiumDataMap().apply {
            put(EVENT.toString(), listOf(BUNDLE_AUTO_RECCURENCE_ENABLE.toString()))
            put(PRODUCT_ID.toString(), bundle?.id ?: "")
            put(PRODUCT_NAME.toString(), bundle?.name ?: "")
        })
    }

    override fun setupViews() {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[BundlesConfirmationViewModel::class.java]
    }

    override fun observeViewModel() {
        viewModel.loaderData.observe(this) { loader ->
            applyLoadingState(loader)
        }

        // Only errors flagged show open a sheet; nothing is shown if the sheet is no longer
        // attached to an activity.
        viewModel.errorData.observe(this) { error ->
            if (error.show) {
                activity?.supportFragmentManager?.let { fm ->
                    BundleErrorSheet.newInstance(error)
                        .show(fm, BundleErrorSheet::class.simpleName)
                }
            }
        }

        // Any emission counts as success; its value is ignored, and the message comes from the
        // text key the view model gives for the bundle, or is empty.
        viewModel.liveData.observe(this) {
            activity?.supportFragmentManager?.let { fm ->
                bundle?.let {
                    val message = textConstantManager.getText(
                        viewModel.activationSuccessMessage(it)
                    ) ?: ""
                    BundleSuccessSheet.create(
                        bundle = it,
                        successMessage = message,
                        isAdhoc = true
                    ).show(fm, BundleErrorSheet::class.simpleName)
                }
            }
        }
    }

    override fun setupArguments() {
        binding.bundleConfirmationAdhocExitImageView.setOnSafeClick {
            dismiss()
        }
        // Price and id are read at tap time and may be null if no bundle argument was supplied.
        binding.bundleConfirmationAdhocActivateButton.setOnSafeClick {
            viewModel.activateBundle(
                bundle?.price?.crystals,
                bundle?.id,
                "adhoc"
            )
        }
    }

    override fun setupListeners() {
        bundle = arguments?.getParcelable("arg_bundle")
        bundle?.let {
            binding.bundleConfirmationAdhocHeaderTextView.text = textConstantManager.getText(
                "bundles_confirmation_adhoc_title",
                "\u0395\u03bd\u03b5\u03c1\u03b3\u03bf\u03c0\u03bf\u03af\u03b7\u03c3\u03b7 \u03a0\u03b1\u03ba\u03ad\u03c4\u03bf\u03c5"
            )
            binding.bundleConfirmationAdhocActivateButton.text = textConstantManager.getText(
                "Bundles_Activate_Bundle_Label",
                resources.getString(R.string.bundle_screen_activate_button_text)
            )

            binding.bundleConfirmationAdhocTitleTextView.text = HtmlHelper.toDisplayText(it.name)
            binding.bundleConfirmationAdhocSubtitleTextView.text = HtmlHelper.toDisplayText(it.durationText)
            binding.bundleConfirmationAdhocPriceView.setPrice(it.price?.initialPrice, it.price?.crystals)
            binding.bundleConfirmationAdhocTellMeMoreTextView.text =
                textConstantManager.getText(
                    "bundle_activation_multiple_adhoc_message",
                    "bundle_activation_multiple_adhoc_message"
                )
        }
        // Called after the argument is read so the page view carries the bundle's id and name.
        trackScreen()
    }


    /**
     * While loading, the button text is blanked and both buttons disabled, so the loader shows
     * alone and activation cannot be sent twice or the sheet closed mid-request; the else branch
     * restores the label with the same lookup used in setupListeners.
     */
    private fun applyLoadingState(show: Boolean) = binding.apply {
        if (show) {
            bundleConfirmationAdhocLoaderLottie.playAnimation()
            bundleConfirmationAdhocLoaderLottie.visibility = View.VISIBLE
            bundleConfirmationAdhocActivateButton.text = ""
            bundleConfirmationAdhocActivateButton.isEnabled = false
            bundleConfirmationAdhocExitImageView.isEnabled = false
        } else {
            bundleConfirmationAdhocLoaderLottie.cancelAnimation()
            bundleConfirmationAdhocLoaderLottie.visibility = View.GONE
            bundleConfirmationAdhocActivateButton.isEnabled = true
            bundleConfirmationAdhocExitImageView.isEnabled = true
            bundleConfirmationAdhocActivateButton.text = textConstantManager.getText(
                "Bundles_Activate_Bundle_Label",
                resources.getString(R.string.bundle_screen_activate_button_text)
            )
        }
    }
}
