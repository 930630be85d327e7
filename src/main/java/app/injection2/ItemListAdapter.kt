/*
 * Binds burger-menu items to rows that show each title and pass clicks to onItemClicked.
 * RowViewHolder is an inner class, so all holders share selectedPosition. That field limits the
 * slide-in animation to rows at positions beyond any animated before.
 */
package app.injection2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnSafeClick
import app.menu2.BurgerMenuItem
import ui.binding.MoreSubCategoryBinding

class ItemListAdapter(
    private val items: List<BurgerMenuItem>,
    private val onItemClicked: (View, BurgerMenuItem) -> Unit
) : RecyclerView.Adapter<ItemListAdapter.RowViewHolder>() {

    /**
     * Highest position animated so far; -1 lets position 0 animate. After rows 0 to 5 animate,
     * rebinding row 3 while scrolling back skips the animation.
     */
    private var selectedPosition = -1

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val binding = MoreSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RowViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class RowViewHolder(private val binding: MoreSubCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BurgerMenuItem) {
            binding.subCategoryTextView.text = item.title
            itemView.setOnSafeClick {
                onItemClicked(it, item)
            }
            animateEntrance(itemView, bindingAdapterPosition)
        }

        private fun animateEntrance(view: View, position: Int) {
            if (position > selectedPosition) {
                selectedPosition = position
                // Starts the row one screen height below its place and eases it up over 700 ms.
                view.translationY = (binding.root.resources.displayMetrics.heightPixels).toFloat()
                view
                    .animate()
                    .translationY(0.0f)
                    .setInterpolator(DecelerateInterpolator(2.0f))
                    .setDuration(700)
                    .start()
            }
        }
    }
}
