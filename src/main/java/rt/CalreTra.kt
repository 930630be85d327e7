/*
 * Key and integer value pair, filled by Gson from the Key and Value JSON names and passed between
 * Android components as a Parcelable. writeToParcel and CalreTraCreator must use the same field
 * order.
 */
package rt

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CalreTra(
    @SerializedName("Key") val key: String? = null,
    @SerializedName("Value") val value: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalreTra> = CalreTraCreator()
    }

    class CalreTraCreator : Parcelable.Creator<CalreTra> {
        override fun createFromParcel(parcel: Parcel): CalreTra {
            // Reads the string first, then the int, in the order writeToParcel wrote them; a null
            // key is written and read back as null.
            return CalreTra(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CalreTra?> {
            return arrayOfNulls(size)
        }
    }
}
