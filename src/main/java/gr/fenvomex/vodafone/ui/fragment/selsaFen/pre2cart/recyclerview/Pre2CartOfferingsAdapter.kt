/*
 * Shows a fixed list of offerings. Each row is inflated from the layout resource given by the
 * caller and bound through OfferingViewHolder.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartModel

/**
 * The item count and each row's data come straight from planOfferings by position.
 */
class Pre2CartOfferingsAdapter(
    private val planOfferings: List<Pre2CartModel.Offering>,
    private val resource: Int
) : RecyclerView.Adapter<OfferingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferingViewHolder {
        // The layout root must be a ViewGroup or the cast throws. attachToRoot is false so that
        // RecyclerView adds the row itself.
        val itemView =
            LayoutInflater.from(parent.context).inflate(resource, parent, false) as ViewGroup
        return OfferingViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return planOfferings.size
    }

    override fun onBindViewHolder(holder: OfferingViewHolder, position: Int) {
        holder.bind(planOfferings[position])
    }
}
