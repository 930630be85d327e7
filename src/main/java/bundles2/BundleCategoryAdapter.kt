/*
 * Shows each bundle category as a card in a RecyclerView. Binding gives the name, card root and
 * image transition names built from the category id. Taps are reported through the callback with
 * the category and those three views.
 */
package bundles2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import app.bundle3.BundleCategory
import app.extensions.setOnSafeClick

import ui.binding.ItemBundlesCategoriesListBinding

class BundleCategoryAdapter(
    private val categories: List<BundleCategory>,
    private val onCategoryClicked: (BundleCategory, View, View, View) -> Unit
) : RecyclerView.Adapter<BundleCategoryAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(val binding: ItemBundlesCategoriesListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemBundlesCategoriesListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        with(holder.binding) {
            // The three views get distinct names from the one id. For example, id "data" gives
            // "data", "data_parent" and "data_icon__parent".
            ViewCompat.setTransitionName(itemName, categories[position].id)
            ViewCompat.setTransitionName(root, categories[position].id + "_parent")
            ViewCompat.setTransitionName(itemImage, categories[position].id + "_icon__parent")

            itemName.text = categories[position].name
            // The position is captured at bind time, so the click passes the category at that
            // position along with the three named views.
            cardView.setOnSafeClick {
                onCategoryClicked(categories[position], itemName, root, itemImage)
            }
        }
    }

    override fun getItemCount(): Int = categories.size
}
