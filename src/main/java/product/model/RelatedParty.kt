/*
 * Gson-mapped party reference. The "@referredType" JSON key is bound to referredType because a
 * Kotlin property name cannot contain "@".
 */
package product.model

import com.google.gson.annotations.SerializedName

data class RelatedParty (
    @SerializedName(value = "id") val id: String? = null,
    @SerializedName(value = "name") val name: String? = null,
    @SerializedName(value = "role") val role: String? = null,
    @SerializedName(value = "@referredType") val referredType: String? = null,
)
