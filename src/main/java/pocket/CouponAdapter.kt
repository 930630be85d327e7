/*
 * Binds each active coupon to a card with its amount, bonus, code and expiry date. The bonus
 * prefix comes from the text provider under a key, with a fallback. Taps go to the callback the
 * caller passes in, so the adapter itself opens nothing.
 */
package pocket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnSafeClick
import app.settings.TextProvider
import pocket.model.PocketCouponModel as CouponModel
import ui.binding.CouponItemBinding

/** The pocket screen's active coupons; a tap hands the coupon back to open its details. */
class CouponAdapter(
    private val activeCouponList: List<CouponModel>,
    private val textProvider: TextProvider,
    private val onCouponClicked: (CouponModel) -> Unit
) : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

    class CouponViewHolder(val binding: CouponItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CouponViewHolder(CouponItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val coupon = activeCouponList[position]
        holder.binding.apply {
            // The amount is shown with a euro sign appended, so an amount of 10 reads "10€".
            amountText.text = "${coupon.amount}€"
            // A coupon without a gift ("0GB") shows no reward line.
            rewardText.text = if (coupon.bonus == "0GB") "" else "+ ${textProvider.getText("pocket_bonus_prefix", "bonus")} ${coupon.bonus}"
            codeText.text = coupon.code
            // A coupon without an expiry date shows an empty line.
            dateText.text = coupon.validUntil.orEmpty()
            root.setOnSafeClick { onCouponClicked(coupon) }
        }
    }

    override fun getItemCount() = activeCouponList.size
}
