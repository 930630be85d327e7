/*
 * Wraps an optional Details object, null by default, under the JSON key details.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class CustomerMarketingProduct(
    @SerializedName("details")
    val details: Details? = null,
)
