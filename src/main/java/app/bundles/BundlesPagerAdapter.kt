/*
 * Supplies ViewPager2 with two pages: the categories container at position 0 and the
 * active-bundles fragment at position 1. Any other position falls back to a new container.
 */
package app.bundles

import quatator.BundlesActiveFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bundles2.BundlesContainerFragment

class BundlesPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int) = when (position) {
        0 -> BundlesContainerFragment.newInstance()
        1 -> BundlesActiveFragment.create()
        else -> BundlesContainerFragment.newInstance()
    }
}
