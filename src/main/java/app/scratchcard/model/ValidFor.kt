package app.scratchcard.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds only a start time, kept as a string rather than a parsed date.
 */
data class ValidFor(
    @c_2("startDateTime") var startDateTime: String,
)
