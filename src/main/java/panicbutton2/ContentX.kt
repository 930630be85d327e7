package panicbutton2

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field may be null, and eligibleBundles may contain null entries, so readers must skip
 * them.
 */
data class ContentX(

	@field:c_2("eligibleBundles")
	val eligibleBundles: List<EligibleBundle?>? = null,

	@field:c_2("errorMessages")
	val errorMessages: ErrorMessages? = null,

	@field:c_2("punicButtonCancelButton")
	val punicButtonCancelButton: String? = null,

	@field:c_2("punicButtonOrderButton")
	val punicButtonOrderButton: String? = null,

	@field:c_2("punicButtonSubTitle")
	val punicButtonSubTitle: String? = null,

	@field:c_2("punicButtonTitle")
	val punicButtonTitle: String? = null,

	@field:c_2("successMessage")
	val successMessage: String? = null
)
