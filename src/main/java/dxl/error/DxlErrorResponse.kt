package dxl.error

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike ErrorResponse, every field here is required and non-null.
 */
data class DxlErrorResponse(
    @c_2("code")
    val code: String,
    @c_2("message")
    val message: String,
    @c_2("reason")
    val reason: String,
    @c_2("referenceError")
    val referenceError: String,
    @c_2("status")
    val status: String,
)
