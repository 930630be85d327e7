/*
 * Gson model holding a term's "endDateTime" as an unparsed string, null when the key is absent.
 */
package products

import com.google.gson.annotations.SerializedName

data class ValidFor(
    @SerializedName("endDateTime") val endDateTime: String?
)
