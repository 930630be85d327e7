/*
 * Pairs a price's name and priceType strings with a nested Price object read from JSON.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class ProductPrice(
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Price,
    @SerializedName("priceType")
    val priceType: String
)
