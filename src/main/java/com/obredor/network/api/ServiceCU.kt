/*
 * Declares the Retrofit endpoints the app calls on the CU mobile API as suspend functions. Each
 * one returns a retrofit2 Response, so callers check the status code and read the parsed body
 * themselves; a non-2xx reply comes back as a Response rather than an exception. Most calls put a
 * caller-supplied language into the {Language} path segment, and Retrofit URL-encodes it.
 * Form-encoded calls send their arguments as fields, while the GDPR, force-update and event-list
 * calls send a serialized @Body. Four token calls share one oauth URL and differ only in
 * grant_type and the credential fields they carry. The interface holds no state, and an
 * implementation comes from Retrofit.create.
 */
package com.obredor.network.api

import com.obredor.network.messages.cu.parser.bundles.activatedBundles.ActivatedBundlesParser
import com.obredor.network.messages.cu.parser.bundles.activation.BundleActivationParser
import com.obredor.network.messages.cu.parser.bundles.activeBundle.ActiveBundleParser
import com.obredor.network.messages.cu.parser.bundles.categories.BalanceAndCrystalsParser
import com.obredor.network.messages.cu.parser.bundles.categories.BundleCategoriesParser
import com.obredor.network.messages.cu.parser.bundles.categories.bundleByCategory.BundlesByCategoryParser
import com.obredor.network.messages.cu.parser.burger.BurgerMenuParser
import com.obredor.network.messages.cu.parser.buzzer.BuzzerEligibilityParser
import com.obredor.network.messages.cu.parser.buzzer.success.BuzzerSuccessParser
import com.obredor.network.messages.cu.parser.common.CommonParser
import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategoriesParser
import com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails.BelreLinEventDetailsParser
import com.obredor.network.messages.cu.parser.belreLin.coupon.BelreLinClaimOfferParser
import com.obredor.network.messages.cu.parser.belreLin.events.BelreLinEventParser
import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinVelvoVioParser
import com.obredor.network.messages.cu.parser.dashboard.balance.BalanceParser
import com.obredor.network.messages.cu.parser.dashboard.modules.ModulesParser
import com.obredor.network.messages.cu.parser.dashboard.panicButton.PanicButtonParser
import com.obredor.network.messages.cu.parser.gdprSettings.manage.ManageUserCpmParser
import com.obredor.network.messages.cu.parser.gdprSettings.userCpm.UserCpmParser
import com.obredor.network.messages.cu.parser.gdprSettings.validation.ValidCpmUserInfoParser
import com.obredor.network.messages.cu.parser.gifting.add.GiftingAddParser
import com.obredor.network.messages.cu.parser.gifting.status.GiftingStatusParser
import com.obredor.network.messages.cu.parser.iocm.selsaFen.SelsaFenParser
import com.obredor.network.messages.cu.parser.iocm.purchase.IocmPurchaseOfferParser
import com.obredor.network.messages.cu.parser.profile.credentials.CheckCredentialsParser
import com.obredor.network.messages.cu.parser.profile.userInfo.ProfileUserInfoParser
import com.obredor.network.messages.cu.parser.resources.ResourcesParser
import com.obredor.network.messages.cu.parser.settings.SettingsParser
import com.obredor.network.messages.cu.parser.terms.TermsParser
import com.obredor.network.messages.cu.parser.topUp.extension.TopUpExtensionParser
import com.obredor.network.messages.cu.parser.topUp.extension.terms.TermsExtensionParser
import com.obredor.network.messages.cu.parser.topUp.history.GaltaRexParser
import com.obredor.network.messages.cu.parser.topUp.info.TopUpInfoParser
import com.obredor.network.messages.cu.parser.topUp.options.TopUpOptionsParser
import com.obredor.network.messages.cu.parser.topUp.scratchCard.sso.TopUpScratchCardParser
import com.obredor.network.messages.cu.parser.urban.UrbanParser
import com.obredor.network.messages.cu.parser.userBonus.activate.UserBonusActivateParser
import com.obredor.network.messages.cu.parser.userBonus.bonus.UserBonusParser
import com.obredor.network.messages.cu.request.BelreLinEventsRequestBody
import com.obredor.network.messages.cu.request.ForceUpdateRequest
import com.obredor.network.messages.cu.request.SettingsManageRequestBody
import auth.AuthenticationResponseCU
import com.obredor.network.messages.cu.response.pocket.bonus.PocketTotalBonusResponse
import com.obredor.network.messages.cu.response.pocket.generate.PocketGenerateCouponResponse
import com.obredor.network.messages.cu.response.pocket.history.DalriRoResponse
import com.obredor.network.messages.cu.response.pocket.isRegistered.PocketIsRegisteredResponse
import com.obredor.network.messages.cu.response.pocket.partners.PocketPartnersResponse
import com.obredor.network.messages.cu.response.pocket.register.PocketRegisterResponse
import com.obredor.network.messages.cu.response.pocket.status.PocketStatusResponse
import com.obredor.network.messages.cu.response.update.ForceUpdateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

