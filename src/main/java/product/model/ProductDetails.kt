package product.model

import com.google.gson.annotations.SerializedName

/**
 * Details of a nested product.
 *
 * @property isBundle Indicates it is a bundled product or not.
 * @property productOffering Refers to a particular ProductOffering.
 * @property isCustomerVisible Indicates the product is visible to the customer or not.
 * @property productCharacteristic A list of characteristic of a product.
 * @property productOrderItem Product order items of the product.
 */
data class ProductDetails(
    @SerializedName("isBundle")
    var isBundle: Boolean? = null,
    @SerializedName("productOffering")
    val productOffering: ProductOffering? = null,
    @SerializedName("isCustomerVisible")
    var isCustomerVisible: Boolean? = null,
    @SerializedName("productCharacteristic")
    val productCharacteristic: List<EiokProductCharacteristic>? = null,
    @SerializedName("productOrderItem")
    val productOrderItem: List<ProductOrderItem>? = null,
)
