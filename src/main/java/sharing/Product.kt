/*
 * Gson model holding only a product id, nullable and empty by default.
 */
package sharing

import com.google.gson.annotations.SerializedName

data class Product (

	@field:SerializedName("id") var id : String? = ""
)
