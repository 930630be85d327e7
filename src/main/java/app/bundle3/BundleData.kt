/*
 * Carries three visibility booleans across Android Parcels. writeToParcel stores each one as the
 * int 1 or 0, in declaration order. Creator.createFromParcel reads them back in that same order
 * and treats any nonzero int as true.
 */
package app.bundle3

import android.os.Parcel
import android.os.Parcelable

data class BundleData(

    val showVideo: Boolean,

    val showChat: Boolean,

    val showSocial: Boolean


) : Parcelable {

    class Creator : Parcelable.Creator<BundleData> {

        override fun createFromParcel(parcel: Parcel): BundleData {


            return BundleData(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BundleData?> {
            return arrayOfNulls(size)
        }
    }



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(if(showVideo) 1 else 0)

        out.writeInt(if(showChat) 1 else 0)

        out.writeInt(if(showSocial) 1 else 0)
    }


    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
