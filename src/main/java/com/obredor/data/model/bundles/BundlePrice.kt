/*
 * Carries two optional prices and a crystals string through Android Parcels. Each nullable Double
 * is written as a presence flag followed by its value, so createFromParcel can rebuild nulls, and
 * both methods must keep the same field order.
 */
package com.obredor.data.model.bundles

import android.os.Parcel
import android.os.Parcelable

data class BundlePrice(
    val initialPrice: Double?,
    val refillPrice: Double?,
    val crystals: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<BundlePrice> {
        override fun createFromParcel(parcel: Parcel): BundlePrice {
            // Reads in writeToParcel's order: a flag of 1 then a Double, or a flag of 0 alone,
            // meaning null.
            return BundlePrice(
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BundlePrice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        initialPrice?.let{
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        refillPrice?.let{
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(crystals)
    }
}
