/*
 * Holds nullable tax-included and duty-free Amounts and a nullable BigDecimal percentage. None has
 * a default, so callers must pass all three.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class Price(
    @SerializedName("taxIncludedAmount")
    val taxIncludedAmount: Amount?,
    @SerializedName("dutyFreeAmount")
    val dutyFreeAmount: Amount?,
    @SerializedName("percentage")
    val percentage: BigDecimal?,
)
