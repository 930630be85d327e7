/*
 * End of a balance's validity, kept as an unparsed string.
 */
package billing.usage

import com.google.gson.annotations.SerializedName

data class ValidFor(
    @SerializedName("endDateTime") val endDateTime: String?
)
