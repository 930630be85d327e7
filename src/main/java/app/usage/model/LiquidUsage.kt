/*
 * Parcelable bundle of four nullable usage strings. writeToParcel writes data, voice, sms and
 * voiceNoUnit in that order, and createFromParcel reads them back in the same order, so the two
 * methods must change together.
 */
package app.usage.model

import android.os.Parcel
import android.os.Parcelable

data class LiquidUsage(
    val data: String?,
    val voice: String?,
    val sms: String?,
    val voiceNoUnit: String?
    ) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LiquidUsage> {
        override fun createFromParcel(parcel: Parcel): LiquidUsage {
            return LiquidUsage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiquidUsage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * writeString accepts null, so these fields need no presence flag, unlike the Doubles in
     * LiquidUnlimitedAll.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data)
        dest.writeString(voice)
        dest.writeString(sms)
        dest.writeString(voiceNoUnit)
    }

    override fun describeContents(): Int {
        return 0
    }
}
