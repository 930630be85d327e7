/*
 * Parcelable pair of an active flag and an optional validity string for one bundle kind. The flag
 * is written as an int, and the string may be null.
 */
package com.obredor.data.model.bundles

import android.os.Parcel
import android.os.Parcelable

data class ActiveBundleInfo(
    val isActive: Boolean,
    val validFor: String?
) : Parcelable {
    /**
     * Any nonzero int reads back as true, and writeToParcel writes only 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(validFor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveBundleInfo> {
        override fun createFromParcel(parcel: Parcel): ActiveBundleInfo {
            return ActiveBundleInfo(parcel)
        }

        override fun newArray(size: Int): Array<ActiveBundleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
