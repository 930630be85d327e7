/*
 * Gson model holding a price and a price-type string, keyed as the annotations name.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class RecommendationPrices(

    @SerializedName(value = "price")
    val price: Price,

    @SerializedName(value = "priceType")
    val priceType: String
)
