/*
 * Channel reference for scratch-card payloads; when built in code without arguments, id defaults
 * to CUAPP.
 */
package app.scratchcard.model

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("href") val href: String = "",
    @SerializedName("id") val id: String = "CUAPP",
)
