/*
 * Binds a list of coupons into RecyclerView rows, each showing an amount with a euro sign, a
 * title, a subtitle and an image. Expired coupons show their validity date, the expired message
 * and a local drawable. All other coupons show the partner title, the burn date, a composed reward
 * line and the partner icon.
 */
package app.dalriro

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coupon.CouponStatus
import pocket.model.PocketCouponModel as CouponModel
import gr.fenvomex.vodafone.R
import ui.binding.DalriRoItemBinding

class CouponAdapter(
    private val activeCouponList: ArrayList<CouponModel>,
    private val bonusPrefix: String,
    private val couponExpiredMessage: String
) : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

    class CouponViewHolder(val binding: DalriRoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.binding.apply {
            val model = activeCouponList[position]

            itemDalriRoAmountTextView.text =
                "${model.amount}${root.context.getString(R.string.euro_sign_text)}"
            // Each branch sets the title, the subtitle text, the subtitle color and the image, so
            // a recycled holder never keeps values from the coupon it showed before.
            if (model.status == CouponStatus.EXPIRED) {
                itemDalriRoTitleTextView.text = model.validUntil
                itemDalriRoSubtitleTextView.apply {
                    text = couponExpiredMessage
                    setTextColor(Color.parseColor("#FF2E8D"))
                }

                itemDalriRoFresco.setActualImageResource(R.drawable.ic_scan_30)
            } else {
                itemDalriRoTitleTextView.text =
                    "${model.partner?.title} - ${model.burntOn}"
                itemDalriRoSubtitleTextView.setTextColor(Color.parseColor("#ffffff"))
                // With reward "R" and bonus "2GB" the subtitle is "prefix 2GB + R"; a bonus of
                // exactly "0GB" drops the bonus part, giving "prefix R".
                model.partner?.belreLinReward?.let {
                    itemDalriRoSubtitleTextView.text =
                        if (model.bonus == "0GB") {
                            "$bonusPrefix $it"
                        } else {
                            "$bonusPrefix ${model.bonus} + $it"
                        }
                } ?: run {
                    // Without a partner reward, a "0GB" bonus leaves the subtitle empty and any
                    // other bonus gives "prefix 2GB".
                    itemDalriRoSubtitleTextView.text =
                        if (model.bonus == "0GB") {
                            ""
                        } else {
                            "$bonusPrefix ${model.bonus}"
                        }
                }
                itemDalriRoFresco.setImageURI(model.partner?.icon)
            }
        }
    }

    override fun getItemCount(): Int = activeCouponList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return CouponViewHolder(
            DalriRoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
