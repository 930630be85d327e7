package app.scratchcard.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields have defaults, so callers may build it with no arguments.
 */
data class Channel(
    @c_2("href") val href: String = "",
    @c_2("id") val id: String = "CUAPP",
)
