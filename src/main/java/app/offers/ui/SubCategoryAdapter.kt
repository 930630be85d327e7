/*
 * Shows a fixed list of sub-categories as rows, each filled with its title and its event count as
 * text. A tap hands the row view, the row's current position, the sub-category and its title to
 * the listener. The row count is read straight from the list, so the list must not change unless
 * the adapter is told.
 */
package app.offers.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategory
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.callbacks.belreLin.OnBelreLinOfferByCategoryListener

/**
 * The sub-categories of one "around" category, each row with its title and offer count; a tapped
 * row goes to the listener with its position and title.
 */
class SubCategoryAdapter(
    private val context: Context?,
    private val subCategories: List<BelreLinCategory>,
    private val listener: OnBelreLinOfferByCategoryListener
) : RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {

    /**
     * Inflates with the given context, or with the parent's when that is null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder =
        SubCategoryViewHolder(LayoutInflater.from(context ?: parent.context).inflate(R.layout.row_cu_around_subcategory, parent, false))

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        val subCategory = subCategories[position]
        holder.title.text = subCategory.title
        holder.counter.text = subCategory.eventsCount.toString()
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not taken from the bind call, so it stays
            // right after rows move; RecyclerView gives NO_POSITION (-1) for a row that is no
            // longer bound.
            listener.onTopOfferSubCategoryClicked(it, holder.bindingAdapterPosition, subCategory, subCategory.title)
        }
    }

    override fun getItemCount(): Int = subCategories.size

    class SubCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.subCategoryTitleTextView)
        val counter: TextView = view.findViewById(R.id.subCategoryCounterTextView)
    }
}
