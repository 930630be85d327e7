/*
 * Holds the three text views of one offering row and fills them from a Pre2CartModel.Offering. The
 * views are looked up once, when the holder is built, so bind only sets text and visibility.
 * Visibility is set in both branches because a recycled holder keeps whatever state the previous
 * row left.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.recyclerview

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartModel

class OfferingViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {

    private var offeringValueTextView: TextView = itemView.findViewById(R.id.offeringValueTextView)
    private var offeringUnitTextView: TextView = itemView.findViewById(R.id.offeringUnitTextView)
    private var offeringDescriptionTextView: TextView =
        itemView.findViewById(R.id.offeringDescriptionTextView)


    fun bind(offering: Pre2CartModel.Offering) {
        offeringValueTextView.text = offering.value
        offeringUnitTextView.text = offering.unit
        // Null, empty or whitespace-only units hide the view. For example, a unit of " " gives
        // GONE and "MB" gives VISIBLE.
        if (offering.unit.isNullOrBlank()) {
            offeringUnitTextView.visibility = View.GONE
        } else {
            offeringUnitTextView.visibility = View.VISIBLE
        }
        offeringDescriptionTextView.text = offering.description
    }

}
