/*
 * Describes one bundle offer, with its texts, flags, optional price and recurrence details and
 * required data, and moves it through an Android Parcel. A Parcel holds no field names, so
 * writeToParcel and createFromParcel must handle the fields in exactly the same sequence, and one
 * misplaced read shifts every later value. Nullable strings rely on the Parcel's own null
 * handling, while nullable Booleans, Ints and nested objects are preceded by an int presence flag.
 */
package app.bundle3

import android.os.Parcel
import android.os.Parcelable

data class Bundle(
    val id: String?,
    val name: String?,
    val subtitle: String?,
    val shortName: String?,
    val shortDescription: String?,
    val longDescription: String?,
    val additionalDetails: String?,
    val isAdhoc: Boolean,
    val durationText: String?,
    val categoryText: String?,
    val teaser: String?,
    val isFlex: Boolean?,
    val confirmationMessage: String?,
    val deactivationAllowed: Boolean?,
    val deactivationConfirmationMessage: String?,
    val multipleActivationsAllowed: Boolean?,
    val recurring: BundleRecurring?,
    val price: BundlePrice?,
    val isActive: Boolean,
    val data: BundleData,
    val priority: Int?,
    val isNextBill: Boolean?
) : Parcelable {

    override fun describeContents(): Int = 0

    // Nullable values are written as a presence flag followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(subtitle)
        out.writeString(shortName)
        out.writeString(shortDescription)
        out.writeString(longDescription)
        out.writeString(additionalDetails)
        out.writeInt(if (isAdhoc) 1 else 0)
        out.writeString(durationText)
        out.writeString(categoryText)
        out.writeString(teaser)
        // A null isFlex writes only 0, while false writes 1 then 0, so the reader takes two ints
        // and yields false rather than null.
        if (isFlex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFlex) 1 else 0)
        }
        out.writeString(confirmationMessage)
        if (deactivationAllowed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (deactivationAllowed) 1 else 0)
        }
        out.writeString(deactivationConfirmationMessage)
        if (multipleActivationsAllowed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (multipleActivationsAllowed) 1 else 0)
        }
        // Nested objects write their own fields straight after the flag, so
        // BundleRecurring.CREATOR must consume exactly what recurring.writeToParcel produced.
        if (recurring == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            recurring.writeToParcel(out, flags)
        }
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            price.writeToParcel(out, flags)
        }
        out.writeInt(if (isActive) 1 else 0)
        // data cannot be null, so it is written with no presence flag and read back
        // unconditionally.
        data.writeToParcel(out, flags)
        // For example, a priority of 5 writes 1 then 5 and reads back as 5, while a null priority
        // writes only 0.
        if (priority == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(priority)
        }
        if (isNextBill == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isNextBill) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Bundle> {
        override fun createFromParcel(parcel: Parcel): Bundle {
            // Arguments are evaluated left to right, so each readString or readInt takes the next
            // value in write order; in each flag expression the first readInt is the presence
            // flag, and the second, read only when the flag is nonzero, is the value.
            return Bundle(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else BundleRecurring.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BundlePrice.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                BundleData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Bundle?> {
            return arrayOfNulls(size)
        }
    }
}
