/*
 * Shows search rows ordered ascending by id, keeping them in a SortedList whose callback passes
 * each insert, remove, move and change on to this adapter so RecyclerView can animate them.
 * onCreateViewHolder inflates a row layout and onBindViewHolder puts the number of the item at
 * that sorted position into it. addFiveDigit inserts one item in order, while replaceAll brings
 * the list in line with a new set inside one batch of updates.
 */
package gr.fenvomex.vodafone.ui.fragment.fiveDigits.search.recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import androidx.recyclerview.widget.SortedListAdapterCallback

import gr.fenvomex.vodafone.R

class FiveDigitsSearchAdapter : RecyclerView.Adapter<FiveDigitsSearchAdapter.FiveDigitsSearchViewHolder>() {

    /**
     * Rows are sorted and matched by id, so adding an item whose id is already present replaces
     * that row rather than adding a second one; areContentsTheSame uses data class equality, so a
     * new number under the same id is reported as a change.
     */
    private val fiveDigitsSortedList: SortedList<FiveDigitsSearchRecyclerModel> = SortedList<FiveDigitsSearchRecyclerModel>(FiveDigitsSearchRecyclerModel::class.java, object : SortedListAdapterCallback<FiveDigitsSearchRecyclerModel>(this@FiveDigitsSearchAdapter) {
        override fun areItemsTheSame(item1: FiveDigitsSearchRecyclerModel, item2: FiveDigitsSearchRecyclerModel): Boolean {
            return item1.id == item2.id
        }

        override fun compare(o1: FiveDigitsSearchRecyclerModel, o2: FiveDigitsSearchRecyclerModel): Int {
            return o1.id.compareTo(o2.id)
        }

        override fun areContentsTheSame(oldItem: FiveDigitsSearchRecyclerModel?, newItem: FiveDigitsSearchRecyclerModel?): Boolean {
            return oldItem == newItem
        }
    })

    class FiveDigitsSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val fiveDigitNumberTextView = itemView.findViewById<TextView>(R.id.rowFiveDigitsNumberTextView)

        @SuppressLint("SetTextI18n")
        fun bind(fiveDigitsSearchRecyclerModel: FiveDigitsSearchRecyclerModel) {
            fiveDigitNumberTextView.text = fiveDigitsSearchRecyclerModel.number
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiveDigitsSearchAdapter.FiveDigitsSearchViewHolder {
        return FiveDigitsSearchViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_five_digits_search, parent, false))
    }

    override fun onBindViewHolder(holder: FiveDigitsSearchViewHolder, position: Int) {
        holder.bind(fiveDigitsSortedList[position])
    }

    override fun getItemCount(): Int {
        return fiveDigitsSortedList.size()
    }

    fun addFiveDigit(fiveDigitsSearchRecyclerModel: FiveDigitsSearchRecyclerModel) {
        fiveDigitsSortedList.add(fiveDigitsSearchRecyclerModel)
    }

    private fun addFiveDigitList(fiveDigitsSearchRecyclerModelList: List<FiveDigitsSearchRecyclerModel>) {
        fiveDigitsSortedList.addAll(fiveDigitsSearchRecyclerModelList)
    }

    private fun removeFiveDigit(index: Int) {
        // Only empty lists are guarded; any index must still lie in 0 until size.
        if (fiveDigitsSortedList.size() == 0) return else fiveDigitsSortedList.remove(fiveDigitsSortedList[index])
    }

    fun replaceAll(newFiveDigitsSearchRecyclerModelList: List<FiveDigitsSearchRecyclerModel>) {
        fiveDigitsSortedList.apply {
            // Batching holds back notifications until endBatchedUpdates, so adjacent removals and
            // insertions are merged.
            beginBatchedUpdates()
            // Walking backwards keeps indexes still to be visited valid: with size 3, removing
            // index 2 leaves items 0 and 1 where they were.
            for (i in size() - 1 downTo 0) {
                val item = get(i)
                // contains compares id and number, so an item whose number changed is removed here
                // and comes back through addFiveDigitList.
                if (!newFiveDigitsSearchRecyclerModelList.contains(item)) {
                    removeFiveDigit(i)
                }
            }
            // Items already kept are added again; since their id matches, SortedList merges them
            // rather than duplicating rows.
            addFiveDigitList(newFiveDigitsSearchRecyclerModelList)
            endBatchedUpdates()
        }
    }
}
