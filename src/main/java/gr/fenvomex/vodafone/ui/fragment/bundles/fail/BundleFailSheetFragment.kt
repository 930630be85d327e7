/*
 * A bottom sheet that reports a failed bundle action from an ErrorUI passed in through the
 * fragment arguments. initLayout reads that ErrorUI back, fills the title, subtitle and image, and
 * then picks one of two layouts: insufficient credits, with a balance row, or plain. Only in the
 * insufficient-credits case does observeViewModel subscribe to the activity-scoped
 * BundlesViewModel and write the current balance into that row. In that case the button and the
 * balance text call HomeActivity.selectTab(2) instead of dismissing. errorUI is set only in
 * initLayout; until then it is null, so every later check takes the plain path.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.fail

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.errors.ErrorUI
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.base.BaseBottomSheetDialogFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel
import java.util.Locale

class BundleFailSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Stays null when the fragment was built with the no-argument newInstance, so the sheet then
     * keeps the layout's own title, subtitle and image.
     */
    private var errorUI: ErrorUI? = null

    private lateinit var viewModel: BundlesViewModel

    override fun getLayoutId(): Int =
        R.layout.fragment_sheet_bundle_fail

    override fun getRootLayout(): Int =
        R.id.bottomSheetRootConstraintLayout

    override fun initViewModel() {
        // Scoped to the activity rather than this fragment, so ViewModelProviders returns the same
        // BundlesViewModel instance to any fragment of that activity that asks for it.
        activity?.let { activity ->
            viewModel = ViewModelProviders.of(activity, viewModelFactory).get(BundlesViewModel::class.java)
        }
    }

    override fun initLayout() {
        // Reads back the parcelable stored by newInstance(errorUI) under ARG_ERROR_UI.
        errorUI = arguments?.getParcelable(ARG_ERROR_UI)

        errorUI?.let { ui ->
            requireView().findViewById<TextView>(R.id.bundleErrorTitleTextView).text = ui.title

            requireView().findViewById<TextView>(R.id.bundleErrorSubtitleTextView).text = ui.subtitle

            activity?.let { activity ->
                requireView().findViewById<ImageView>(R.id.bundleErrorImageView).setImageDrawable(
                    ContextCompat.getDrawable(activity, ui.drawableId)
                )
            }
        }

        // Comparing with true makes a null errorUI count as false.
        if (errorUI?.insufficientCredits == true) {
            requireView().findViewById<TextView>(R.id.bundleErrorBalanceTitleTextView).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.bundleErrorBalanceTextView).visibility = View.VISIBLE

            // The label and button text come from textConstantManager by key, not from the layout.
            requireView().findViewById<TextView>(R.id.bundleErrorBalanceTitleTextView).text =
                textConstantManager.getText(
                    "bundles_activation_insufficient_credits_error_balance_title",
                    "Το υπόλοιπο σου"
                )

            requireView().findViewById<AppCompatButton>(R.id.bundleErrorButton).text =
                textConstantManager.getText(
                    "bundles_activation_insufficient_credits_error_button",
                    "Online A\u03bd\u03b1\u03bd\u03ad\u03c9\u03c3\u03b7"
                )
        } else {
            // Visibility is set in both branches, so whatever the layout declares has no effect.
            requireView().findViewById<TextView>(R.id.bundleErrorBalanceTitleTextView).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.bundleErrorBalanceTextView).visibility = View.GONE

            requireView().findViewById<AppCompatButton>(R.id.bundleErrorButton).text =
                textConstantManager.getText(
                    "bundles_activation_error_button",
                    "Κλείσιμο Όλων"
                )
        }
    }

    override fun observeViewModel() {
        if (errorUI?.insufficientCredits == true) {
            // Observed with this fragment as lifecycle owner. For example, a balance of 5.5
            // formats as "€5,50", because "%.02f" gives two decimals and the Greek locale uses a
            // comma separator.
            viewModel.getBalanceAndCrystals().observe(this) { parser ->
                if (parser.response != null) {
                    requireView().findViewById<AppCompatTextView>(R.id.bundleErrorBalanceTextView).text =
                        "€" + String.format(Locale.forLanguageTag("el"), "%.02f", parser.response!!.balance)
                } else {
                    // A missing response shows "-" in place of a balance.
                    requireView().findViewById<AppCompatTextView>(R.id.bundleErrorBalanceTextView).text = "-"
                }
            }
        }
    }

    override fun clickListeners() {
        requireView().findViewById<ImageView>(R.id.bundleErrorExitImageView).setSafeOnClickListener {
            dismiss()
        }

        requireView().findViewById<AppCompatButton>(R.id.bundleErrorButton).setSafeOnClickListener {
            // The button does not dismiss here. If the host is not a HomeActivity, the safe cast
            // yields null and nothing happens.
            if (errorUI?.insufficientCredits == true) {
                (activity as? HomeActivity)?.selectTab(2)
            } else {
                dismiss()
            }
        }

        // The balance text gives the same shortcut, but only in the insufficient-credits case.
        requireView().findViewById<AppCompatTextView>(R.id.bundleErrorBalanceTextView).setSafeOnClickListener {
            if (errorUI?.insufficientCredits == true) {
                (activity as? HomeActivity)?.selectTab(2)
            }
        }
    }

    /**
     * Nothing to reload; the balance arrives through the observer.
     */
    override fun refresh() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Both dismiss() calls above end here. dismissAll() runs only when ErrorUI's dismissAll
        // flag is set, and only after super.onDismiss.
        errorUI?.let { ui ->
            if (ui.dismissAll) {
                dismissAll()
            }
        }
    }

    companion object {

        private const val ARG_ERROR_UI = "arg_error_ui"

        fun newInstance(): BundleFailSheetFragment {
            return BundleFailSheetFragment()
        }

        fun newInstance(errorUI: ErrorUI): BundleFailSheetFragment {
            val fragment = BundleFailSheetFragment()
            // Fragment arguments are restored when the system recreates the fragment, so errorUI
            // survives recreation.
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_ERROR_UI, errorUI)
            }
            return fragment
        }
    }
}
