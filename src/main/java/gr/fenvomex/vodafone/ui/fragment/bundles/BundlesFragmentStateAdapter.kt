/*
 * Supplies the two pages of a ViewPager2, building a new fragment each time the pager asks for a
 * position.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import gr.fenvomex.vodafone.ui.fragment.bundles.active.BundlesActiveFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.container.BundlesCategoriesContainerFragment

class BundlesFragmentStateAdapter (fragment: Fragment): FragmentStateAdapter(fragment){

    override fun getItemCount(): Int {
        // Fixed at two pages, so the pager only requests positions 0 and 1.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> {
                // Categories fragment
                BundlesCategoriesContainerFragment.newInstance()
            }
            1 -> {
                // Active Bundle fragment
                BundlesActiveFragment.newInstance()
            }
            else -> BundlesCategoriesContainerFragment.newInstance()
        }
    }
}
