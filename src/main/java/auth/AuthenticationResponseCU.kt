/*
 * Token response read from JSON by Gson; hasError defaults to false and expiresIn to 0 when built
 * in Kotlin code.
 */
package auth

import com.google.gson.annotations.SerializedName

data class AuthenticationResponseCU(
        @SerializedName("hasError") var hasError: Boolean = false,
        @SerializedName("access_token") var accessToken: String,
        @SerializedName("token_type") var tokenType: String,
        @SerializedName("refresh_token") var refreshToken: String,
        @SerializedName("expires_in") var expiresIn: Long = 0L
)
