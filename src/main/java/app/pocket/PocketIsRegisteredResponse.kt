/*
 * Gson-mapped API reply whose registration status sits under its Result field.
 */
package app.pocket

import app.model.response.ApiResult
import com.google.gson.annotations.SerializedName

data class PocketIsRegisteredResponse(
    @SerializedName("Result") var result: PocketIsRegisteredResult? = null
) : ApiResult()
