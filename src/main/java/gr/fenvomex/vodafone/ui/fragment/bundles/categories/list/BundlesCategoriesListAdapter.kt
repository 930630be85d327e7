/*
 * Shows a fixed list of bundle categories as card rows with each category's name. It gives the
 * name, row and icon views transition names built from the category id. Tapping a card passes the
 * category and those three views to the caller's callback, so the caller can run a shared-element
 * transition. Each view is looked up once per holder and may be null, and binding skips any that
 * are missing.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.categories.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.obredor.data.model.bundles.BundleCategory
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener

class BundlesCategoriesListAdapter(
    private val bundleCategoryList: List<BundleCategory>,
    private val onCategoryClicked: (BundleCategory, View?, View?, View?) -> Unit
) :
    RecyclerView.Adapter<BundlesCategoriesListAdapter.BundlesCategoriesListViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BundlesCategoriesListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BundlesCategoriesListViewHolder(
            inflater.inflate(
                R.layout.item_bundles_categories_list,
                parent,
                false
            )
        )
    }

    /**
     * For a category with id "x", the name gets "x", the row "x_parent" and the icon
     * "x_icon__parent". The names are unique per row only if category ids are unique in the list.
     */
    override fun onBindViewHolder(holder: BundlesCategoriesListViewHolder, position: Int) {
        // Transition names used for the shared-element transition to the category screen
        holder.categoryName?.let { ViewCompat.setTransitionName(it, bundleCategoryList[position].id) }
        ViewCompat.setTransitionName(holder.itemView, bundleCategoryList[position].id + "_parent")
        holder.icon?.let { ViewCompat.setTransitionName(it, bundleCategoryList[position].id + "_icon__parent") }
        holder.categoryName?.text = bundleCategoryList[position].name
        // The click reads the category at the position captured when this row was bound. It passes
        // the holder's views, which may be null, straight to the callback.
        holder.cardView?.setSafeOnClickListener {
            onCategoryClicked(
                bundleCategoryList[position],
                holder.categoryName,
                holder.itemView,
                holder.icon
            )
        }
    }

    override fun getItemCount(): Int = bundleCategoryList.size

    /**
     * findViewById gives null when the inflated layout lacks an id, which is why every field is
     * nullable.
     */
    class BundlesCategoriesListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryName: AppCompatTextView? =
            itemView.findViewById(R.id.itemBundlesCategoriesListNameTextView)
        val icon: AppCompatImageView? = itemView.findViewById(R.id.itemBundlesCategoriesListImageView)
        val cardView: CardView? = itemView.findViewById(R.id.itemBundlesCategoriesCardView)

    }
}
