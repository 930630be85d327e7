/*
 * Pairs an optional characteristic name with its optional list of values.
 */
package com.obredor.network.messages.dxl.products

data class ProductSpecificationCharacteristic(val name: String?, val productSpecificationCharacteristicValue: List<ProductSpecificationCharacteristicValue>?)
