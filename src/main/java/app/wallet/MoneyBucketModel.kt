/*
 * Single money bucket that Android parcels as two doubles then two strings, used inside
 * BalanceModel's lists.
 */
package app.wallet

import android.os.Parcel
import android.os.Parcelable

data class MoneyBucketModel(
        val amount: Double,
        val formattedAmount: Double,
        val friendlyAmount: String,
        val endDateTime: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MoneyBucketModel> {
        /**
         * Reads in the exact order writeToParcel writes. A null friendlyAmount in the parcel would
         * throw at the !! check.
         */
        override fun createFromParcel(parcel: Parcel): MoneyBucketModel {
            return MoneyBucketModel(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MoneyBucketModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no header or flag, so BalanceModel relies on this fixed four-field layout when
     * reading buckets back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(amount)
        out.writeDouble(formattedAmount)
        out.writeString(friendlyAmount)
        out.writeString(endDateTime)
    }
}
