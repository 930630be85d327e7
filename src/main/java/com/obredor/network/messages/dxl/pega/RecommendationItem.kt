/*
 * Gson model pairing a product with its offering under the JSON keys shown.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class RecommendationItem(

    @SerializedName(value = "product")
    val product: Product,

    @SerializedName(value = "productOffering")
    val productOffering: ProductOffering
)
