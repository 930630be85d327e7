/*
 * Holds one bucket's title, optional expiry string, unlimited flag and status, and flattens them
 * to an Android Parcel and back through a creator that reads fields in the order they were
 * written.
 */
package app.bucket2

import android.os.Parcel
import android.os.Parcelable

data class BucketModel(
    private val name: String = "",
    val title: String,
    val validFor: String?,
    val isUnlimited: Boolean = false,
    val status: BucketStatus = BucketStatus.ACTIVE,
) : Parcelable {

    /**
     * Field order here must match createFromParcel exactly; the flag goes as 1 or 0 and status as
     * its enum constant name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            writeString(title)
            writeString(validFor)
            writeInt(if (isUnlimited) 1 else 0)
            writeString(status.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BucketModel> = BucketModelCreator()
    }

    class BucketModelCreator : Parcelable.Creator<BucketModel> {
        override fun createFromParcel(parcel: Parcel): BucketModel {
            // Only validFor may come back null; status is rebuilt with valueOf, so an unrecognized
            // name throws.
            return BucketModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                BucketStatus.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<BucketModel?> {
            return arrayOfNulls(size)
        }
    }
}
