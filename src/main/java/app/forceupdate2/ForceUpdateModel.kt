/*
 * Pairs an update action with optional release notes and makes the pair Parcelable, so it can
 * travel in an Android Bundle or Intent.
 */
package app.forceupdate2

import android.os.Parcel
import android.os.Parcelable

data class ForceUpdateModel(
    val forceUpdateAction: ForceUpdateAction,
    val releaseNotes: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The action is written by name; createFromParcel looks it up with valueOf, so renaming a
        // constant makes that read throw.
        parcel.writeString(forceUpdateAction.name)
        parcel.writeString(releaseNotes)
    }

    companion object CREATOR : Parcelable.Creator<ForceUpdateModel> {
        /**
         * Reads fields in the same order writeToParcel wrote them; a null action name throws at
         * the !! here.
         */
        override fun createFromParcel(parcel: Parcel) = ForceUpdateModel(
            forceUpdateAction = ForceUpdateAction.valueOf(parcel.readString()!!),
            releaseNotes = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ForceUpdateModel>(size)
    }
}
