/*
 * Gson reads the "Result" JSON object into result, leaving it null when missing.
 */
package app.bonus

import app.model.response.ApiResult
import com.google.gson.annotations.SerializedName

data class PocketTotalBonusResponse(
    @SerializedName("Result")
    var result: PocketTotalBonusResult? = null
) : ApiResult()
