/*
 * Gson-serialized amount with its units, which default to EUR when not given.
 */
package app.credit

import com.google.gson.annotations.SerializedName

data class AmountCreditExtensions(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("units")
    val units : String = "EUR"
)
