package panicbutton2

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property defaults to null, and genericAssets may also hold null entries.
 */
data class AppConfigPanicButtonResponseItem(

	@field:c_2("appVersion")
	val appVersion: String? = null,

	@field:c_2("applicationName")
	val applicationName: String? = null,

	@field:c_2("content")
	val content: AppConfigContent? = null,

	@field:c_2("createdAt")
	val createdAt: String? = null,

	@field:c_2("genericAssets")
	val genericAssets: List<GenericAsset?>? = null,

	@field:c_2("id")
	val id: String? = null,

	@field:c_2("updatedAt")
	val updatedAt: String? = null
)
