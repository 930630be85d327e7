package app.gdpr3

import android.os.Parcel
import android.os.Parcelable

/**
 * Content model contains resources relative to each section of the Custom GDPR popup
 *
 * @property content: content of page
 * @property moreInfo: link of more info
 */
data class GdprResourcesPageModel(val content: String, val moreInfo: String): Parcelable {

    /**
     * The order, content then moreInfo, must match createFromParcel; this page is also written
     * inside GdprResourcesModel's parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(content)
        writeString(moreInfo)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GdprResourcesPageModel> = GdprResourcesPageModelCreator()
    }

    class GdprResourcesPageModelCreator : Parcelable.Creator<GdprResourcesPageModel> {

        override fun createFromParcel(parcel: Parcel): GdprResourcesPageModel {
            // Arguments evaluate left to right, so the first read is content.
            return GdprResourcesPageModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GdprResourcesPageModel?> = arrayOfNulls(size)
    }
}
