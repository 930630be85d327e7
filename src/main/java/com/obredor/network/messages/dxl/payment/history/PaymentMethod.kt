/*
 * Maps the payment method's "@type" JSON key onto the type property.
 */
package com.obredor.network.messages.dxl.payment.history

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("@type")
    val type: String
)
