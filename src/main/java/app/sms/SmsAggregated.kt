/*
 * Makes an SMS entry parcelable by hand: writeToParcel writes the tab name, the text and an
 * optional bucket list, and the creator reads them back in exactly that order. A presence flag
 * comes before the list, so a null list and an empty list stay distinct after a round trip.
 */
package app.sms

import android.os.Parcel
import android.os.Parcelable
import app.bucket2.BucketModel
import app.bucket2.TabPosition

data class SmsAggregated(
    val id: TabPosition,
    val sms: String?,
    val buckets: List<BucketModel>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Stored by enum name, so valueOf on read must find the same constant.
            writeString(id.name)
            writeString(sms)
            // Flag 0 means null; flag 1 is followed by the size and then each bucket in turn.
            if(buckets == null) writeInt(0)
            else{
                writeInt(1)
                writeInt(buckets.size)
                buckets.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class SmsAggregatedCreator: Parcelable.Creator<SmsAggregated> {
        override fun createFromParcel(parcel: Parcel): SmsAggregated {
            CREATOR.apply {
                // A null or unknown name here throws instead of returning an entry.
                val id = TabPosition.valueOf(parcel.readString()!!)
                val sms = parcel.readString()
                val buckets: ArrayList<BucketModel>? = if(parcel.readInt()==0) null
                else{
                    ArrayList<BucketModel>().run {
                        repeat(parcel.readInt()){ count ->
                            add(count,BucketModel.CREATOR.createFromParcel(parcel))
                        }
                        this
                    }
                }
                return SmsAggregated(id,sms,buckets)
            }
        }

        override fun newArray(p0: Int): Array<SmsAggregated?> {
            return arrayOfNulls(p0)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SmsAggregated> = SmsAggregatedCreator()
    }
}
