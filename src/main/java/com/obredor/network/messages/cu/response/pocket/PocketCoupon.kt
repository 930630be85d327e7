/*
 * Holds one coupon record as Gson reads it from JSON, with each property bound to its capitalized
 * JSON key by @SerializedName. Dates stay raw strings, and amounts and bonus are doubles.
 */
package com.obredor.network.messages.cu.response.pocket

import com.obredor.network.messages.cu.response.pocket.partners.PocketPartner
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null and callers must check before use.
 */
data class PocketCoupon(
    @SerializedName("TransactionId")
    var transactionId: String? = null,
    @SerializedName("DateCreated")
    var dateCreated: String? = null,
    @SerializedName("ValidUntil")
    var validUntil: String? = null,
    @SerializedName("BurntOn")
    var burntOn: String? = null,
    @SerializedName("InitialAmount")
    var initialAmount: Double? = null,
    @SerializedName("Amount")
    var amount: Double? = null,
    @SerializedName("Burnt")
    var burnt: Boolean? = null,
    @SerializedName("Value")
    var value: String? = null,
    @SerializedName("Msisdn")
    var msisdn: String? = null,
    @SerializedName("Status")
    var status: PocketCouponStatus? = null,
    @SerializedName("Bonus")
    var bonus: Double? = null,
    @SerializedName("Type")
    var type: String? = null,
    @SerializedName("Partner")
    var partner: PocketPartner? = null,
)
