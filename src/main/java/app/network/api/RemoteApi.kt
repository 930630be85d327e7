package app.network.api

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import userauth.AuthxResponseDXL as AuthxResponse

/**
 * The DXL gateway as the current screens reach it (ServiceDXL extends it). Each refresh exchanges a
 * refresh token at the token endpoint of the sign-in that issued it: password and one-time code at
 * the password grant, network login at the network grant.
 */
interface RemoteApi {
    /** Has a one-time sign-in code sent by SMS to the line ("+30..."). */
    @FormUrlEncoded
    @POST("v1/otp/send")
    suspend fun requestOtp(
        @Field("msisdn") msisdn: String,
        @Field("client_id") clientId: String = "YOUR_DXL_CLIENT_ID"
    ): Response<Unit>

    /**
     * Signs in with the line and its one-time code. The credentials are the app's encoded
     * "+30<number>:<code>" (base64), sent as Basic authorization.
     */
    @FormUrlEncoded
    @POST("v1/otp/token")
    suspend fun verifyOtp(
        @Header("Authorization") basicCredentials: String,
        @Field("grant_type") grantType: String = "one_time_code",
        @Field("client_id") clientId: String = "YOUR_DXL_CLIENT_ID"
    ): Response<AuthxResponse>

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
