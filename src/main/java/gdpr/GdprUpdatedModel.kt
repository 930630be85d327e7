/*
 * Carries whether a GDPR update succeeded and, optionally, the error to show, as a Parcelable. The
 * parcel layout is an int success flag, then an int presence marker, then the ErrorUI's own data
 * only when that marker is 1.
 */
package gdpr

import android.os.Parcel
import android.os.Parcelable
import error.ErrorUI

class GdprUpdatedModel(
    val succeed: Boolean,
    val errorUI: ErrorUI? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (succeed) 1 else 0)
        // The marker lets the reader tell a null errorUI from one written inline; success with no
        // error writes 1 then 0.
        errorUI?.let {
            dest.writeInt(1) // has ErrorUI
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GdprUpdatedModel) return false

        if (succeed != other.succeed) return false
        if (errorUI != other.errorUI) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (succeed) 1 else 0
        result = 31 * result + (errorUI?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GdprUpdatedModel(succeed=$succeed, errorUI=$errorUI)"
    }

    companion object CREATOR : Parcelable.Creator<GdprUpdatedModel> {
        override fun createFromParcel(parcel: Parcel): GdprUpdatedModel = GdprUpdatedModel(
            succeed = parcel.readInt() != 0,
            errorUI = if (parcel.readInt() == 0) null else ErrorUI.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<GdprUpdatedModel?> {
            return arrayOfNulls(size)
        }
    }
}
