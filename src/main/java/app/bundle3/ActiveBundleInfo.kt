/*
 * Moves an active flag and an optional validity string for one bundle kind through an Android
 * Parcel.
 */
package app.bundle3

import android.os.Parcel
import android.os.Parcelable

data class ActiveBundleInfo(
    val isActive: Boolean,
    val validFor: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean goes out as the int 1 or 0, and createFromParcel treats any nonzero int as
        // true.
        out.writeInt(if (isActive) 1 else 0)
        // writeString accepts null, and readString gives null back for it.
        out.writeString(validFor)
    }

    companion object CREATOR : Parcelable.Creator<ActiveBundleInfo> {
        override fun createFromParcel(parcel: Parcel): ActiveBundleInfo {
            return ActiveBundleInfo(parcel.readInt() != 0, parcel.readString())
        }

        override fun newArray(size: Int): Array<ActiveBundleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
