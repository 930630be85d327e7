/*
 * Holds error details for display and makes them Parcelable by hand. writeToParcel writes two
 * strings and then four ints, with each boolean stored as 1 or 0. CREATOR reads the values back in
 * exactly that order, so a new field must be written and read at the same position.
 */
package gr.fenvomex.vodafone.errors

import android.os.Parcel
import android.os.Parcelable

data class ErrorUI(
    val title: String,
    val subtitle: String,
    val show: Boolean = true,
    val drawableId: Int,
    val dismissAll: Boolean = false,
    val insufficientCredits : Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(if (show) 1 else 0)
        parcel.writeInt(drawableId)
        parcel.writeInt(if (dismissAll) 1 else 0)
        parcel.writeInt(if (insufficientCredits) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ErrorUI> {
        override fun createFromParcel(parcel: Parcel): ErrorUI {
            // The argument order must mirror writeToParcel, and the !! throws if the parcel holds
            // a null string there.
            return ErrorUI(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ErrorUI?> {
            return arrayOfNulls(size)
        }
    }
}
