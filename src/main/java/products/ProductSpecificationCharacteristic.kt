/*
 * Gson model for one named characteristic and its candidate values, each of which carries a
 * default flag through ProductSpecificationCharacteristicValue.
 */
package products

import com.google.gson.annotations.SerializedName

data class ProductSpecificationCharacteristic(
    @SerializedName("name") val name: String?,
    @SerializedName("productSpecificationCharacteristicValue") val productSpecificationCharacteristicValue: List<ProductSpecificationCharacteristicValue>?
)
