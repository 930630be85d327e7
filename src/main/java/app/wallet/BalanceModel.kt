/*
 * Wallet balance model that Android can pass between components through a Parcel, carrying two
 * optional lists of MoneyBucketModel entries. writeToParcel emits the fields in a fixed order, and
 * createFromParcel reads them back in that same order, handing each bucket to MoneyBucketModel's
 * own parcel code. Each list is written as a presence flag, then a size, then its buckets.
 */
package app.wallet

import android.os.Parcel
import android.os.Parcelable

data class BalanceModel(
        val balance: Double,
        val endDateTime: String?,
        val formattedBalance: Double,
        val friendlyBalance: String,
        val balanceMoneyBucketList: List<MoneyBucketModel>?,
        val bonusMoneyBucketList: List<MoneyBucketModel>?
) : Parcelable {
    /**
     * Named CREATOR so the Android Parcelable framework finds it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<BalanceModel> {
        override fun createFromParcel(parcel: Parcel): BalanceModel {
            return BalanceModel(
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    when (parcel.readInt() == 0) {
                        // A flag of 0 restores null. Any other flag reads a size and that many
                        // buckets, so an empty list written as 1, 0 comes back empty, not null.
                        true -> null
                        false -> {
                            val size = parcel.readInt()
                            // The loop must consume exactly size buckets to keep the parcel
                            // aligned for the next list.
                            ArrayList<MoneyBucketModel>(size)
                                    .apply {
                                        for (i in 0 until size) {
                                            add(MoneyBucketModel.createFromParcel(parcel))
                                        }
                                    }
                        }
                    },
                    when (parcel.readInt() == 0) {
                        true -> null
                        false -> {
                            val size = parcel.readInt()
                            ArrayList<MoneyBucketModel>(size)
                                    .apply {
                                        for (i in 0 until size) {
                                            add(MoneyBucketModel.createFromParcel(parcel))
                                        }
                                    }
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<BalanceModel?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(balance)
        out.writeString(endDateTime)
        out.writeDouble(formattedBalance)
        out.writeString(friendlyBalance)
        // For example, two balance buckets write 1, 2, then both buckets, while a null bonus list
        // writes only 0.
        when {
            balanceMoneyBucketList == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(balanceMoneyBucketList.size)
                for (moneyBucketModel in balanceMoneyBucketList) {
                    moneyBucketModel.writeToParcel(out, flags)
                }
            }
        }
        when {
            bonusMoneyBucketList == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(bonusMoneyBucketList.size)
                for (bonusMoneyBucketModel in bonusMoneyBucketList) {
                    bonusMoneyBucketModel.writeToParcel(out, flags)
                }
            }
        }
    }

}
