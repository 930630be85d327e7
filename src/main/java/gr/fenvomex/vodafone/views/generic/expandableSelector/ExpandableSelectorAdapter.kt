/*
 * Shows a list of labelled rows, each with a tick for the selected item and a separator, and
 * reports row clicks by position. The adapter does not change selection itself: its owner builds
 * the next list from items and hands it back through updateItems.
 */
package gr.fenvomex.vodafone.views.generic.expandableSelector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnSafeClick
import ui.binding.ExpandableSelectorItemBinding
import app.extensions.setVisibility

class ExpandableSelectorAdapter(
    data: List<ExpandableSelectorItem>,
    val onItemClick: (position: Int) -> Unit
) :
    RecyclerView.Adapter<ExpandableSelectorAdapter.ExpandableSelectorViewHolder>() {

    /**
     * The owner reads this to derive the next list; only updateItems replaces it from outside.
     */
    var items: List<ExpandableSelectorItem> = data
        private set

    data class ExpandableSelectorItem(val label: String, val isSelected: Boolean)

    class ExpandableSelectorViewHolder(val binding: ExpandableSelectorItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExpandableSelectorViewHolder {
        val binding = ExpandableSelectorItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExpandableSelectorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExpandableSelectorViewHolder, position: Int) {
        val item = items[position]

        holder.binding.apply {
            labelTextView.text = item.label
            tickIcon.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            // Only the last row hides its separator, so a one-item list shows none.
            lineSeparator.setVisibility(isVisible = position != items.lastIndex)

            // The click lambda captures the bind-time position; rebinding after updateItems
            // refreshes it for rows in the notified range.
            root.setOnSafeClick { onItemClick(position) }
        }

    }

    /**
     * Copies newData into a new list, so later changes to the caller's list do not reach the
     * adapter. It reports changes only for indices 0 up to the new size, with no insert or remove
     * notifications.
     */
    fun updateItems(newData: List<ExpandableSelectorItem>) {
        val updatedList = items.toMutableList()
        updatedList.clear()
        updatedList.addAll(newData)
        items = updatedList
        notifyItemRangeChanged(0, updatedList.size)
    }

    override fun getItemCount(): Int = items.size
}
