/*
 * Checkout response that Gson fills from JSON; every property defaults to null, so absent keys
 * stay null.
 */
package app.payment2

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * The JSON "status" lands in nonce and "billingAccount" in actionType.
 */
data class BrainTreeCheckoutResponse(
        @SerializedName("status") private var nonce: String? = null,
        @SerializedName("amount") private var amount: Int? = null,
        @SerializedName("transactionId") private var transactionId: String? = null,
        @SerializedName("paymentType") private var paymentType: Boolean? = null,
        @SerializedName("date") private var date: Date? = null,
        @SerializedName("billingAccount") private var actionType: String? = null
)
