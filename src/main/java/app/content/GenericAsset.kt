/*
 * Wraps a named Content payload with an id and timestamps; the timestamps stay unparsed strings as
 * read from JSON.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class GenericAsset(
    @SerializedName("assetName")
    val assetName: String?,
    @SerializedName("content")
    val content: Content?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?
)
