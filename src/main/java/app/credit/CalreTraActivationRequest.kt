package app.credit

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only amount and product must be supplied; other fields have defaults.
 */
data class CalreTraActivationRequest(
    @c_2("adjustType")
    val adjustType: String = "CalreTra",
    @c_2("amount")
    val amount: AmountCreditExtensions?,
    @c_2("bucket")
    val bucket: Bucket = Bucket(),
    @c_2("product")
    val product: List<ProductC>?
)
