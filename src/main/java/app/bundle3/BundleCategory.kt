/*
 * Groups a category's id, name, optional list of Bundles and a display flag, and moves them
 * through an Android Parcel in that order.
 */
package app.bundle3

import android.os.Parcel
import android.os.Parcelable

data class BundleCategory(
    val id: String,
    val name: String,
    val bundleList: List<Bundle>?,
    val shouldDisplayCrystals: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // The list goes out as a presence flag, its size, then each Bundle in list order; an empty
        // list writes 1 and 0 and reads back as an empty list, not null.
        if (bundleList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bundleList.size)
            for (bundle in bundleList) {
                bundle.writeToParcel(out, flags)
            }
        }
        out.writeInt(if (shouldDisplayCrystals) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BundleCategory> {
        override fun createFromParcel(parcel: Parcel): BundleCategory {
            // The !! throws a NullPointerException if the parcel holds a null string here.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val bundleList: ArrayList<Bundle>?
            if (parcel.readInt() == 0) {
                bundleList = null
            } else {
                val size = parcel.readInt()
                // The size only presizes capacity; the loop reads exactly size Bundles, so the
                // next int read is the display flag.
                bundleList = ArrayList(size)
                for (index in 0 until size) {
                    bundleList.add(Bundle.CREATOR.createFromParcel(parcel))
                }
            }
            val shouldDisplayCrystals = parcel.readInt() != 0
            return BundleCategory(id, name, bundleList, shouldDisplayCrystals)
        }

        override fun newArray(size: Int): Array<BundleCategory?> {
            return arrayOfNulls(size)
        }
    }
}
