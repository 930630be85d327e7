/*
 * Request body for a scratch-card operation, combining channel, product, payment method, type and
 * amount; Gson writes each field under its annotated key.
 */
package app.scratchcard.model

import com.google.gson.annotations.SerializedName
import com.obredor.network.messages.dxl.scratch.Product

data class ScratchCardRequest(
    @SerializedName("channel") val channel: Channel,
    @SerializedName("product") val product: Product,
    @SerializedName("paymentMethod") val paymentMethod: PaymentMethod,
    @SerializedName("type") val type: String,
    @SerializedName("amount") val amount: Amount,
)
