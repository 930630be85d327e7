/*
 * Parcels two optional prices and an optional string. writeToParcel and Creator.createFromParcel
 * must walk the fields in the same order. Each nullable Double travels as a flag int, followed by
 * the double only when the flag is 1. The string is written directly, since Parcel strings can
 * hold null.
 */
package app.bundle3

import android.os.Parcel
import android.os.Parcelable

data class BundlePrice(

    val initialPrice: Double?,

    val refillPrice: Double?,

    val crystals: String?


) : Parcelable {

    class Creator : Parcelable.Creator<BundlePrice> {

        override fun createFromParcel(parcel: Parcel): BundlePrice {


            return BundlePrice(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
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

    override fun writeToParcel(out: Parcel, flags: Int) {

        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (initialPrice == null) {

            out.writeInt(0)
        } else {

            out.writeInt(1)
            out.writeDouble(initialPrice)

        }


        if (refillPrice == null) {

            out.writeInt(0)
        } else {

            out.writeInt(1)
            out.writeDouble(refillPrice)

        }


        out.writeString(crystals)

    }


    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
