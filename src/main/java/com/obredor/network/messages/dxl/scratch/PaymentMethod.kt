/*
 * Describes how a scratch card is paid: its type, id, href and a nested Details code.
 */
package com.obredor.network.messages.dxl.scratch

import com.google.gson.annotations.SerializedName

data class PaymentMethod (
    @SerializedName("details") val details: Details,
    @SerializedName("href") val href: String,
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String
)
