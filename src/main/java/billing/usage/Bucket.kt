package billing.usage

import com.google.gson.annotations.SerializedName

/**
 * Gson sets absent keys to null, so every field and every list element here is nullable.
 */
data class Bucket(
    @SerializedName("bucketBalance") val bucketBalanceList: List<BucketBalance?>?,
    @SerializedName("bucketCounter") val bucketCounterList: List<BucketCounter?>?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("product") val productList: List<ProductX?>?,
    @SerializedName("@type") val type: String?,
    @SerializedName("usageType") val usageType: String?,
    @SerializedName("status") val status: String?
)
