package app.scratchcard.model

import sg.c_2

/**
 * Holds only a start time, kept as a string rather than a parsed date.
 */
data class ValidFor(
    @c_2("startDateTime") var startDateTime: String,
)
