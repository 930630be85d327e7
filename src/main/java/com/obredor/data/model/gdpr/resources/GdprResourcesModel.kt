/*
 * Holds a blocking description plus numbered GdprResourcesPageModel pages, and flattens them into
 * a Parcel by hand. It writes the description string, then the entry count, then each key followed
 * by that page's own two strings. createFromParcel must read them back in exactly this order.
 */
package com.obredor.data.model.gdpr.resources

import android.os.Parcel
import android.os.Parcelable

data class GdprResourcesModel(
    val blockingDescription: String,
    val pageModelMap: Map<Int, GdprResourcesPageModel>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GdprResourcesModel> {
        override fun createFromParcel(parcel: Parcel): GdprResourcesModel {
            val blockingDescription = parcel.readString()!!
            val size = parcel.readInt()
            // A LinkedHashMap keeps entries in the order they were written, and a count of zero
            // yields an empty map.
            val map = LinkedHashMap<Int, GdprResourcesPageModel>(size)
            repeat (size) {
                map[parcel.readInt()] = GdprResourcesPageModel.createFromParcel(parcel)
            }
            return GdprResourcesModel(blockingDescription, map)
        }

        override fun newArray(size: Int): Array<GdprResourcesModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blockingDescription)
        parcel.writeInt(pageModelMap.size)
        for (entry in pageModelMap.entries) {
            parcel.writeInt(entry.key)
            entry.value.writeToParcel(parcel, 0)
        }
    }
}
