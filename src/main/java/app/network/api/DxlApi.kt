/*
 * Declares the gateway's HTTP calls for Retrofit, which generates the implementation. Every method
 * is a suspend function that returns a Response, so a non-2xx status comes back as a value the
 * caller must check with isSuccessful, while transport failures still throw. Under Retrofit's
 * rules, a null query or header argument is left out of the request. Default arguments fill fixed
 * query or form values, so callers pass only the varying ones.
 */
package app.network.api

import app.bill.CustomerBillingDXLResponse as CustomerBillingResponse
import app.content.MelteVelResponseItem
import app.payment2.BrainTreeCheckoutRequest
import app.payment2.BrainTreeCheckoutResponse
import app.payment2.GenerateBrainTreeTokenRequest
import app.payment2.GenerateBrainTreeTokenResponse
import app.payment2.GenerateDigestRequest
import app.payment2.GenerateDigestResponse
import app.payment2.PaymentOptionsResponse
import app.payment2.TopUpOptionsResponse
import app.privacy.PartyPrivacyProfile
import app.productorder.ProductOrderRequest
import app.psms.model.PsmsRequest
import app.psms.model.PsmsResponse
import billing.model.EBillSubscriptionRequest
import billing.usage.UsageResponse
import app.recommendation.ProductRecommendation
import com.obredor.network.messages.dxl.scratch.ScratchCardRequest
import com.obredor.network.messages.dxl.scratch.ScratchCardResponse
import ru.LiquidInfoResponseItem as LiquidFare
import okhttp3.ResponseBody
import panicbutton2.AppConfigPanicButtonResponseList
import product.model.EverythingIsOkResponse
import products.EligibleProductsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import shake.ActivateShakeRequest
import shake.EligibleShakeBundlesResponse
import sharing.SharingResponseItemList
import topup.history2.GaltaRexList

/**
 * The DXL gateway as app.datamanager.AndroidDataManagerDxl and its call classes reach it: the
 * sign-in endpoints of RemoteApi plus the account, payment, bundle and consent endpoints, on the
 * paths com.obredor.network.api.ServiceDXL uses for the same resources. Arguments are named as the
 * call classes pass them.
 */
interface DxlApi : RemoteApi {
    /**
     * FormUrlEncoded sends the four fields as a form body. Grant type and client id have defaults,
     * so callers give only the credentials.
     */
    @FormUrlEncoded
    @POST("v1/apixoauth2password/oauth2/token")
    suspend fun authenticatePassword(
        @Field("grant_type") grantType: String = "password",
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("client_id") clientId: String = "YOUR_DXL_CLIENT_ID"
    ): Response<userauth.AuthxResponseDXL>

    /**
     * The country argument goes out as the type query, and recommendationVsSelection as name.
     * encoded = true makes Retrofit use the query name exactly as written, already
     * percent-escaped, without escaping it again.
     */
    @GET("productSelector/v1/eligibleProducts")
    suspend fun getEligibleProducts(
        @Header("Authorization") token: String?,
        @Query("type") country: String,
        @Query("name") recommendationVsSelection: String,
        @Query("relatedParty%5B%3F(%40.role%3D%3Dsubscriber)%5D.id", encoded = true) msisdn: String
    ): Response<EligibleProductsResponse>

    @GET("gr/shake/v1/paymentEligibility")
    suspend fun getPaymentEligibility(@Header("Authorization") token: String?, @Query("msisdn") msisdn: String): Response<EligibleShakeBundlesResponse>

    /**
     * Only the party id varies, since the role query has a default. The body is parsed as a list
     * of profiles.
     */
    @GET("tmf-api/privacyManagement/v2/partyPrivacyProfile")
    suspend fun getPartyPrivacyProfile(
        @Query("agreedByParty.role") role: String = "mobile-subscription",
        @Query("agreedByParty.id") msisdn: String
    ): Response<List<PartyPrivacyProfile>>

    /**
     * The answer is typed as Any, so no response model is bound to it; the same holds for the
     * other Response<Any> calls.
     */
    @POST("tmf-api/privacyManagement/v2/partyPrivacyProfile")
    suspend fun postPartyPrivacyProfile(@Body body: PartyPrivacyProfile): Response<Any>

    /**
     * The productId argument is sent in the friendMsisdn header, not as a body field, and a null
     * value drops the header.
     */
    @POST("gr/payments/v1/braintree/checkout")
    suspend fun brainTreeCheckout(@Header("friendMsisdn") productId: String?, @Body input: BrainTreeCheckoutRequest): Response<BrainTreeCheckoutResponse>

    @GET("gr/appConfig/v1/panicButton")
    suspend fun getSharingConfig(): Response<AppConfigPanicButtonResponseList>

