/*
 * Top-up options reply, filled by Gson from JSON and made Parcelable so it can be passed between
 * Android components. writeToParcel lays the fields out in a fixed order, and the Parcel
 * constructor reads them back in that same order, using the private companion helpers to rebuild
 * the three lists. Nullable lists and Booleans carry a presence flag first, while the card list
 * reuses TopUpOptionsCard's own parcel layout for each entry.
 */
package com.obredor.network.messages.dxl.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopUpOptionsResponse(
    @SerializedName("availablePaymentOptions")
    val availablePaymentOptions: ArrayList<String>?,
    @SerializedName("vaulted")
    val vaulted: Boolean?,
    @SerializedName("vaultEmail")
    val vaultEmail: String?,
    @SerializedName("cards")
    val cards: ArrayList<TopUpOptionsCard>?,
    @SerializedName("topUpOptions")
    val topUpOptions: ArrayList<Int>?,
    @SerializedName("creditCardBillAddressRequired")
    val creditCardBillAddressRequired: Boolean?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) readStringList(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            if (parcel.readInt() != 0) readCardList(parcel) else null,
            if (parcel.readInt() != 0) readIntList(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
    }

    /**
     * The write order here must match the constructor exactly; for example,
     * availablePaymentOptions of ["a", "b"] is written as 1, 2, "a", "b", while null is just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (availablePaymentOptions != null) {
            parcel.writeInt(1)
            parcel.writeInt(availablePaymentOptions.size)
            for (option in availablePaymentOptions) {
                parcel.writeString(option)
            }
        } else {
            parcel.writeInt(0)
        }
        // A Boolean takes two ints: true gives 1, 1, false gives 1, 0, and null gives a single 0.
        if (vaulted != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (vaulted) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // There is no presence flag here, since writeString records null itself and the
        // constructor reads it back with readString.
        parcel.writeString(vaultEmail)
        if (cards != null) {
            parcel.writeInt(1)
            parcel.writeInt(cards.size)
            for (card in cards) {
                // Each card writes its three strings inline, and readCardList reads them back
                // through TopUpOptionsCard.CREATOR.
                card.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (topUpOptions != null) {
            parcel.writeInt(1)
            parcel.writeInt(topUpOptions.size)
            for (option in topUpOptions) {
                parcel.writeInt(option)
            }
        } else {
            parcel.writeInt(0)
        }
        if (creditCardBillAddressRequired != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (creditCardBillAddressRequired) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopUpOptionsResponse> {
            override fun createFromParcel(parcel: Parcel): TopUpOptionsResponse {
                return TopUpOptionsResponse(parcel)
            }

            override fun newArray(size: Int): Array<TopUpOptionsResponse?> {
                return arrayOfNulls(size)
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun readStringList(parcel: Parcel): ArrayList<String> {
            // A count of 0 gives an empty list, which stays distinct from a null list whose flag
            // was 0.
            val count = parcel.readInt()
            val list = ArrayList<String?>(count)
            repeat(count) {
                list.add(parcel.readString())
            }
            return list as ArrayList<String>
        }

        private fun readCardList(parcel: Parcel): ArrayList<TopUpOptionsCard> {
            val count = parcel.readInt()
            val list = ArrayList<TopUpOptionsCard>(count)
            repeat(count) {
                list.add(TopUpOptionsCard.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        private fun readIntList(parcel: Parcel): ArrayList<Int> {
            val count = parcel.readInt()
            val list = ArrayList<Int>(count)
            repeat(count) {
                list.add(parcel.readInt())
            }
            return list
        }
    }
}
