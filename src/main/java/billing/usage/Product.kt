/*
 * Product name and JSON @type attached to a bucket counter.
 */
package billing.usage

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("name") val name: String?,
    @SerializedName("@type") val type: String?
)
