/*
 * Parcelable holder for a daily spend amount and a total amount, their display names, and an
 * unlimited flag. writeToParcel and createFromParcel share a fixed field order, so adding or
 * reordering a property means changing both together. LiquidUsageModel embeds this layout inside
 * its own parcel.
 */
package app.usage.model

import android.os.Parcel
import android.os.Parcelable

data class LiquidUnlimitedAll(
    val dailySpend: Double?,
    val total: Double?,
    private val dailySpendFriendlyName: String?,
    val totalFriendlyName: String?,
    val unlimited: Boolean) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LiquidUnlimitedAll> {
        /**
         * Reads must mirror writeToParcel exactly: a 0/1 flag before each nullable Double, then
         * two strings, then unlimited as an int.
         */
        override fun createFromParcel(parcel: Parcel): LiquidUnlimitedAll {
            return LiquidUnlimitedAll(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
             )
        }

        override fun newArray(size: Int): Array<LiquidUnlimitedAll?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marks a null Double and a 1 comes before a present value; for example, dailySpend
        // 2.5 writes 1 and then 2.5, while null writes only 0.
        if (dailySpend == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(dailySpend)
        }

        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(total)
        }

        dest.writeString(dailySpendFriendlyName)
        dest.writeString(totalFriendlyName)
        // The flag is stored as 1 or 0, and reading treats any nonzero value as true.
        dest.writeInt(if (unlimited) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

}
