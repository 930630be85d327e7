package app.network.api

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import userauth.AuthxResponseDXL as AuthxResponse

/** The DXL network sign-in (mobile data, no credentials) as app.data.manager.CommonDataManager calls it. */
interface DxlAuthApi {
    @FormUrlEncoded
    @POST("cal/dxl-networklogin/token")
    @Headers("Accept: application/json")
    suspend fun authenticateDXLNetwork(
        @Field("grant_type") grantType: String = "network",
        @Field("client_id") clientId: String = "YOUR_DXL_CLIENT_ID"
    ): Response<AuthxResponse>
}
