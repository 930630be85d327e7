/*
 * Builds the scratch card request body from a Channel, Product, PaymentMethod, type string and
 * Amount, each written under its annotated JSON key.
 */
package com.obredor.network.messages.dxl.scratch

import com.google.gson.annotations.SerializedName

data class ScratchCardRequest (
    @SerializedName("channel") val channel: Channel,
    @SerializedName("product") val product: Product,
    @SerializedName("paymentMethod") val paymentMethod: PaymentMethod,
    @SerializedName("type") val type: String,
    @SerializedName("amount") val amount: Amount
)
