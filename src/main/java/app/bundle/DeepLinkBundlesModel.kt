/*
 * Holds a deep-link flag and optional category and bundle ids, and writes and rebuilds them
 * through a Parcel so they can be passed between Android components.
 */
package app.bundle

import android.os.Parcel
import android.os.Parcelable

data class DeepLinkBundlesModel(
    val isDeepLink : Boolean = false,
    val categoryId : String? = null,
    val bundleId : String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The Boolean is written as 1 or 0, and createFromParcel reads any nonzero Int as true.
        writeInt((if (isDeepLink) 1 else 0))
        writeString(categoryId)
        writeString(bundleId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkBundlesModel> = object : Parcelable.Creator<DeepLinkBundlesModel> {
            // Fields are read in the same order writeToParcel wrote them (flag, categoryId,
            // bundleId), so changing one order without the other would swap the ids.
            override fun createFromParcel(source: Parcel): DeepLinkBundlesModel = DeepLinkBundlesModel(
                source.readInt() != 0,
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<DeepLinkBundlesModel?> = arrayOfNulls(size)
        }
    }
}
