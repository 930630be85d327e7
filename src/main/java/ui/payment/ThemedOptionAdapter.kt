/*
 * Renders SelectedOption values as themed rows, letting ListAdapter diff each submitted list with
 * OptionDiffCallback. Each bind applies the adapter's theme, the label and the checked state to
 * the row and routes taps to onItemClicked. The adapter keeps no selection of its own, so a new
 * checked state shows only after a list carrying it is submitted.
 */
package ui.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnSafeClick
import app.topup.option.SelectedOption
import app.theme.CardTheme
import ui.binding.RowRecurringAmountBinding

/**
 * Adapter that renders [SelectedOption] items with the given [CardTheme].
 */
class ThemedOptionAdapter(
    private val onItemClicked: (SelectedOption) -> Unit,
    private val theme: CardTheme = CardTheme.LightCardTheme
) : ListAdapter<SelectedOption, ThemedOptionAdapter.OptionViewHolder>(OptionDiffCallback()) {

    inner class OptionViewHolder(
        private val binding: RowRecurringAmountBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: SelectedOption) {
            // Set on every bind because holders are recycled; every row gets the same theme, fixed
            // when the adapter is built.
            binding.b.theme = theme
            binding.b.text = model.label
            binding.b.optionSelected = model.checked
            itemView.setOnSafeClick {
                onItemClicked(model)
            }
        }
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = RowRecurringAmountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OptionViewHolder(binding)
    }

    class OptionDiffCallback : DiffUtil.ItemCallback<SelectedOption>() {
        override fun areItemsTheSame(oldItem: SelectedOption, newItem: SelectedOption): Boolean {
            // Identity includes checked, so an option whose checked flag flips is treated as one
            // item removed and another inserted rather than as an updated row.
            return oldItem.label == newItem.label && oldItem.checked == newItem.checked
        }

        override fun areContentsTheSame(oldItem: SelectedOption, newItem: SelectedOption): Boolean {
            // Relies on SelectedOption's equals, and is reached only for pairs whose label and
            // checked already match.
            return oldItem == newItem
        }
    }
}
