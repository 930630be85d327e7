/*
 * Gson model of Greek bill figures such as overdue, average, last payment and tax amounts. Each
 * field defaults to 0.0 when built without arguments, yet stays nullable, so callers must still
 * handle null.
 */
package app.bill

import com.google.gson.annotations.SerializedName

data class BillExtensionGreeceDXL(
    @SerializedName("lastOverdueAmount") val lastOverdueAmount: Double? = 0.0,
    @SerializedName("averageMonthlyCharge") val averageMonthlyCharge: Double? = 0.0,
    @SerializedName("billExcludingPastAmount") val billExcludingPastAmount: Double? = 0.0,
    @SerializedName("otherCharges") val otherCharges: Double? = 0.0,
    @SerializedName("lastPaymentAmount") val lastPaymentAmount: Double? = 0.0,
    @SerializedName("taxMobFixed") val taxMobFixed: Double? = 0.0,
    @SerializedName("taxTV") val taxTV: Double? = 0.0,
    @SerializedName("otherChargesTotalAmount") val otherChargesTotalAmount: Double? = 0.0
)
