/*
 * Requests a network-grant DXL token on the path cal/dxl-networklogin/token of whatever base URL
 * this interface is built with. Unlike ServiceDXL.authenticateNetwork, it sends no
 * target-environment or MSISDN header, only grant_type, client_id and scope, which default to the
 * same values. A static Accept header asks for JSON, and the reply parses into the shared
 * AuthenticationResponseDXL.
 */
package com.obredor.network.api

import com.obredor.network.messages.dxl.authentication.AuthenticationResponseDXL

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface ServiceHap {
    @FormUrlEncoded
    @POST("cal/dxl-networklogin/token")
    @Headers("Accept: application/json")
    suspend fun authenticateDXLNetworkHap(
        @Field("grant_type") grantType: String = "network",
        @Field("client_id") clientId: String = "YOUR_DXL_CLIENT_ID",
        @Field("scope") scope: String = "GR_MAKE_MY_PLAN_ALL GR_SERVICE_SELECTOR_ALL GR_SALES_ORDER_ALL TMF654_PREPAY_BALANCE_MANAGEMENT_ALL TMF640_SERVICE_ACTIVATION_AND_CONFIGURATION_ALL GR_SHAKE_ALL GR_PAYMENTS_ALL ASSET_SELECTOR_ALL TMF_PAYMENT_MANAGEMENT_ALL PRODUCT_SELECTOR_ALL PRODUCT_ORDERING_AND_VALIDATION_ALL TMF680_RECOMMENDATION_MANAGEMENT_ALL GR_JOURNEY_PEGA_ALL TMF_PRIVACY_MANAGEMENT_ALL TMF677_USAGE_CONSUMPTION_ALL"
    ): Response<AuthenticationResponseDXL>
}
