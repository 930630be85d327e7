/*
 * Parcelable holder for adhoc, recurring and service ActiveBundleInfo entries plus a Bundle.
 * writeToParcel writes the four fields in a fixed order, and the Parcel constructor reads them
 * back in that same order through each type's CREATOR. The companion CREATOR lets Android rebuild
 * instances from a Parcel.
 */
package com.obredor.data.model.bundles

import android.os.Parcel
import android.os.Parcelable

data class ActiveBundle(
    val adhoc: ActiveBundleInfo,
    val recurring: ActiveBundleInfo,
    val service: ActiveBundleInfo,
    val bundle: Bundle
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly, because swapping any two fields would
     * misread the stream.
     */
    constructor(parcel: Parcel) : this(
        ActiveBundleInfo.CREATOR.createFromParcel(parcel),
        ActiveBundleInfo.CREATOR.createFromParcel(parcel),
        ActiveBundleInfo.CREATOR.createFromParcel(parcel),
        Bundle.CREATOR.createFromParcel(parcel) as Bundle
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        adhoc.writeToParcel(parcel, 0)
        recurring.writeToParcel(parcel, 0)
        service.writeToParcel(parcel, 0)
        bundle.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveBundle> {
        override fun createFromParcel(parcel: Parcel): ActiveBundle {
            return ActiveBundle(parcel)
        }

        override fun newArray(size: Int): Array<ActiveBundle?> {
            return arrayOfNulls(size)
        }
    }
}
