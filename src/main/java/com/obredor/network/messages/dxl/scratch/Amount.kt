/*
 * Gives a numeric amount together with the units it is counted in.
 */
package com.obredor.network.messages.dxl.scratch

import com.google.gson.annotations.SerializedName

data class Amount(
    @SerializedName("amount") val amount: Double,
    @SerializedName("units") val units: String
)
