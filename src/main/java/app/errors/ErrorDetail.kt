package app.errors

import com.google.gson.annotations.SerializedName

/** One error of a CU reply ("Error" list of ApiResult and ModulesResponse): the message to show. */
data class ErrorDetail(
    @SerializedName("ErrorMessage") val message: String?
)
