package voice.model

import android.os.Parcel
import android.os.Parcelable
import app.bucket2.BucketModel
import app.bucket2.TabPosition

/** One voice section of the usage screen: its total minutes, its buckets, and whether any voice bucket is unlimited. */
data class VoiceAggregated(
    val categoryEnum: TabPosition,
    val value: String?,
    val list: List<BucketModel>? = null,
    val isUnlimited: Boolean = false
) : Parcelable {

    /** Written in the order createFromParcel reads: enum name, value, a 0/1 list flag with the list, the unlimited flag. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryEnum.name)
        parcel.writeString(value)
        if (list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (isUnlimited) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceAggregated> = object : Parcelable.Creator<VoiceAggregated> {
            override fun createFromParcel(parcel: Parcel): VoiceAggregated {
                val categoryEnum = TabPosition.valueOf(parcel.readString()!!)
                val value = parcel.readString()
                val list = if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { BucketModel.CREATOR.createFromParcel(parcel) }
                return VoiceAggregated(categoryEnum, value, list, parcel.readInt() == 1)
            }

            override fun newArray(size: Int): Array<VoiceAggregated?> = arrayOfNulls(size)
        }
    }
}
