/*
 * Wraps the single code string nested inside a PaymentMethod.
 */
package com.obredor.network.messages.dxl.scratch

import com.google.gson.annotations.SerializedName

data class Details (
    @SerializedName("code") val code: String
)
