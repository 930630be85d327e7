/*
 * Shows exactly two cards in a RecyclerView: a bill card at position 0 and a balance card at
 * position 1, each given a width set by the caller. Both start as Empty, which shows a shimmer
 * placeholder. Callers replace them through updateBillState and updateBalanceState, and only the
 * affected position is rebound. Binding a non-Empty state stops the shimmer, fills labels from the
 * injected text objects and amounts from a success state, and makes a tap on either card report
 * its position through onScroll.
 */
package zenmetec

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.usage.viewmodel.BillState
import app.format2.formatAmount
import extensions.formatBalance
import extensions.setVisible
import gr.fenvomex.vodafone.R
import jalsafen.dashboard.DashboardJalsaFenBillCard
import jalsafen.dashboard.RestBalanceItemText
import ui.binding.BillItemBinding
import ui.binding.CvOpenItemBinding
import ui.binding.HybridRestBalanceItemBinding

class BillBalanceAdapter(
        private val firstItemTargetWidth: Int,
        private val secondItemTargetWidth: Int,
        private val billItemJalsaFenText: DashboardJalsaFenBillCard,
        private val restBalanceItemJalsaFenText: RestBalanceItemText,
        private val onScroll: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Always holds two states: index 0 belongs to the bill card and index 1 to the balance card.
     */
    private val items = ArrayList<BillState>()

    init {
        items.add(0, BillState.Empty)
        items.add(1, BillState.Empty)
    }

    /**
     * Removing and then inserting at 0 keeps the size at two. Only that position is notified, so
     * the balance card is not rebound.
     */
    fun updateBillState(state: BillState) {
        items.removeAt(0)
        items.add(0, state)
        notifyItemChanged(0)
    }

    /**
     * Same as the bill update, but for slot 1.
     */
    fun updateBalanceState(state: BillState) {
        items.removeAt(1)
        items.add(1, state)
        notifyItemChanged(1)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Position 0 gives type 0 and every other position gives type 1. The type therefore selects
     * the card layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> position
            else -> 1
        }
    }

    /**
     * Each card's root width is replaced by the constructor width for its type. Inflating with the
     * parent and attachToRoot false gives the root layout params that can be changed before it is
     * attached.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = BillItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val view = binding.root
                val layoutParams = view.layoutParams
                layoutParams.width = firstItemTargetWidth
                view.layoutParams = layoutParams
                BillViewHolder(binding)
            }
            else -> {
                val binding = HybridRestBalanceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val view = binding.root
                val layoutParams = view.layoutParams
                layoutParams.width = secondItemTargetWidth
                view.layoutParams = layoutParams
                BalanceViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // An Empty state hides the open icon and the content container and starts the shimmer,
        // then returns before any data is read.
        if (item is BillState.Empty) {
            when (holder) {
                is BillViewHolder -> {
                    holder.binding.apply {
                        holder.openImageView.visibility = View.INVISIBLE
                        billItemContainer.visibility = View.INVISIBLE
                        hybridModuleCustomerBillItemShimmer.apply {
                            startShimmer()
                            setVisible(true)
                        }
                    }
                }
                is BalanceViewHolder -> {
                    holder.binding.apply {
                        holder.openImageView.visibility = View.INVISIBLE
                        balanceItemContainer.visibility = View.INVISIBLE
                        hybridModuleBalanceItemShimmer.apply {
                            startShimmer()
                            setVisible(true)
                        }
                    }
                }
            }

            return
        }

        val currency = holder.itemView.context.getString(R.string.euro_sign_text)
        // A state that is neither Empty nor OnSuccess leaves this null. Labels are still filled,
        // but the amounts are formatted from null values.
        val onSuccessState = item as? BillState.OnSuccess

        when (holder) {
            is BillViewHolder -> {
                holder.binding.apply {
                    val customerBillData = onSuccessState?.customerBillData
					
					/**
					 * Stop <hybridModuleCustomerBillItemShimmer/> shimmering animation
					 * */
                    hybridModuleCustomerBillItemShimmer.apply {
                        stopShimmer()
                        setVisible(false)
                    }

                    holder.openImageView.setVisible(true)
                    billItemContainer.setVisible(true)
                    billItemIconLabel.text = billItemJalsaFenText.iconLabel
                    billItemHeaderLabel.text = billItemJalsaFenText.headerLabel
                    billItemCurrentBalanceLabel.text = billItemJalsaFenText.currentBalanceLabel
                    billItemDueAmountLabel.text = billItemJalsaFenText.dueAmountLabel
                    billItemGrossAmountDue.text =
                            currency + customerBillData?.grossAmountDue.formatAmount()
                    billItemLastOverdueAmount.text =
                            customerBillData?.lastOverdueAmount.formatAmount(currency)


                    // The listener keeps the position from bind time. That position stays correct
                    // because items are only replaced, never inserted or removed.
                    container.setOnClickListener {
                        onScroll(position)
                    }


                }
            }
            is BalanceViewHolder -> {
                holder.binding.apply {
					
					/**
					 * Stop <hybridModuleBalanceItemShimmer/> shimmering animation
					 * */
                    hybridModuleBalanceItemShimmer.apply {
                        stopShimmer()
                        setVisible(false)
                    }

                    holder.openImageView.setVisible(true)
                    balanceItemContainer.setVisible(true)
                    restBalanceItemHeaderLabel.text = restBalanceItemJalsaFenText.headerLabel
                    // The balance amount comes from the success state, with the currency and a
                    // true flag passed to formatBalance.
                    restBalanceItemAmount.text = onSuccessState?.balanceData.formatBalance(currency, true)

                    balanceItemLayout.setOnClickListener {
                        onScroll(position)
                    }

                }
            }
        }
    }

    /**
     * The shared open-icon layout is also bound from the same root. This lets the icon be hidden
     * while loading and shown once data is bound.
     */
    private class BillViewHolder(val binding: BillItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val cvOpenImageMergedLayout = CvOpenItemBinding.bind(binding.root)
        val openImageView: AppCompatImageView = cvOpenImageMergedLayout.cvOpenImageView
    }

    /**
     * Mirrors the bill holder for the balance layout, exposing the same open icon.
     */
    private class BalanceViewHolder(val binding: HybridRestBalanceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val cvOpenImageMergedLayout = CvOpenItemBinding.bind(binding.root)
        val openImageView: AppCompatImageView = cvOpenImageMergedLayout.cvOpenImageView
    }
}
