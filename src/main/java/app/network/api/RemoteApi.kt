package app.network.api

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import userauth.AuthxResponseDXL as AuthxResponse

/**
 * The DXL gateway as the current screens reach it. Each refresh exchanges a refresh token at the
 * token endpoint of the sign-in that issued it: password and one-time code at the password grant,
 * network login at the network grant.
 */
interface RemoteApi {
    @FormUrlEncoded
    @POST("v1/apixoauth2password/oauth2/token")
    suspend fun refreshAuthXToken(
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String = "YOUR_DXL_CLIENT_ID"
    ): Response<AuthxResponse>

    @FormUrlEncoded
    @POST("v1/networklogin/token")
    suspend fun refreshAuthXTokenNetwork(
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String = "YOUR_DXL_CLIENT_ID"
    ): Response<AuthxResponse>

    @FormUrlEncoded
    @POST("v1/apixoauth2password/oauth2/token")
    suspend fun refreshTokenOtp(
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String = "YOUR_DXL_CLIENT_ID"
    ): Response<AuthxResponse>
}
