/*
 * Wraps a whole reply in three nullable parts: a Success flag, a list of errors under the Error
 * key, and the Result payload.
 */
package app.modules2

import com.obredor.network.messages.cu.parser.common.errors.Error as ReplyError
import com.google.gson.annotations.SerializedName

data class ModulesResponse(
    @SerializedName("Error")
    val errors: List<ReplyError>?,
    @SerializedName("Result")
    val result: ModulesResult?,
    @SerializedName("Success")
    val success: Boolean?
)
