/*
 * One remaining balance in a bucket, with its amount, name and validity end.
 */
package billing.usage

import com.google.gson.annotations.SerializedName

data class BucketBalance(
    @SerializedName("remainingValue") val remainingValue: RemainingValue?,
    @SerializedName("remainingValueName") val remainingValueName: String?,
    @SerializedName("validFor") val validFor: ValidFor?
)
