/*
 * Holds one characteristic value string and whether it is the default.
 */
package com.obredor.network.messages.dxl.products

data class ProductSpecCharacteristicValue(val default: Boolean, val value: String)
