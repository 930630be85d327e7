/*
 * Declares the CU mobile API as Retrofit suspend methods. Each method makes one HTTP call and
 * returns the raw Response, so callers check the status and read the body themselves. Four token
 * calls (client credentials, password, msisdn and refresh) post to the same OAuth endpoint and
 * differ only in their form fields. Nearly every other call fills the {Language} path segment from
 * storedKey and sends its inputs as form fields, a JSON body or multipart parts. The number after
 * "mobileapi/" picks the endpoint version.
 */
package app.network.api

import app.bonus.PocketTotalBonusResponse
import app.coupon.PocketGenerateCouponResponse
import app.forceupdate.ForceUpdateResponse
import app.menu.BurgerMenuResponse
import app.model2.ApiResponse
import app.modules2.ModulesResponse
import app.partner.PocketPartnersResponse
import app.pocket.PocketIsRegisteredResponse
import app.pocket.register.PocketRegisterResponse
import app.resources.GroupResourcesParser
import app.topup3.TopUpExcludedAmountsResponse
import auth.AuthenticationResponseCU
import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategoriesParser
import com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails.BelreLinEventDetailsParser
import com.obredor.network.messages.cu.parser.belreLin.coupon.BelreLinClaimOfferParser
import com.obredor.network.messages.cu.parser.belreLin.events.BelreLinEventParser
import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinVelvoVioParser
import com.obredor.network.messages.cu.parser.iocm.purchase.IocmPurchaseOfferParser
import com.obredor.network.messages.cu.parser.profile.userInfo.ProfileUserInfoParser
import com.obredor.network.messages.cu.parser.resources.ResourcesParser
import com.obredor.network.messages.cu.parser.terms.TermsParser
import com.obredor.network.messages.cu.parser.topUp.extension.TopUpExtensionParser
import com.obredor.network.messages.cu.parser.topUp.extension.terms.TermsExtensionParser
import com.obredor.network.messages.cu.parser.topUp.info.TopUpInfoParser
import com.obredor.network.messages.cu.request.BelreLinEventsRequestBody
import dalriro.DalriRoResponse
import gr.fenvomex.vodafone.network.messages.cu.parser.response.DetailedResultResponse
import gr.fenvomex.vodafone.network.messages.cu.parser.response.ExtendedResultResponse
import gr.fenvomex.vodafone.network.messages.cu.parser.response.SimpleResultResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import pocket.status.PocketStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import settings.SettingsParser

/**
 * The CU mobile API as app.cu.data.AndroidDataManagerCU calls it (the current version's twin of
 * com.obredor.network.api.ServiceCU, on the same paths). The last argument of each call is the
 * language path segment.
 */
interface MobileApi {
    /**
     * Client-credentials grant: every field has a default, so a call with no arguments posts
     * client_id, client_secret and grant_type=client_credentials and needs nothing from the user.
     */
    @FormUrlEncoded
    @POST("mobileapi/oauth/access_token")
    suspend fun authenticateClient(
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("grant_type") grantType: String = "client_credentials"
    ): Response<AuthenticationResponseCU>

    /**
     * Password grant. The defaulted fields come before login and password, so callers must pass
     * those two by name. A positional call would put the username into grant_type and the password
     * into client_id.
     */
    @FormUrlEncoded
    @POST("mobileapi/oauth/access_token")
    suspend fun authenticatePassword(
        @Field("grant_type") grantType: String = "password",
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("username") login: String,
        @Field("password") password: String
    ): Response<AuthenticationResponseCU>

    /**
     * Uses the same endpoint and the same "password" grant type as authenticatePassword, but sends
     * the line in an msisdn field instead of a username and password. customerId must be passed by
     * name for the same reason.
     */
    @FormUrlEncoded
    @POST("mobileapi/oauth/access_token")
    suspend fun authenticateNetwork(
        @Field("grant_type") grantType: String = "password",
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("msisdn") customerId: String
    ): Response<AuthenticationResponseCU>

