/*
 * Models a top-up options payload mapped by Gson field names, every field nullable, and carries it
 * across an Android Parcel. writeToParcel flattens it field by field and CREATOR.createFromParcel
 * rebuilds it in exactly that order, so adding or moving a field means changing both sides
 * together. Nullable scalars and the card and int lists carry a leading 1/0 presence int, while
 * the string list and vaultEmail rely on Parcel's own null handling.
 */
package app.payment2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopUpOptionsResponse(
        @SerializedName("availablePaymentOptions") val availablePaymentOptions:ArrayList<String>?,
        @SerializedName("vaulted") val vaulted:Boolean?,
        @SerializedName("vaultEmail") val vaultEmail:String?,
        @SerializedName("cards") val cards:ArrayList<TopUpOptionsCard>?,
        @SerializedName("topUpOptions") val topUpOptions:ArrayList<Int>?,
        @SerializedName("creditCardBillAddressRequired") private val creditCardBillAddressRequired:Boolean?,
        @SerializedName("topupVat") val topupVat:Int?
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(availablePaymentOptions)
        if (vaulted == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // A present Boolean takes two ints, the marker and then 1 for true or 0 for false; the
            // reader maps any nonzero value back to true.
            parcel.writeInt(if (vaulted == true) 1 else 0)
        }
        parcel.writeString(vaultEmail)
        if (cards == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Each card is written inline by its own writeToParcel with no per-card marker, so the
            // reader must consume them through TopUpOptionsCard.CREATOR; two cards give 1, 2, then
            // three strings per card.
            parcel.writeInt(cards.size)
            for(e in cards)
                e.writeToParcel(parcel,flags)
        }

        if (topUpOptions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(topUpOptions.size)
            for(e in topUpOptions)
                parcel.writeInt(e)
        }
        if (creditCardBillAddressRequired == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (creditCardBillAddressRequired == true) 1 else 0)
        }
        if (topupVat == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(topupVat)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopUpOptionsResponse> {
        override fun createFromParcel(parcel: Parcel): TopUpOptionsResponse {
            return TopUpOptionsResponse(
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                arrayListOf<TopUpOptionsCard>().let {
                    // When the marker is 0 the empty list built by arrayListOf is dropped and the
                    // field becomes null, keeping a missing list distinct from an empty one.
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        0.until(size).forEach { _ ->
                            it.add(TopUpOptionsCard.CREATOR.createFromParcel(parcel)
                            )
                        }
                        return@let it
                    }
                },
                arrayListOf<Int>().let {
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        0.until(size).forEach { _ -> it.add(parcel.readInt()) }
                        return@let it
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }



        override fun newArray(size: Int): Array<TopUpOptionsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
