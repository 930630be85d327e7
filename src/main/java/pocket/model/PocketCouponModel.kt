/*
 * Describes one coupon: its code, amount and bonus strings, optional burn and validity dates, an
 * optional partner and an optional status. Its parcel layout holds five strings, then a 0/1 flag
 * with the partner's fields inline, then a 0/1 flag with the status name. PocketStatusModel reads
 * coupons back to back from one parcel, so each must consume exactly what it wrote.
 */
package pocket.model

import android.os.Parcel
import android.os.Parcelable
import coupon.CouponStatus

data class PocketCouponModel(
    val code: String,
    val amount: String,
    val bonus: String,
    val burntOn: String?,
    val validUntil: String?,
    val partner: PocketPartnerModel? = null,
    val status: CouponStatus?
) : Parcelable {

    /**
     * The three leading strings are non-null, so reading a null there throws on the !! assertion.
     * The partner is rebuilt by reading its fields directly from this parcel instead of going
     * through CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PocketPartnerModel(parcel),
        if (parcel.readInt() == 0) null else CouponStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(amount)
        parcel.writeString(bonus)
        parcel.writeString(burntOn)
        parcel.writeString(validUntil)
        // The flag lets the reader tell a missing partner apart from one whose four fields are all
        // null. For example, a null partner writes only 0.
        if (partner == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            partner.writeToParcel(parcel, flags)
        }
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Status travels as its enum name. On reading, valueOf throws IllegalArgumentException
            // if the reading side's CouponStatus has no constant with that name.
            parcel.writeString(status.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PocketCouponModel> {
        override fun createFromParcel(parcel: Parcel): PocketCouponModel = PocketCouponModel(parcel)

        override fun newArray(size: Int): Array<PocketCouponModel?> = arrayOfNulls(size)
    }
}
