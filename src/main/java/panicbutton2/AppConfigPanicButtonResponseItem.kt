/*
 * Gson model of one app config entry, with nested content and generic assets; every field is
 * nullable and defaults to null, so absent JSON keys leave nulls.
 */
package panicbutton2

import com.google.gson.annotations.SerializedName

data class AppConfigPanicButtonResponseItem(

	@field:SerializedName("appVersion")
	val appVersion: String? = null,

	@field:SerializedName("applicationName")
	val applicationName: String? = null,

	@field:SerializedName("content")
	val content: AppConfigContent? = null,

	@field:SerializedName("createdAt")
	val createdAt: String? = null,

	@field:SerializedName("genericAssets")
	val genericAssets: List<GenericAsset?>? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("updatedAt")
	val updatedAt: String? = null
)
