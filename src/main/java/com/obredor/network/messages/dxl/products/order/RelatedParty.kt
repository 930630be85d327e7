/*
 * Names a party by id, with role "subscriber" unless another is given.
 */
package com.obredor.network.messages.dxl.products.order

data class RelatedParty(val id: String, val role: String = "subscriber")
