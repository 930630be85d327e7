/*
 * Gson-mapped duration of an amount and unit string, defaulting to one month.
 */
package app.activation

import com.google.gson.annotations.SerializedName

data class ProductDuration(

	@SerializedName("amount")
	val amount: Int = 1,

	@SerializedName("units")
	val units: String = "months"
)
