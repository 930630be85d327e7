/*
 * Supplies a three-page ViewPager2 with usage fragments, one per screen type, and all pages share
 * the same checker model. Positions 0, 1 and 2 map to OptionOne, OptionFour and OptionThree, and a
 * null usage model turns every page into an error fragment.
 */
package app.injection.members

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import usage2.UsageModel
import usagescreen.UsageScreenType

class UsageBucketPagerAdapter(
    fragment: Fragment,
    private val usageModel: UsageModel?
) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // The count stays at three even when the model is null, so error pages still fill all
        // three positions.
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                usageModel?.let {
                    UsageFragment.newInstance(UsageScreenType.OptionOne, usageModel.checkerModel)
                } ?: run {
                    UsageFragment.newErrorInstance()
                }
            }
            1 -> {
                usageModel?.let {
                    UsageFragment.newInstance(UsageScreenType.OptionFour, usageModel.checkerModel)
                } ?: run {
                    UsageFragment.newErrorInstance()
                }
            }
            2 -> {
                usageModel?.let {
                    UsageFragment.newInstance(UsageScreenType.OptionThree, usageModel.checkerModel)
                } ?: run {
                    UsageFragment.newErrorInstance()
                }
            }
            else -> {
                // Any position outside 0 to 2 also falls back to the error fragment.
                UsageFragment.newErrorInstance()
            }
        }
    }
}
