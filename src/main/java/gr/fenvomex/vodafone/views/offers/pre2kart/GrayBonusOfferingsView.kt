/*
 * Gray variant of the bonus-offerings card: it returns the gray background and arrow resources and
 * a DurationDescriptionView, and it builds itself during construction.
 */
package gr.fenvomex.vodafone.views.offers.pre2kart

import android.content.Context
import android.util.AttributeSet
import gr.fenvomex.vodafone.R

class GrayBonusOfferingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBonusOfferingsView(context, attrs, defStyleAttr) {

    init {
        // The getters that initView calls return only constants, so they give correct values while
        // the object is still being constructed.
        this.initView()
    }

    override fun getDrawableResourceForBackground(): Int {
        return R.drawable.bonus_offerings_gray_bg
    }

    override fun getImageResourceForArrow(): Int {
        return R.drawable.bonus_offerings_arrow_gray
    }

    override fun createDescriptionView(): DescriptionView {
        return DurationDescriptionView(getContext())
    }
}
