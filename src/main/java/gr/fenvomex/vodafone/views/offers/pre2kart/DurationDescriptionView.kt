/*
 * A description with a gift line and a duration line. Both texts come from the TextProvider by
 * key, with the bundled string resource as the fallback.
 */
package gr.fenvomex.vodafone.views.offers.pre2kart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import gr.fenvomex.vodafone.R
import ui.binding.BonusOfferingsDescriptionBinding

class DurationDescriptionView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DescriptionView(context, attrs, defStyleAttr) {

    private var duration = 0

    var binding: BonusOfferingsDescriptionBinding? =
        BonusOfferingsDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getDuration(): Int {
        return duration
    }

    /**
     * The duration is stored first and then both texts are rebuilt; if no TextProvider was set,
     * the templates are null and both text fields receive null.
     */
    override fun setDuration(duration: Int) {
        this.duration = duration
        binding?.giftText?.setText(
            mTextsManager?.getText(
                "cu_offers_p2c_bonus_duration_plus_gift",
                context.getString(R.string.cu_offers_p2c_bonus_duration_plus_gift)
            )
        )
        // Only a duration of exactly 1 picks the singular template; 0, negative and larger values
        // use the plural one. For 3, __DURATION__ in the plural template becomes "3".
        if (duration == 1) {
            val template = mTextsManager?.getText("cu_offers_p2c_for_month", context.getString(R.string.cu_offers_p2c_for_month))
            binding?.durationText?.setText(
                template?.replace("__DURATION__", duration.toString())
            )
        } else {
            val template = mTextsManager?.getText("cu_offers_p2c_for_months", context.getString(R.string.cu_offers_p2c_for_months))
            binding?.durationText?.setText(
                template?.replace("__DURATION__", duration.toString())
            )

        }
    }
}