//region CU user Interface
interface ServiceCU {

    //region AUTHENTICATION
    @FormUrlEncoded
    @POST("mobileapi/oauth/access_token")
    suspend fun authenticateClient(
        @Field("grant_type") grantType: String = "client_credentials",
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET"
    ): Response<AuthenticationResponseCU>

    /**
     * Password grant on the shared token URL. The username and password go in the form body next
     * to the client fields, so the caller must supply both.
     */
    @FormUrlEncoded
    @POST("mobileapi/oauth/access_token")
    suspend fun authenticatePassword(
        @Field("grant_type") grantType: String = "password",
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("username") username: String,
        @Field("password") password: String,
    ): Response<AuthenticationResponseCU>

    /**
     * Also uses grant_type "password", but sends an msisdn field in place of username and
     * password. The server must therefore tell the two requests apart by the fields present, not
     * by grant_type.
     */
    @FormUrlEncoded
    @POST("mobileapi/oauth/access_token")
    suspend fun authenticateNetwork(
        @Field("grant_type") grantType: String = "password",
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("msisdn") msisdn: String,
    ): Response<AuthenticationResponseCU>

    /**
     * Trades a refresh token for a new AuthenticationResponseCU at the same URL as the login
     * calls. Only grant_type and the refresh_token field set it apart from them.
     */
    @FormUrlEncoded
    @POST("mobileapi/oauth/access_token")
    suspend fun refreshAccessToken(
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("refresh_token") refreshToken: String,
    ): Response<AuthenticationResponseCU>
    //endregion

    //region DASHBOARD
    @POST("mobileapi/4/{Language}/Dashboard/GetBalance")
    suspend fun getBalance(
        @Header("x-platform") isWidget: String?,
        @Path("Language") language: String
    ): Response<BalanceParser>

    /**
     * Takes no body or fields, so the response depends only on the language segment and whatever
     * headers the client adds elsewhere.
     */
    @POST("mobileapi/3/{Language}/Dashboard/Modules")
    suspend fun getModules(@Path("Language") language: String): Response<ModulesParser>

    /**
     * Language is the only input. The parsed PanicButtonParser is returned as-is, with no local
     * mapping.
     */
    @POST("mobileapi/3/{Language}/Dashboard/PanicButton/AllSettings")
    suspend fun getPanicButton(
        @Path("Language") language: String
    ): Response<PanicButtonParser>

    /**
     * Sits under the Dashboard region but posts to the GDPR path; it carries only the language
     * segment.
     */
    @POST("mobileapi/3/{Language}/GDPR/IsValidUserCpm")
    suspend fun isValidCpmInfo(
        @Path("Language") language: String
    ): Response<ValidCpmUserInfoParser>
    //endregion

    //region USER
    @POST("mobileapi/3/{Language}/User/GetUserInfo")
    suspend fun getUserInfo(
        @Path("Language") language: String
    ): Response<ProfileUserInfoParser>

    /**
     * Sends the username and password as form fields to a per-language path, separate from the
     * oauth password grant. This call itself does not replace any stored token.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/User/CheckCredentials")
    suspend fun checkCredentials(
        @Field("username") username: String,
        @Field("password") password: String,
        @Path("Language") language: String
    ): Response<CheckCredentialsParser>

    /**
     * The path uses a lowercase "user" segment, while GetUserInfo uses "User". The segment is sent
     * exactly as written, so a case-sensitive server would treat the two differently.
     */
    @POST("mobileapi/3/{Language}/user/GetBalanceAndCrystals")
    suspend fun getBalanceAndCrystals(
        @Path("Language") language: String
    ): Response<BalanceAndCrystalsParser>
    //endregion

    //region BUNDLES
    @POST("mobileapi/4/{Language}/Bundles/GetBundleCategories")
    suspend fun getBundleCategories(@Path("Language") language: String): Response<BundleCategoriesParser>

