/*
 * Shows a confirmation bottom sheet for one bundle, with its name, duration and price, and on
 * confirmation asks the view model to activate it. The bundle comes in as a parcelable fragment
 * argument and is read in initLayout, which also fills the labels from textConstantManager and
 * then sends a page view. The activate button calls activateBundle, and three view model streams
 * then drive the sheet: showLoader toggles the busy state, showErrorUI opens a failure sheet, and
 * activationSucceed opens a success sheet. The analytics event, the click handler and the success
 * observer all read the same bundle field.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.adhoc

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

class BundleConfirmationAdhocSheetFragment: BaseBottomSheetDialogFragment() {

    /**
     * Set only in initLayout from the fragment arguments. It stays null when the sheet was built
     * with the no-argument newInstance, so the views keep their layout text and analytics send
     * empty strings.
     */
    private var bundle: Bundle? = null
    private lateinit var viewModel: BundlesConfirmationViewModel

    override fun onStart() {
        super.onStart()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sheet_bundle_confirmation_adhoc
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BundlesConfirmationViewModel::class.java)
    }

    override fun initLayout() {

        bundle = arguments?.getParcelable(ARG_BUNDLE)
        bundle?.let {
            // Each getText call passes a key and a fallback value. The fallback is used here as
            // the visible default.
            requireView().findViewById<TextView>(R.id.bundleConfirmationAdhocHeaderTextView).text = textConstantManager.getText("bundles_confirmation_adhoc_title", "Ενεργοποίηση Πακέτου")
            requireView().findViewById<AppCompatButton>(R.id.bundleConfirmationAdhocActivateButton).text = textConstantManager.getText("Bundles_Activate_Bundle_Label", resources.getString(R.string.bundle_screen_activate_button_text))
            requireView().findViewById<AppCompatTextView>(R.id.bundleConfirmationAdhocTitleTextView).text = StringUtils.getContent(it.name)
            requireView().findViewById<AppCompatTextView>(R.id.bundleConfirmationAdhocSubtitleTextView).text = StringUtils.getContent(it.durationText)
            // Both values come through the nullable price, so a bundle without a price passes null
            // for each.
            requireView().findViewById<BundlesPriceView>(R.id.bundleConfirmationAdhocPriceView).setPrice(it.price?.initialPrice, it.price?.crystals)
            requireView().findViewById<AppCompatTextView>(R.id.bundleConfirmationAdhocTellMeMoreTextView).text = textConstantManager.getText("bundle_activation_multiple_adhoc_message", "bundle_activation_multiple_adhoc_message")
        }
        // Called outside the let block, so a page view is still tracked when no bundle was passed.
        setTealiumAnalytics()
    }

    override fun refresh() {

    }

    override fun observeViewModel() {

        viewModel.showLoader.observe(this, Observer {
            showLoader(it)
        })

        // Opens the failure sheet only when the emitted state's show flag is set and a fragment
        // manager is attached.
        viewModel.showErrorUI.observe(this, Observer {
            if (it.show) {
                fragmentManager?.also { fragmentManager ->
                    BundleFailSheetFragment.newInstance(it).show(fragmentManager, BundleFailSheetFragment::class.java.simpleName)
                }
            }
        })

        // The emitted value is ignored. The success sheet needs both a fragment manager and a
        // bundle, so without either the event has no effect.
        viewModel.activationSucceed.observe(this, Observer {
            fragmentManager?.also { fragmentManager ->
                bundle?.also { bundle ->
                    BundleSuccessSheetFragment.newInstance(
                        bundle,
                        textConstantManager.getText("bundles_activation_success_message", "Η ενεργοποίηση ολοκληρώθηκε με επιτυχία") ?: "",
                        true
                    ).show(fragmentManager, BundleSuccessSheetFragment::class.java.simpleName)
                }
            }
        })
    }

    companion object {

        private const val ARG_BUNDLE = "arg_bundle"

        fun newInstance(): BundleConfirmationAdhocSheetFragment {
            return BundleConfirmationAdhocSheetFragment()
        }

        /**
         * The model is stored under ARG_BUNDLE in an android.os.Bundle. The fully qualified name
         * is needed because Bundle here refers to the imported model class.
         */
        fun newInstance(bundle: Bundle): BundleConfirmationAdhocSheetFragment {
            val bundleConfirmationAdhocSheetFragment = BundleConfirmationAdhocSheetFragment()

            val fragmentArgs = android.os.Bundle().apply {
                putParcelable(ARG_BUNDLE, bundle)
            }

            bundleConfirmationAdhocSheetFragment.arguments = fragmentArgs
            return bundleConfirmationAdhocSheetFragment
        }
    }

    private fun setTealiumAnalytics() {
        // The application is cast to CuApplication to reach trackPageView. The whole call is
        // skipped while the fragment has no activity.
        activity?.application?.also {
            (it as CuApplication).trackPageView(TealiumMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), arrayListOf(TealiumHelper.EventKey.BUNDLE_AUTO_RECCURENCE_ENABLE.toString()))
                // A missing id or name is sent as an empty string, so the keys are always present
                // in the map.
                put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), bundle?.id ?: "")
                put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), bundle?.name ?: "")
            })
        }
    }

    override fun clickListeners() {

        requireView().findViewById<ImageView>(R.id.bundleConfirmationAdhocExitImageView).setSafeOnClickListener {
            dismiss()
        }

        requireView().findViewById<AppCompatButton>(R.id.bundleConfirmationAdhocActivateButton).setSafeOnClickListener {
            // Crystal price and id are passed as nullable values, so both are null if no bundle
            // was loaded. The string "adhoc" is the activation type for this sheet.
            viewModel.activateBundle(bundle?.price?.crystals, bundle?.id, "adhoc")
        }
    }

    /**
     * True plays and shows the Lottie loader, blanks and disables the activate button and disables
     * the exit icon. This blocks a second activation or a dismiss while the request runs. False
     * reverses each step and restores the button label with the same key and fallback that
     * initLayout uses.
     */
    private fun showLoader(show: Boolean) {
        if (show) {
            requireView().findViewById<LottieAnimationView>(R.id.bundleConfirmationAdhocLoaderLottie).also {
                it.playAnimation()
                it.visibility = View.VISIBLE
            }
            requireView().findViewById<AppCompatButton>(R.id.bundleConfirmationAdhocActivateButton).also {
                // The label is cleared while the loader runs and is only set back in the else
                // branch below.
                it.text = ""
                it.isEnabled = false
            }
            requireView().findViewById<ImageView>(R.id.bundleConfirmationAdhocExitImageView).also {
                it.isEnabled = false
            }
        } else {
            requireView().findViewById<LottieAnimationView>(R.id.bundleConfirmationAdhocLoaderLottie).also {
                it.cancelAnimation()
                it.visibility = View.GONE
            }
            requireView().findViewById<AppCompatButton>(R.id.bundleConfirmationAdhocActivateButton).also {
                it.isEnabled = true
            }
            requireView().findViewById<ImageView>(R.id.bundleConfirmationAdhocExitImageView).also {
                it.isEnabled = true
            }
            requireView().findViewById<AppCompatButton>(R.id.bundleConfirmationAdhocActivateButton).also {
                it.text = textConstantManager.getText("Bundles_Activate_Bundle_Label", resources.getString(R.string.bundle_screen_activate_button_text))
            }
        }
    }

    override fun isModalDraggable(): Boolean = false

    override fun getRootLayout(): Int {
        return R.id.bottomSheetRootConstraintLayout
    }
}
