/*
 * One usage bucket read by Gson, with its balances, counters and product references.
 */
package billing.usage

import com.google.gson.annotations.SerializedName

data class Bucket(
    @SerializedName("bucketBalance") val bucketBalance: List<BucketBalance?>?,
    @SerializedName("bucketCounter") val bucketCounters: List<BucketCounter?>?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("product") val productRef: List<ProductX?>?,
    @SerializedName("@type") val type: String?,
    @SerializedName("usageType") val usageType: String?,
    @SerializedName("status") val status: String?
)
