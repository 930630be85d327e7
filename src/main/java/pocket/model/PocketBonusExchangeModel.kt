/*
 * Holds one bonus exchange entry: an optional from/to amount range and a bonus string. It is
 * parcelled as two serialized BigDecimals followed by a string, and PocketStatusModel reads and
 * writes entries inline inside its own parcel.
 */
package pocket.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PocketBonusExchangeModel(
    val from: BigDecimal?,
    val to: BigDecimal?,
    val bonus: String?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. Any change in order shifts every
     * later read, including the fields that follow in an enclosing PocketStatusModel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable accepts null, and readSerializable then returns null, so the nullable
        // amounts need no separate flag.
        parcel.writeSerializable(from)
        parcel.writeSerializable(to)
        parcel.writeString(bonus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PocketBonusExchangeModel> {
        override fun createFromParcel(parcel: Parcel): PocketBonusExchangeModel =
            PocketBonusExchangeModel(parcel)

        override fun newArray(size: Int): Array<PocketBonusExchangeModel?> = arrayOfNulls(size)
    }
}
