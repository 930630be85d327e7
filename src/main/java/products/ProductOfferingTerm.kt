/*
 * Gson model naming one offering term, with an optional ValidFor validity window.
 */
package products

import com.google.gson.annotations.SerializedName

data class ProductOfferingTerm(
    @SerializedName("name") val name: String?,
    @SerializedName("validFor") val validFor: ValidFor?
)
