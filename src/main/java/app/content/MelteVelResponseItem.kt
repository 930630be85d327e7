/*
 * Describes one JSON item: app version and name, its own Content, a list of GenericAsset entries
 * each with more Content, and an id plus string timestamps.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class MelteVelResponseItem(
    @SerializedName("appVersion")
    val appVersion: String?,
    @SerializedName("applicationName")
    val applicationName: String?,
    @SerializedName("content")
    val content: Content?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("genericAssets")
    val genericAssets: List<GenericAsset>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?
)
