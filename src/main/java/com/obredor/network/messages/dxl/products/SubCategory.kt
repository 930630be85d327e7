/*
 * Groups a nullable list of offerings under an optional id and name.
 */
package com.obredor.network.messages.dxl.products

data class SubCategory(val id: String?, val name: String?, val productOffering: List<ProductOffering>?)
