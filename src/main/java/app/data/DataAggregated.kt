/*
 * Carries one tab's amount, optional bucket list and unlimited flag through an Android Parcel.
 * writeToParcel and the creator's createFromParcel must handle the fields in the same order,
 * because a Parcel is read in sequence and holds no field names.
 */
package app.data

import android.os.Parcel
import android.os.Parcelable
import app.bucket2.BucketModel
import app.bucket2.TabPosition

/**
 * @property id the [TabPosition] of this entry
 * @property buckets a list of [BucketModel]s
 */
data class DataAggregated(
    val id: TabPosition,
    val amount: String,
    val buckets: List<BucketModel>? = null,
    val isUnlimited: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = DataAggregatedCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The enum is stored by its name, and valueOf on read throws if no constant has that name.
        writeString(id.name)
        writeString(amount)
        // A 1 marker and then the count come before the buckets, so two buckets write 1, 2 and
        // then each bucket in turn; a 0 alone marks a null list.
        when (buckets) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(buckets.size)
                buckets.forEach { it.writeToParcel(out, flags) }
            }
        }
        writeInt(if (isUnlimited) 1 else 0)
    }

    class DataAggregatedCreator : Parcelable.Creator<DataAggregated> {
        override fun createFromParcel(source: Parcel) = source.run {
            DataAggregated(
                id = TabPosition.valueOf(readString()!!),
                amount = readString()!!,
                buckets = when (readInt()) {
                    0 -> null
                    else -> mutableListOf<BucketModel>().apply {
                        repeat(readInt()) { add(BucketModel.CREATOR.createFromParcel(source)) }
                    }
                },
                isUnlimited = readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DataAggregated>(size)
    }
}
