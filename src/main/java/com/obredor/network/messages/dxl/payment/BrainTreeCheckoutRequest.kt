/*
 * Request body for a Braintree top-up checkout, serialized by Gson under the JSON keys given in
 * each SerializedName annotation.
 */
package com.obredor.network.messages.dxl.payment

import com.google.gson.annotations.SerializedName

/**
 * Defaults describe a retail top-up; additionalProperties is built from msisdn, which must be
 * declared earlier so the default can read it, e.g. msisdn 123 gives {"msisdn":"123"}.
 */
data class BrainTreeCheckoutRequest(
    @SerializedName("payment_nonce")
    val nonce: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("vaulted")
    val vaulted: Boolean,
    @SerializedName("segmentType")
    val segment: String = "RETAIL",
    @SerializedName("actionType")
    val actionType: String = "TopUp",
    @SerializedName("username")
    val username: String?,
    @SerializedName("additionalProperties")
    val additionalProperties: String = "{\"msisdn\":\"${msisdn}\"}",
    @SerializedName("email")
    val email: String?
)
