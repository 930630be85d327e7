/*
 * Shows number rows kept in a SortedList ordered by ascending id, whose callback turns inserts,
 * removals and changes into adapter notifications. updateList reconciles the current items with a
 * new list inside one batch: items absent from the new list are removed, then every new item is
 * added. Each row binds only the item's number text.
 */
package fenlevik

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import androidx.recyclerview.widget.SortedListAdapterCallback
import ui.binding.RowFiveDigitsSearchBinding

class FiveDigitsSearchAdapter : RecyclerView.Adapter<FiveDigitsSearchAdapter.FiveDigitsSearchViewHolder>() {

    /**
     * SortedListAdapterCallback(this) forwards each list change to this adapter's notify methods.
     */
    private val fiveDigitsSortedList = SortedList<FiveDigitsSearchRecyclerModel>(
        FiveDigitsSearchRecyclerModel::class.java,
        object : SortedListAdapterCallback<FiveDigitsSearchRecyclerModel>(this) {
            override fun areItemsTheSame(
                item1: FiveDigitsSearchRecyclerModel,
                item2: FiveDigitsSearchRecyclerModel
            ): Boolean {
                return item1.id == item2.id
            }

            override fun compare(o1: FiveDigitsSearchRecyclerModel, o2: FiveDigitsSearchRecyclerModel): Int {
                return o1.id.compareTo(o2.id)
            }

            // Data-class equality: an item with the same id but a different number counts as
            // changed.
            override fun areContentsTheSame(
                oldItem: FiveDigitsSearchRecyclerModel?,
                newItem: FiveDigitsSearchRecyclerModel?
            ): Boolean {
                return oldItem == newItem
            }
        }
    )

    /**
     * Returns early on an empty list; otherwise removal is by the item found at index.
     */
    private fun removeItemAt(index: Int) {
        if (fiveDigitsSortedList.size() == 0) {
            return
        }
        fiveDigitsSortedList.remove(fiveDigitsSortedList[index])
    }

    fun updateList(newFiveDigitsSearchRecyclerModelList: List<FiveDigitsSearchRecyclerModel>) {
        fiveDigitsSortedList.beginBatchedUpdates()
        // Walking from the end keeps lower indexes valid while items are removed. contains uses
        // data-class equality, so id 3 with number "12345" is removed when the new list holds id 3
        // with "54321", and addAll then inserts the new one.
        for (i in fiveDigitsSortedList.size() - 1 downTo 0) {
            fiveDigitsSortedList[i].apply {
                if (!newFiveDigitsSearchRecyclerModelList.contains(this))
                    removeItemAt(i)
            }
        }
        // Items whose id already matches an entry replace it rather than duplicating it.
        replaceItems(newFiveDigitsSearchRecyclerModelList)
        fiveDigitsSortedList.endBatchedUpdates()
    }

    private fun replaceItems(list: List<FiveDigitsSearchRecyclerModel>) {
        fiveDigitsSortedList.addAll(list)
    }

    override fun getItemCount(): Int = fiveDigitsSortedList.size()

    override fun onBindViewHolder(holder: FiveDigitsSearchViewHolder, position: Int) {
        holder.bind(fiveDigitsSortedList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiveDigitsSearchViewHolder {
        val binding = RowFiveDigitsSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FiveDigitsSearchViewHolder(binding)
    }

    class FiveDigitsSearchViewHolder(
        private val binding: RowFiveDigitsSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(fiveDigitsSearchRecyclerModel: FiveDigitsSearchRecyclerModel) {
            binding.rowFiveDigitsNumberTextView.text =
                fiveDigitsSearchRecyclerModel.number
        }
    }

}
