package app.topup.option

import android.os.Parcel
import android.os.Parcelable

/**
 * One top-up amount to choose: its key and value in cents (e.g. "1000"), the amount as the
 * recurring top-up stores it ("10"), its label ("10€") and whether it is the chosen one.
 */
data class SelectedOption(
    val key: String,
    val value: String,
    val amountText: String,
    val label: String,
    val checked: Boolean = false
) : Parcelable {
    val rawAmount: String get() = key
    val formattedAmount: String get() = label

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(value)
        out.writeString(amountText)
        out.writeString(label)
        out.writeInt(if (checked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SelectedOption> {
        override fun createFromParcel(parcel: Parcel) = SelectedOption(
            parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(),
            parcel.readString().orEmpty(), parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SelectedOption?> = arrayOfNulls(size)
    }
}
