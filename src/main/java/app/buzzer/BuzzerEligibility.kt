package app.buzzer

import android.os.Parcel
import android.os.Parcelable
import shake.AvailableBundle
import java.math.BigDecimal

/** What the shake card offers: the top-up amount that earned the shake and the bundles to pick from. */
data class BuzzerEligibility(
    val amount: BigDecimal?,
    val bundles: List<AvailableBundle>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(amount)
        out.writeTypedList(bundles)
    }

    companion object CREATOR : Parcelable.Creator<BuzzerEligibility> {
        override fun createFromParcel(parcel: Parcel) = BuzzerEligibility(
            parcel.readSerializable() as BigDecimal?,
            parcel.createTypedArrayList(AvailableBundle.CREATOR)
        )

        override fun newArray(size: Int): Array<BuzzerEligibility?> = arrayOfNulls(size)
    }
}
