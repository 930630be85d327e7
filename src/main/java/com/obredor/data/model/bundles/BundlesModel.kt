/*
 * Holds optional lists of bundle categories and active bundles and moves them through Android
 * Parcels. Each list is written as a presence flag, a count, then each element's own writeToParcel
 * output. createFromParcel reads the same layout back by calling the element type's CREATOR that
 * many times.
 */
package com.obredor.data.model.bundles

import android.os.Parcel
import android.os.Parcelable

data class BundlesModel(
    val categoryList: List<BundleCategory>?,
    val quataTor: List<ActiveBundle>?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<BundlesModel> {
        override fun createFromParcel(parcel: Parcel): BundlesModel {
            return BundlesModel(
                if (parcel.readInt() != 0) {
                    // The count says how many elements follow, so an empty list writes 1 then 0
                    // and comes back as an empty list, not null.
                    val size = parcel.readInt()
                    ArrayList<BundleCategory>(size).apply {
                        repeat(size) { add(BundleCategory.CREATOR.createFromParcel(parcel) as BundleCategory) }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<ActiveBundle>(size).apply {
                        repeat(size) { add(ActiveBundle.CREATOR.createFromParcel(parcel) as ActiveBundle) }
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<BundlesModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        categoryList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Elements carry no null markers or separators, so each element's written layout must
            // match what its CREATOR reads.
            it.forEach { category -> category.writeToParcel(parcel, 0)}
        } ?: parcel.writeInt(0)

        quataTor?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { bundle -> bundle.writeToParcel(parcel,0) }
        } ?: parcel.writeInt(0)
    }
}
