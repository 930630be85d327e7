/*
 * Holds an optional low and high bound plus an optional list of installment options, and flattens
 * them into an Android Parcel and back. Each field goes out as a presence int, 1 when set and 0
 * when null, followed by its value. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order: low, high, then the list.
 */
package app.payment2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Range(
    @SerializedName("low") private val low: Int?,
    @SerializedName("high") private val high: Int?,
    @SerializedName("installmentOptions") private val installmentOptions: List<Int>?
) :Parcelable{


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (low == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(low)
        }
        if (high == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(high)
        }
        if (installmentOptions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The count precedes the elements so the reader knows how many ints to take; low 5,
            // high null and options [3, 6] write 1, 5, 0, 1, 2, 3, 6.
            parcel.writeInt(installmentOptions.size)
            for (e in installmentOptions)
                parcel.writeInt(e)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Range> {

        // Each value is preceded by a 0/1 marker telling whether it is null.
        override fun createFromParcel(parcel: Parcel): Range {
            return Range(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                mutableListOf<Int>().let { list ->
                    if(parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        (0.until(size)).forEach { _ -> list.add(parcel.readInt()) }
                        list
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Range?> {
            return arrayOfNulls(size)
        }
    }
}
