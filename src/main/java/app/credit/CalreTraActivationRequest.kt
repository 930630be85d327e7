/*
 * Gson request body for a CalreTra adjustment, made of an amount, a bucket that defaults to
 * Bucket(), and the products it applies to.
 */
package app.credit

import com.google.gson.annotations.SerializedName

data class CalreTraActivationRequest(
    @SerializedName("adjustType")
    val adjustType: String = "CalreTra",
    @SerializedName("amount")
    val amount: AmountCreditExtensions?,
    @SerializedName("bucket")
    val bucket: Bucket = Bucket(),
    @SerializedName("product")
    val product: List<ProductC>?
)
