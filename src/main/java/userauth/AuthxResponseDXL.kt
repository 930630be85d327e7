/*
 * Gson target for a token response, with the access and refresh tokens, expiry and scope kept as
 * strings, a nested UserInfo and an error field; every property is nullable and mutable.
 */
package userauth

import com.google.gson.annotations.SerializedName

data class AuthxResponseDXL(

    @SerializedName("access_token")
    var accessToken: String? = null,
    @SerializedName("expires_at")
    var expiresAt: String? = null,
    @SerializedName("expires_in")
    var expiresIn: String? = null,
    @SerializedName("refresh_token")
    var refreshToken: String? = null,
    @SerializedName("scope")
    var scope: String? = null,
    @SerializedName("token_type")
    var tokenType: String? = null,
    @SerializedName("user_info")
    var userInfo: UserInfo? = null,
    @SerializedName("error")
    var error: String? = null
)
