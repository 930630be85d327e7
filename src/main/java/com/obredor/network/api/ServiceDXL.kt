/*
 * Declares a Retrofit interface in which each suspend method maps to one HTTP call to the DXL
 * gateway. Every method returns a retrofit2 Response, so non-2xx replies come back as values:
 * body() is null and errorBody() holds the payload. Transport failures still throw. The three
 * token methods post form-encoded OAuth grants that share one client_id and scope string. The
 * other calls send JSON bodies or query filters. Kotlin fills any defaulted argument before the
 * Retrofit proxy sees the call, so fixed filters, environment headers and language codes can be
 * overridden per call. No method here declares an Authorization header.
 */
package com.obredor.network.api

import app.network.api.RemoteApi
import com.obredor.network.BuildConfig
import com.obredor.network.messages.dxl.authentication.AuthenticationResponseDXL
import com.obredor.network.messages.dxl.gdpr.PartyPrivacyProfile
import com.obredor.network.messages.dxl.payment.BrainTreeCheckoutRequest
import com.obredor.network.messages.dxl.payment.BrainTreeCheckoutResponse
import com.obredor.network.messages.dxl.payment.GenerateBrainTreeTokenRequest
import com.obredor.network.messages.dxl.payment.GenerateBrainTreeTokenResponse
import com.obredor.network.messages.dxl.payment.GenerateDigestRequest
import com.obredor.network.messages.dxl.payment.GenerateDigestResponse
import com.obredor.network.messages.dxl.payment.TopUpOptionsResponse
import com.obredor.network.messages.dxl.payment.history.GaltaRexDXLResponse
import com.obredor.network.messages.dxl.pega.AcceptProductRecommendationRequest
import com.obredor.network.messages.dxl.pega.ProductRecommendation
import com.obredor.network.messages.dxl.products.EligibleProductsResponse
import com.obredor.network.messages.dxl.products.order.ProductOrderRequest
import com.obredor.network.messages.dxl.psms.PsmsResponse
import com.obredor.network.messages.dxl.psms.PsmsSetBarredRequest
import com.obredor.network.messages.dxl.psms.PsmsSetBarredResponse
import com.obredor.network.messages.dxl.scratch.ScratchCardRequest
import com.obredor.network.messages.dxl.scratch.ScratchCardResponse
import shake.ActivateShakeRequest
import shake.EligibleShakeBundlesResponse
import com.obredor.network.messages.dxl.user.InfoSelectorResponse
import com.obredor.network.messages.dxl.vow.SalesOrderAddOnRequest
import com.obredor.network.messages.dxl.vow.ServiceSelectorSelectResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ServiceDXL : RemoteApi {
    /**
     * Network grant: the subscriber is identified only by the x-sdp-msisdn header and no
     * credential field is sent. The target environment comes from DXL_NETWORK_TARGET_ENV, unlike
     * the two password-endpoint calls below.
     */
    @FormUrlEncoded
    @POST("v1/networklogin/token")
    suspend fun authenticateNetwork(
        @Header("vf-target-environment") env: String = BuildConfig.DXL_NETWORK_TARGET_ENV,
        @Header("x-sdp-msisdn") msisdn: String,
        @Field("grant_type") grantType: String = "network",
        @Field("client_id") clientId: String = "YOUR_DXL_CLIENT_ID",
        @Field("scope") scope: String = "GR_MAKE_MY_PLAN_ALL GR_SERVICE_SELECTOR_ALL GR_SALES_ORDER_ALL TMF654_PREPAY_BALANCE_MANAGEMENT_ALL TMF640_SERVICE_ACTIVATION_AND_CONFIGURATION_ALL GR_SHAKE_ALL GR_PAYMENTS_ALL ASSET_SELECTOR_ALL TMF_PAYMENT_MANAGEMENT_ALL PRODUCT_SELECTOR_ALL PRODUCT_ORDERING_AND_VALIDATION_ALL TMF680_RECOMMENDATION_MANAGEMENT_ALL GR_JOURNEY_PEGA_ALL TMF_PRIVACY_MANAGEMENT_ALL TMF677_USAGE_CONSUMPTION_ALL",
    ): Response<AuthenticationResponseDXL>

    /**
     * Password grant on the same path and environment header as refreshAccessToken. It takes
     * username and password as form fields and sends no MSISDN header.
     */
    @FormUrlEncoded
    @POST("v1/apixoauth2password/oauth2/token")
    suspend fun authenticatePassword(
        @Header("vf-target-environment") env: String = BuildConfig.DXL_PASSWORD_TARGET_ENV,
        @Field("grant_type") grantType: String = "password",
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("client_id") clientId: String = "YOUR_DXL_CLIENT_ID",
        @Field("scope") scope: String = "GR_MAKE_MY_PLAN_ALL GR_SERVICE_SELECTOR_ALL GR_SALES_ORDER_ALL TMF654_PREPAY_BALANCE_MANAGEMENT_ALL TMF640_SERVICE_ACTIVATION_AND_CONFIGURATION_ALL GR_SHAKE_ALL GR_PAYMENTS_ALL ASSET_SELECTOR_ALL TMF_PAYMENT_MANAGEMENT_ALL PRODUCT_SELECTOR_ALL PRODUCT_ORDERING_AND_VALIDATION_ALL TMF680_RECOMMENDATION_MANAGEMENT_ALL GR_JOURNEY_PEGA_ALL TMF_PRIVACY_MANAGEMENT_ALL TMF677_USAGE_CONSUMPTION_ALL",
    ): Response<AuthenticationResponseDXL>

    /**
     * Differs from authenticatePassword only in grant_type and in sending refresh_token in place
     * of the credentials, so both parse into the same AuthenticationResponseDXL.
     */
    @FormUrlEncoded
    @POST("v1/apixoauth2password/oauth2/token")
    suspend fun refreshAccessToken(
        @Header("vf-target-environment") env: String = BuildConfig.DXL_PASSWORD_TARGET_ENV,
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String = "YOUR_DXL_CLIENT_ID",
        @Field("scope") scope: String = "GR_MAKE_MY_PLAN_ALL GR_SERVICE_SELECTOR_ALL GR_SALES_ORDER_ALL TMF654_PREPAY_BALANCE_MANAGEMENT_ALL TMF640_SERVICE_ACTIVATION_AND_CONFIGURATION_ALL GR_SHAKE_ALL GR_PAYMENTS_ALL ASSET_SELECTOR_ALL TMF_PAYMENT_MANAGEMENT_ALL PRODUCT_SELECTOR_ALL PRODUCT_ORDERING_AND_VALIDATION_ALL TMF680_RECOMMENDATION_MANAGEMENT_ALL GR_JOURNEY_PEGA_ALL TMF_PRIVACY_MANAGEMENT_ALL TMF677_USAGE_CONSUMPTION_ALL",
    ): Response<AuthenticationResponseDXL>


    /**
     * The leading slash makes Retrofit resolve the path against the host root, dropping any path
     * segments of the base URL, while relative paths elsewhere keep them. Response<Any> leaves
     * callers the status and an untyped body.
     */
    @Headers(
        "Accept: application/json",
        "content-type: application/json"
    )
    @POST("/gr/journeyPega/v1/result")
    suspend fun acceptProductRecommendation(
        @Header("vf-target-environment") targetEnv: String = BuildConfig.DXL_PEGA_TARGET_ENV,
        @Body acceptProductRecommendationRequest: AcceptProductRecommendationRequest
    ): Response<Any>

    /**
     * Carries a fixed api-key-name header and, unlike the Pega calls, has no target-environment
     * parameter.
     */
    @Headers(
        "Content-Type: application/json",
        "api-key-name: CUAPP"
    )
    @POST("gr/shake/v1/activateBundle")
    suspend fun activateShake(
        @Body activateShakeRequest: ActivateShakeRequest
    ): Response<Any>


    @POST("tmf-api/prepayBalanceManagement/v2/balanceTopup")
    @Headers("Content-Type: application/json")
    suspend fun performScratchCardTopUp(
        @Body scratchCardRequest: ScratchCardRequest
    ): Response<ScratchCardResponse>

    /**
     * With the defaults the call asks for offset 0, limit 30, status SUCCESS, sort -paymentDate
     * and referred type BalanceTopupRequest, so the next page of the same size passes offset "30".
     * A null paymentMethodType drops that filter.
     */
    @GET("tmf-api/paymentManagement/v1/payment")
    @Headers(
        "vf-country-code: GR",
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * The three filters marked encoded have both their names and values treated as already
     * encoded, so the brackets, '@' and '==' go out as written. The msisdn value is not escaped
     * either, so a caller must escape any reserved characters first.
     */
    suspend fun getGaltaRex(
        @Query("offset") offset: String = "0",
        @Query("limit") limit: String = "30",
        @Query("status") status: String = "SUCCESS",
        @Query("sort") sort: String = "-paymentDate",
        @Query(
            "paymentItem.item.@referredType",
            encoded = true
        ) paymentItemReferredType: String = "BalanceTopupRequest",
        @Query(
            "paymentMethod.@type",
            encoded = true
        ) paymentMethodType: String? = null,
        @Query(
            "relatedParty[?(@.role==payer)].id",
            encoded = true
        ) msisdn: String,
    ): Response<GaltaRexDXLResponse>

    @Headers(
        "Accept-Language: el",
        "Content-Type: application/json"
    )
    @POST("gr/salesOrder/v1/addOn")
    suspend fun salesOrderAddOn(
        @Body salesOrderAddOnRequest: SalesOrderAddOnRequest
    ): Response<Any>

    /**
     * friendMsisdn travels as a header, not a query value, and Retrofit leaves a null header off
     * entirely. msisdn has no default, while billType and segment default to TOP_UP and CUBA.
     */
    @GET("gr/payments/v1/options")
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    suspend fun getTopUpOptions(
        @Header("friendMsisdn") friendMsisdn: String? = null,
        @Query("msisdn") msisdn: String,
        @Query("billType") billType: String = "TOP_UP",
        @Query("segment") segment: String = "CUBA"
    ): Response<TopUpOptionsResponse>

    /**
     * Only the request body varies, so every call sends the same JSON headers and no friendMsisdn
     * header.
     */
    @POST("gr/payments/v1/braintree/token")
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    suspend fun generateBrainTreeToken(
        @Body generateBrainTreeTokenRequest: GenerateBrainTreeTokenRequest
    ): Response<GenerateBrainTreeTokenResponse>

    /**
     * Takes the same optional friendMsisdn header as getTopUpOptions and generateDigest, omitted
     * when null. The typed response is parsed only on success.
     */
    @POST("gr/payments/v1/braintree/checkout")
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    suspend fun brainTreeCheckout(
        @Header("friendMsisdn") friendMsisdn: String? = null,
        @Body brainTreeCheckoutRequest: BrainTreeCheckoutRequest
    ): Response<BrainTreeCheckoutResponse>

    /**
     * The single msisdn query parameter is required, and the static Content-Type is sent although
     * a GET carries no body.
     */
    @GET("gr/shake/v1/paymentEligibility")
    @Headers("Content-Type: application/json")
    suspend fun getEligibleShakeBundles(
        @Query("msisdn") msisdn: String,
    ): Response<EligibleShakeBundlesResponse>

    /**
     * The client supplies only the request body and the optional friendMsisdn header, and the
     * digest is returned in GenerateDigestResponse.
     */
    @POST("gr/payments/v1/alphabank/generate/digest")
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    suspend fun generateDigest(
        @Header("friendMsisdn") friendMsisdn: String? = null,
        @Body generateDigestRequest: GenerateDigestRequest
    ): Response<GenerateDigestResponse>

    /**
     * A DELETE with no body: the card is selected only through the cardPanEnd and cardType query
     * values, and Response<Any> reports just the outcome status.
     */
    @DELETE("gr/payments/v1/card")
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    suspend fun deleteCreditSavedCard(
        @Query("cardPanEnd") lastFourDigits: String,
        @Query("cardType") cardType: String,
    ): Response<Any>

    /**
     * A null quataTorIncluded leaves the parameter out, while true or false is sent as
     * literal text. There is no default, so every caller must pass a value.
     */
    @GET("gr/serviceSelector/v1/select")
    suspend fun serviceSelectorSelect(
        @Query("quataTorIncluded") quataTorIncluded: Boolean?,
        @Query("subscription.msisdn") msisdn: String,
    ): Response<List<ServiceSelectorSelectResponse>>

    /**
     * Like acceptProductRecommendation, the leading slash resolves from the host root. offset and
     * limit have no defaults, so every caller chooses the page, and a null recommendationId omits
     * that filter.
     */
    @GET("/tmf-api/recommendation/v4/queryProductRecommendation")
    @Headers(
        "Accept-Language: el",
        "Content-Type: application/json")
    /**
     * The bracketed filter name is not marked encoded, so Retrofit applies its own query encoding
     * to it, unlike getGaltaRex, which sends a similar name as written.
     */
    suspend fun getProductRecommendation(
        @Header("vf-target-environment") targetEnv: String = BuildConfig.DXL_PEGA_TARGET_ENV,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("relatedParty[?(@.role==subscriber)].id") msisdn: String,
        @Query("recommendation.id") recommendationId: String?
    ): Response<List<ProductRecommendation>>

    /**
     * The subscriber number is sent under the query name number rather than msisdn.
     */
    @GET("assetSelector/v1/info")
    @Headers("Content-Type: application/json",
        "Accept: application/json")
    suspend fun getInfoSelector(
        @Query("number") msisdn: String,
    ): Response<InfoSelectorResponse>

    /**
     * The subscriber filter name is percent-encoded by hand and marked encoded, so it reaches the
     * server exactly as written. type and name default to class and bundle, and the environment
     * reuses DXL_PASSWORD_TARGET_ENV.
     */
    @GET("productSelector/v1/eligibleProducts")
    @Headers("Content-Type: application/json",
        "Accept: application/json")
    suspend fun getEligibleProducts(
        @Header("vf-target-environment") targetEnv: String = BuildConfig.DXL_PASSWORD_TARGET_ENV,
        @Header("Accept-Language") lang: String = "el",
        @Query("relatedParty%5B%3F(%40.role%3D%3Dsubscriber)%5D.id", encoded = true) msisdn: String,
        @Query("type") type: String = "class",
        @Query("name") name: String = "bundle",
    ): Response<EligibleProductsResponse>

    /**
     * The defaults request the service named Barring Service Name whose characteristic value is
     * Barred, with spaces percent-encoded in the query. The List result can hold several matching
     * services.
     */
    @GET("tmf-api/ServiceActivationAndConfiguration/v4/service")
    @Headers("Content-Type: application/json",
        "Accept: application/json")
    suspend fun getPSMSStatus(
        @Query("name") name: String = "Barring Service Name",
        @Query("relatedParty.id") msisdn: String,
        @Query("serviceCharacteristic.value") value: String = "Barred",
    ): Response<List<PsmsResponse>>

    @PATCH("tmf-api/ServiceActivationAndConfiguration/v4/service/{BarringServiceName}")
    @Headers("Content-Type: application/merge-patch+json")
    suspend fun setPSMSBarredStatus(
        @Path("BarringServiceName") barringServiceName: String,
        @Body psmsSetBarredRequest: PsmsSetBarredRequest,
    ): Response<PsmsSetBarredResponse>


    /**
     * Filters by agreedByParty.role, default mobile-subscription, and agreedByParty.id. The list
     * may hold zero or more profiles.
     */
    @GET("tmf-api/privacyManagement/v2/partyPrivacyProfile")
    @Headers(
        "Content-Type: application/json",
        "Accept-Language: el",
        "Accept: application/json"
    )
    suspend fun getPartyPrivacyProfile(
        @Header("vf-target-environment") targetEnv: String = BuildConfig.DXL_PASSWORD_TARGET_ENV,
        @Query("agreedByParty.role") role: String = "mobile-subscription",
        @Query("agreedByParty.id") msisdn: String,
    ): Response<List<PartyPrivacyProfile>>


    /**
     * Posts to the same path the GET reads, using the same PartyPrivacyProfile type that call
     * returns, so a fetched profile can be edited and sent back. The reply is untyped.
     */
    @POST("tmf-api/privacyManagement/v2/partyPrivacyProfile")
    @Headers(
        "Content-Type: application/json",
        "Accept-Language: el",
        "Accept: application/json"
    )
    suspend fun postPartyPrivacyProfile(
        @Header("vf-target-environment") targetEnv: String = BuildConfig.DXL_PASSWORD_TARGET_ENV,
        @Body partyPrivacyProfile: PartyPrivacyProfile,
    ): Response<Any>


    /**
     * Shares the environment and overridable Accept-Language parameters of getEligibleProducts,
     * and the order reply is untyped.
     */
    @POST("productOrderingAndValidation/v1/productOrder")
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json")
    suspend fun productOrder(
        @Header("vf-target-environment") targetEnv: String = BuildConfig.DXL_PASSWORD_TARGET_ENV,
        @Header("Accept-Language") lang: String = "el",
        @Body productOrderRequest: ProductOrderRequest
    ): Response<Any>
}
