/*
 * Validity window of a scratch-card response; only its start time is mapped, as a raw string.
 */
package app.scratchcard.model

import com.google.gson.annotations.SerializedName

data class ValidFor(
    @SerializedName("startDateTime") var startDateTime: String,
)
