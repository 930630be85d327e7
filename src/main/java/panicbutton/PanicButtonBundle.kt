/*
 * Carries one panic-button bundle's name, description and id across a Parcel. writeToParcel writes
 * the three strings in order, and BundleCreator reads them back in that same order. The @JvmField
 * CREATOR gives Android the static field it looks up when unparcelling.
 */
package panicbutton

import android.os.Parcel
import android.os.Parcelable

data class PanicButtonBundle(val name: String, val description: String, val id: String) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeString(this.description)
        out.writeString(this.id)
    }

    class BundleCreator : Parcelable.Creator<PanicButtonBundle> {
        override fun createFromParcel(parcel: Parcel): PanicButtonBundle {
            // The reads must follow the write order name, description, id, and the !! throws if a
            // null string is read.
            return PanicButtonBundle(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PanicButtonBundle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PanicButtonBundle> = BundleCreator()
    }
}
