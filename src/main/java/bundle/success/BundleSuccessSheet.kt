/*
 * Shows a bottom sheet confirming a bundle activation. Factory.create packs the bundle, the
 * success message and the adhoc flag into the fragment arguments. On setup the sheet reads those
 * arguments to fill the name, duration and title, sends a Tealium page-view and transaction event,
 * and calls the bundle, dashboard and usage reload helpers. onStart logs a screen name chosen by
 * the adhoc flag, and every button or dismissal goes through dismissAllDialogs.
 */
package bundle.success

import android.content.DialogInterface
import android.os.Bundle
import app.binding.BaseBottomSheetDialog
import app.extensions.setOnSafeClick
import app.bundle3.Bundle as BundleItem
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import ui.binding.BundleSuccessSheetBinding

class BundleSuccessSheet :
    BaseBottomSheetDialog<BundleSuccessSheetBinding>(BundleSuccessSheetBinding::inflate) {

    /**
     * Holds the parcelable argument. It is null when the argument is missing, and then the text
     * views keep their layout values and tracking sends empty strings for id, name and price.
     */
    private var bundle: BundleItem? = null

    companion object Factory {
        private const val ARG_BUNDLE = "arg_bundle"
        private const val ARG_SUCCESS_MESSAGE = "arg_success_message"
        private const val ARG_IS_ADHOC = "arg_is_adhoc"

        /**
         * Use this to build the sheet. Values stored in fragment arguments survive fragment
         * recreation, while constructor parameters would not.
         */
        fun create(
            bundle: BundleItem,
            successMessage: String,
            isAdhoc: Boolean
        ): BundleSuccessSheet {
            val fragment = BundleSuccessSheet()
            val args = Bundle()
            args.putParcelable(ARG_BUNDLE, bundle)
            args.putString(ARG_SUCCESS_MESSAGE, successMessage)
            args.putBoolean(ARG_IS_ADHOC, isAdhoc)
            fragment.arguments = args
            return fragment
        }
    }

    private fun trackActivation(){
        // If arguments are missing, the activation counts as recurring rather than adhoc.
        val isAdhoc = arguments?.getBoolean(ARG_IS_ADHOC) ?: false
        (activity?.application as CuApplication?)?.let {
            it.setVolatileDataSources()

            val map = TealiumDataMap()

            // A single event carries both event types as a list.
            map[TealiumHelper.EventKey.EVENT.toString()] = listOf(
                TealiumHelper.EventKey.PAGE_VIEW.toString(),
                TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString())

            map[TealiumHelper.PageKey.PAGE_NAME.toString()] =
                "Bundle Activation Complete"
            map[TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString()] =
                "Bundle Activation Complete"
            map[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Bundles"
            map[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Transaction Complete"
            // initialPrice is sent via toString(), and a missing bundle or price becomes an empty
            // string. TRANSACTION_TOTAL below repeats the same value.
            map[TealiumHelper.ProductKey.PRODUCT_BALANCE_CREDIT.toString()] = bundle?.price?.initialPrice?.toString() ?: ""
            map[TealiumHelper.ProductKey.PRODUCT_BRAND.toString()] = "Vodafone"
            map[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Bundles"
            map[TealiumHelper.ProductKey.PRODUCT_ID.toString()] = bundle?.id ?: ""
            map[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = bundle?.name ?: ""
            map[TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString()] = "1"
            map[TealiumHelper.ProductKey.TRANSACTION_CURRENCY.toString()] = "EUR"
            map[TealiumHelper.ProductKey.TRANSACTION_METHOD.toString()] = "Online"
            map[TealiumHelper.ProductKey.TRANSACTION_SHIPPING.toString()] = "0.00"
            map[TealiumHelper.ProductKey.TRANSACTION_TOTAL.toString()] = bundle?.price?.initialPrice?.toString() ?: ""
            // An isAdhoc value of true gives "Recurrence Once". A value of false, or missing
            // arguments, gives "Recurrence Auto".
            map[TealiumHelper.ProductKey.PRODUCT_VARIANT.toString()] = if (isAdhoc) "Recurrence Once" else "Recurrence Auto"

            it.trackPageView(map)
        }
    }

    override fun setupListeners() {
        val binding = this.binding
        // Set bundle name, duration, success message from arguments
        bundle = arguments?.getParcelable(ARG_BUNDLE)
        bundle?.let { b ->
            binding.bundleSuccessNameTextView.text = b.name
            binding.bundleSuccessDurationTextView.text = b.durationText
            // The title is set only when a bundle exists, so a message passed without a bundle is
            // never shown.
            binding.bundleSuccessTitleTextView.text =
                arguments?.getString(ARG_SUCCESS_MESSAGE)
        }

        trackActivation()

        // These run after tracking, each time this setup method is called.
        reloadBundles()
        refreshDashboard(true)
        reloadUsage()
    }

    override fun setupViews() {
    }

    override fun observeViewModel() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Any dismissal, including back or an outside tap, also runs dismissAllDialogs.
        dismissAllDialogs()
    }

    override fun onStart() {
        super.onStart()
        val isAdhoc = arguments?.getBoolean(ARG_IS_ADHOC) ?: false
        // bundle is re-read here so the recurring screen name has the bundle name even if
        // setupListeners has not run yet.
        bundle = arguments?.getParcelable(ARG_BUNDLE)
        activity?.let {
            val application = (it.application as CuApplication)
            // An adhoc activation logs a fixed screen name. A recurring one formats the bundle
            // name into the string resource, and that name may be null.
            if (isAdhoc) {
                application.logScreenView(resources.getString(R.string.screen_name_bundle_activation_success))
            } else {
                application.logScreenView(
                    resources.getString(
                        R.string.screen_name_active_bundle_activation_recurring_type_top_up_success,
                        bundle?.name
                    )
                )
            }
        }
    }

    override fun setupArguments() {
        // Setup bottom button & exit button
        val binding = this.binding
        // Clicks go through setOnSafeClick rather than a plain click listener.
        binding.bundleSuccessButton.setOnSafeClick {
            dismissAllDialogs()
            // Switch the home screen to its first tab
            val homeActivity = activity as? HomeActivity
            // If the host is not a HomeActivity, the click only dismisses the dialogs.
            homeActivity?.selectTab(0)
        }

        binding.bundleSuccessExitImageView.setOnSafeClick {
            dismissAllDialogs()
        }
    }
}
