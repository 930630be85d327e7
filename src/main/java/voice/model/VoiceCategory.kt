package voice.model

import android.os.Parcel
import android.os.Parcelable

/** The voice tab of the usage screen: the tab summary and its four sections. */
data class VoiceCategory(
    val summary: VoiceAggregated,
    val first: VoiceAggregated,
    val second: VoiceAggregated,
    val third: VoiceAggregated,
    val forth: VoiceAggregated
) : Parcelable {

    /** The five sections are written back to back in declaration order, as createFromParcel reads them. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(summary, first, second, third, forth).forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceCategory> = object : Parcelable.Creator<VoiceCategory> {
            override fun createFromParcel(parcel: Parcel): VoiceCategory {
                val read = { VoiceAggregated.CREATOR.createFromParcel(parcel) }
                return VoiceCategory(read(), read(), read(), read(), read())
            }

            override fun newArray(size: Int): Array<VoiceCategory?> = arrayOfNulls(size)
        }
    }
}
