/*
 * A ConstraintLayout that inflates its own binding and shows a horizontal list of two cards, a
 * bill card and a rest-balance card, built from TextProvider texts. setupRecycler must run first:
 * it creates the adapter that setBalanceContent and setCustomerBillContent feed, and until then
 * those calls are dropped. A tap on a card opens its destination through the NavigationListener
 * only if that card is the first completely visible item; otherwise the list scrolls to it. With
 * no listener set, such taps do nothing.
 */
package gr.fenvomex.vodafone.ui.fragment.dashboard.hybridUser

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.extensions.getUsableWidth
import app.settings.TextProvider
import app.usage.viewmodel.BillState
import zenmetec.BillBalanceAdapter
import jalsafen.dashboard.DashboardJalsaFenBillCard as DashboardBillCard
import jalsafen.dashboard.RestBalanceItemText
import ui.binding.HybridDashboardBinding

import gr.fenvomex.vodafone.R

class HybridDashboardView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Assigned only in setupRecycler; the content setters check isInitialized rather than touching
     * it earlier.
     */
    private lateinit var hybridAdapter: BillBalanceAdapter
    /**
     * attachToRoot is true, so the inflated views become children of this view during
     * construction.
     */
    private val binding: HybridDashboardBinding =
        HybridDashboardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    private var navigationListener: NavigationListener? = null

    /**
     * Each text is looked up with a null default, so any key the provider lacks becomes an empty
     * string on the card.
     */
    private fun createBillCard(textConstantsManagerCU: TextProvider): DashboardBillCard {
        val iconTitle = textConstantsManagerCU.getText("Hybrid_Dashboard_Card_BIll_Icon_Title", null) ?: ""
        val title = textConstantsManagerCU.getText("Hybrid_Dashboard_Card_BIll_Title", null) ?: ""
        val currentBalance = textConstantsManagerCU.getText(
            "Hybrid_Dashboard_Card_BIll_Current_Balance",
            null
        ) ?: ""
        val pastDueAmount = textConstantsManagerCU.getText(
            "Hybrid_Dashboard_Card_BIll_Current_Past_Due_Amount",
            null
        ) ?: ""
        return DashboardBillCard(title, iconTitle, currentBalance, pastDueAmount)
    }

    /**
     * Unlike the bill card, the lookup falls back to a string resource, so the label is empty only
     * if getText still returns null.
     */
    private fun createBalanceCard(textConstantsManagerCU: TextProvider) =
        RestBalanceItemText(
            headerLabel = textConstantsManagerCU.getText(
                "Hybrid_Dashboard_Card_Rest_Balance_Title",
                context.getString(R.string.dashboard_screen_module_hybrid_account_balance_label)
            ) ?: ""
        )

    fun setBalanceContent(state: BillState) {
        if (::hybridAdapter.isInitialized) {
            hybridAdapter.updateBalanceState(state)
        }
    }

    fun setCustomerBillContent(state: BillState) {
        if (::hybridAdapter.isInitialized) {
            hybridAdapter.updateBillState(state)
        }
    }

    fun setNavigationListener(navigationListener: NavigationListener) {
        this.navigationListener = navigationListener
    }

    /**
     * Building a new adapter here replaces any earlier one, and BillState updates arrive only
     * after this call.
     */
    fun setupRecycler(textConstantsManagerCU: TextProvider) {
        val manager = TwoItemsZoomLayoutManager(binding.hybridDashboardRecyclerView.context)
        binding.hybridDashboardRecyclerView.apply {
            layoutManager = manager
            val firstContainerWeight: Double = 0.8
            val secondContainerWeight: Double = 0.35
            // With a usable width of 1000 px the targets are 800 and 350 px; together they exceed
            // the width.
            val firstItemWidth: Int = (context.getUsableWidth() * firstContainerWeight).toInt()
            val secondItemWidth: Int = (context.getUsableWidth() * secondContainerWeight).toInt()
            val billCard = createBillCard(textConstantsManagerCU)
            val balanceCard = createBalanceCard(textConstantsManagerCU)
            hybridAdapter = BillBalanceAdapter(
                firstItemTargetWidth = firstItemWidth,
                secondItemTargetWidth = secondItemWidth,
                billItemJalsaFenText = billCard,
                restBalanceItemJalsaFenText = balanceCard
            ) { index ->
                if (manager.findFirstCompletelyVisibleItemPosition() == index) {
                    // Position 0 is the bill card; any other index opens the balance destination.
                    if (index == 0) {
                        navigationListener?.onDestinationSelected(DashboardDestination.BillDestination)
                    } else {
                        navigationListener?.onDestinationSelected(DashboardDestination.BalanceDestination)
                    }
                } else {
                    // A card that is not the first fully visible one is scrolled into place
                    // instead of opened, so a second tap opens it.
                    smoothScrollToPosition(index)
                }
            }
            val animator = getItemAnimator() as SimpleItemAnimator
            // Change notifications then rebind items in place without the default cross-fade.
            animator.supportsChangeAnimations = false
            setAdapter(hybridAdapter)
            addItemDecoration(SpacingDecoration())
        }
    }

    sealed class DashboardDestination {
        object BillDestination : DashboardDestination()
        object BalanceDestination : DashboardDestination()
    }

    /**
     * Inner so it can read the view's resources; it only sets right-hand spacing between cards.
     */
    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // A view with no adapter position (-1) falls to the else branch and gets the smaller
            // margin.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.right = resources.getDimensionPixelSize(R.dimen.global_margin_eleven)
            } else {
                outRect.right = resources.getDimensionPixelSize(R.dimen.global_margin_seven)
            }
        }
    }

    interface NavigationListener {
        fun onDestinationSelected(destination: DashboardDestination)
    }
}
