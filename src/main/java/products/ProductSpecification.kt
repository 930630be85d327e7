/*
 * Gson model holding an offering's list of characteristics, read from
 * "productSpecificationCharacteristic" and null when absent.
 */
package products

import com.google.gson.annotations.SerializedName

data class ProductSpecification(
    @SerializedName("productSpecificationCharacteristic") val productSpecificationCharacteristic: List<ProductSpecificationCharacteristic>?
)
