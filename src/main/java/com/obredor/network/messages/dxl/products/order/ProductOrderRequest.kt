/*
 * Order body that must have non-null item and related-party lists, which may be empty.
 */
package com.obredor.network.messages.dxl.products.order

data class ProductOrderRequest(val productOrderItem: List<ProductOrderItem>,
                               val relatedParty: List<RelatedParty>)
