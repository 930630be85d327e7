/*
 * Holds the session id from a service response, mapped from the JSON field "id" by Gson, and makes
 * it Parcelable with equality on that id.
 */
package session

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SessionResponse(
    @SerializedName("id") val sessionId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionResponse) return false

        if (sessionId != other.sessionId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, consistent with equals treating two null ids as equal.
        return sessionId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TOBiSessionResponse(id=$sessionId)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The id is the only field written, so createFromParcel reads back a single string, null
        // included.
        out.writeString(sessionId)
    }

    companion object CREATOR : Parcelable.Creator<SessionResponse> {
        override fun createFromParcel(parcel: Parcel): SessionResponse {
            return SessionResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<SessionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
