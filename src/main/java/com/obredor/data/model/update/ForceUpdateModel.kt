/*
 * Parcels an update action and optional release notes as two strings, with the action stored as
 * its enum name.
 */
package com.obredor.data.model.update

import android.os.Parcel
import android.os.Parcelable

data class ForceUpdateModel(
    val forceUpdateAction: ForceUpdateAction,
    val releaseNotes: String? = null
) : Parcelable {

    /**
     * The first string must be a non-null name of an existing constant, or `!!` or valueOf throws.
     */
    constructor(parcel: Parcel) : this(
        ForceUpdateAction.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(forceUpdateAction.name)
        parcel.writeString(releaseNotes)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ForceUpdateModel> {
            override fun createFromParcel(parcel: Parcel) =
                ForceUpdateModel(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<ForceUpdateModel>(size)
        }
    }
}
