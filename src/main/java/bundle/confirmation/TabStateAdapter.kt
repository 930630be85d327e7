/*
 * Supplies a two-page ViewPager2 with fragments that show the same bundle, the first created with
 * the flag true and the second with false.
 */
package bundle.confirmation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bundle3.Bundle as BundleDetails

class TabStateAdapter(
    fragment: Fragment,
    private val bundle: BundleDetails?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Positions other than 0 and 1 fall back to the position 0 page, though the item count
        // keeps requests to those two.
        return when (position) {
            0 -> BundleConfirmationRecurringFragment.newInstance(bundle, true)
            1 -> BundleConfirmationRecurringFragment.newInstance(bundle, false)
            else -> BundleConfirmationRecurringFragment.newInstance(bundle, true)
        }
    }


}
