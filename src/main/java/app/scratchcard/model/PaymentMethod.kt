/*
 * Payment method used in scratch-card requests and responses; the details field uses the imported
 * Details type under a local alias.
 */
package app.scratchcard.model

import com.google.gson.annotations.SerializedName
import com.obredor.network.messages.dxl.scratch.Details as PaymentMethodDetails

data class PaymentMethod(
    @SerializedName("details") val details: PaymentMethodDetails,
    @SerializedName("href") val href: String,
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
)
