/*
 * Parcels the recurring and service settings: two plain booleans, two optional strings, three
 * optional booleans and the isRecurringOrService flag. writeToParcel and createFromParcel share
 * one field order and store booleans as ints. Each nullable Boolean is stored as a presence int,
 * followed by a 0/1 int only when present.
 */
package app.bundle3

import android.os.Parcel
import android.os.Parcelable

data class BundleRecurring(

    val isRecurring: Boolean,

    val isService: Boolean,

    val longDescription: String?,

    val confirmationMessage: String?,

    val deactivationAllowed: Boolean?,

    val isServiceDeactivation: Boolean?,

    val isRecurringDeactivation: Boolean?,

    val isRecurringOrService: Boolean = isRecurring || isService


) : Parcelable {

    class Creator : Parcelable.Creator<BundleRecurring> {

        override fun createFromParcel(parcel: Parcel): BundleRecurring {


            return BundleRecurring(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BundleRecurring?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(if(isRecurring) 1 else 0)

        out.writeInt(if(isService) 1 else 0)

        out.writeString(longDescription)

        out.writeString(confirmationMessage)

        // Nullable flags are preceded by a presence flag (0 = null, 1 = value follows)
        if(deactivationAllowed == null) {

            out.writeInt(0)
        }

        else {

            out.writeInt(1)
            out.writeInt(if(deactivationAllowed) 1 else 0)

        }

        if(isServiceDeactivation == null) {

            out.writeInt(0)
        }

        else {

            out.writeInt(1)
            out.writeInt(if(isServiceDeactivation) 1 else 0)

        }

        if(isRecurringDeactivation == null) {

            out.writeInt(0)
        }

        else {

            out.writeInt(1)
            out.writeInt(if(isRecurringDeactivation) 1 else 0)

        }

        // Written last to match the final read in createFromParcel. The Creator passes it
        // positionally, so the default expression is not evaluated when unparceling.
        out.writeInt(if(isRecurringOrService) 1 else 0)

    }


    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
