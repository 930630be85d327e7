/*
 * Gson model of one eligible bundle; absent keys leave its fields null.
 */
package panicbutton2

import com.google.gson.annotations.SerializedName

data class EligibleBundle(

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("name")
	val name: String? = null
)
