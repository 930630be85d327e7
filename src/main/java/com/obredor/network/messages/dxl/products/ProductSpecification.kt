/*
 * Wraps a nullable list of characteristics, so callers must handle null.
 */
package com.obredor.network.messages.dxl.products

data class ProductSpecification(
        val productSpecificationCharacteristic: List<ProductSpecificationCharacteristic>?)