    /**
     * The category is sent under the form field "Key", even though the parameter is called name.
     * For example, a category key "data" is posted as Key=data.
     */
    @FormUrlEncoded
    @POST("mobileapi/4/{Language}/Bundles/GetBundles")
    suspend fun getBundlesByCategory(
        @Field("Key") name: String,
        @Path("Language") language: String
    ): Response<BundlesByCategoryParser>

    /**
     * Takes only the language, so the whole activated list comes back in one response with no
     * paging arguments.
     */
    @POST("mobileapi/3/{Language}/Bundles/GetActivatedBundles")
    suspend fun getActivatedBundles(
        @Path("Language") language: String
    ): Response<ActivatedBundlesParser>

    /**
     * Deactivate is a String, sent verbatim, rather than a Boolean. CheckForRecurring defaults to
     * false and is sent as the text "false" unless the caller passes true. The same endpoint
     * handles both activation and deactivation, chosen by those fields together with
     * DeactivationCommand.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Bundles/ActivateBundle")
    suspend fun activateBundle(
        @Field("Code") bundleCode: String,
        @Field("DeactivationCommand") deactivationCode: String,
        @Field("Deactivate") isDeactivation: String,
        @Field("CheckForRecurring") isRecurring: Boolean = false,
        @Path("Language") language: String
    ): Response<BundleActivationParser>

    /**
     * The body is typed Any, so callers get no typed fields back and must inspect the converted
     * value themselves.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Bundles/ActivateBigBangBundle")
    suspend fun activateBundleBigBang(
        @Field("Code") bundleCode: String,
        @Path("Language") language: String
    ): Response<Any>

    /**
     * Same Code-plus-language shape as ActivateBigBangBundle, but the reply parses into
     * BundleActivationParser, like activateBundle.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Bundles/ActivateRefillBundle")
    suspend fun activateRefillBundle(
        @Field("Code") bundleCode: String,
        @Path("Language") language: String
    ): Response<BundleActivationParser>

    /**
     * Posts a single bundle Code and returns that bundle's details. The path says
     * GetActivatedBundle, singular, next to GetActivatedBundles above.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Bundles/GetActivatedBundle")
    suspend fun getActiveBundle(
        @Field("Code") bundleCode: String,
        @Path("Language") language: String
    ): Response<ActiveBundleParser>
    //endregion

    //region GIFTING
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Gifting/Add")
    suspend fun addOrEditGiftingUser(
        @Field("frName") friendName: String?,
        @Field("frMSISDN") friendNumber: String?,
        @Field("frAction") action: String?,
        @Field("frId") actionId: String?,
        @Path("Language") language: String
    ): Response<GiftingAddParser>

    /**
     * Language is the only input; the status returned covers whatever the server associates with
     * the current session.
     */
    @POST("mobileapi/3/{Language}/Gifting/Status")
    suspend fun getGiftingStatus(
        @Path("Language") language: String
    ): Response<GiftingStatusParser>

    /**
     * Takes the same four nullable fields as Gifting/Add but returns a generic CommonParser. Any
     * field passed as null is left out of the form body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Gifting/Remove")
    suspend fun removeGiftingUser(
        @Field("frName") friendName: String?,
        @Field("frMSISDN") friendNumber: String?,
        @Field("frAction") action: String?,
        @Field("frId") actionId: String?,
        @Path("Language") language: String
    ): Response<CommonParser>
    //endregion

    //region SETTINGS
    @POST("mobileapi/3/{Language}/MobileSettings/AllSettings")
    suspend fun getSettings(@Path("Language") language: String): Response<SettingsParser>

    /**
     * Language is the only argument; UrbanParser is returned as parsed, with no local handling.
     */
    @POST("mobileapi/3/{Language}/UrbanAirship/GetId")
    suspend fun getUrbanAirshipId(@Path("Language") language: String): Response<UrbanParser>

