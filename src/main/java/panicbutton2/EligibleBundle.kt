package panicbutton2

import com.google.gson.annotations.SerializedName as c_2

/**
 * Any of id, name or description may be absent.
 */
data class EligibleBundle(

	@field:c_2("description")
	val description: String? = null,

	@field:c_2("id")
	val id: String? = null,

	@field:c_2("name")
	val name: String? = null
)
