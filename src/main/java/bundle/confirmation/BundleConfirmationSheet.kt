/*
 * Hosts bundle activation as a non-draggable bottom sheet with two pager tabs: tab 0 adhoc, tab 1
 * monthly recurring or top-up, chosen by the bundle's flags. setupListeners reads the bundle, sets
 * the title, then builds the tabs. setupArguments wires the close button. Child pages call
 * setActionsEnabled to lock the sheet during loading.
 */
package bundle.confirmation

import android.os.Bundle
import android.os.Handler
import android.view.View
import app.binding.BaseBottomSheetDialog
import app.bundle3.Bundle as BundleItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import gr.fenvomex.vodafone.R
import ui.binding.BundleConfirmationRecurringSheetBinding as FragmentSheetBundleConfirmationRecurringBinding

class BundleConfirmationSheet : BaseBottomSheetDialog<FragmentSheetBundleConfirmationRecurringBinding>(FragmentSheetBundleConfirmationRecurringBinding::inflate) {
    private var bundle: BundleItem? = null

    override fun setupListeners() {
        // Must be read before setupTabs, because both the tab label and the adapter use it.
        bundle = arguments?.getParcelable(ARG_BUNDLE)

        // If no text constant is found, the literal fallback is shown; a null result becomes "".
        binding.titleText.text = textConstantManager.getText(
            "bundles_confirmation_recurring_title",
            "Ενεργοποίηση πακέτου"
        ) ?: ""

        setupTabs()
    }

    private fun setupTabs() {
        val adhocTabLabel = textConstantManager.getText(
            "Bundles_Activate_Bundles_Adhoc_Label",
            resources.getString(R.string.bundle_screen_simple_activation_text)
        ) ?: ""

        // Recurring is checked before service, matching the fragment's priority.
        val recurringOrServiceTabLabel = if (bundle?.recurring?.isRecurring == true) {
            textConstantManager.getText(
                "Bundles_Activate_Bundles_MonthlyRecurring_Label",
                resources.getString(R.string.bundle_screen_monthly_activation_text)
            ) ?: ""
        } else if (bundle?.recurring?.isService == true) {
            textConstantManager.getText(
                "Bundles_Activate_Bundles_TopUpRecurring_Label",
                resources.getString(R.string.bundle_screen_top_up_activation_text)
            ) ?: ""
        } else {
            // With neither flag, dismiss is requested but setup continues, so the adapter and tabs
            // are still attached.
            dismiss()
            ""
        }

        binding.viewPager.adapter = TabStateAdapter(this, bundle)
        // The mediator calls configureTab for each tab position to assign its label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i ->
            configureTab(adhocTabLabel, recurringOrServiceTabLabel, tab, i)
        }.attach()

        if (arguments?.getBoolean(ARG_SELECT_RECURRING_TAB) == true) {
            // Handler() binds to the current thread's looper. The tab switch runs 150 ms later,
            // and selectRecurringTab checks isVisible first.
            Handler().postDelayed({
                selectRecurringTab()
            }, 150)
        }
    }

    private fun configureTab(adhocTabLabel: String, recurringOrServiceTabLabel: String, tab: TabLayout.Tab, i: Int) {
        // Any position above 1 stays unlabelled.
        when (i) {
            0 -> tab.setText(adhocTabLabel)
            1 -> tab.setText(recurringOrServiceTabLabel)
        }
    }

    private fun selectRecurringTab() {
        if (isVisible) {
            binding.tabLayout.getTabAt(1)?.select() // Select Recurring tab
        }
    }

    override fun setupViews() {

    }

    override fun observeViewModel() {
    }

    override fun isDraggable(): Boolean = false

    /**
     * true disables the close icon and pager swiping; false restores both.
     */
    fun setActionsEnabled(isLoading: Boolean) {
        if (isLoading) {
            binding.exitImage.isEnabled = false
            binding.viewPager.isUserInputEnabled = false
        } else {
            binding.exitImage.isEnabled = true
            binding.viewPager.isUserInputEnabled = true
        }
    }

    override fun setupArguments() {
        binding.exitImage.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    companion object {
        private const val ARG_BUNDLE = "arg_bundle"
        private const val ARG_SELECT_RECURRING_TAB = "arg_select_recurring_tab"

        /**
         * The recurring tab is selected only when the caller asks for it.
         */
        fun newInstance(bundle: BundleItem, shouldSelectRecurringTab: Boolean = false): BundleConfirmationSheet {
            return BundleConfirmationSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_BUNDLE, bundle)
                    putBoolean(ARG_SELECT_RECURRING_TAB, shouldSelectRecurringTab)
                }
            }
        }
    }
}
