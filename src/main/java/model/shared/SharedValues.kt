/*
 * Parcelable holder for an optional integer amount and an optional unit string. writeToParcel
 * writes a presence int of 0 or 1, then the amount only when it is present, then the unit, and
 * SharedValuesCreator reads the same sequence back.
 */
package model.shared

import android.os.Parcel
import android.os.Parcelable

data class SharedValues(
    val amount: Int?,
    val unit: String?,
) : Parcelable {

    class SharedValuesCreator : Parcelable.Creator<SharedValues> {

        override fun createFromParcel(inParcel: Parcel): SharedValues? {
            return SharedValues(
                if (inParcel.readInt() == 0) {
                    null
                } else {
                    inParcel.readInt()
                },
                inParcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SharedValues?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        // A presence flag precedes the amount when it is set
        outParcel.writeInt(
            if (amount == null) {
                0
            } else {
                // This inner write runs before the outer writeInt gets amount, so amount 5 with
                // unit "GB" writes 1, 5, then "GB".
                outParcel.writeInt(1)
                amount
            }
        )
        outParcel.writeString(unit)
    }
    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<SharedValues> = SharedValuesCreator()
    }
}
