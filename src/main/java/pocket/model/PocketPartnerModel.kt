/*
 * Holds a partner's title, reward text, icon and url, all nullable. They are parcelled as four
 * strings in declaration order. PocketCouponModel nests this layout inline inside its own parcel,
 * so the read and write orders here must stay identical.
 */
package pocket.model

import android.os.Parcel
import android.os.Parcelable

data class PocketPartnerModel(
    val title: String?,
    val belreLinReward: String?,
    val icon: String?,
    val url: String?
) : Parcelable {

    /**
     * Reads the four strings in the order writeToParcel writes them. Nothing marks where this
     * object ends, so a reordering would corrupt the enclosing coupon.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(belreLinReward)
        parcel.writeString(icon)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PocketPartnerModel> {
        override fun createFromParcel(parcel: Parcel): PocketPartnerModel = PocketPartnerModel(parcel)

        override fun newArray(size: Int): Array<PocketPartnerModel?> = arrayOfNulls(size)
    }
}
