package panicbutton2

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so a partial asset entry still constructs.
 */
data class GenericAsset(

	@field:c_2("assetName")
	val assetName: String? = null,

	@field:c_2("content")
	val content: ContentX? = null,

	@field:c_2("createdAt")
	val createdAt: String? = null,

	@field:c_2("id")
	val id: String? = null,

	@field:c_2("updatedAt")
	val updatedAt: String? = null
)