    /**
     * Six methods post to AllResourcesByKey and differ only in the default Key, here "Bundles".
     * Neither the key nor the language is checked on the client side.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Resources/AllResourcesByKey")
    suspend fun getBundlesResources(@Path("Language") storedKey: String, @Field("Key") key: String = "Bundles"): Response<ResourcesParser>

    /**
     * Unlike its siblings, Key comes first here. A positional single-argument call would set Key
     * and leave Language unfilled, so storedKey must be passed by name.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Resources/AllResourcesByKey")
    suspend fun getHybridResources(@Field("Key") key: String = "hybrid", @Path("Language") storedKey: String): Response<ResourcesParser>

    /**
     * Same resource call, with Key defaulting to "wifi_calling".
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Resources/AllResourcesByKey")
    suspend fun getBellaToResources(@Path("Language") storedKey: String, @Field("Key") key: String = "wifi_calling"): Response<ResourcesParser>

    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Resources/AllResourcesByKey")
    suspend fun getUniversalResources(@Path("Language") storedKey: String, @Field("Key") key: String = "universal"): Response<ResourcesParser>

    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Resources/AllResourcesByKey")
    suspend fun getLiquidResources(@Path("Language") storedKey: String, @Field("Key") key: String = "liquid"): Response<ResourcesParser>

    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Resources/AllResourcesByKey")
    suspend fun getPreloginResources(@Path("Language") storedKey: String, @Field("Key") key: String = "prelogin"): Response<ResourcesParser>

    /**
     * GroupResourcesByKey returns grouped resources, parsed as GroupResourcesParser rather than
     * the ResourcesParser used by the AllResourcesByKey calls above.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Resources/GroupResourcesByKey")
    suspend fun getBelsaDexBulletItems(@Path("Language") storedKey: String, @Field("Key") key: String = "liquid_bullets"): Response<GroupResourcesParser>

    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Resources/GroupResourcesByKey")
    suspend fun getLiquidTutorial(@Path("Language") storedKey: String, @Field("Key") key: String = "liquid_tutorial"): Response<GroupResourcesParser>

    /**
     * Carries no form fields; the language path segment is its only input.
     */
    @POST("mobileapi/3/{Language}/BelreLin/GetCategories")
    suspend fun getBelreLinCategories(@Path("Language") storedKey: String): Response<BelreLinCategoriesParser>

    /**
     * Uses the version 4 path. IsNewCustomer is typed as a String, so the caller picks its textual
     * form.
     */
    @FormUrlEncoded
    @POST("mobileapi/4/{Language}/Topup/TopupInfo")
    suspend fun getTopUpInfo(@Field("IsNewCustomer") isNewCustomer: String, @Path("Language") storedKey: String): Response<TopUpInfoParser>

    /**
     * Same PageGroup endpoint and TermsParser as getTerms, with Key fixed by default to
     * "gdpr_texts".
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/StaticContentPages/PageGroup")
    suspend fun getGdpr(@Path("Language") storedKey: String, @Field("Key") key: String = "gdpr_texts"): Response<TermsParser>

    /**
     * A GET whose only input is the language in the URL. Register below posts to the same CuWallet
     * path family.
     */
    @GET("mobileapi/3/{Language}/CuWallet/IsRegistered")
    suspend fun isRegisteredCuPocket(@Path("Language") storedKey: String): Response<PocketIsRegisteredResponse>

    @POST("mobileapi/3/{Language}/CuWallet/Register")
    suspend fun registerCuPocket(@Path("Language") storedKey: String): Response<PocketRegisterResponse>

    /**
     * Coupon history is read with GET and parsed as DalriRoResponse.
     */
    @GET("mobileapi/3/{Language}/CuWallet/GetCouponHistory")
    suspend fun getCuDalriRo(@Path("Language") storedKey: String): Response<DalriRoResponse>

    /**
     * IsNewCustomer is sent as text here too, alongside the language path value.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/MobileSettings/AllSettings")
    suspend fun getSettings(@Field("IsNewCustomer") isNewCustomer: String, @Path("Language") storedKey: String): Response<SettingsParser>

    /**
     * Unlike the other CuWallet reads, this one is a POST that sends the customer id as a form
     * field.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/CuWallet/GetStatus")
    suspend fun getCuPocketStatus(@Field("CustomerId") customerId: String, @Path("Language") storedKey: String): Response<PocketStatusResponse>

    /**
     * Amount is a Double, and Retrofit form-encodes a field with its toString. For example, 10.0
     * is sent as "10.0", not "10".
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/CuWallet/GenerateCoupon")
    suspend fun generateCuPocketCoupon(
        @Field("Amount") value: Double,
        @Field("Type") type: String,
        @Path("Language") storedKey: String
    ): Response<PocketGenerateCouponResponse>

    /**
     * Uses the version 5 path; the offer code goes in the Code field.
     */
    @FormUrlEncoded
    @POST("mobileapi/5/{Language}/BelreLin/ClaimCoupon")
    suspend fun claimBelreLinOffer(@Field("Code") offerCode: String, @Path("Language") storedKey: String): Response<BelreLinClaimOfferParser>

    @POST("mobileapi/3/{Language}/BelreLin/GetActivatedOffers")
    suspend fun getBelreLinVelvoVio(@Path("Language") storedKey: String): Response<BelreLinVelvoVioParser>

    /**
     * The Int eventId is sent under the field name "Key", e.g. 42 becomes Key=42.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/BelreLin/GetEvent")
    suspend fun getBelreLinEventDetails(@Field("Key") eventId: Int, @Path("Language") storedKey: String): Response<BelreLinEventDetailsParser>

    @POST("mobileapi/3/{Language}/BelreLin/GetEvents")
    suspend fun getBelreLinEvents(@Body body: BelreLinEventsRequestBody, @Path("Language") storedKey: String): Response<BelreLinEventParser>

    /**
     * The response type is written fully qualified instead of imported.
     */
    @POST("mobileapi/3/{Language}/IOCM/GetOffers")
    suspend fun getIocmCampaigns(@Path("Language") storedKey: String): Response<app.campaigns.CampaignsEnvelope>

    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/IOCM/PurchaseOffer")
    suspend fun purchaseIocmOffer(@Field("CampaignsId") campaignsId: Long?, @Path("Language") storedKey: String): Response<IocmPurchaseOfferParser>

