/*
 * Shows a bottom sheet for a failed bundle action, filled from an ErrorUI that newInstance stores
 * in the fragment arguments. setupViews reads that ErrorUI and picks one of two layouts: an
 * insufficient-credits layout that shows the balance views, or a generic one with a close button.
 * observeViewModel attaches view models scoped to the host activity and streams the user's balance
 * into the sheet, but only in the insufficient-credits case. The button listeners and onDismiss
 * read the same errorUi flags to decide whether to switch the host's tab and whether to close the
 * other dialogs too.
 */
package app.error3

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat.getDrawable
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBottomSheetDialog
import app.bundles.BundlesViewModel
import app.extensions.setOnSafeClick
import app.usage.viewmodel.UsageState
import app.usage.viewmodel.UsageViewModel
import error.ErrorUI
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import ui.binding.SheetBundleFailBinding

class BundleErrorSheet : BaseBottomSheetDialog<SheetBundleFailBinding>(
    SheetBundleFailBinding::inflate
) {
    /**
     * Stays null until setupViews finds the argument, so every insufficientCredits check until
     * then falls through to the generic branch.
     */
    private var errorUi: ErrorUI? = null
    private lateinit var bundleViewModel: BundlesViewModel
    private lateinit var usageViewModel: UsageViewModel
    override fun setupViews() {
        // If the argument is absent, the title, subtitle and image keep their layout defaults and
        // the generic variant is shown.
        arguments?.getParcelable<ErrorUI>(ARG_ERROR_UI)
            ?.let {
                errorUi = it
                binding.bundleErrorTitleTextView.text = it.title
                binding.bundleErrorSubtitleTextView.text = it.subtitle

                // The drawable is resolved only while the sheet is attached to an activity,
                // otherwise the image is left unchanged.
                activity?.let { ctx ->
                    binding.bundleErrorImageView.setImageDrawable(
                        getDrawable(ctx, it.drawableId)
                    )
                }
            }
        if (errorUi?.insufficientCredits == true) {
            binding.bundleErrorBalanceTitleTextView.visibility = View.VISIBLE
            binding.bundleErrorBalanceTextView.visibility = View.VISIBLE

            // Each label is looked up by key, and a default string is passed alongside it.
            binding.bundleErrorBalanceTitleTextView.text = textConstantManager.getText(
                "bundles_activation_insufficient_credits_error_balance_title",
                "Το υπόλοιπο σου"
            )

            binding.bundleErrorButton.text = textConstantManager.getText(
                "bundles_activation_insufficient_credits_error_button",
                "Online Aνανέωση"
            )
        } else {
            binding.bundleErrorBalanceTitleTextView.visibility = View.GONE
            binding.bundleErrorBalanceTextView.visibility = View.GONE

            binding.bundleErrorButton.text = textConstantManager.getText(
                "bundles_activation_error_button",
                "Κλείσιμο Όλων"
            )
        }
    }

    override fun setupArguments() {
    }

    /**
     * Both view models come from the host activity's store, so this sheet gets the same instances
     * as other screens of that activity. If no activity is attached, neither lateinit field is
     * assigned.
     */
    private fun setupViewModels() {
        activity?.let { activity ->
            bundleViewModel = ViewModelProvider(
                activity,
                viewModelFactory
            ).get(BundlesViewModel::class.java)

            usageViewModel = ViewModelProvider(
                activity,
                viewModelFactory
            ).get(UsageViewModel::class.java)
        }
    }

    override fun observeViewModel() {
        // The view models are needed here, and observeViewModel runs before setupArguments.
        setupViewModels()
        // errorUi is filled only in setupViews, so this check depends on setupViews having already
        // run. In the generic variant the balance views are hidden and nothing is observed.
        if (errorUi?.insufficientCredits == true)
            usageViewModel.usageLiveData.observe(this) { d ->
                when (d) {
                    UsageState.Loading -> {
                        binding.bundleErrorBalanceTextView.text = "loading.."
                    }

                    is UsageState.Success -> {
                        // The formatted balance from the usage model replaces the loading text. An
                        // Error state shows a dash instead.
                        binding.bundleErrorBalanceTextView.text =
                            d.usageModel.balanceModel.friendlyBalance
                    }

                    is UsageState.Error -> {
                        binding.bundleErrorBalanceTextView.text = "-"
                    }
                }
            }
    }

    override fun setupListeners() {
        binding.bundleErrorExitImageView.setOnSafeClick {
            dismissAllDialogs()
        }

        // In the credits variant, the host is switched to another tab before the sheet closes, and
        // only if the host is a HomeActivity. In the generic variant the button just dismisses.
        binding.bundleErrorButton.setOnSafeClick {
            if (errorUi?.insufficientCredits == true) {

                (activity as? HomeActivity)
                    ?.selectTab(2)
            }

            dismissAllDialogs()
        }

        // Unlike the button, tapping the balance switches the tab without dismissing the sheet.
        binding.bundleErrorBalanceTextView.setOnSafeClick {
            if (errorUi?.insufficientCredits == true) {

                (activity as? HomeActivity)
                    ?.selectTab(2)
            }
        }
    }

    /**
     * Runs however the sheet is closed. When dismissAll is set, closing this sheet cascades to the
     * other dialogs as well.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (errorUi?.dismissAll == true) dismissAllDialogs()
    }

    companion object {
        private const val ARG_ERROR_UI = "arg_error_ui"

        /**
         * Passing the ErrorUI through the arguments Bundle keeps it available if the fragment is
         * recreated.
         */
        fun newInstance(errorUI: ErrorUI) =
            BundleErrorSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ERROR_UI, errorUI)
                }
            }
    }
}
