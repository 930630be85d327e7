package com.obredor.network.messages.cu.response

import com.google.gson.annotations.SerializedName

/**
 * The error body of a failed CU token request; error is null when the body lacks it.
 */
data class AuthenticationErrorResponseCU(
    @SerializedName("error") val error: String?
)
