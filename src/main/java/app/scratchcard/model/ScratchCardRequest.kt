package app.scratchcard.model

import com.google.gson.annotations.SerializedName as c_2
import com.obredor.network.messages.dxl.scratch.Product

/**
 * Only channel can be built from defaults; every other field must be supplied.
 */
data class ScratchCardRequest(
    @c_2("channel") val channel: Channel,
    @c_2("product") val product: Product,
    @c_2("paymentMethod") val paymentMethod: PaymentMethod,
    @c_2("type") val type: String,
    @c_2("amount") val amount: Amount,
)
