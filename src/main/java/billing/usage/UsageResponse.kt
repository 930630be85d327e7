/*
 * Top-level response: the list of buckets under the bucket key, which may be null.
 */
package billing.usage

import com.google.gson.annotations.SerializedName

data class UsageResponse(
    @SerializedName("bucket") val bucket: List<Bucket>?
)
