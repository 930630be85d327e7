/*
 * Wraps a nullable app id as a Parcelable whose only content is one string. writeString and
 * readString carry a null value through as null.
 */
package app.models

import android.os.Parcel
import android.os.Parcelable

data class C2SRResponseModel (
    val appId : String?
) : Parcelable {

    companion object {
        @JvmField val CREATOR = C2srResponseModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appId)
    }

    class C2srResponseModelCreator : Parcelable.Creator<C2SRResponseModel> {
        /**
         * Reads exactly the one string that writeToParcel writes.
         */
        override fun createFromParcel(source: Parcel) = C2SRResponseModel(source.readString())
        override fun newArray(size: Int) = arrayOfNulls<C2SRResponseModel>(size)
    }

}
