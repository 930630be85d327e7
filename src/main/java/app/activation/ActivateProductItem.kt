/*
 * Describes one order line of an activation request, which Gson serializes under the annotated
 * names, private fields included.
 */
package app.activation

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin, quantity defaults to 1 and the optional parts default to null. Only id can
 * be read from outside the class.
 */
data class ActivateProductItem(
    @SerializedName("action") private val action: String,
    @SerializedName("productOffering") private val productOffering: ItemOffer,
    @SerializedName("quantity") private val quantity: Int = 1,
    @SerializedName("payment") private val payment: List<ItemBalance>? = null,
    @SerializedName("itemTotalPrice") private val itemTotalPrice: List<ActivateProductTotalPrice>? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("itemTerm") private val itemTerm: List<ProductItemTerm>? = null
)
