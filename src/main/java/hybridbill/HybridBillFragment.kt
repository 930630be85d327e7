package hybridbill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.BaseFragment
import app.bill.state.HybridTransactionFragment
import gr.fenvomex.vodafone.R

/**
 * Tab 2 for hybrid customers: holds the bill screen (current bill, transactions, bill PDF) as its
 * child, so the bill keeps its own state while the tab stays the back-stack root.
 */
class HybridBillFragment : BaseFragment() {

    override val layoutResId: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.hybridBillContainer }

    override fun initViews() {
        if (childFragmentManager.findFragmentById(R.id.hybridBillContainer) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.hybridBillContainer, HybridTransactionFragment.newInstance())
                .commit()
        }
    }

    override fun observeData() {
    }

    override fun getTabIndex(): Int = 2

    companion object {
        fun newInstance() = HybridBillFragment()
    }
}
