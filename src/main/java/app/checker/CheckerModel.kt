/*
 * Bundles a data, a voice and an SMS category into one Parcelable so that all three travel
 * together through a Parcel. writeToParcel has each category write itself in turn.
 * CheckerModelCreator rebuilds the model by having each category's CREATOR read back in that same
 * order.
 */
package app.checker

import android.os.Parcel
import android.os.Parcelable
import app.data.DataCategory
import app.sms.SmsCategory
import voice.model.VoiceCategory

data class CheckerModel(
    val data: DataCategory,
    val voice: VoiceCategory,
    val sms: SmsCategory

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
        voice.writeToParcel(dest, flags)
        sms.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CheckerModel> = CheckerModelCreator()
    }

    class CheckerModelCreator : Parcelable.Creator<CheckerModel> {
        override fun createFromParcel(source: Parcel): CheckerModel {
            // Reads must follow the data, voice, sms order that writeToParcel uses, because a
            // Parcel is read sequentially.
            return CheckerModel(
                DataCategory.CREATOR.createFromParcel(source),
                VoiceCategory.CREATOR.createFromParcel(source),
                SmsCategory.CREATOR.createFromParcel(source)
           )
        }

        override fun newArray(size: Int): Array<CheckerModel?> = arrayOfNulls(size)

    }
}
