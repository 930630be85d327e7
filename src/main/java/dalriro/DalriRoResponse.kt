/*
 * Gson model wrapping the optional "Result" object in an ApiResult subclass.
 */
package dalriro

import app.model.response.ApiResult
import com.google.gson.annotations.SerializedName

data class DalriRoResponse(
    @SerializedName("Result") val result: DalriRoResult?
) : ApiResult()
