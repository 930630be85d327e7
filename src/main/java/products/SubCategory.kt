/*
 * Gson model for one subcategory in EligibleProductsResponse, holding its id, its name and its
 * ProductOffering entries.
 */
package products

import com.google.gson.annotations.SerializedName

data class SubCategory(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("productOffering") val productOffering: List<ProductOffering>?
)
