/*
 * Flattens a payment options response, typically filled from JSON via the Gson field names, into
 * an Android Parcel and rebuilds it from one. writeToParcel and
 * PaymentOptionsCreator.createFromParcel must handle the same fields in the same order, because a
 * Parcel holds no field names, only a sequence of values. Each nullable field except the string
 * list and the email is stored with a leading int flag: 0 for null, 1 for present. Nested cards
 * and ranges delegate to their own writeToParcel and CREATOR.
 */
package app.payment2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Available payment options.
 * @property availablePaymentOptions list of available payment options
 * @property cards list of card options
 * @property creditCardBillAddressRequired whether the credit card's billing address is required or not
 * @property allowedToViewBalance whether or not the user can view his balance
 * @property availableInstallmentsRanges list of available installments ranges
 * @property vaulted indication if user has a vault or not
 * @property vaultEmail users email on vault option
 */
data class PaymentOptionsResponse(
    @SerializedName(value = "availablePaymentOptions") val availablePaymentOptions: ArrayList<String>?,
    @SerializedName(value = "cards") val cards: ArrayList<TopUpOptionsCard>?,
    @SerializedName(value = "creditCardBillAddressRequired") val creditCardBillAddressRequired: Boolean?,
    @SerializedName(value = "allowedToViewBalance") val allowedToViewBalance: Boolean?,
    @SerializedName(value = "availableInstallmentsRanges") val availableInstallmentsRanges: ArrayList<Range>?,
    @SerializedName(value = "vaulted") val vaulted: Boolean?,
    @SerializedName(value = "vaultEmail") val vaultEmail: String?,
    @SerializedName(value = "topUpOptions") val topUpOptions: ArrayList<Int>?
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format; adding, removing or reordering a write without changing
     * createFromParcel the same way shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // No presence flag is written here because writeStringList records null itself, and
        // createStringArrayList reads that null back.
        out.writeStringList(availablePaymentOptions)
        if (cards == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes before the elements so the reader knows how many to read; two cards
            // are written as 1, 2, card, card.
            out.writeInt(cards.size)
            for (v in cards) {
                v.writeToParcel(out, flags)
            }
        }
        if (creditCardBillAddressRequired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean takes two ints, the flag and then the value, so false is written as 1, 0,
            // true as 1, 1, and null as a single 0.
            out.writeInt(if (creditCardBillAddressRequired == true) 1 else 0)
        }
        if (allowedToViewBalance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (allowedToViewBalance == true) 1 else 0)
        }
        if (availableInstallmentsRanges == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(availableInstallmentsRanges.size)
            for (v in availableInstallmentsRanges) {
                v.writeToParcel(out, flags)
            }
        }
        if (vaulted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (vaulted == true) 1 else 0)
        }
        // writeString encodes null on its own, so readString restores it without a separate flag.
        out.writeString(vaultEmail)
        if (topUpOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written as 1, the size, then one int per entry; [5, 10] becomes 1, 2, 5, 10.
            out.writeInt(topUpOptions.size)
            for (select in topUpOptions) {
                out.writeInt(select)
            }
        }
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them; any mismatch misreads every
     * later field.
     */
    class PaymentOptionsCreator : Parcelable.Creator<PaymentOptionsResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentOptionsResponse {
            val availablePaymentOptions = parcel.createStringArrayList()
            val tmpCards: Int = parcel.readInt()
            // A flag of 0 yields null, while a flag of 1 with length 0 yields an empty list, so
            // null and empty stay distinct through a round trip.
            val cards: ArrayList<TopUpOptionsCard>? = if (tmpCards == 0) null else {
                val cardsLength: Int = parcel.readInt()
                ArrayList<TopUpOptionsCard>(cardsLength).apply {
                    repeat(cardsLength) {
                        add(
                            TopUpOptionsCard.CREATOR.createFromParcel(parcel)
                        )
                    }
                }
            }
            val tmpCreditCardBillAddressRequired = parcel.readInt()
            // Any nonzero value int reads as true, matching the 1 written for true.
            val creditCardBillAddressRequired = if (tmpCreditCardBillAddressRequired == 0) null
            else parcel.readInt() != 0
            val tmpAllowedToViewBalance = parcel.readInt()
            val allowedToViewBalance = if (tmpAllowedToViewBalance == 0) null else parcel.readInt() != 0
            val tmpAvailableInstallmentsRanges: Int = parcel.readInt()
            val availableInstallmentsRanges = if (tmpAvailableInstallmentsRanges == 0) null else {
                val rangesLength: Int = parcel.readInt()
                ArrayList<Range>(rangesLength).apply {
                    repeat(rangesLength) {
                        add(
                            Range.CREATOR.createFromParcel(parcel)
                        )
                    }
                }
            }
            val tmpVaulted: Int = parcel.readInt()
            val vaulted = if (tmpVaulted == 0) null else parcel.readInt() != 0
            // Reads the string written by writeString, which may be null.
            val vaultEmail = parcel.readString()
            val tmpTopUpOptions: Int = parcel.readInt()
            val topUpOptions: ArrayList<Int>? = if (tmpTopUpOptions == 0) null else {
                val topUpOptionsLength: Int = parcel.readInt()
                ArrayList<Int>(topUpOptionsLength).apply {
                    repeat(topUpOptionsLength) { add(parcel.readInt()) }
                }
            }
            // Named arguments keep each read value tied to its field, whatever the constructor
            // order is.
            return PaymentOptionsResponse(
                availablePaymentOptions = availablePaymentOptions,
                cards = cards,
                creditCardBillAddressRequired = creditCardBillAddressRequired,
                allowedToViewBalance = allowedToViewBalance,
                availableInstallmentsRanges = availableInstallmentsRanges,
                vaulted = vaulted,
                vaultEmail = vaultEmail,
                topUpOptions = topUpOptions
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<PaymentOptionsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOptionsResponse> = PaymentOptionsCreator()
    }
}
