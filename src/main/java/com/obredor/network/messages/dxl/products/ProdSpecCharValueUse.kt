/*
 * Named characteristic use listing its values; the list is declared non-null.
 */
package com.obredor.network.messages.dxl.products

data class ProdSpecCharValueUse(
    val name: String,
    val productSpecCharacteristicValue: List<ProductSpecCharacteristicValue>
)
