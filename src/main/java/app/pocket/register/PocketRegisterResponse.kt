/*
 * Gson-mapped API response whose JSON "Result" object holds the pocket registration outcome.
 */
package app.pocket.register

import app.model.response.ApiResult
import com.google.gson.annotations.SerializedName

data class PocketRegisterResponse(
    @SerializedName("Result") var result: PocketRegisterResult? = null
) : ApiResult()
