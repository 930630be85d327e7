package dxl.error

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so any subset may be absent.
 */
data class ErrorResponse(
    @c_2("eCode")
    val eCode: Int? = null,
    @c_2("error")
    val error: String? = null,
    @c_2("code")
    val code: String? = null,
    @c_2("message")
    val message: String? = null,
    @c_2("description")
    val description: String? = null
)
