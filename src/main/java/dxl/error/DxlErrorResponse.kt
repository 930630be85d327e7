/*
 * Gson model of an error body whose five string fields keep their JSON names; the constructor
 * declares all of them non-null.
 */
package dxl.error

import com.google.gson.annotations.SerializedName

data class DxlErrorResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("referenceError")
    val referenceError: String,
    @SerializedName("status")
    val status: String,
)
