/*
 * Bottom sheet shown after a bundle activation succeeds. The newInstance overload that takes
 * arguments packs the bundle, the success message and an ad hoc flag into the fragment arguments,
 * which every later step reads back. onStart logs a screen view whose name depends on that flag.
 * initLayout fills the texts, sends a page-view and transaction-complete analytics event and
 * triggers the refresh calls. Both buttons dismiss the sheet, and every dismissal ends in
 * dismissAll.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.success

import android.content.DialogInterface
import androidx.appcompat.widget.AppCompatButton
import com.obredor.data.model.bundles.Bundle
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.base.BaseBottomSheetDialogFragment
import android.widget.ImageView
import android.widget.TextView

class BundleSuccessSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Read from the arguments and null when the no-argument newInstance was used; then the texts
     * are left as laid out and the analytics product fields fall back to empty strings.
     */
    private var bundle: Bundle? = null

    companion object {
        private const val ARG_BUNDLE = "arg_bundle"
        private const val ARG_SUCCESS_MESSAGE = "arg_success_message"
        private const val ARG_IS_ADHOC = "arg_is_adhoc"

        /**
         * Sets no arguments, so isAdhoc reads as false and bundle stays null.
         */
        fun newInstance(): BundleSuccessSheetFragment {
            return BundleSuccessSheetFragment()
        }

        fun newInstance(
            bundle: Bundle,
            successMessage: String,
            isAdhoc: Boolean,
        ): BundleSuccessSheetFragment {
            val fragment = BundleSuccessSheetFragment()
            // Fully qualified because the imported Bundle is the data model, not the Android
            // argument container.
            val args = android.os.Bundle()
            args.putParcelable(ARG_BUNDLE, bundle)
            args.putString(ARG_SUCCESS_MESSAGE, successMessage)
            args.putBoolean(ARG_IS_ADHOC, isAdhoc)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // getBoolean returns false for a missing key, and the elvis covers a null arguments
        // object.
        val isAdhoc = arguments?.getBoolean(ARG_IS_ADHOC) ?: false
        bundle = arguments?.getParcelable(ARG_BUNDLE)
        // Track screen name
        activity?.let { activity ->
            val application = activity.application as CuApplication
            // Ad hoc activations log a fixed screen name; otherwise the name comes from a format
            // string filled with the bundle name, which is null when there is no bundle.
            if (isAdhoc) {
                application.logScreenView(resources.getString(R.string.screen_name_bundle_activation_success)
                )
            } else {
                application.logScreenView(resources.getString(
                        R.string.screen_name_active_bundle_activation_recurring_type_top_up_success,
                        bundle?.name
                    )
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sheet_bundle_success
    }

    override fun getRootLayout(): Int {
        return R.id.bottomSheetRootConstraintLayout
    }

    override fun initViewModel() {}

    override fun initLayout() {
        // Reads the bundle again here, so the layout does not depend on the read in onStart.
        bundle = arguments?.getParcelable(ARG_BUNDLE)
        bundle?.let {
            requireView().findViewById<TextView>(R.id.bundleSuccessNameTextView).text = it.name
            requireView().findViewById<TextView>(R.id.bundleSuccessDurationTextView).text =
                it.durationText
            // The success title is set only inside the let, so it stays unset when there is no
            // bundle, even if a message was passed.
            requireView().findViewById<TextView>(R.id.bundleSuccessTitleTextView).text =
                arguments?.getString(ARG_SUCCESS_MESSAGE)
        }

        // Analytics are sent before the refresh calls; each refresh is a base-class call.
        setTealiumAnalytics()
        refreshBundles()
        refreshDashboard(true)
        refreshTopUp()
    }

    private fun setTealiumAnalytics() {
        val isAdhoc = arguments?.getBoolean(ARG_IS_ADHOC, false) ?: false

        // Send Analytics
        activity?.let { activity ->
            activity.application?.let { application ->
                val cuApplication = application as CuApplication
                cuApplication.setVolatileDataSources()
                val map = TealiumMap()
                // The EVENT key holds a list, so one track call reports both a page view and a
                // completed transaction.
                map[TealiumHelper.EventKey.EVENT.toString()] = arrayListOf(
                    TealiumHelper.EventKey.PAGE_VIEW.toString(),
                    TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString()
                )
                map[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Bundle Activation Complete"
                map[TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString()] =
                    "Bundle Activation Complete"
                map[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Bundles"
                map[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Transaction Complete"
                // Becomes an empty string when the bundle, its price or its initial price is null;
                // the same value is sent again as TRANSACTION_TOTAL.
                map[TealiumHelper.ProductKey.PRODUCT_BALANCE_CREDIT.toString()] =
                    bundle?.price?.initialPrice?.toString() ?: ""
                map[TealiumHelper.ProductKey.PRODUCT_BRAND.toString()] = "Vodafone"
                map[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Bundles"
                map[TealiumHelper.ProductKey.PRODUCT_ID.toString()] = bundle?.id ?: ""
                map[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = bundle?.name ?: ""
                map[TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString()] = "1"
                map[TealiumHelper.ProductKey.TRANSACTION_CURRENCY.toString()] = "EUR"
                map[TealiumHelper.ProductKey.TRANSACTION_METHOD.toString()] = "Online"
                map[TealiumHelper.ProductKey.TRANSACTION_SHIPPING.toString()] = "0.00"
                map[TealiumHelper.ProductKey.TRANSACTION_TOTAL.toString()] =
                    (bundle?.price?.initialPrice?.toString() ?: "")
                // Example: isAdhoc true gives "Recurrence Once", and false or missing gives
                // "Recurrence Auto".
                map[TealiumHelper.ProductKey.PRODUCT_VARIANT.toString()] = if (isAdhoc) "Recurrence Once" else "Recurrence Auto"
                cuApplication.trackPageView(map)
            }
        }
    }

    override fun clickListeners() {
        requireView().findViewById<AppCompatButton>(R.id.bundleSuccessButton).setSafeOnClickListener {
            // After dismissing, it switches to tab 0 only when the host is a HomeActivity; any
            // other host just sees the sheet close.
            dismiss()
            (activity as? HomeActivity)?.selectTab(0)
        }

        requireView().findViewById<ImageView>(R.id.bundleSuccessExitImageView)
            .setSafeOnClickListener {
                dismiss()
            }
    }

    override fun observeViewModel() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base handling for every way the sheet closes, including both buttons, so
        // each route ends in dismissAll.
        dismissAll()
    }

    override fun refresh() {}
}
