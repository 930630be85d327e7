/*
 * Wraps a menu reply: the Result payload, a Success flag and the errors from the Error key.
 */
package app.menu

import com.obredor.network.messages.cu.parser.common.errors.Error as ReplyError
import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable and nullable, so callers must null-check each one.
 */
data class BurgerMenuResponse(
    @SerializedName("Error")
    var errors: List<ReplyError>? = null,
    @SerializedName("Result")
    var result: BurgerMenuResult? = null,
    @SerializedName("Success")
    var success: Boolean? = null
)
