/*
 * One order line: an action, its offering, and a quantity defaulting to one.
 */
package com.obredor.network.messages.dxl.products.order

data class ProductOrderItem(val action: String, val productOffering: ProductOffering, val quantity: Int = 1)
