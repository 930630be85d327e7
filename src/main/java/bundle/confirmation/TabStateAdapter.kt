package bundle.confirmation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bundle.BundleDetails

class TabStateAdapter(
    fragment: Fragment,
    private val bundle: BundleDetails
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Position 0 builds the fragment with true and position 1 with false. Any other position falls
     * back to the position-0 variant.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> BundleConfirmationRecurringFragment.factory.newInstance(bundle, true)
            1 -> BundleConfirmationRecurringFragment.factory.newInstance(bundle, false)
            else -> BundleConfirmationRecurringFragment.factory.newInstance(bundle, true)
        }
    }


}
