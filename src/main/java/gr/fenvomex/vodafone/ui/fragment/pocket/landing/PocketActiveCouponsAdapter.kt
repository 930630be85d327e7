/*
 * Shows a list of active pocket coupons in a RecyclerView. Each row inflates
 * item_pocket_active_coupon, and its holder looks up the row's views once when it is created.
 * Binding fills in the coupon's amount, bonus and code, then sends taps back to the caller's
 * callback with that row's coupon. The adapter holds only the list it was given and that callback,
 * and reads the list by position.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obredor.data.model.pocket.PocketCouponModel

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener

class PocketActiveCouponsAdapter(
    private val activeCouponList: List<PocketCouponModel>,
    val onActiveCouponClicked: (promotion: PocketCouponModel) -> Unit
) :
    RecyclerView.Adapter<PocketActiveCouponsAdapter.PocketActiveCouponViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PocketActiveCouponsAdapter.PocketActiveCouponViewHolder =
        PocketActiveCouponViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pocket_active_coupon, parent, false)
        )

    override fun onBindViewHolder(
        holder: PocketActiveCouponViewHolder,
        position: Int
    ) {
        val activeCoupon = activeCouponList[position]

        // The amount is shown with a euro sign added after it, so an amount of 5 shows as "5€".
        // The safe calls skip any view the layout lacks.
        holder.activeCouponAmountTextView?.text = "${activeCoupon.amount}€"
        holder.activeCouponRewardTextView?.text = activeCoupon.bonus
        holder.activeCouponCodeTextView?.text = activeCoupon.code
        // The listener is set again on every bind, so a recycled row reports the coupon bound to
        // it now, not the one it showed before.
        holder.itemView.setSafeOnClickListener {
            onActiveCouponClicked(activeCoupon)
        }
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount(): Int = activeCouponList.size

    /**
     * The fields are nullable because findViewById returns null when the layout lacks that id;
     * binding then leaves that field unset instead of crashing.
     */
    class PocketActiveCouponViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val activeCouponRewardTextView: TextView? =
            itemView.findViewById(R.id.itemPocketActiveCouponRewardTextView)
        val activeCouponAmountTextView: TextView? =
            itemView.findViewById(R.id.itemPocketActiveCouponAmountTextView)
        val activeCouponCodeTextView: TextView? =
            itemView.findViewById(R.id.itemPocketActiveCouponCodeTextView)
        val activeCouponImageView: ImageView? =
            itemView.findViewById(R.id.itemPocketActiveCouponImageView)
    }
}
