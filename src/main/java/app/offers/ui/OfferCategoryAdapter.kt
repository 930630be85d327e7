package app.offers.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.TextProvider
import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategory
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.callbacks.belreLin.OnBelreLinOffersListListener

/**
 * The "around" categories, one card each with its title and offer count; a tapped card goes to the
 * listener with its position. A null list shows no rows.
 */
class OfferCategoryAdapter(
    private val context: Context,
    private val categories: List<BelreLinCategory>?,
    private val listener: OnBelreLinOffersListListener,
    private val localizer: TextProvider?
) : RecyclerView.Adapter<OfferCategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.row_cu_around_category, parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories?.get(position) ?: return
        holder.title.text = category.title
        holder.counter.text = category.eventsCount.toString()
        // The sub-category screen's header card takes the same transition name.
        holder.card.transitionName = category.title
        holder.card.setOnClickListener { listener.onTopOfferCategoryClicked(it, holder.bindingAdapterPosition, category) }
    }

    override fun getItemCount(): Int = categories?.size ?: 0

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: View = view.findViewById(R.id.categoryCardView)
        val title: TextView = view.findViewById(R.id.categoryTitleTextView)
        val counter: TextView = view.findViewById(R.id.offerCounterTextView)
    }
}