    @GET("gr/assetSelector/v1/everythingIsOk")
    suspend fun everythingIsOk(@Query("msisdn") msisdn: String): Response<EverythingIsOkResponse>

    @POST("gr/shake/v1/activateBundle")
    suspend fun activateShakeBundle(@Body request: ActivateShakeRequest): Response<Any>

    @PATCH("tmf-api/ServiceActivationAndConfiguration/v4/service/{BarringServiceName}")
    suspend fun updateBarringService(@Path("BarringServiceName") name: String, @Body request: PsmsRequest): Response<Any>

    @GET("tmf-api/productOfferingQualification/v4/queryProductOfferingQualification")
    suspend fun getProductOfferingQualification(
        @Query("offeringInfo") offeringInfo: String,
        @Query("isDataSharingPriceReturned") isDataSharingPriceReturned: String,
        @Query("departmentId") departmentId: String,
        @Query("callingMsisdn") callingMsisdn: String
    ): Response<SharingResponseItemList>

    @GET("gr/appConfig/v1/calreTra")
    suspend fun getCalreTraConfig(): Response<List<LiquidFare>>

    /**
     * Shares its path with getBillingInformation. The two differ only in their queries, mode here
     * against bill cycle, offset and limit there, and both parse the same response type.
     */
    @GET("tmf-api/customerBillManagement/v4/customerBill")
    suspend fun getCustomerBill(@Query("msisdn") msisdn: String?, @Query("mode") mode: String): Response<CustomerBillingResponse>

    /**
     * offset and limit are sent as strings, unlike the Int paging of getProductRecommendation.
     */
    @GET("tmf-api/customerBillManagement/v4/customerBill")
    suspend fun getBillingInformation(
        @Query("msisdn") msisdn: String?,
        @Query("billCycle") billCycle: String,
        @Query("offset") offset: String,
        @Query("limit") limit: String
    ): Response<CustomerBillingResponse>

    /**
     * The name and value queries have defaults, so a call with only the line's number asks for
     * that line's services whose characteristic value is the default.
     */
    @GET("tmf-api/ServiceActivationAndConfiguration/v4/service")
    suspend fun getPsmsStatus(
        @Query("name") name: String = "Barring Service Name",
        @Query("relatedParty.id") msisdn: String,
        @Query("serviceCharacteristic.value") value: String = "Barred"
    ): Response<List<PsmsResponse>>

    /**
     * A null quataTorIncluded or msisdn leaves that query out of the URL.
     */
    @GET("gr/serviceSelector/v1/select")
    suspend fun getServiceSelection(@Query("quataTorIncluded") quataTorIncluded: Boolean?, @Query("subscription.msisdn") msisdn: String?): Response<List<EBillSubscriptionRequest>>

    @POST("gr/payments/v1/braintree/token")
    suspend fun createBrainTreeToken(@Body request: GenerateBrainTreeTokenRequest): Response<GenerateBrainTreeTokenResponse>

    /**
     * ctId goes out as cardPanEnd and tokenId as cardType, both as queries, since this DELETE has
     * no body.
     */
    @DELETE("gr/payments/v1/card")
    suspend fun deleteCard(@Query("cardPanEnd") ctId: String, @Query("cardType") tokenId: String): Response<Any>

    /**
     * orderId is sent in the friendMsisdn header, the same header that brainTreeCheckout and
     * getTopUpOptions fill.
     */
    @POST("gr/payments/v1/alphabank/generate/digest")
    suspend fun generateDigest(@Header("friendMsisdn") orderId: String?, @Body body: GenerateDigestRequest): Response<GenerateDigestResponse>

    /**
     * Here encoded = true keeps the brackets, question mark and at sign of the name unescaped. The
     * same kind of name in getProductRecommendation is left for Retrofit to escape.
     */
    @GET("tmf-api/paymentManagement/v1/payment")
    suspend fun getGaltaRex(@Query("relatedParty[?(@.role==payer)].id", encoded = true) msisdn: String): Response<GaltaRexList>

    @GET("gr/appConfig/v1/shake")
    suspend fun getMelteVel(): Response<List<MelteVelResponseItem>>

    /**
     * Same path as getTopUpOptions, which also sends the friendMsisdn header and parses a
     * different response type.
     */
    @GET("gr/payments/v1/options")
    suspend fun getPaymentsOptions(@Query("msisdn") msisdn: String): Response<PaymentOptionsResponse>

    @GET
    suspend fun downloadPdf(@Url url: String): Response<ResponseBody>

    /**
     * Same path as orderMelsaVik, which declares no Authorization header argument and parses the
     * answer as its request type.
     */
    @POST("productOrderingAndValidation/v1/productOrder")
    suspend fun productOrder(@Header("Authorization") storedToken: String?, @Body request: ProductOrderRequest): Response<Any>

