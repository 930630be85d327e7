/*
 * Lets the GDPR page resources travel in a Parcel: writeToParcel writes the description, then the
 * page count, then each page id followed by that page's own fields, and GdprResourcesModelCreator
 * reads them back in exactly that order.
 */
package app.gdpr3

import android.os.Parcel
import android.os.Parcelable

/**
 * Content model contains resources relative to Custom GDPR page
 *
 * @property blockingDescription: title of page
 * @property pageModelMap: map that contains sections of GDPR page.
 */
data class GdprResourcesModel(val blockingDescription: String, val pageModelMap: Map<Int, GdprResourcesPageModel>) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(blockingDescription)

        // The count comes first so the reader knows how many id and page pairs follow.
        writeInt(pageModelMap.size)
        for ((id, gdprPage) in pageModelMap) {
            writeInt(id)
            gdprPage.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GdprResourcesModel> = GdprResourcesModelCreator()
    }

    class GdprResourcesModelCreator : Parcelable.Creator<GdprResourcesModel> {
        override fun createFromParcel(parcel: Parcel): GdprResourcesModel {
            val title = parcel.readString()!!
            val numContentPages = parcel.readInt()
            // LinkedHashMap keeps pages in the order they were written, so ids written as 3 then 1
            // come back as 3, 1.
            val contentPagesPair = LinkedHashMap<Int, GdprResourcesPageModel>(numContentPages)
            for (i in 0 until numContentPages)
                contentPagesPair[parcel.readInt()] = GdprResourcesPageModel.CREATOR.createFromParcel(parcel)

            return GdprResourcesModel(title, contentPagesPair)
        }

        override fun newArray(size: Int): Array<GdprResourcesModel?> = arrayOfNulls(size)
    }
}
