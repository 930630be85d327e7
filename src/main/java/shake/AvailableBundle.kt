/*
 * Gson-mapped shake bundle that is also Parcelable, so it can be passed between Android
 * components; its parcel holds just the four strings in field order.
 */
package shake

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AvailableBundle(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("image")
    val image: String = "",
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes name, title, description and image in this order, which createFromParcel must read
     * back in exactly the same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(title)
        out.writeString(description)
        out.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<AvailableBundle> {
        /**
         * The !! holds for parcels written by writeToParcel, which never writes a null string.
         */
        override fun createFromParcel(parcel: Parcel) = AvailableBundle(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<AvailableBundle?> = arrayOfNulls(size)

    }
}
