/*
 * Shows one bundle's details in a bottom sheet. The bundle travels in the fragment arguments built
 * by newInstance and is read back in setupListeners, which fills the title, duration, price and
 * description views and then sends an analytics page view. setupArguments wires the close,
 * activate and Tell Me More clicks; each click re-reads the bundle field and opens another sheet
 * through the activity's fragment manager. setupViews fetches a BundlesViewModel scoped to the
 * activity, and onStart logs a screen view named after the bundle.
 */
package app.bundles.details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBottomSheetDialog
import app.bundles.BundlesViewModel
import ui.binding.SheetBundleDetailsBinding as FragmentSheetBundleDetailsBinding
import app.extensions.setOnSafeClick
import app.extensions.underline
import formatting.CrystalTextFormatter
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import app.bundle3.Bundle as BundleItem
import app.screen.ScreenFactory
import ui.sheet.MoreInfoSheet
import util.HtmlHelper

class BundleDetailsFragment :
    BaseBottomSheetDialog<FragmentSheetBundleDetailsBinding>(FragmentSheetBundleDetailsBinding::inflate) {

    /**
     * Held per activity rather than per fragment, so it is shared with other fragments of that
     * activity. It stays null if no activity is attached when setupViews runs.
     */
    private var viewModel: BundlesViewModel? = null

    /**
     * Null until setupListeners reads the argument. Tracking, onStart and the click handlers all
     * accept null by falling back to empty strings or doing nothing.
     */
    private var bundle: BundleItem? = null


    companion object {
        fun newInstance(bundle: BundleItem) : BundleDetailsFragment {
            val fragment = BundleDetailsFragment()
            val args = Bundle()
            // This key must match the one read in setupListeners, or bundle stays null and the
            // sheet shows no bundle data.
            args.putParcelable(
                "arg_bundle",
                bundle
            )
            fragment.setArguments(args)
            return fragment
        }
    }




    private fun trackPageView() {
        // Returns without tracking when the fragment is detached. The cast throws if the
        // application is not a CuApplication.
        val application = (activity?.application ?: return) as CuApplication
        application.setVolatileDataSources()
        val dataMap = TealiumDataMap()

        // A null bundle makes this comparison false, so the active branch runs with empty names.
        if (bundle?.isActive == false) {
            dataMap[TealiumHelper.EventKey.EVENT.toString()] = listOf(
                TealiumHelper.EventKey.PAGE_VIEW.toString(),
                TealiumHelper.EventKey.PRODUCT_VIEW.toString()
            )

            dataMap[TealiumHelper.PageKey.PAGE_NAME.toString()] = bundle?.name ?: ""
            dataMap[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "BundleCategory"
            dataMap[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Product Details"

            dataMap[TealiumHelper.ProductKey.PRODUCT_BRAND.toString()] = "Acme"
            dataMap[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Bundles"
            dataMap[TealiumHelper.ProductKey.PRODUCT_ID.toString()] = bundle?.id ?: ""
            dataMap[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = bundle?.name ?: ""

        } else {
            dataMap[TealiumHelper.EventKey.EVENT.toString()] = listOf(
                TealiumHelper.EventKey.PAGE_VIEW.toString()
            )
            dataMap[TealiumHelper.PageKey.PAGE_NAME.toString()] = bundle?.name ?: ""
            dataMap[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Bundles Active"
            // This branch uses the bundle name as the page type, unlike the fixed label in the
            // inactive branch.
            dataMap[TealiumHelper.PageKey.PAGE_TYPE.toString()] = bundle?.name ?: ""

        }

        application.trackPageView(dataMap)
    }

    override fun setupViews() {
        activity?.apply {
            viewModel = ViewModelProvider(this, viewModelFactory)[BundlesViewModel::class.java]
        }
    }

    override fun setupListeners() {
        binding.apply {
            bundle = arguments?.getParcelable("arg_bundle")
            bundle?.let {
                activateButton.text =
                    textConstantManager.getConstant("Bundles_Activate_Bundle_Label",resources.getString(R.string.bundle_screen_activate_button_text))
                tellMeMoreText.text =
                    textConstantManager.getConstant("bundles_details_tell_me_more_title","Tell Me More").underline()

                titleText.text = HtmlHelper.toDisplayText(it.name)
                subtitleText.text = HtmlHelper.toDisplayText(it.durationText)

                priceView.setPrice(
                    it.price?.initialPrice,
                    it.price?.crystals
                )
                // Trims the description, swaps one hex colour string for another, parses the HTML,
                // then puts the crystal drawable in place of the placeholder. When longDescription
                // is null this is skipped and the layout's text stays.
                it.longDescription?.let { description ->
                    // Recolours the highlight in the description markup
                    descriptionText.text = CrystalTextFormatter.replaceWithIcon(
                        crystalDrawableRes = R.drawable.ic_crystal_16,
                        target = "__CRYSTALS__",
                        text = HtmlHelper.fromHtmlCompat(
                            description.trim().replace("FF2424", "315AD0")
                        ),
                        context = context
                    )
                }
                // The link shows only when the Tell Me More sheet has content, matching the null
                // check in its click handler.
                if (it.additionalDetails != null) {
                    tellMeMoreText.visibility = View.VISIBLE
                } else {
                    tellMeMoreText.visibility = View.GONE
                }
            }
        }
        // This runs after bundle is assigned, because the chosen branch and the names depend on
        // it. It sits outside the let, so a missing bundle still sends a page view with empty
        // names.
        trackPageView()

    }

    override fun onStart() {
        super.onStart()
        // bundle may still be null here, so a null name can reach the formatted screen name.
        val application = (activity ?: return).application as CuApplication
        application.logScreenView(
            screenName = resources.getString(
                R.string.screen_name_bundle_details,
                bundle?.name
            )
        )
    }

    override fun observeViewModel() {

    }

    override fun setupArguments() {
        binding.apply {
            exitImageView.setOnSafeClick {
                dismiss()
            }

            activateButton.setOnSafeClick {
                // The field is copied to a local so the null check and the use refer to the same
                // value.
                val bundle = this@BundleDetailsFragment.bundle
                bundle?.let { safeBundle ->
                    activity?.supportFragmentManager?.let {
                        ScreenFactory.create(safeBundle).apply {
                            show(it, "BundleConfirmationSheetFragment")
                        }
                    }
                }
            }

            tellMeMoreText.setOnSafeClick {
                val bundle = this@BundleDetailsFragment.bundle
                bundle?.additionalDetails?.let { additionalDetails ->
                    activity?.supportFragmentManager?.let { manager ->
                        val subTitle = textConstantManager.getConstant("bundles_details_tell_me_more_title","Tell Me More") ?: ""
                        MoreInfoSheet.newInstance(
                            iconUrl = null,
                            title = subTitle,
                            content = additionalDetails,
                            screen = "Tell Me More"
                        ).apply {
                            show(
                                manager,
                                "MoreInfoBottomSheetDialogFragment"
                            )
                        }
                    }

                }
            }
        }

    }
}
