/*
 * Gson model of one bill amount line: currency, tax code, net, gross and tax amounts, credited and
 * charged-for values, with type and description as free strings. Every field defaults to null.
 */
package app.bill

import com.google.gson.annotations.SerializedName

data class BillItemBillAmountDXL(
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("taxesCode") val taxesCode: String? = null,
    @SerializedName("netAmountDue") val netAmountDue: Double? = null,
    @SerializedName("grossAmountDue") val grossAmountDue: Double? = null,
    @SerializedName("taxesDue") val taxesDue: Double? = null,
    @SerializedName("amountCredited") val amountCredited: Double? = null,
    @SerializedName("chargedFor") val chargedFor: Double? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("description") val description: String? = null
)
