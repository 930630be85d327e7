/*
 * Holds a saved card's type, last-four digits and token as nullable strings, parceled as three
 * strings written and read in the same order.
 */
package app.payment2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopUpOptionsCard(
    @SerializedName("type") val type:String?,
    @SerializedName("panLast4") val panLast:String?,
    @SerializedName("tokenId") val tokenId:String?
)  : Parcelable{


    /**
     * True only when all three strings are non-null and non-empty, so a card whose tokenId is ""
     * or null counts as incomplete.
     */
    fun isComplete(): Boolean = !type.isNullOrEmpty() && !panLast.isNullOrEmpty() && !tokenId.isNullOrEmpty()



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(panLast)
        parcel.writeString(tokenId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopUpOptionsCard> {
        override fun createFromParcel(parcel: Parcel): TopUpOptionsCard {
            return TopUpOptionsCard(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<TopUpOptionsCard?> {
            return arrayOfNulls(size)
        }
    }
}
