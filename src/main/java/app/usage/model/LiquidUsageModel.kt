/*
 * Parcelable wrapper for an optional LiquidUsage and an optional LiquidUnlimitedAll, both null by
 * default. Each child is written inline after a 0/1 presence flag through its own writeToParcel
 * and is read back through its CREATOR, so the child layouts must stay in step with this one.
 */
package app.usage.model

import android.os.Parcel
import android.os.Parcelable

data class LiquidUsageModel(
    val liquidUsage: LiquidUsage? = null,
    val liquidUnlimitedAll: LiquidUnlimitedAll? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LiquidUsageModel> {
        override fun createFromParcel(parcel: Parcel): LiquidUsageModel {
            return LiquidUsageModel(
                if (parcel.readInt() == 0) null else LiquidUsage.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LiquidUnlimitedAll.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LiquidUsageModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, when only liquidUnlimitedAll is set, the parcel holds 0, then 1, then its
        // fields; on read, the first 0 skips LiquidUsage.
        if (liquidUsage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            liquidUsage.writeToParcel(dest, flags)
        }
        if (liquidUnlimitedAll == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            liquidUnlimitedAll.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
