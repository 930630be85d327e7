/*
 * Parcelable model of one saved card from the top-up options reply, filled by Gson and passed
 * between Android components as a Parcel of three strings.
 */
package com.obredor.network.messages.dxl.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopUpOptionsCard(
    @SerializedName("type")
    val type: String?,
    @SerializedName("panLast4")
    val panLast: String?,
    @SerializedName("tokenId")
    val tokenId: String?
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; any of them may be null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(panLast)
        parcel.writeString(tokenId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopUpOptionsCard> {
            override fun createFromParcel(parcel: Parcel): TopUpOptionsCard {
                return TopUpOptionsCard(parcel)
            }

            override fun newArray(size: Int): Array<TopUpOptionsCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
