/*
 * Identifies an offering by a non-null id inside each order item.
 */
package com.obredor.network.messages.dxl.products.order

data class ProductOffering(val id: String)
