/*
 * Carries whether an update succeeded plus an optional ErrorUI, packed into a Parcel with ints as
 * flags. writeToParcel writes succeed as 1 or 0, then a presence int followed by the ErrorUI body
 * only when present, and createFromParcel reads the same sequence.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.gdpr.model

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.vodafone.errors.ErrorUI

data class GdprUpdatedModel(
    val succeed: Boolean,
    val errorUI: ErrorUI? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GdprUpdatedModel> {
        override fun createFromParcel(parcel: Parcel): GdprUpdatedModel {
            return GdprUpdatedModel(
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) ErrorUI.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<GdprUpdatedModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (succeed) 1 else 0)
        // Copying the property to a local lets the null check smart-cast it for the call below.
        val errorUI = this.errorUI
        if (errorUI != null) {
            parcel.writeInt(1)
            errorUI.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
