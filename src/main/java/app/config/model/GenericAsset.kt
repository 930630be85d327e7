/*
 * Gson model of a named asset inside a config item; like the item, it has nullable fields and its
 * own ContentX block.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class GenericAsset(
    @SerializedName("assetName")
    val assetName: String?,
    @SerializedName("content")
    val content: ContentX?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
)
