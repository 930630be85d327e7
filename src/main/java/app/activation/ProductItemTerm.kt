/*
 * Gson-mapped term pairing a name with a ProductDuration, with defaults for both fields.
 */
package app.activation

import com.google.gson.annotations.SerializedName

data class ProductItemTerm(

	@SerializedName("name")
	val name: String = "NumberOfFreeMonths",

	@SerializedName("duration")
	val duration: ProductDuration = ProductDuration()
)
