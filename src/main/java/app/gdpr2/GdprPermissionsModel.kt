/*
 * Holds one set of consent choices, a three-way call setting plus seven on/off flags, and lets
 * Android pass it between components through a Parcel. writeToParcel and the creator must write
 * and read the same fields in the same order, because the Parcel carries no field names.
 */
package app.gdpr2

import android.os.Parcel
import android.os.Parcelable

data class GdprPermissionsModel(
    val callPermission: CallPermission,
    val smsPermission: Boolean,
    val ivrPermission: Boolean,
    val emailPermission: Boolean,
    val directPermission: Boolean,
    val moipPermission: Boolean,
    val basicPermission: Boolean,
    val advancedPermission: Boolean,
) : Parcelable {
    enum class CallPermission(val permission: String) {
        ALL("All"),
        None("None"),
        ONLY_VF("Only VF"),
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The constant's name is written, not its permission text, because createFromParcel
            // rebuilds it with valueOf, which throws on a name it does not know.
            writeString(callPermission.name)
            writeInt(smsPermission.toInt())
            writeInt(ivrPermission.toInt())
            writeInt(emailPermission.toInt())
            writeInt(directPermission.toInt())
            writeInt(moipPermission.toInt())
            writeInt(basicPermission.toInt())
            writeInt(advancedPermission.toInt())
        }
    }

    /**
     * Flags travel as 1 or 0; the reader treats any non-zero value as true.
     */
    private fun Boolean.toInt(): Int = if (this) 1 else 0

    class GdprPermissionsModelCreator : Parcelable.Creator<GdprPermissionsModel> {
        override fun createFromParcel(parcel: Parcel): GdprPermissionsModel {
            return with(parcel) {
                GdprPermissionsModel(
                    CallPermission.valueOf(readString()!!),
                    readInt().toBoolean(),
                    readInt().toBoolean(),
                    readInt().toBoolean(),
                    readInt().toBoolean(),
                    readInt().toBoolean(),
                    readInt().toBoolean(),
                    readInt().toBoolean(),
                )
            }
        }

        override fun newArray(size: Int): Array<GdprPermissionsModel?> {
            return arrayOfNulls(size)
        }

        private fun Int.toBoolean(): Boolean = this != 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GdprPermissionsModel> = GdprPermissionsModelCreator()
    }
}
