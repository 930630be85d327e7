/*
 * Holds the force-update Action, release notes and release version as plain strings, each
 * defaulting to null.
 */
package app.forceupdate

import com.google.gson.annotations.SerializedName

data class ForceUpdateResult(

        @SerializedName("Action")
        val action: String? = null,

        @SerializedName("ReleaseNotes")
        val releaseNotes: String? = null,

        @SerializedName("ReleaseVersion")
        val releaseVersion: String? = null
)
