/*
 * Gson-mapped result of a Braintree checkout; every field is nullable, so a missing JSON key
 * leaves null.
 */
package com.obredor.network.messages.dxl.payment

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Names differ from keys: nonce reads "status" and actionType reads "billingAccount".
 */
data class BrainTreeCheckoutResponse(
    @SerializedName("status")
    val nonce: String?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("paymentType")
    val paymentType: Boolean?,
    @SerializedName("date")
    val date: Date?,
    @SerializedName("billingAccount")
    val actionType: String?

)