    /**
     * One of four methods that post to AllResourcesByKey. They differ only in the default Key,
     * here "universal", and any caller can override that default.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Resources/AllResourcesByKey")
    suspend fun getUniversalResources(
        @Field("Key") universalResourcesValue: String = "universal",
        @Path("Language") language: String
    ): Response<ResourcesParser>

    /**
     * Key defaults to "Bundles" with a capital B, unlike the lowercase defaults of the sibling
     * methods. The value is posted exactly as written.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Resources/AllResourcesByKey")
    suspend fun getBundlesResources(
        @Field("Key") universalResourcesValue: String = "Bundles",
        @Path("Language") language: String
    ): Response<ResourcesParser>

    /**
     * Defaults Key to "wifi_calling", despite the method name. The reply parses into the same
     * ResourcesParser as the other resource calls.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Resources/AllResourcesByKey")
    suspend fun getBellaToResources(
        @Field("Key") universalResourcesValue: String = "wifi_calling",
        @Path("Language") language: String
    ): Response<ResourcesParser>

    /**
     * Defaults Key to "prelogin". Only the default value separates this call from the other three
     * resource calls.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Resources/AllResourcesByKey")
    suspend fun getPreLoginResources(
        @Field("Key") preLoginResourcesValue: String = "prelogin",
        @Path("Language") language: String
    ): Response<ResourcesParser>

    /**
     * Posts Key to StaticContentPages/PageGroup. getTermsExtension below sends the same field to
     * /Page and parses into a different type.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/StaticContentPages/PageGroup")
    suspend fun getTerms(
        @Field("Key") key: String,
        @Path("Language") language: String
    ): Response<TermsParser>

    /**
     * Single-page counterpart of getTerms: same Key field, a different path, and
     * TermsExtensionParser as the result.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/StaticContentPages/Page")
    suspend fun getTermsExtension(
        @Field("Key") key: String,
        @Path("Language") language: String
    ): Response<TermsExtensionParser>
    //endregion

    //region GDPR
    @POST("mobileapi/3/{Language}/GDPR/GetUserCpm")
    suspend fun getUserCpm(
        @Path("Language") language: String
    ): Response<UserCpmParser>


    @POST("mobileapi/3/{Language}/GDPR/ManageUserCpm")
    suspend fun manageUserCpm(
        @Body body: SettingsManageRequestBody,
        @Path("Language") language: String
    ): Response<ManageUserCpmParser>
    //endregion

    //region FORCE UPDATE
    @POST("mobileapi/3/{Language}/System/Status")
    suspend fun getForceUpdate(
        @Body forceUpdate: ForceUpdateRequest,
        @Path("Language") language: String
    ): Response<ForceUpdateResponse>
    //endregion

    //region BURGER MENU
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/BurgerMenu/Items")
    suspend fun getBurgerMenu(
        @Field("appVersion") appVersion: String = "3.7.0",
        @Path("Language") language: String
    ): Response<BurgerMenuParser>
    //endregion

    //region TOP UP
    @POST("mobileapi/4/{Language}/Topup/TopupInfo")
    suspend fun getTopUpInfo(@Path("Language") language: String): Response<TopUpInfoParser>

    /**
     * Language is the only input; the GaltaRex path lives under Topup on the "3" segment, unlike
     * TopupInfo, which uses "4".
     */
    @POST("mobileapi/3/{Language}/Topup/GaltaRex")
    suspend fun getGaltaRex(@Path("Language") language: String): Response<GaltaRexParser>

    /**
     * Amount is a String sent verbatim, so the caller decides its format. For example, "10" and
     * "10.00" arrive at the server as different text.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Topup/CalreTra")
    suspend fun getTopUpCalreTra(
        @Field("Amount") amount: String,
        @Path("Language") language: String
    ): Response<TopUpExtensionParser>

    /**
     * Sends the scratch number together with a username and password as plain form fields, so this
     * call carries its own credentials on each request.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Topup/ScratchCard")
    suspend fun performScratchCardTopUp(
        @Field("ScratchNumber") scratchCardNumber: String,
        @Field("Username") userName: String,
        @Field("Password") userPassword: String,
        @Path("Language") language: String
    ): Response<TopUpScratchCardParser>

    /**
     * Path is OnlineTopUpInfo, although the method and parser are named for options. Language is
     * the only input.
     */
    @POST("mobileapi/3/{Language}/Topup/OnlineTopUpInfo")
    suspend fun getTopUpOptions(
        @Path("Language") language: String
    ): Response<TopUpOptionsParser>
    //endregion

    //region CU AROUND
    @POST("mobileapi/3/{Language}/BelreLin/GetCategories")
    suspend fun getBelreLinCategories(
        @Path("Language") language: String
    ): Response<BelreLinCategoriesParser>

    /**
     * The only endpoint here on the "5" path segment. The offer code is posted under the field
     * "Code".
     */
    @FormUrlEncoded
    @POST("mobileapi/5/{Language}/BelreLin/ClaimCoupon")
    suspend fun claimBelreLinOffer(
        @Field("Code") offerCode: String,
        @Path("Language") language: String
    ): Response<BelreLinClaimOfferParser>

