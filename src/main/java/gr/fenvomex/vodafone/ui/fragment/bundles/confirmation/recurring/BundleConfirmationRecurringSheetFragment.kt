/*
 * Shows a bottom sheet for activating a bundle, with a pager of two tabs: an ad hoc tab and a
 * recurring or top-up tab. The bundle comes from the fragment arguments. `initLayout` reads the
 * bundle and sets the title, then builds the tabs. Tab labels come from `textConstantManager`,
 * with string resources as fallbacks. A `FreezeBundleConfirmationEvent`, handled on the main
 * thread, can lock the exit button and page swiping while a confirmation is in progress, and
 * unlock them again.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring

import android.os.Handler
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.obredor.data.model.bundles.Bundle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.fragment.base.BaseBottomSheetDialogFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.events.FreezeBundleConfirmationEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BundleConfirmationRecurringSheetFragment: BaseBottomSheetDialogFragment() {

    /**
     * Stays null when the sheet is built with the no-argument `newInstance` or when the argument
     * is missing.
     */
    private var bundle: Bundle? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_sheet_bundle_confirmation_recurring
    }

    override fun getRootLayout(): Int {
        return R.id.bottomSheetRootConstraintLayout
    }

    override fun initLayout() {
        bundle = arguments?.getParcelable(ARG_BUNDLE)

        // If `getText` returns null, the title is set to an empty string.
        requireView().findViewById<TextView>(R.id.bundleConfirmationRecurringTitleTextView).text = textConstantManager.getText(
            "bundles_confirmation_recurring_title",
            "Ενεργοποίηση πακέτου"
        ) ?: ""

        initTabLayout()
    }

    private fun initTabLayout() {
        val adhocTabLabel = textConstantManager.getText(
            "Bundles_Activate_Bundles_Adhoc_Label",
            resources.getString(R.string.bundle_screen_simple_activation_text)
        ) ?: ""

        // Recurring is checked before service, so a bundle flagged as both gets the monthly label.
        // With no bundle, or neither flag set, the sheet calls `dismiss()` and uses an empty
        // label. The rest of the tab setup still runs afterwards.
        val recurringOrServiceTabLabel =
            if (bundle != null && bundle?.recurring != null && bundle?.recurring!!.isRecurring) {
                textConstantManager.getText(
                    "Bundles_Activate_Bundles_MonthlyRecurring_Label",
                    resources.getString(R.string.bundle_screen_monthly_activation_text)
                ) ?: ""
            } else if (bundle?.recurring != null && bundle?.recurring!!.isService) {
                textConstantManager.getText(
                    "Bundles_Activate_Bundles_TopUpRecurring_Label",
                    resources.getString(R.string.bundle_screen_top_up_activation_text)
                ) ?: ""
            } else {
                dismiss()
                ""
            }

        // The adapter gets the same bundle, which may be null. Its page order, with page 0 as ad
        // hoc and page 1 as recurring, must match `ADHOC_TAB` and `RECURRING_TAB`.
        requireView().findViewById<ViewPager2>(R.id.bundleConfirmationRecurringViewPager).adapter =
            BundlesConfirmationRecurringFragmentStateAdapter(this, bundle)
        // Maps each pager position to its tab label. A position other than 0 or 1 would keep a
        // blank tab title.
        TabLayoutMediator(requireView().findViewById(R.id.bundleConfirmationRecurringTabLayout), requireView().findViewById(R.id.bundleConfirmationRecurringViewPager)) { tab, position ->
            when (position) {
                ADHOC_TAB -> {
                    tab.text = adhocTabLabel
                }
                RECURRING_TAB -> {
                    tab.text = recurringOrServiceTabLabel
                }
            }
        }.attach()
        // Only a sheet built with `shouldSelectRecurringTab = true` asks for the second tab.
        if (arguments?.getBoolean(ARG_SELECT_RECURRING_TAB) == true) {
            // The tab is selected 150 ms later. It uses `view?`, so the posted code does nothing
            // if the view is gone by then.
            Handler().postDelayed({
                val tabLayout = view?.findViewById<TabLayout>(R.id.bundleConfirmationRecurringTabLayout)
                val tab = tabLayout?.getTabAt(RECURRING_TAB)
                tab?.select()
            }, 150)
        }
    }

    override fun clickListeners() {
        requireView().findViewById<ImageView>(R.id.bundleConfirmationRecurringExitImageView).setOnClickListener {
            dismiss()
        }
    }

    override fun initViewModel() {
    }

    override fun observeViewModel() {
    }

    override fun refresh() {
    }

    /**
     * A `freeze` of true disables the exit button and swiping between tabs. False enables both
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFreezeModal(freezeEvent: FreezeBundleConfirmationEvent) {
        if (freezeEvent.freeze) {
            requireView().findViewById<ImageView>(R.id.bundleConfirmationRecurringExitImageView).isEnabled = false
            requireView().findViewById<ViewPager2>(R.id.bundleConfirmationRecurringViewPager).isUserInputEnabled = false
        } else {
            requireView().findViewById<ImageView>(R.id.bundleConfirmationRecurringExitImageView).isEnabled = true
            requireView().findViewById<ViewPager2>(R.id.bundleConfirmationRecurringViewPager).isUserInputEnabled = true
        }
    }

    override fun isModalDraggable(): Boolean {
        return false
    }

    companion object {
        private const val ARG_BUNDLE = "arg_bundle"
        private const val ARG_SELECT_RECURRING_TAB = "arg_select_recurring_tab"

        private const val ADHOC_TAB = 0
        private const val RECURRING_TAB = 1

        /**
         * Sets no arguments, so `bundle` stays null and `initTabLayout` takes the dismiss branch.
         */
        fun newInstance()= BundleConfirmationRecurringSheetFragment()

        /**
         * Packs the bundle and the tab flag into the arguments that `initLayout` and
         * `initTabLayout` read back.
         */
        fun newInstance(bundle: Bundle, shouldSelectRecurringTab: Boolean = false) = BundleConfirmationRecurringSheetFragment().apply {
            arguments = android.os.Bundle().apply {
                putParcelable(ARG_BUNDLE, bundle)
                putBoolean(ARG_SELECT_RECURRING_TAB, shouldSelectRecurringTab)
            }
        }
    }
}
