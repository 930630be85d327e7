/*
 * Gson-mapped response extending ApiResult that carries an optional pocket status result.
 */
package pocket.status

import app.model.response.ApiResult
import com.google.gson.annotations.SerializedName

data class PocketStatusResponse(
    @SerializedName("Result")
    val result: PocketStatusResult? = null
) : ApiResult()
