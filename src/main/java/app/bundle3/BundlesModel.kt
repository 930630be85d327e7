/*
 * Parcels two optional lists, one of BundleCategory and one of ActiveBundle, by delegating each
 * element to that type's own writeToParcel and CREATOR. createFromParcel reads a presence int,
 * then a count, then that many elements. Every element writer must therefore consume exactly what
 * its reader expects, or all later fields shift.
 */
package app.bundle3

import android.os.Parcel
import android.os.Parcelable

data class BundlesModel(

    val categoryList: List<BundleCategory>?,

    val quataTor: List<ActiveBundle>?


) : Parcelable {

    class Creator : Parcelable.Creator<BundlesModel> {

        override fun createFromParcel(parcel: Parcel): BundlesModel {

            return BundlesModel(

                if(parcel.readInt() == 0) null else {

                    val args = ArrayList<BundleCategory>()

                    // The count read here decides how many elements are pulled. A list written
                    // with size 2 reads the next two elements and leaves the parcel at the second
                    // list's presence flag.
                    repeat(parcel.readInt() ) {

                        args += BundleCategory.CREATOR.createFromParcel(parcel)
                    }

                    args
                },

                if(parcel.readInt() == 0) null else {

                    val args = ArrayList<ActiveBundle>()

                    repeat(parcel.readInt() ) {

                        args += ActiveBundle.CREATOR.createFromParcel(parcel)
                    }

                    args
                }
            )
        }

        override fun newArray(size: Int): Array<BundlesModel?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        // Each list is written as a presence flag, then its size and elements
        if(categoryList == null) {

            out.writeInt(0)
        }

        else {

            // An empty list writes flag 1 and size 0, and comes back as an empty list rather than
            // null.
            out.writeInt(1)

            out.writeInt(categoryList.size)

            for(c in categoryList) {

               // The caller's flags are passed unchanged to each element.
               c.writeToParcel(out, flags)
            }
        }

        if(quataTor == null) {

            out.writeInt(0)
        }

        else {

            out.writeInt(1)

            out.writeInt(quataTor.size)

            for(b in quataTor) {

                b.writeToParcel(out, flags)
            }
        }

    }


    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
