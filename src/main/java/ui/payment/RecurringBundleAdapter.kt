/*
 * Shows recurring bundles in a RecyclerView through ListAdapter, which diffs each submitted list
 * on bundleId and on the four fields the row displays. onCreateViewHolder inflates a row,
 * onBindViewHolder hands the position to the holder, and the holder reads the item, fills the row
 * and wires its click. The clickEnabled flag is shared by all rows and is read only when a row is
 * tapped.
 */
package ui.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnSafeClick
import app.topup.model.RecurringBundleModel
import ui.binding.RecurringBundleItemBinding

class RecurringBundleAdapter(
    private val itemClickAction: (RecurringBundleModel) -> Unit
) : ListAdapter<RecurringBundleModel, RecurringBundleAdapter.RecurringBundleViewHolder>(
    object : DiffUtil.ItemCallback<RecurringBundleModel>() {
        override fun areItemsTheSame(
            oldItem: RecurringBundleModel,
            newItem: RecurringBundleModel
        ): Boolean {
            // Identity is bundleId alone, so an item with the same id in the old and new list is
            // kept as the same row and updated in place rather than removed and inserted.
            return oldItem.bundleId == newItem.bundleId
        }

        override fun areContentsTheSame(
            oldItem: RecurringBundleModel,
            newItem: RecurringBundleModel
        ): Boolean {
            // Title, description, price and the checked flag are compared, so a change in any of
            // them rebinds the row.
            return oldItem.checked == newItem.checked &&
                oldItem.title == newItem.title &&
                oldItem.description == newItem.description &&
                oldItem.price == newItem.price
        }
    }
) {
    // Read inside each click handler at tap time, so setting it to false blocks clicks on rows
    // already on screen without rebinding them.
    var clickEnabled = true

    inner class RecurringBundleViewHolder(private val binding: RecurringBundleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val recurringBundle = getItem(position)
            binding.apply {
                title.text = recurringBundle.title
                description.text = recurringBundle.description
                priceText.text = recurringBundle.price
                tickIcon.setVisibility(if (recurringBundle.checked) View.VISIBLE else View.GONE)
            }
            // The handler captures the item from this bind; a change to fields outside those
            // compared in areContentsTheSame does not rebind, so the click keeps passing the
            // earlier object.
            binding.root.setOnSafeClick {
                if (!clickEnabled) return@setOnSafeClick
                itemClickAction.invoke(recurringBundle)
            }
        }
    }

    override fun onBindViewHolder(holder: RecurringBundleViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecurringBundleViewHolder {
        val binding = RecurringBundleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecurringBundleViewHolder(binding)
    }
}
