/*
 * Scratch-card response that repeats the request fields and adds id, href, status, validity and
 * dates.
 */
package app.scratchcard.model

import com.google.gson.annotations.SerializedName
import com.obredor.network.messages.dxl.scratch.Product

data class ScratchCardResponse(
    @SerializedName("amount") var amount: Amount,
    @SerializedName("channel") var channel: Channel,
    @SerializedName("confirmationDate") var confirmationDate: String,
    @SerializedName("href") var href: String,
    @SerializedName("id") var id: String,
    @SerializedName("paymentMethod") var paymentMethod: PaymentMethod,
    @SerializedName("product") var product: Product,
    @SerializedName("requestedDate") var requestedDate: String,
    @SerializedName("status") var status: String,
    @SerializedName("type") var type: String,
    @SerializedName("validFor") var validFor: ValidFor,
)
