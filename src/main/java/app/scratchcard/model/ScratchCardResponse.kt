package app.scratchcard.model

import com.google.gson.annotations.SerializedName as c_2
import com.obredor.network.messages.dxl.scratch.Product

/**
 * All fields are mutable and non-null; both dates stay unparsed strings for callers to interpret.
 */
data class ScratchCardResponse(
    @c_2("amount") var amount: Amount,
    @c_2("channel") var channel: Channel,
    @c_2("confirmationDate") var confirmationDate: String,
    @c_2("href") var href: String,
    @c_2("id") var id: String,
    @c_2("paymentMethod") var paymentMethod: PaymentMethod,
    @c_2("product") var product: Product,
    @c_2("requestedDate") var requestedDate: String,
    @c_2("status") var status: String,
    @c_2("type") var type: String,
    @c_2("validFor") var validFor: ValidFor,
)
