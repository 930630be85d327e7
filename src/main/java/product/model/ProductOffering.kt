/*
 * Gson-mapped product offering, with an optional name and an optional id.
 */
package product.model

import com.google.gson.annotations.SerializedName

data class ProductOffering(
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: String? = null,
)
