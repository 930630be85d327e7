/*
 * Carries three display flags for a bundle and writes them to a Parcel as one int each, in the
 * order video, chat, social. The Parcel constructor reads them back in that same order.
 */
package com.obredor.data.model.bundles

import android.os.Parcel
import android.os.Parcelable

data class BundleData(
    val showVideo: Boolean,
    val showChat: Boolean,
    val showSocial: Boolean
) : Parcelable {
    /**
     * No presence markers are needed, because none of the three flags can be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showVideo) 1 else 0)
        parcel.writeInt(if (showChat) 1 else 0)
        parcel.writeInt(if (showSocial) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BundleData> {
            override fun createFromParcel(parcel: Parcel) = BundleData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BundleData>(size)
        }
    }
}
