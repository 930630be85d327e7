/*
 * Renders a list of option items in a RecyclerView as two kinds of rows. A header item becomes a
 * ShakeOptionRowBinding row that shows its title, and every other item becomes a
 * ShakeDividerRowBinding row that shows its text. getItemViewType picks the layout,
 * onCreateViewHolder inflates it, and the holder binds the item by casting its binding. The diff
 * callback lets submitList update rows in place.
 */
package app.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ui.binding.ShakeDividerRowBinding
import ui.binding.ShakeOptionRowBinding

class ShakeOptionsAdapter :
    ListAdapter<MelteVelItem, ShakeOptionsAdapter.ShakeOptionViewHolder>(
        ShakeOptionDiffCallback()
    ) {

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_TEXT = 1
    }

    inner class ShakeOptionViewHolder(private val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * If the holder was inflated with another binding, the safe cast yields null and the row
         * is left unchanged.
         */
        private fun bindTextItem(item: MelteVelItem.ShakeOptionText) = run {
            (binding as? ShakeDividerRowBinding)?.apply {
                horizontalDividerCenterView.text = item.text
            }
        }

        private fun bindHeaderItem(item: MelteVelItem.ShakeOptionHeader) = run {
            (binding as? ShakeOptionRowBinding)?.apply {
                shakeOptionText.text = item.title
            }
        }

        fun bind(position: Int) {
            // Reads from currentList at bind time, so the holder always shows the latest submitted
            // list.
            when (val item = currentList[position]) {
                is MelteVelItem.ShakeOptionHeader -> bindHeaderItem(item)
                is MelteVelItem.ShakeOptionText -> bindTextItem(item)
            }
        }
    }

    class ShakeOptionDiffCallback : DiffUtil.ItemCallback<MelteVelItem>() {
        override fun areItemsTheSame(oldItem: MelteVelItem, newItem: MelteVelItem) =
            when {
                // Headers are matched by title, so a renamed header counts as one removal and one
                // insertion, not as a change.
                oldItem is MelteVelItem.ShakeOptionHeader && newItem is MelteVelItem.ShakeOptionHeader
                -> oldItem.title == newItem.title

                // Any two text items count as the same item; a text change is caught by
                // areContentsTheSame and rebinds the row.
                oldItem is MelteVelItem.ShakeOptionText && newItem is MelteVelItem.ShakeOptionText
                -> true

                else -> false
            }

        override fun areContentsTheSame(oldItem: MelteVelItem, newItem: MelteVelItem) =
            when {
                oldItem is MelteVelItem.ShakeOptionHeader && newItem is MelteVelItem.ShakeOptionHeader
                -> oldItem.title == newItem.title

                oldItem is MelteVelItem.ShakeOptionText && newItem is MelteVelItem.ShakeOptionText
                -> oldItem.text == newItem.text

                else -> false
            }
    }

    /**
     * Any view type other than header gets the divider layout, which matches the TEXT type that
     * getItemViewType returns for non-header items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShakeOptionViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            ShakeOptionViewHolder(
                ShakeOptionRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ShakeOptionViewHolder(
                ShakeDividerRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, the list [header "A", text "x"] gives types 0 and 1, which inflate the
        // option row and the divider row.
        return if (currentList[position] is MelteVelItem.ShakeOptionHeader) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_TEXT
        }
    }

    override fun onBindViewHolder(holder: ShakeOptionViewHolder, position: Int) =
        holder.bind(position)
}
