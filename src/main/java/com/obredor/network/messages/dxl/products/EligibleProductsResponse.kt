/*
 * Eligible-products response tree; subCategory is nullable, so callers must handle an absent list.
 */
package com.obredor.network.messages.dxl.products

data class EligibleProductsResponse(
    val name: String,
    val root: Boolean,
    val subCategory: List<SubCategory>?,
    val type: String
)
