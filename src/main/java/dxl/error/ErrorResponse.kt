/*
 * Gson model of a looser error body: all five fields are nullable with null defaults, so any of
 * them may be absent; only eCode is numeric.
 */
package dxl.error

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("eCode")
    val eCode: Int? = null,
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("description")
    val description: String? = null
)
