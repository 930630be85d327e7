/*
 * Price entry pairing a nullable Price with a nullable price-type string.
 */
package com.obredor.network.messages.dxl.products

data class ProductOfferingPrice(
    val price: Price?,
    val priceType: String?
)
