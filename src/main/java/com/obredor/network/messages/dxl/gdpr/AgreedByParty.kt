package com.obredor.network.messages.dxl.gdpr

import com.google.gson.annotations.SerializedName

/**
 * The subscription that the consents belong to; its number travels as "id".
 */
data class AgreedByParty(
    @SerializedName("href") val href: String = "",
    @SerializedName("id") val msisdn: String,
    @SerializedName("role") val role: String = "mobile-subscription"
)
