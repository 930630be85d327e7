/*
 * Shows one bundle's details in a bottom sheet and lets the user activate it or read more about
 * it. newInstance(bundle) stores the bundle in the fragment arguments, and initLayout copies it
 * into the bundle field before filling the views and sending analytics. The click handlers and
 * onStart all read that same field. If onStart runs before initLayout has set the field, it logs
 * the screen name with a null bundle name.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.details

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import com.obredor.data.model.bundles.Bundle
import com.obredor.utils.StringUtils
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.fragment.base.BaseBottomSheetDialogFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.router.BundleConfirmationRouter
import formatting.CrystalTextFormatter as BundlesUtils
import gr.fenvomex.vodafone.ui.fragment.moreInfo.MoreInfoBottomSheetFragment
import gr.fenvomex.vodafone.views.bundles.BundlesPriceView

class BundleDetailsSheetFragment : BaseBottomSheetDialogFragment() {

    private var viewModel: BundlesViewModel? = null
    /**
     * Null until initLayout reads the arguments, and stays null if none were passed. Every handler
     * below skips its work when it is null, and the analytics fall back to empty strings.
     */
    private var bundle: Bundle? = null

    override fun onStart() {
        super.onStart()
        // A detached fragment has no activity, so no screen view is logged.
        activity?.let {
            (it.application as CuApplication).logScreenView(resources.getString(R.string.screen_name_bundle_details, bundle?.name))
        }
    }

    //region Override methods
    override fun getLayoutId(): Int = R.layout.fragment_sheet_bundle_details

    override fun initViewModel() {
        activity?.let {
            // Scoping the provider to the activity gives every fragment of that activity the same
            // BundlesViewModel instance.
            viewModel = ViewModelProviders.of(it, viewModelFactory)[BundlesViewModel::class.java]
        }
    }

    override fun observeViewModel() {
    }

    override fun initLayout() {
        // With the no-argument newInstance, arguments are null, so no views are filled, but
        // setTealiumAnalytics still runs.
        bundle = arguments?.getParcelable(ARG_BUNDLE)
        bundle?.let { currentBundle ->

            requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.bundleDetailsActivateButton).text =
                    textConstantManager.getText("Bundles_Activate_Bundle_Label", resources.getString(R.string.bundle_screen_activate_button_text))
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.bundleDetailsTellMeMoreTextView).text =
                    textConstantManager.getText("bundles_details_tell_me_more_title", "Tell Me More")
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.bundleDetailsTitleTextView).text = StringUtils.getContent(currentBundle.name)

            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.bundleDetailsSubtitleTextView).text = StringUtils.getContent(currentBundle.durationText)

            // Price may be missing, in which case both values are passed to the view as null.
            requireView().findViewById<BundlesPriceView>(R.id.bundleDetailsPriceView).setPrice(currentBundle.price?.initialPrice, currentBundle.price?.crystals)

            currentBundle.longDescription?.let {
                // Trimmed raw HTML has every FF2424 colour code rewritten to 315AD0 before it is
                // parsed. For example, color='#FF2424' becomes color='#315AD0'. The __CRYSTALS__
                // placeholder is then swapped for the crystal icon. A null description leaves the
                // view untouched.
                requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.bundleDetailsDescriptionTextView).text =
                    BundlesUtils.replaceWithIcon(R.drawable.ic_crystal_16, "__CRYSTALS__", StringUtils.getHtmlContent(it.trim().replace(COLOR_RED, COLOR_BLUE)), context)
            }

            // Visibility follows the same null check the click handler uses, so the link is shown
            // only when tapping it can open something.
            if (currentBundle.additionalDetails != null) {
                requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.bundleDetailsTellMeMoreTextView).visibility = View.VISIBLE
            } else {
                requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.bundleDetailsTellMeMoreTextView).visibility = View.GONE
            }
        }

        setTealiumAnalytics()
    }

    private fun setTealiumAnalytics() {
        (activity?.application as CuApplication?)?.let { cuApplication ->

            cuApplication.setVolatileDataSources()
            val hashMapPage = TealiumMap()

            // Only a non-null bundle whose isActive is false takes this branch. A null bundle goes
            // to the else branch.
            if (bundle?.isActive == false) {

                // Inactive bundles are reported as both a page view and a product view, with
                // product fields; active ones get only a page view.
                hashMapPage[TealiumHelper.EventKey.EVENT.toString()] = arrayListOf(TealiumHelper.EventKey.PAGE_VIEW.toString(), TealiumHelper.EventKey.PRODUCT_VIEW.toString())
                hashMapPage[TealiumHelper.PageKey.PAGE_NAME.toString()] = bundle?.name ?: ""
                hashMapPage[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "BundleCategory"
                hashMapPage[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Product Details"
                hashMapPage[TealiumHelper.ProductKey.PRODUCT_BRAND.toString()] = "Vodafone"
                hashMapPage[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Bundles"
                hashMapPage[TealiumHelper.ProductKey.PRODUCT_ID.toString()] = bundle?.id ?: ""
                hashMapPage[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = bundle?.name ?: ""

            } else {

                hashMapPage[TealiumHelper.EventKey.EVENT.toString()] = arrayListOf(TealiumHelper.EventKey.PAGE_VIEW.toString())
                hashMapPage[TealiumHelper.PageKey.PAGE_NAME.toString()] = bundle?.name ?: ""
                hashMapPage[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Bundles Active"
                // Page type reuses the bundle name rather than a fixed label.
                hashMapPage[TealiumHelper.PageKey.PAGE_TYPE.toString()] = bundle?.name ?: ""
            }
            // The map is sent whichever branch filled it.
            hashMapPage.let { cuApplication.trackPageView(it) }
        }
    }

    override fun clickListeners() {
        requireView().findViewById<ImageView>(R.id.bundleDetailsExitImageView).setSafeOnClickListener {
            dismiss()
        }
        requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.bundleDetailsActivateButton).setSafeOnClickListener {
            bundle?.let { bundle ->
                fragmentManager?.let {
                    // Opens the confirmation sheet for the same bundle. Nothing happens if there
                    // is no fragment manager.
                    BundleConfirmationRouter.fragment(bundle).show(it, "BundleConfirmationSheetFragment")
                }
            }
        }
        requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.bundleDetailsTellMeMoreTextView).setSafeOnClickListener {
            bundle?.let {currentBundle ->
                currentBundle.additionalDetails?.let {
                    // Falls back to an empty title when no text constant is found. The
                    // additionalDetails content is passed as the body.
                    fragmentManager?.let { fragmentManager ->
                        MoreInfoBottomSheetFragment.newInstance(null, textConstantManager.getText("bundles_details_tell_me_more_title", "Tell Me More") ?: "", it, "Tell Me More").show(fragmentManager, "MoreInfoBottomSheetDialogFragment")
                    }
                }
            }
        }
    }

    override fun refresh() {
    }

    override fun getRootLayout(): Int = R.id.bottomSheetRootConstraintLayout
    //endregion

    companion object {

        /**
         * These colour codes are used only for the description rewrite in initLayout.
         */
        private const val COLOR_RED = "FF2424"
        private const val COLOR_BLUE = "315AD0"
        private const val ARG_BUNDLE = "arg_bundle"

        fun newInstance(): BundleDetailsSheetFragment = BundleDetailsSheetFragment()
        /**
         * Storing the bundle in the arguments is what lets initLayout find it, including after the
         * fragment is recreated.
         */
        fun newInstance(bundle: Bundle): BundleDetailsSheetFragment = BundleDetailsSheetFragment().apply {
            arguments = android.os.Bundle().apply {
                putParcelable(ARG_BUNDLE, bundle)
            }
        }
    }
}
