/*
 * Product inside a recommendation item: a name plus characteristics, price entries and terms. Each
 * list is read straight from the JSON key of the same name.
 */
package app.recommendation

import com.google.gson.annotations.SerializedName
import com.obredor.network.messages.dxl.pega.ProductTerm

data class Product(
    @SerializedName("name")
    val name: String,
    @SerializedName("productCharacteristic")
    val productCharacteristic: List<ProductCharacteristic>,
    @SerializedName("productPrice")
    val productPrice: List<ProductPrice>,
    @SerializedName("productTerm")
    val productTerm: List<ProductTerm>
)
