/*
 * Wraps a nullable title as a Parcelable whose only content is one string. writeString and
 * readString carry a null value through as null.
 */
package app.models

import android.os.Parcel
import android.os.Parcelable

data class TaxOfficeModel (
    val title: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = TaxOfficeModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
    }

    class TaxOfficeModelCreator : Parcelable.Creator<TaxOfficeModel> {
        /**
         * Reads exactly the one string that writeToParcel writes.
         */
        override fun createFromParcel(source: Parcel) = TaxOfficeModel(source.readString())
        override fun newArray(size: Int) = arrayOfNulls<app.models.TaxOfficeModel>(size)
    }

}
