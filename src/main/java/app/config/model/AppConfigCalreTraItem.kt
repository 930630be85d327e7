/*
 * Gson model of one config item read from JSON; every field is nullable, so a missing key leaves
 * null. Its content and each generic asset share the ContentX shape that holds activation limits.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class AppConfigCalreTraItem(
    @SerializedName("appVersion")
    val appVersion: String?,
    @SerializedName("applicationName")
    val applicationName: String?,
    @SerializedName("content")
    val content: ContentX?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("genericAssets")
    val genericAssets: List<GenericAsset>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
)
