/*
 * Declares the operations a CU data layer offers: session control, login, app configuration, terms
 * and resource texts, pocket coupons and partners, usage and balance queries, and local settings.
 * Most members are suspend functions, so callers must run them inside a coroutine. A few, such as
 * invalidateSession, saveSetting, isOnline and the Pair getters, are plain functions and can be
 * called from any thread context. The interface keeps no state of its own.
 */
package app.cu.data

import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategoriesResponse
import auth.AuthenticationResponseCU as AuthenticationResponse
import com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails.BelreLinEventDetailsResponse
import com.obredor.network.messages.cu.parser.belreLin.coupon.ClaimCoupon
import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinVelvoVio as CodesData
import app.menu2.BurgerMenuModel
import connectivity.ConnectivityChecker
import topup2.TopUpExcludedAmountsModel
import app.model2.ApiResponse
import app.gdpr3.GdprResourcesModel
import app.forceupdate2.ForceUpdateModel
import app.models.C2SRResponseModel
import app.models.ProfessionModel
import app.models.TaxOfficeModel
import kotlinx.coroutines.flow.SharedFlow
import app.modules.ModulesModel
import com.obredor.network.messages.cu.parser.topUp.info.TopUpInfoResponse
import liquid.LiquidTutorialResources
import pocket.model.PocketCouponModel as CouponModel
import pocket.model.PocketPartnerModel as PartnerModel
import pocket.model.PocketStatusModel as StatusModel
import app.auth.scope.ScopeProvider
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import liquid.BelsaDexBulletResources
import com.obredor.network.messages.cu.parser.topUp.extension.terms.TermsExtensionResponse
import com.obredor.network.messages.cu.parser.belreLin.events.BelreLinEventResponse

interface CuDataSource {

    suspend fun refreshSession()

    suspend fun clearSession()

    suspend fun resetState()

    /**
     * The type defaults to "credits_extension_terms" when the caller omits it; callers can pass
     * another type string.
     */
    suspend fun getTermsExtension(type: String = "credits_extension_terms"): TermsExtensionResponse

    suspend fun getConfig(type: String, appVersion: String): BurgerMenuModel

    suspend fun loginWithMsisdn(msisdn: String): AuthenticationResponse

    /**
     * Unlike clearSession, this is not a suspend function, so it can be called outside a
     * coroutine.
     */
    fun invalidateSession()

    suspend fun login(username: String, password: String): AuthenticationResponse

    suspend fun checkAppVersion(appVersion: String): ForceUpdateModel

    suspend fun getAccountDetails(): ApiResponse

    /**
     * The type defaults to "prelogin_terms" when the caller omits it.
     */
    suspend fun getTerms(type: String = "prelogin_terms"): TermsResponse

    fun getConnectivityChecker(): ConnectivityChecker

    suspend fun getCodes(): CodesData

    suspend fun getCustomerInfo(): GdprResourcesModel

    suspend fun getTariff(): BelsaDexBulletResources

    suspend fun getOffers(userType: String): TopUpInfoResponse

    suspend fun getToken(): String

    suspend fun getProfessions(): List<ProfessionModel>

    suspend fun getCoupons(): List<CouponModel>

    fun saveSetting(key: String, value: String)

    /**
     * The result is nullable, so callers have to handle null as a third outcome alongside true and
     * false.
     */
    suspend fun isLoggedIn(): Boolean?

    suspend fun refreshLogin(): AuthenticationResponse

    suspend fun getBelreLinCategories(): BelreLinCategoriesResponse

    suspend fun getModules(appVersion: String, userType: String): ModulesModel

    suspend fun getPocketStatus(userType: String): StatusModel

    /**
     * All five parameters are Strings, so swapping the four paths or the JSON still compiles;
     * callers must keep the order front, back, dekoFirst, dekoSecond, then the form fields.
     */
    suspend fun submitIdentityDocuments(
        frontSidePath: String, backSidePath: String, dekoFirstPath: String, dekoSecondPath: String,
        formFieldsJson: String
    ): C2SRResponseModel

    /**
     * May return null, so callers need a fallback for a missing customer type.
     */
    suspend fun getCustomerType(): String?

    suspend fun isRegistered(): Boolean?

    fun getSessionId(): String

    suspend fun getPartners(): List<PartnerModel>

    /**
     * Emits Unit, so collectors learn only that something happened and receive no payload.
     */
    suspend fun getEventFlow(): SharedFlow<Unit>

    /**
     * The interface leaves the meaning of the pair's first and second strings open.
     */
    fun getLabels(): Pair<String, String>

    suspend fun getSettings(userType: String): Boolean

    fun getPreferences(): Pair<String, String>

    fun getTexts(): Pair<String, String>

    /**
     * Also returns a pair of strings rather than a single value for the key.
     */
    fun getValue(key: String): Pair<String, String>

    suspend fun claimCoupon(couponAmount: Double, userType: String): CouponModel

    /**
     * The id is nullable, so callers may pass null.
     */
    suspend fun isCampaignActive(campaignsId: Long?): Boolean

    /** The IOCM campaigns offered to the user. */
    suspend fun getIocmCampaigns(): app.campaigns.CampaignsEnvelope

    suspend fun activateBundle(bundleCode: String)

    suspend fun getCreditLimit(): TopUpExcludedAmountsModel

    suspend fun getCurrentPlan(): LiquidTutorialResources

    fun getUserProfile(): ScopeProvider

    suspend fun clearCache()

    suspend fun claimOffer(offerCode: String): ClaimCoupon

    suspend fun getTaxOffices(): List<TaxOfficeModel>

    /**
     * The days list is passed alongside the Int key, and it may be empty.
     */
    suspend fun getUsage(key: Int, days: List<Int>): BelreLinEventResponse

    suspend fun getBalanceHistory(key: Int): BelreLinEventDetailsResponse

    fun isOnline(): Boolean

    suspend fun reloadData()

    suspend fun loadInitialData()

    /** Extends the balance by the amount (credit extension); throws when it is refused. */
    suspend fun getTopUpCalreTra(amount: String)
}
