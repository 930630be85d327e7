/*
 * Pairs a unit string with a BigDecimal amount; unlike Amount, the unit here uses the JSON key
 * unit.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class Duration(
    @SerializedName("unit")
    val unit: String,
    @SerializedName("amount")
    val amount: BigDecimal,
)
