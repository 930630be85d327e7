/*
 * Pairs a content string with a moreInfo string and parcels them as two strings in that order.
 * GdprResourcesModel calls these methods directly on nested pages, so the read order must match
 * the write order.
 */
package com.obredor.data.model.gdpr.resources

import android.os.Parcel
import android.os.Parcelable

data class GdprResourcesPageModel(
    val content: String,
    val moreInfo: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GdprResourcesPageModel> {
        override fun createFromParcel(parcel: Parcel): GdprResourcesPageModel {
            return GdprResourcesPageModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GdprResourcesPageModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(moreInfo)
    }
}
