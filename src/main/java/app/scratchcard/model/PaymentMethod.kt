package app.scratchcard.model

import com.google.gson.annotations.SerializedName as c_2
import com.obredor.network.messages.dxl.scratch.Details as PaymentMethodDetails

/**
 * Unlike Channel, nothing has a default; every field must be supplied.
 */
data class PaymentMethod(
    @c_2("details") val details: PaymentMethodDetails,
    @c_2("href") val href: String,
    @c_2("id") val id: String,
    @c_2("type") val type: String,
)
