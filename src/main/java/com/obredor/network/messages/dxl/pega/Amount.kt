/*
 * Holds a BigDecimal value with its unit, read from the JSON key units.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class Amount(
    @SerializedName("units")
    val unit: String,
    @SerializedName("value")
    val value: BigDecimal,
)
