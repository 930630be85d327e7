/*
 * Gson-mapped product specification that holds only an optional name.
 */
package product.model

import com.google.gson.annotations.SerializedName

data class ProductSpecification(
    @SerializedName(value = "name") val name: String? = null,
)
