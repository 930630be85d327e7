/*
 * Gson model of one billing cycle: its billing date, month and year, and period start and end.
 */
package app.bill

import com.google.gson.annotations.SerializedName

/**
 * Dates stay unparsed strings.
 */
data class BillingHistoryCycleDXL(
    @SerializedName("billingDate")
    var billingDate: String? = null,
    @SerializedName("billingMonth")
    var billingMonth: String? = null,
    @SerializedName("billingYear")
    var billingYear: String? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null
)
