/*
 * Shows a bottom sheet that asks the user to confirm deactivating a bundle passed in its
 * arguments, and fills the labels, price and message from that bundle. Tapping the main button
 * sends the bundle's crystals, its id and the deactivation action string to
 * BundlesConfirmationViewModel.activateBundle. The sheet then reacts to three LiveData streams
 * from the view model: the loader flag swaps the button for an animation, an error state opens
 * BundleFailSheetFragment, and success opens BundleSuccessSheetFragment. The bundle field is set
 * only in initLayout, and both the click handler and the success observer read it later.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.deactivation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.obredor.data.model.bundles.Bundle
import com.obredor.utils.StringUtils
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.fragment.base.BaseBottomSheetDialogFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.BundlesConfirmationViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.fail.BundleFailSheetFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.success.BundleSuccessSheetFragment
import gr.fenvomex.vodafone.views.bundles.BundlesPriceView

class BundleConfirmationDeactivationSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Read from the ARG_BUNDLE argument in initLayout. It stays null when the sheet is built with
     * the no-argument newInstance, and then the click sends null crystals and a null id.
     */
    private var bundle: Bundle? = null
    /**
     * Assigned in initViewModel. It must be set before observeViewModel runs or before the button
     * is tapped, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BundlesConfirmationViewModel

    override fun onStart() {
        super.onStart()
    }

    override fun initViewModel() {
        // Scoped to this fragment through the inherited viewModelFactory, so the view model is
        // kept for as long as this sheet is.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BundlesConfirmationViewModel::class.java)

    }

    override fun getLayoutId(): Int =
        R.layout.fragment_sheet_bundle_confirmation_deactivation
    override fun getRootLayout(): Int =
        R.id.bottomSheetRootConstraintLayout

    override fun initLayout() {

        //get arguments
        bundle = arguments?.getParcelable<Bundle>(ARG_BUNDLE)
        // With no bundle, this whole block is skipped and the views keep their layout text. The
        // analytics call below still runs.
        bundle?.let { bundleObject ->
            requireView().findViewById<TextView>(R.id.bundleConfirmationDeactivationHeaderTextView).text =
                textConstantManager.getText("bundles_deactivation_title", "Απενεργοποίηση Πακέτου")

            requireView().findViewById<AppCompatButton>(R.id.bundleConfirmationDeactivationActivateButton).text =
                textConstantManager.getText(
                    "Bundles_Active_Bundles_Deactivate_Btn_Label",
                    resources.getString(R.string.bundle_screen_deactivate_button_text)
                )
            requireView().findViewById<AppCompatTextView>(R.id.bundleConfirmationDeactivationTitleTextView).text =
                StringUtils.getContent(bundleObject.name)
            requireView().findViewById<AppCompatTextView>(R.id.bundleConfirmationDeactivationSubtitleTextView).text =
                StringUtils.getContent(bundleObject.durationText)
            // Price is nullable, so setPrice may receive null for both values.
            requireView().findViewById<BundlesPriceView>(R.id.bundleConfirmationDeactivationPriceView)
                .setPrice(bundleObject.price?.initialPrice, bundleObject.price?.crystals)
            requireView().findViewById<AppCompatTextView>(R.id.bundleConfirmationDeactivationTellMeMoreTextView).text =
                bundle?.deactivationConfirmationMessage

        }

        // Runs even without a bundle, and in that case it sends empty strings for the product id
        // and name.
        setTealiumAnalytics()
    }

    override fun observeViewModel() {
        viewModel.showLoader.observe(this, Observer { show ->
            showLoader(show)
        })
        viewModel.showErrorUI.observe(this, Observer { fragment ->
            if (fragment.show) {
                // fragmentManager is null once the fragment is detached, and then no sheet is
                // shown.
                fragmentManager?.let {
                    BundleFailSheetFragment.newInstance(fragment).show(it, BundleFailSheetFragment::class.java.simpleName)
                }
            }
        })
        viewModel.activationSucceed.observe(this, Observer {
            fragmentManager?.let {
                // Falls back to an empty string if getText returns null.
                val message = textConstantManager.getText(
                    "bundles_deactivation_success_message",
                    "Η απενεργοποίηση ολοκληρώθηκε με επιτυχία"
                ) ?: ""
                // The success sheet opens only when a bundle was supplied. Otherwise the success
                // event passes without visible effect.
                bundle?.let { bundle ->
                    BundleSuccessSheetFragment.newInstance(
                        bundle, message, true
                    ).show(it, BundleSuccessSheetFragment::class.java.simpleName)
                }
            }
        })
    }

    private fun setTealiumAnalytics()
    {
        activity?.let { it ->
            it.application?.let {
                // This cast throws ClassCastException if the application class is not
                // CuApplication.
                val cuApplication = it as CuApplication
                val trackMap = TealiumMap()
                trackMap[TealiumHelper.EventKey.EVENT.toString()] =
                    arrayListOf(TealiumHelper.EventKey.BUNDLE_AUTO_RECCURENCE_ENABLE.toString())
                trackMap[TealiumHelper.ProductKey.PRODUCT_ID.toString()] = bundle?.id ?: ""
                trackMap[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = bundle?.name ?: ""
                cuApplication.trackPageView(trackMap)
            }
        }
    }

    override fun clickListeners() {

        requireView().findViewById<ImageView>(R.id.bundleConfirmationDeactivationExitImageView)
            .setSafeOnClickListener {
                dismiss()
            }

        requireView().findViewById<AppCompatButton>(R.id.bundleConfirmationDeactivationActivateButton)
            .setSafeOnClickListener {
                // The third argument comes from ARG_DEACTIVATION_ACTION and defaults to an empty
                // string when that argument is missing.
                viewModel.activateBundle(
                    bundle?.price?.crystals,
                    bundle?.id,
                    arguments?.getString(ARG_DEACTIVATION_ACTION) ?: ""
                )
            }
    }

    /**
     * While loading, the button text is cleared so the Lottie animation stands alone, and both
     * buttons are disabled to block repeat taps and dismissal. When loading ends, everything is
     * restored.
     */
    private fun showLoader(show: Boolean) {
        if (show) {
            requireView().findViewById<LottieAnimationView>(R.id.bundleConfirmationDeactivationLoaderLottie)
                .playAnimation()
            requireView().findViewById<LottieAnimationView>(R.id.bundleConfirmationDeactivationLoaderLottie).visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.bundleConfirmationDeactivationActivateButton).text = ""
            requireView().findViewById<AppCompatButton>(R.id.bundleConfirmationDeactivationActivateButton).isEnabled =
                false
            requireView().findViewById<ImageView>(R.id.bundleConfirmationDeactivationExitImageView).isEnabled = false
        } else {
            requireView().findViewById<LottieAnimationView>(R.id.bundleConfirmationDeactivationLoaderLottie)
                .cancelAnimation()
            requireView().findViewById<LottieAnimationView>(R.id.bundleConfirmationDeactivationLoaderLottie).visibility =
                View.GONE
            requireView().findViewById<AppCompatButton>(R.id.bundleConfirmationDeactivationActivateButton).isEnabled =
                true
            requireView().findViewById<ImageView>(R.id.bundleConfirmationDeactivationExitImageView).isEnabled = true
            // Restores the same label that initLayout set, using the same key and fallback,
            // because the loading state cleared it.
            requireView().findViewById<AppCompatButton>(R.id.bundleConfirmationDeactivationActivateButton).text =
                textConstantManager.getText(
                    "Bundles_Active_Bundles_Deactivate_Btn_Label",
                    resources.getString(R.string.bundle_screen_deactivate_button_text)
                )
        }
    }

    override fun refresh() {

    }

    override fun isModalDraggable(): Boolean {
        return true
    }

    companion object {

        private const val ARG_BUNDLE = "arg_bundle"
        private const val ARG_DEACTIVATION_ACTION = "arg_deactivation_action"

        fun newInstance() = BundleConfirmationDeactivationSheetFragment()
        /**
         * The Android Bundle class is written with its full name because the imported Bundle is
         * the data model being packed as a Parcelable.
         */
        fun newInstance(bundle: Bundle, deactivationAction: String) = BundleConfirmationDeactivationSheetFragment().apply {
            arguments = android.os.Bundle().apply {
                putParcelable(ARG_BUNDLE, bundle)
                putString(ARG_DEACTIVATION_ACTION, deactivationAction)
            }
        }
    }

}
