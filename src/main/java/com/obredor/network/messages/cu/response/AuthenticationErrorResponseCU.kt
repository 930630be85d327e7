package com.obredor.network.messages.cu.response

import com.google.gson.annotations.SerializedName

/**
 * The body of a refused CU token request: the OAuth error code and its description.
 */
data class AuthenticationErrorResponseCU(
    @SerializedName("hasError") val hasError: Boolean = true,
    @SerializedName("error") val error: String? = null,
    @SerializedName("error_description") val errorDescription: String? = null
)
