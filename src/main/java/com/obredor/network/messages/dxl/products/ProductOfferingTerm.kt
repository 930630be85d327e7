/*
 * Named offering term with a nullable validity window; both fields may be null.
 */
package com.obredor.network.messages.dxl.products

data class ProductOfferingTerm(
    val name: String?,
    val validFor: ValidFor?
)
