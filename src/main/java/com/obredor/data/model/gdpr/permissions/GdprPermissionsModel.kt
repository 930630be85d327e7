/*
 * Holds the GDPR contact permissions and implements Parcelable by hand. writeToParcel stores the
 * call permission by constant name and each boolean as 1 or 0. Creator reads them back in the same
 * order, reached through the CREATOR field.
 */
package com.obredor.data.model.gdpr.permissions

import android.os.Parcel
import android.os.Parcelable

data class GdprPermissionsModel(
    val callPermission: CallPermissionEnum,
    val smsPermission: Boolean,
    val ivrPermission: Boolean,
    val emailPermission: Boolean,
    val directPermission: Boolean,
    val moipPermission: Boolean,
    val basicPermission: Boolean,
    val advancedPermission: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel, or permissions get silently
        // swapped on restore.
        parcel.writeString(callPermission.name)
        parcel.writeInt(if (smsPermission) 1 else 0)
        parcel.writeInt(if (ivrPermission) 1 else 0)
        parcel.writeInt(if (emailPermission) 1 else 0)
        parcel.writeInt(if (directPermission) 1 else 0)
        parcel.writeInt(if (moipPermission) 1 else 0)
        parcel.writeInt(if (basicPermission) 1 else 0)
        parcel.writeInt(if (advancedPermission) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * The permission strings are the raw profile values getCallPermission matches, while parcels
     * store the constant names.
     */
    enum class CallPermissionEnum(val permission: String) {
        ALL("All"),
        None("None"),
        ONLY_VF("Only VF")
    }

    class Creator : Parcelable.Creator<GdprPermissionsModel> {
        override fun createFromParcel(parcel: Parcel): GdprPermissionsModel =
            GdprPermissionsModel(
                CallPermissionEnum.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<GdprPermissionsModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GdprPermissionsModel> = Creator()
    }
}
