/*
 * Carries a bundle's recurring and service settings through Android Parcels. writeToParcel emits
 * ints and strings in a fixed order, and createFromParcel reads them back in exactly that order,
 * so adding or moving a field means changing both methods together.
 */
package com.obredor.data.model.bundles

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
): Parcelable {
    companion object CREATOR : Parcelable.Creator<BundleRecurring> {
        override fun createFromParcel(parcel: Parcel): BundleRecurring {
            return BundleRecurring(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isRecurring) 1 else 0)
        parcel.writeInt(if (isService) 1 else 0)
        parcel.writeString(longDescription)
        parcel.writeString(confirmationMessage)

        // Each nullable Boolean takes one or two ints: 0 for null, or 1 followed by 1 for true or
        // 0 for false, so false is written as 1, 0.
        deactivationAllowed?.let{
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        isServiceDeactivation?.let{
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        isRecurringDeactivation?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        // Written as the stored value, so an explicitly passed value that differs from isRecurring
        // || isService comes back unchanged rather than recomputed.
        parcel.writeInt(if (isRecurringOrService) 1 else 0)
    }
}