    /** The line's gifting product: the numbers it gifts to and the changes left (loyalty balance). */
    @GET("gr/gifting/v1/giftingProduct")
    suspend fun getGifting(@Header("Authorization") token: String?, @Query("accountId") accountId: String): Response<app.gifting5.GiftingCharacteristicList>

    @POST("gr/gifting/v1/giftingProduct")
    suspend fun subscribeGifting(@Header("Authorization") token: String?, @Body request: app.gifting3.GiftingDxlRequest): Response<app.gifting3.GiftingDxlResponse>

    /**
     * POST, PATCH and DELETE on the gifting path subscribe, modify and unsubscribe. The first two
     * take the same request and answer types.
     */
    @PATCH("gr/gifting/v1/giftingProduct")
    suspend fun modifyGifting(@Header("Authorization") token: String?, @Body request: app.gifting3.GiftingDxlRequest): Response<app.gifting3.GiftingDxlResponse>

    /**
     * Unit tells Retrofit to discard the response body.
     */
    @DELETE("gr/gifting/v1/giftingProduct")
    suspend fun unsubscribeGifting(@Header("Authorization") token: String?, @Query("accountId") accountId: String): Response<Unit>

    /**
     * A leading slash makes Retrofit resolve the path from the base URL's host, dropping any path
     * segment the base URL has, unlike the relative paths elsewhere.
     */
    @POST("/gr/journeyPega/v1/result")
    suspend fun acceptProductRecommendation(
        @Header("Authorization") token: String?,
        @Body request: app.recommendation.AcceptProductRecommendationRequest
    ): Response<Any>

    /**
     * offset and limit page the list, and a null recommendationId leaves that filter out.
     */
    @GET("/tmf-api/recommendation/v4/queryProductRecommendation")
    suspend fun getProductRecommendation(
        @Header("Authorization") token: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("relatedParty[?(@.role==subscriber)].id") msisdn: String,
        @Query("recommendation.id") recommendationId: String?
    ): Response<List<ProductRecommendation>>

    /**
     * accountId travels in the friendMsisdn header and msisdn as a query.
     */
    @GET("gr/payments/v1/options")
    suspend fun getTopUpOptions(@Header("friendMsisdn") accountId: String?, @Query("msisdn") msisdn: String): Response<TopUpOptionsResponse>

    @GET("tmf-api/usageConsumption/v4/queryUsageConsumption")
    suspend fun getUsage(
        @Header("Pragma") pragma: String?,
        @Query("refresh") refresh: String?,
        @Header("Authorization") token: String?,
        @Query("relatedParty.id") msisdn: String
    ): Response<UsageResponse>

    /**
     * The scratch card details go only in the request body, and no Authorization header argument
     * is declared for this call.
     */
    @POST("tmf-api/prepayBalanceManagement/v2/balanceTopup")
    suspend fun performScratchCardTopUp(@Body scratchCardRequest: ScratchCardRequest): Response<ScratchCardResponse>

    /** The credit extension's amounts as the app configuration lists them. */
    @GET("gr/appConfig/v1/calreTraLimits")
    suspend fun getCalreTraLimits(): Response<app.config.model.AppConfigCalreTraItemList>

    /** Wi-Fi calling's activation request: an add-on order of CWIFI for the line. */
    @POST("gr/salesOrder/v1/addOn")
    suspend fun modifyAddOn(@Body modifyAddOnRequest: billing.model.ModifyAddOnRequest): Response<Any>

    /** The recurring top-up's order (its product added, changed or deleted); the answer is the order with the product's id. */
    @POST("productOrderingAndValidation/v1/productOrder")
    suspend fun orderMelsaVik(@Body request: app.activation.ActivateProductRequest): Response<app.activation.ActivateProductRequest>

    /** The amounts of data a line may ask another line for, as the app configuration lists them. */
    @GET("gr/appConfig/v1/dataSharing")
    suspend fun getDataSharingAmounts(): Response<app.sharing.SharingAmountsResponseItemList>

    /** Asks the donor line for an amount of its data (msisdnDonor, amount, redirectUrl: where the donor answers). */
    @POST("gr/dataSharing/v1/transferRequest")
    suspend fun requestDataTransfer(@Body request: Map<String, String>): Response<offerings.PlanListModel>

    /** The line's chat session, to go on with. */
    @GET("gr/tobi/v1/session")
    suspend fun getChatSession(@Query("msisdn") msisdn: String): Response<session.SessionResponse>

    /** Keeps the chat session the chat started for the line. */
    @PUT("gr/tobi/v1/session/{id}")
    suspend fun updateChatSession(@Path("id") id: String, @Query("msisdn") msisdn: String): Response<session.SessionResponse>
}
