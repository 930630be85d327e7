/*
 * Request body for a top-up digest call, turned into JSON by Gson under each @SerializedName key.
 */
package com.obredor.network.messages.dxl.payment

import com.google.gson.annotations.SerializedName

/**
 * msisdn is sent as "asset" and cardTokenId as "tokenId"; omitted arguments send their defaults,
 * and Gson by default drops a null cardTokenId or email.
 */
data class GenerateDigestRequest(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("asset")
    val msisdn: String,
    @SerializedName("segment")
    val segment: String = "CUBA",
    @SerializedName("actionType")
    val actionType: String = "TopUp",
    @SerializedName("saveCard")
    val saveCard: Boolean,
    @SerializedName("paymentType")
    val paymentType: String,
    @SerializedName("billCountry")
    val billCountry: String = "GR",
    @SerializedName("billState")
    val billState: String = "billState",
    @SerializedName("billZip")
    val billZip: String = "billZip",
    @SerializedName("billCity")
    val billCity: String = "billCity",
    @SerializedName("billAddress")
    val billAddress: String = "billAddress",
    @SerializedName("tokenId")
    val cardTokenId: String?,
    @SerializedName("email")
    val email: String?
)
