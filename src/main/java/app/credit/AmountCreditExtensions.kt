package app.credit

import com.google.gson.annotations.SerializedName as c_2

/**
 * Units defaults to EUR; amount is nullable with no default.
 */
data class AmountCreditExtensions(
    @c_2("amount")
    val amount: Int?,
    @c_2("units")
    val units : String = "EUR"
)
