package voice.model

import android.os.Parcel
import android.os.Parcelable
import app.bucket2.BucketModel
import app.bucket2.TabPosition

/**
 * One voice tab of the usage card: its minutes, its buckets and whether an unlimited voice bundle is active.
 */
data class VoiceAggregated(
    val id: TabPosition,
    val min: String?,
    val buckets: List<BucketModel>? = null,
    val isUnlimited: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id.name)
        writeString(min)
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

    class VoiceAggregatedCreator : Parcelable.Creator<VoiceAggregated> {
        override fun createFromParcel(source: Parcel) = source.run {
            VoiceAggregated(
                id = TabPosition.valueOf(readString()!!),
                min = readString(),
                buckets = when (readInt()) {
                    0 -> null
                    else -> mutableListOf<BucketModel>().apply {
                        repeat(readInt()) { add(BucketModel.CREATOR.createFromParcel(source)) }
                    }
                },
                isUnlimited = readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<VoiceAggregated>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceAggregated> = VoiceAggregatedCreator()
    }
}
