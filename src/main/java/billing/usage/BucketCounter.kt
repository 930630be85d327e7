/*
 * One counter entry of a bucket: the value consumed over a consumption period, for a product.
 */
package billing.usage

import com.google.gson.annotations.SerializedName

/**
 * valueType defaults to null, so Kotlin callers may leave it out.
 */
data class BucketCounter(
    @SerializedName("consumptionPeriod") val consumptionPeriod: ConsumptionPeriod?,
    @SerializedName("counterType") val counterType: String?,
    @SerializedName("product") val product: Product?,
    @SerializedName("value") val value: Value?,
    @SerializedName("valueName") val valueName: String?,
    @SerializedName("valueType") val valueType: String? = null
)
