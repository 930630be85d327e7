/*
 * Parcels a category made of a required tab title entry and three optional SmsAggregated entries.
 * Each optional entry is written as a 0/1 flag followed, when 1, by the entry itself, and
 * createFromParcel reads each flag and entry back in the same order.
 */
package app.sms

import android.os.Parcel
import android.os.Parcelable

data class SmsCategory(
    val tabTitle: SmsAggregated,
    val toEveryone: SmsAggregated?,
    val toVodafone: SmsAggregated?,
    val toCU: SmsAggregated?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The title is written first with no flag because it can never be null.
            tabTitle.writeToParcel(parcel,flags)

            if(toEveryone == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                toEveryone.writeToParcel(parcel, flags)
            }

            if(toVodafone == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                toVodafone.writeToParcel(parcel, flags)
            }

            if(toCU == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                toCU.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class SmsCategoryCreator : Parcelable.Creator<SmsCategory> {
        override fun createFromParcel(parcel: Parcel): SmsCategory {
            CREATOR.let {
               // Kotlin evaluates these arguments left to right, so each readInt consumes the flag
               // just before the entry it guards; reordering them would misalign the parcel.
               return SmsCategory(
                    SmsAggregated.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else SmsAggregated.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else SmsAggregated.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else SmsAggregated.CREATOR.createFromParcel(parcel)
                )
            }
        }

        override fun newArray(p0: Int): Array<SmsCategory?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SmsCategory> = SmsCategoryCreator()
    }
}
