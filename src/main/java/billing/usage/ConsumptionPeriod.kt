/*
 * Start and end of a counter's consumption period, kept as unparsed strings.
 */
package billing.usage

import com.google.gson.annotations.SerializedName

data class ConsumptionPeriod(
    @SerializedName("endDateTime") val endDateTime: String?,
    @SerializedName("startDateTime") val startDateTime: String?
)
