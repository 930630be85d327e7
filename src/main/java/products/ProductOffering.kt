/*
 * Gson model for one offering within a SubCategory, bringing together its id, name, price list,
 * term list and specification.
 */
package products

import com.google.gson.annotations.SerializedName
import com.obredor.network.messages.dxl.products.ProdSpecCharValueUse as ActionDescriptor

/**
 * Every field is nullable, so Gson leaves a field null when its key is missing, and callers must
 * check for that. prodSpecCharValueUse holds the imported type under the local alias
 * ActionDescriptor.
 */
data class ProductOffering(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("prodSpecCharValueUse") val prodSpecCharValueUse: List<ActionDescriptor>?,
    @SerializedName("productOfferingPrice") val productOfferingPrice: List<ProductOfferingPrice>?,
    @SerializedName("productOfferingTerm") val productOfferingTerm: List<ProductOfferingTerm>?,
    @SerializedName("productSpecification") val productSpecification: ProductSpecification?
)
