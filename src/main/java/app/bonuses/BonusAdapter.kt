/*
 * Shows each AvailableBundle as a card with its title and hands the tapped item to the callback; a
 * null list counts as empty.
 */
package app.bonuses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnSafeClick
import ui.binding.BonusCardBinding
import shake.AvailableBundle

class BonusAdapter(
    private val bonuses: List<AvailableBundle>?,
    private val onItemClicked: (bonus: AvailableBundle?) -> Unit
) : RecyclerView.Adapter<BonusAdapter.BonusViewHolder>() {

    inner class BonusViewHolder(private val binding: BonusCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null entry leaves the title text null and still passes null to the click callback.
         */
        fun bind(bonus: AvailableBundle?) = binding.apply {
            bonusText.text = bonus?.title

            root.setOnSafeClick {
                onItemClicked(bonus)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusViewHolder {
        val binding = BonusCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BonusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BonusViewHolder, position: Int) {
        // A null list never reaches here, since getItemCount reports 0 for it; the safe call only
        // satisfies the nullable type.
        holder.bind(bonuses?.get(position))
    }

    override fun getItemCount(): Int = bonuses?.size ?: 0
}
