/*
 * Offering model with every field nullable; prices, terms and characteristic uses arrive as lists.
 */
package com.obredor.network.messages.dxl.products

data class ProductOffering(
    val id: String?,
    val name: String?,
    val prodSpecCharValueUse: List<ProdSpecCharValueUse>?,
    val productOfferingPrice: List<ProductOfferingPrice>?,
    val productOfferingTerm: List<ProductOfferingTerm>?,
    val productSpecification: ProductSpecification?
)
