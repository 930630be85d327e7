/*
 * Holds a coupon's code, amount, bonus, optional burntOn and optional partner, and parcels them
 * for Android. The partner is nested as its own Parcelable. Reading follows the exact write order:
 * three strings, burntOn, then the partner.
 */
package com.obredor.data.model.pocket

import android.os.Parcel
import android.os.Parcelable

data class PocketCouponModel(
    val code: String,
    val amount: String,
    val bonus: String,
    val burntOn: String?,
    val partner: PocketPartnerModel? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.code)
        parcel.writeString(this.amount)
        parcel.writeString(this.bonus)
        parcel.writeString(this.burntOn)
        // writeParcelable also handles a null partner, so the default null value round-trips.
        parcel.writeParcelable(this.partner, flags)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<PocketCouponModel> {
        /**
         * A null in any of the first three strings throws here because of !!. The class loader
         * lets the partner's Creator be found.
         */
        override fun createFromParcel(parcel: Parcel): PocketCouponModel = PocketCouponModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable<PocketPartnerModel>(PocketCouponModel::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<out PocketCouponModel?> = arrayOfNulls(size)
    }
}
