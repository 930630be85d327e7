package gr.fenvomex.vodafone.ui.fragment.bundles.models

import android.os.Parcel
import android.os.Parcelable

/* Models the different navigations that can occur with the use of bundles deep link.
* [isDeepLink] indicates whether this model was created through the deep link functionality or not.*/

data class DeepLinkBundlesModel(
    val isDeepLink: Boolean = false,
    val categoryId: String? = null,
    val bundleId: String? = null
): Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. Any nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString())

    /**
     * The write order must stay in step with the Parcel constructor. The boolean is stored as 1 or
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeInt(if (isDeepLink) 1 else 0)
        parcel.writeString(categoryId)
        parcel.writeString(bundleId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory by the static field name CREATOR, so this name must not
     * change.
     */
    companion object CREATOR: Parcelable.Creator<DeepLinkBundlesModel> {
        override fun createFromParcel(parcel: Parcel): DeepLinkBundlesModel {
            return DeepLinkBundlesModel(parcel)
        }

        override fun newArray(size: Int): Array<DeepLinkBundlesModel?> {
            return arrayOfNulls(size)
        }
    }
}
