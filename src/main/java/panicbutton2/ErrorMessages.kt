package panicbutton2

import com.google.gson.annotations.SerializedName as c_2

/**
 * A Kotlin property name cannot begin with a digit, so x1009 differs from its annotated string.
 */
data class ErrorMessages(

	@field:c_2("genericError")
	val genericError: String? = null,

	@field:c_2("1009")
	val x1009: String? = null
)
