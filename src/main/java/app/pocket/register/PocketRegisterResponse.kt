package app.pocket.register

import app.model.response.ApiResult
import com.google.gson.annotations.SerializedName as c_2

/**
 * result stays null when absent, so callers must handle a missing result.
 */
data class PocketRegisterResponse(
    @c_2("Result") var result: PocketRegisterResult? = null
) : ApiResult()