    /**
     * Response<Any>: the body has no declared shape, so only the status and whatever the converter
     * builds for Any reach the caller.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Bundles/ActivateBigBangBundle")
    suspend fun activateBundleBigBang(@Field("Code") bundleCode: String, @Path("Language") storedKey: String): Response<Any>

    /**
     * Sends the app's version string as AppVersion; the reply is parsed as ForceUpdateResponse.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/System/Status")
    suspend fun getForceUpdate(@Field("AppVersion") currentVersion: String, @Path("Language") storedKey: String): Response<ForceUpdateResponse>

    /**
     * Balance and crystals come back in the generic ApiResponse.
     */
    @POST("mobileapi/3/{Language}/user/GetBalanceAndCrystals")
    suspend fun getBalanceAndCrystals(@Path("Language") storedKey: String): Response<ApiResponse>

    @POST("mobileapi/3/{Language}/Topup/ExcludedAmounts")
    suspend fun getTopUpExcludedAmounts(@Path("Language") storedKey: String): Response<TopUpExcludedAmountsResponse>

    /**
     * A GET with only the language in the URL.
     */
    @GET("mobileapi/3/{Language}/CuWallet/GetPartners")
    suspend fun getPocketPartners(@Path("Language") storedKey: String): Response<PocketPartnersResponse>

    /**
     * A GET with only the language in the URL.
     */
    @GET("mobileapi/3/{Language}/CuWallet/GetTotalBonus")
    suspend fun getPocketTotalBonus(@Path("Language") storedKey: String): Response<PocketTotalBonusResponse>

    /**
     * The language is fixed to "el" in the path instead of taken as a parameter. Three file parts
     * are required and the fourth may be null, which Retrofit then leaves out, so either three or
     * four files are sent together with WaNumber.
     */
    @Multipart
    @POST("mobileapi/3/el/C2SR/Upload")
    suspend fun uploadC2SR(
        @Part file1: MultipartBody.Part,
        @Part file2: MultipartBody.Part,
        @Part file3: MultipartBody.Part,
        @Part file4: MultipartBody.Part?,
        @Part("WaNumber") waNumber: RequestBody
    ): Response<SimpleResultResponse>

    /**
     * Both CustomerType and MaxAmount are typed as Strings, so the caller formats them.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/BurgerMenu/Items")
    suspend fun getBurgerMenu(
        @Field("CustomerType") customerType: String,
        @Field("MaxAmount") maxAmount: String,
        @Path("Language") storedKey: String
    ): Response<BurgerMenuResponse>

    /**
     * C2SR professions list, parsed as ExtendedResultResponse.
     */
    @POST("mobileapi/3/{Language}/C2SR/Professions")
    suspend fun getProfessions(@Path("Language") storedKey: String): Response<ExtendedResultResponse>

    /**
     * C2SR tax offices list, parsed as DetailedResultResponse.
     */
    @POST("mobileapi/3/{Language}/C2SR/TaxOffices")
    suspend fun getTaxOffices(@Path("Language") storedKey: String): Response<DetailedResultResponse>

    /**
     * The access token is sent as a form field next to CustomerId, not as a header parameter of
     * this method.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Dashboard/Modules")
    suspend fun getDashboardModules(
        @Field("CustomerId") customerId: String,
        @Field("AccessToken") accessToken: String,
        @Path("Language") storedKey: String
    ): Response<ModulesResponse>

    /**
     * The page content group id is sent under the field name "Key" to the single-page endpoint.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/StaticContentPages/Page")
    suspend fun getTermsExtension(@Field("Key") pageContentGroupId: String, @Path("Language") storedKey: String): Response<TermsExtensionParser>

    /**
     * The caller supplies the PageGroup key; getGdpr is this call with "gdpr_texts".
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/StaticContentPages/PageGroup")
    suspend fun getTerms(@Field("Key") key: String, @Path("Language") storedKey: String): Response<TermsParser>

    /**
     * Reads the user info, with only the language as input.
     */
    @POST("mobileapi/3/{Language}/User/GetUserInfo")
    suspend fun getUserInfo(@Path("Language") storedKey: String): Response<ProfileUserInfoParser>

    /**
     * Amount is sent as the caller's string unchanged.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Topup/CalreTra")
    suspend fun getTopUpCalreTra(@Field("Amount") amount: String, @Path("Language") storedKey: String): Response<TopUpExtensionParser>

    /**
     * Refresh-token grant on the same OAuth endpoint. refreshToken follows the defaulted fields,
     * so it must be passed by name.
     */
    @FormUrlEncoded
    @POST("mobileapi/oauth/access_token")
    suspend fun refreshAccessToken(
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("refresh_token") refreshToken: String
    ): Response<AuthenticationResponseCU>
}
