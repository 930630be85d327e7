/*
 * Gson model of one generic asset that nests a ContentX block; AppConfigPanicButtonResponseItem
 * holds a list of these, and missing keys stay null.
 */
package panicbutton2

import com.google.gson.annotations.SerializedName

data class GenericAsset(

	@field:SerializedName("assetName")
	val assetName: String? = null,

	@field:SerializedName("content")
	val content: ContentX? = null,

	@field:SerializedName("createdAt")
	val createdAt: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("updatedAt")
	val updatedAt: String? = null
)
