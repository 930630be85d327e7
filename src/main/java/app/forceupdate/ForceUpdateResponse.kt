/*
 * Adds the JSON Result object, read as a ForceUpdateResult, to an ApiResult.
 */
package app.forceupdate

import app.model.response.ApiResult
import com.google.gson.annotations.SerializedName

data class ForceUpdateResponse(
        @SerializedName("Result")
        val result: ForceUpdateResult?
) : ApiResult()
