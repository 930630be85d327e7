/*
 * Gson body requesting a Braintree client token for one msisdn.
 */
package com.obredor.network.messages.dxl.payment

import com.google.gson.annotations.SerializedName

data class GenerateBrainTreeTokenRequest(
    @SerializedName("msisdn")
    val msisdn: String
)
