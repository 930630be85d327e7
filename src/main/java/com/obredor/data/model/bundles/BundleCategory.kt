/*
 * Groups bundles under a category id and name with a crystals display flag, and writes these to a
 * Parcel in that order. The list is encoded as a presence marker, a count and then each Bundle,
 * and it is read back through Bundle.CREATOR.
 */
package com.obredor.data.model.bundles

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a category of bundles; thus, a collection of bundles.
 */
data class BundleCategory(
    val id: String,
    val name: String,
    val bundleList: List<Bundle>?,
    val shouldDisplayCrystals: Boolean
) : Parcelable {
    /**
     * id and name are asserted non-null, so a null string in those slots throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<Bundle>(size)
            for (i in 0 until size) {
                list.add(Bundle.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // A list of two bundles writes 1, 2 and then both bundles. An empty list writes 1, 0 and
        // comes back as an empty list, not null.
        if (bundleList != null) {
            parcel.writeInt(1)
            parcel.writeInt(bundleList.size)
            bundleList.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (shouldDisplayCrystals) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BundleCategory> {
            override fun createFromParcel(parcel: Parcel): BundleCategory = BundleCategory(parcel)
            override fun newArray(size: Int): Array<BundleCategory?> = arrayOfNulls(size)
        }
    }
}