    /**
     * eventId is an Int, sent as its decimal text under "Key". For example, 42 becomes Key=42.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/BelreLin/GetEvent")
    suspend fun getBelreLinEventDetails(
        @Field("Key") eventId: Int,
        @Path("Language") language: String
    ): Response<BelreLinEventDetailsParser>

    /**
     * The filter travels as a serialized body rather than as form fields, so
     * BelreLinEventsRequestBody defines what the server receives.
     */
    @POST("mobileapi/3/{Language}/BelreLin/GetEvents")
    suspend fun getBelreLinEvents(
        @Body belreLinEventsRequestBody: BelreLinEventsRequestBody,
        @Path("Language") language: String
    ): Response<BelreLinEventParser>

    /**
     * Posts to GetActivatedOffers, although the method is named getBelreLinVelvoVio. Only the
     * language is sent.
     */
    @POST("mobileapi/3/{Language}/BelreLin/GetActivatedOffers")
    suspend fun getBelreLinVelvoVio(
        @Path("Language") language: String
    ): Response<BelreLinVelvoVioParser>
    //endregion

    //region BUZZER
    @POST("mobileapi/3/{Language}/Buzzer/CheckBuzzerEligibility")
    suspend fun checkUsersEligibility(
        @Path("Language") language: String
    ): Response<BuzzerEligibilityParser>

    /**
     * All three offer fields are non-null Strings, so each one is always present in the form body.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Buzzer/ActivateBuzzerOffer")
    suspend fun activateBuzzerBonus(
        @Field("Id") id: String,
        @Field("Provisioning") provisioning: String,
        @Field("Activation") activation: String,
        @Path("Language") language: String
    ): Response<BuzzerSuccessParser>
    //endregion

    //region USER BONUS
    @POST("mobileapi/3/{Language}/Dashboard/GetUserBonus")
    suspend fun getUserBonus(
        @Path("Language") language: String
    ): Response<UserBonusParser>

    /**
     * Lives in the User Bonus region but posts to the Bundles/ActivateBonus path, with the bonus
     * identifier in "BonusId".
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/Bundles/ActivateBonus")
    suspend fun activateUserBonus(
        @Field("BonusId") bonusId: String,
        @Path("Language") language: String
    ): Response<UserBonusActivateParser>
    //endregion

    //region IOCM
    @POST("mobileapi/3/{Language}/IOCM/GetOffers")
    suspend fun getIOCMOffers(
        @Path("Language") language: String
    ): Response<SelsaFenParser>

    /**
     * CampaignsId is a nullable Long. A null value is left out of the form body, so the request
     * still goes out but without that field.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/{Language}/IOCM/PurchaseOffer")
    suspend fun purchaseIocmOffer(
        @Field("CampaignsId") campaignsId: Long?,
        @Path("Language") language: String
    ): Response<IocmPurchaseOfferParser>
    //endregion

    //region CU POCKET
    @GET("mobileapi/3/el/CuWallet/IsRegistered")
    suspend fun isRegisteredPocket(): Response<PocketIsRegisteredResponse>

    /**
     * A POST with no parameters, so Retrofit sends an empty body. Like every wallet call here, it
     * fixes the language segment to "el".
     */
    @POST("mobileapi/3/el/CuWallet/Register")
    suspend fun registerPocket(): Response<PocketRegisterResponse>

    /**
     * Takes no arguments; the "el" segment is fixed in the annotation, so callers cannot choose a
     * language.
     */
    @GET("mobileapi/3/el/CuWallet/GetPartners")
    suspend fun getPocketPartners(): Response<PocketPartnersResponse>

    /**
     * A plain GET with no query or fields; the result depends only on the session the client
     * sends.
     */
    @GET("mobileapi/3/el/CuWallet/GetTotalBonus")
    suspend fun getPocketTotalBonus(): Response<PocketTotalBonusResponse>

    /**
     * A parameterless GET on the fixed "el" path that returns PocketStatusResponse.
     */
    @GET("mobileapi/3/el/CuWallet/GetStatus")
    suspend fun getPocketStatus(): Response<PocketStatusResponse>

    /**
     * Amount is a nullable Double sent through toString, so 10.0 is posted as "10.0". If it is
     * null, the field is omitted entirely.
     */
    @FormUrlEncoded
    @POST("mobileapi/3/el/CuWallet/GenerateCoupon")
    suspend fun generatePocketCoupon(
        @Field("Amount") amount: Double?
    ): Response<PocketGenerateCouponResponse>

    /**
     * A GET with no arguments on the fixed "el" path; the reply parses into DalriRoResponse.
     */
    @GET("mobileapi/3/el/CuWallet/GetCouponHistory")
    suspend fun getPocketCouponsHistory(): Response<DalriRoResponse>
    //endregion
}
//endregion
