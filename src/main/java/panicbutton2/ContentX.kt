/*
 * Gson model of a generic asset's content block: eligible bundles, error messages, button labels,
 * titles and a success message, each nullable with a null default.
 */
package panicbutton2

import com.google.gson.annotations.SerializedName

data class ContentX(

	@field:SerializedName("eligibleBundles")
	val eligibleBundles: List<EligibleBundle?>? = null,

	@field:SerializedName("errorMessages")
	val errorMessages: ErrorMessages? = null,

	@field:SerializedName("punicButtonCancelButton")
	val punicButtonCancelButton: String? = null,

	@field:SerializedName("punicButtonOrderButton")
	val punicButtonOrderButton: String? = null,

	@field:SerializedName("punicButtonSubTitle")
	val punicButtonSubTitle: String? = null,

	@field:SerializedName("punicButtonTitle")
	val punicButtonTitle: String? = null,

	@field:SerializedName("successMessage")
	val successMessage: String? = null
)
