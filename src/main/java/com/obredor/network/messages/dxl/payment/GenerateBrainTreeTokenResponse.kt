/*
 * Gson-mapped reply holding the Braintree client token, or null when absent.
 */
package com.obredor.network.messages.dxl.payment

import com.google.gson.annotations.SerializedName

data class GenerateBrainTreeTokenResponse(
    @SerializedName("token")
    val token: String?
)
