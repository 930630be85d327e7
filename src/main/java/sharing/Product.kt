package sharing

import com.google.gson.annotations.SerializedName as c_2

/**
 * id starts as an empty string but can be set to null.
 */
data class Product (

	@field:c_2("id") var id : String? = ""
)
