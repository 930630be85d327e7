/*
 * Passes a bundle's id, name, type and two flags between Android components as a Parcelable.
 * writeToParcel and createFromParcel must handle the fields in the same order.
 */
package app.bundle2

import android.os.Parcel
import android.os.Parcelable

data class MelnoRaBundleModel(
    val id: String?,
    val name: String?,
    val bundleType: String,
    val isActive: Boolean,
    val isUnlimited: Boolean
) : Parcelable {

    /**
     * Writes id, name and bundleType, then the two flags. createFromParcel reads the values back
     * in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(bundleType)
        // Booleans are stored as ints: true is written as 1 and false as 0, and reading treats any
        // non-zero int as true.
        out.writeInt(if (isActive) 1 else 0)
        out.writeInt(if (isUnlimited) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MelnoRaBundleModel> {
        override fun createFromParcel(parcel: Parcel): MelnoRaBundleModel {
            return MelnoRaBundleModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<MelnoRaBundleModel?> {
            return arrayOfNulls(size)
        }
    }
}
