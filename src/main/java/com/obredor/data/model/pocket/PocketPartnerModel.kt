/*
 * Parcels four nullable strings in declared order, and createFromParcel reads them back in that
 * same order. Adding a field means changing both methods together, or later values shift into the
 * wrong properties.
 */
package com.obredor.data.model.pocket

import android.os.Parcel
import android.os.Parcelable

data class PocketPartnerModel(
    val title: String?,
    val belreLinReward: String?,
    val icon: String?,
    val url: String?,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.belreLinReward)
        parcel.writeString(this.icon)
        parcel.writeString(this.url)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator: Parcelable.Creator<PocketPartnerModel> {
        override fun createFromParcel(parcel: Parcel): PocketPartnerModel = PocketPartnerModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<out PocketPartnerModel?> = arrayOfNulls(size)
    }
}
