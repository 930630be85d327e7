package voice.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The voice part of the usage card: the tab title total and one section per destination (the SMS twin is app.sms.SmsCategory).
 */
data class VoiceCategory(
    val tabTitle: VoiceAggregated,
    val toEveryone: VoiceAggregated?,
    val toVodafone: VoiceAggregated?,
    val toCU: VoiceAggregated?,
    val toAbroad: VoiceAggregated?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        tabTitle.writeToParcel(parcel, flags)
        listOf(toEveryone, toVodafone, toCU, toAbroad).forEach {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    class VoiceCategoryCreator : Parcelable.Creator<VoiceCategory> {
        override fun createFromParcel(parcel: Parcel): VoiceCategory = VoiceCategory(
            VoiceAggregated.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else VoiceAggregated.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else VoiceAggregated.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else VoiceAggregated.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else VoiceAggregated.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<VoiceCategory?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceCategory> = VoiceCategoryCreator()
    }
}
