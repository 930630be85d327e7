/*
 * Gson model of a party's id and role, both nullable strings.
 */
package sharing

import com.google.gson.annotations.SerializedName

data class RelatedParty (

	@field:SerializedName("id") var id : String? = "",
	@field:SerializedName("role") var role : String? = ""
)
