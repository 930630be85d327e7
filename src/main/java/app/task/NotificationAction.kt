/*
 * Parcelable pair of a NotificationTypes value and an action string; string keys map to types
 * case-insensitively.
 */
package app.task

import android.os.Parcel
import android.os.Parcelable

internal class NotificationAction(val actionType: NotificationTypes, val action: String) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them; a null string becomes an empty
     * action.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(NotificationTypes::class.java.classLoader) as NotificationTypes,
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(actionType)
        dest.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    internal enum class NotificationTypes constructor(val key: String) {
        OPEN_URL("url"), OPEN_APP("app"), SEND_MAIL("mail"), NONE("");

        companion object NotificationTypesCompanion {
            /**
             * Linear scan over keys ignoring case, e.g. "URL" gives OPEN_URL; any unmatched name,
             * and the empty string, gives NONE.
             */
            fun fromName(name: String): NotificationTypes {
                for (notificationType in values()) {
                    if (name.equals(notificationType.key, ignoreCase = true)) {
                        return notificationType
                    }
                }
                return NONE
            }
        }
    }

    /**
     * Android builds instances from a parcel through this CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<NotificationAction> {
        override fun createFromParcel(parcel: Parcel): NotificationAction {
            return NotificationAction(parcel)
        }

        override fun newArray(size: Int): Array<NotificationAction?> {
            return arrayOfNulls(size)
        }
    }

}
