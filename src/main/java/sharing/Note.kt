package sharing

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields start as an empty string but can be set to null.
 */
data class Note (

	@field:c_2("id") var id : String? = "",
	@field:c_2("text") var text : String? = ""
)
