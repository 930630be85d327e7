/*
 * Shows partner icons in a RecyclerView. Each item inflates one layout with a single image view,
 * which is bound from the constructor's list. Tapping that image passes the partner to the
 * callback, so the host decides what happens.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.partners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obredor.data.model.pocket.PocketPartnerModel
import com.facebook.drawee.view.SimpleDraweeView
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener

class PocketPartnersAdapter(
    private val partnersList: List<PocketPartnerModel>,
    val onPartnerClicked: (PocketPartnerModel) -> Unit
) : RecyclerView.Adapter<PocketPartnersAdapter.PocketPartnersViewHolder>() {

    class PocketPartnersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so binding does nothing if the inflated layout lacks this id.
         */
        val pocketPartnerFresco: SimpleDraweeView? = itemView.findViewById(R.id.itemPocketPartnerFresco)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PocketPartnersAdapter.PocketPartnersViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pocket_partner, parent, false)
        return PocketPartnersViewHolder(view)
    }

    override fun onBindViewHolder(holder: PocketPartnersAdapter.PocketPartnersViewHolder, position: Int) {
        val partner = partnersList[position]
        partner.icon?.let { holder.pocketPartnerFresco?.setImageURI(it) }

        // Set again on every bind, so a recycled holder reports the partner bound at its current
        // position.
        holder.pocketPartnerFresco?.setSafeOnClickListener {
            onPartnerClicked.invoke(partner)
        }
    }

    override fun getItemCount() = partnersList.size
}
