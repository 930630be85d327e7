/*
 * Always supplies two pages built from the same nullable bundle. Position 1 creates the inner
 * fragment with `false`, and any other position, in practice 0, creates it with `true`.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obredor.data.model.bundles.Bundle

/**
 * Paging adapter for the activation confirmation bottom dialog
 */
class BundlesConfirmationRecurringFragmentStateAdapter(fragment: Fragment, val bundle: Bundle?): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {

        return when (position) {
            1 -> {
                BundleConfirmationRecurringInnerFragment.newInstance(bundle, false)
            }
            else -> {
                BundleConfirmationRecurringInnerFragment.newInstance(bundle, true)
            }
        }
    }
}
