package product.model

import com.google.gson.annotations.SerializedName

/**
 * Contains the details of a product.
 *
 * @property id Identifier of a product
 *
 * @property name Name of the product
 *
 * @property productCharacteristic A list of characteristic of a product.
 *
 * @property productOffering Offering of the product.
 *
 * @property productSpecification Specification of the product.
 *
 * @property productTerm Terms of the product.
 *
 * @property realizingResource Resources realizing the product.
 *
 * @property product Related nested product.
 */
data class EiokProduct(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("productCharacteristic")
    val productCharacteristic: List<EiokProductCharacteristic>? = null,
    @SerializedName("productOffering")
    val productOffering: ProductOffering? = null,
    @SerializedName("productSpecification")
    val productSpecification: ProductSpecification? = null,
    @SerializedName("productTerm")
    val productTerm: List<Any?>? = null,
    @SerializedName("realizingResource")
    val realizingResource: List<Any?>? = null,
    @SerializedName("product")
    val product: List<ProductDetails>? = null,
)
