/*
 * Checkout request body that Gson writes as JSON under the annotated names.
 */
package app.payment2

import com.google.gson.annotations.SerializedName

/**
 * Fields are private, so only Gson reflection reads them; by Gson default, a null nonce, username
 * or email is omitted from the JSON.
 */
data class BrainTreeCheckoutRequest(
        @SerializedName("payment_nonce") private val nonce: String?,
        @SerializedName("amount") private val amount: Int,
        @SerializedName("msisdn") private val msisdn: String,
        @SerializedName("vaulted") private val vaulted: Boolean,
        @SerializedName("segmentType") private val segment: String,
        @SerializedName("actionType") private val actionType: String,
        @SerializedName("username") private val username: String?,
        @SerializedName("additionalProperties") private val additionalProperties: String,
        @SerializedName("email") private val email: String?
)
