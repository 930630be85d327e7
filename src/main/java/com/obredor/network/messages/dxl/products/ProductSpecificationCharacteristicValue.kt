/*
 * Holds one characteristic value and a flag marking it as default.
 */
package com.obredor.network.messages.dxl.products

data class ProductSpecificationCharacteristicValue(val default: Boolean, val value: String)
