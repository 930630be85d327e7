/*
 * Holds the content and flags of an error screen and writes them to and reads them from a Parcel
 * by hand. The write and read sequences must therefore stay field-for-field in the same order.
 */
package error

import android.os.Parcel
import android.os.Parcelable

data class ErrorUI(
    val title: String,
    val subtitle: String,
    val show: Boolean = true,
    val drawableId : Int,
    val dismissAll: Boolean = false,
    val insufficientCredits: Boolean = false,
    val isLogoutBtnVisible: Boolean = true
) : Parcelable {
    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorUI> = ErrorUICreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints, and this order must match createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeInt(if (show) 1 else 0)
        out.writeInt(drawableId)
        out.writeInt(if (dismissAll) 1 else 0)
        out.writeInt(if (insufficientCredits) 1 else 0)
        out.writeInt(if (isLogoutBtnVisible) 1 else 0)
    }

    class ErrorUICreator : Parcelable.Creator<ErrorUI> {
        override fun createFromParcel(parcel: Parcel): ErrorUI {
            // A null string reads back as empty, and any nonzero int reads back as true.
            return ErrorUI(
                    title = parcel.readString() ?: "",
                    subtitle = parcel.readString() ?: "",
                    show = if (parcel.readInt() == 0) false else true,
                    drawableId = parcel.readInt(),
                    dismissAll = if (parcel.readInt() == 0) false else true,
                    insufficientCredits = if (parcel.readInt() == 0) false else true,
                    isLogoutBtnVisible = if (parcel.readInt() == 0) false else true
            )
        }

        override fun newArray(size: Int): Array<ErrorUI?> {
            return arrayOfNulls(size)
        }
    }
}
