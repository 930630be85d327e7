/*
 * Root of a Gson-parsed product tree: SubCategory entries hold ProductOffering items, which carry
 * prices, terms and specifications.
 */
package products

import com.google.gson.annotations.SerializedName

data class EligibleProductsResponse(
    @SerializedName("name") val name: String,
    @SerializedName("root") val root: Boolean,
    @SerializedName("subCategory") val subCategory: List<SubCategory>?,
    @SerializedName("type") val type: String
)
