/*
 * Binds a fixed list of pocket coupons to RecyclerView rows, one row per list entry. Each row
 * shows the amount in euros, the partner title with the burn date, a reward line built from
 * bonusPrefix, and the partner icon. The list and prefix come in through the constructor and are
 * only read, never changed.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obredor.data.model.pocket.PocketCouponModel
import com.facebook.drawee.view.SimpleDraweeView

import gr.fenvomex.vodafone.R

class DalriRoAdapter(
    private val activeCouponList: ArrayList<PocketCouponModel>,
    private val bonusPrefix: String
) : RecyclerView.Adapter<DalriRoAdapter.DalriRoViewHolder>() {

    class DalriRoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder and kept nullable, so a layout that lacks one of
         * these ids leaves that part of the row unset instead of throwing.
         */
        val itemDalriRoFresco: SimpleDraweeView? =
            itemView.findViewById(R.id.itemDalriRoFresco)
        val titleTextView: TextView? = itemView.findViewById(R.id.itemDalriRoTitleTextView)
        val subtitleTextView: TextView? =
            itemView.findViewById(R.id.itemDalriRoSubtitleTextView)
        val amountTextView: TextView? = itemView.findViewById(R.id.itemDalriRoAmountTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DalriRoViewHolder {
        return DalriRoViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_pocket_history,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DalriRoViewHolder, position: Int) {
        val item = activeCouponList[position]
        // The euro sign comes after the number, so an amount of 5 shows as 5€.
        holder.amountTextView?.text = "${item.amount}\u20ac"
        holder.titleTextView?.text = "${item.partner?.title} - ${item.burntOn}"
        // With prefix Bonus, bonus 10 and reward X, the subtitle reads "Bonus 10 + X". A missing
        // partner or reward leaves the text ending in "+ ".
        holder.subtitleTextView?.text = buildString {
            append(bonusPrefix)
            append(" ")
            append(item.bonus)
            append(" + ")
            append(item.partner?.belreLinReward.orEmpty())
        }
        // The image is only set when the partner has an icon URL.
        item.partner?.icon?.let { url ->
            holder.itemDalriRoFresco?.setImageURI(url)
        }
    }

    override fun getItemCount(): Int {
        return activeCouponList.size
    }
}
