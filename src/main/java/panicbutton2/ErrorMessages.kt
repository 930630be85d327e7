/*
 * Gson model of error strings; key "1009" binds to x1009, because a Kotlin name cannot start with
 * a digit.
 */
package panicbutton2

import com.google.gson.annotations.SerializedName

data class ErrorMessages(

	@field:SerializedName("genericError")
	val genericError: String? = null,

	@field:SerializedName("1009")
	val x1009: String? = null
)
