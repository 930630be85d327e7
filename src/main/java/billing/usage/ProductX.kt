/*
 * Product reference listed under a bucket's product key, with its id and public identifier.
 */
package billing.usage

import com.google.gson.annotations.SerializedName

data class ProductX(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("publicIdentifier") val publicIdentifier: String?,
    @SerializedName("@type") val type: String?
)
