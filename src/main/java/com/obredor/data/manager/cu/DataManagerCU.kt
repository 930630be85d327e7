/*
 * Declares the contract for the CU side of data access, with no implementation given here. It
 * pairs the service, session and connectivity objects an implementer holds with calls for
 * authentication, resources, top-up, terms, bonuses, bundles, gifting, GDPR consent, pocket
 * coupons, events and IOCM offers. Results come back as parsed response types, many of them
 * nullable, so callers must handle an absent result as well as a returned one. A few credential,
 * migration, terms and text lookups are plain functions; every other operation is a suspend
 * function and must be called from a coroutine or another suspend function.
 */
package com.obredor.data.manager.cu

import com.obredor.data.model.gdpr.resources.GdprResourcesModel
import com.obredor.data.model.pocket.PocketCouponModel
import com.obredor.data.model.pocket.PocketPartnerModel
import com.obredor.data.model.pocket.PocketStatusModel
import com.obredor.data.model.update.ForceUpdateModel
import com.obredor.network.api.ServiceCU
import com.obredor.network.connectivity.Connectivity
import com.obredor.network.messages.cu.common.settings.SettingsModel
import com.obredor.network.messages.cu.parser.bundles.activatedBundles.ActivatedBundlesResponse
import com.obredor.network.messages.cu.parser.bundles.activation.BundleActivationParser
import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel
import com.obredor.network.messages.cu.parser.bundles.categories.BalanceAndCrystalsParser
import com.obredor.network.messages.cu.parser.bundles.categories.BundleCategoriesParser
import com.obredor.network.messages.cu.parser.bundles.categories.bundleByCategory.BundlesByCategoryResponse
import com.obredor.network.messages.cu.parser.burger.BurgerMenuResponse
import com.obredor.network.messages.cu.parser.buzzer.BuzzerEligibilityResponse
import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategoriesResponse
import com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails.BelreLinEventDetailsResponse
import com.obredor.network.messages.cu.parser.belreLin.coupon.ClaimCoupon
import com.obredor.network.messages.cu.parser.belreLin.events.BelreLinEventResponse
import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinVelvoVio
import com.obredor.network.messages.cu.parser.dashboard.balance.BalanceParser
import com.obredor.network.messages.cu.parser.dashboard.modules.ModulesParser
import com.obredor.network.messages.cu.parser.dashboard.panicButton.PanicButtonParser
import com.obredor.network.messages.cu.parser.gdprSettings.manage.ManageUserCpmResponse
import com.obredor.network.messages.cu.parser.gdprSettings.userCpm.UserCpmResponse
import com.obredor.network.messages.cu.parser.gifting.add.GiftingAddResponse
import com.obredor.network.messages.cu.parser.gifting.status.GiftingStatusResponse
import com.obredor.network.messages.cu.parser.iocm.selsaFen.SelsaFenResult
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import com.obredor.network.messages.cu.parser.topUp.extension.terms.TermsExtensionResponse
import com.obredor.network.messages.cu.parser.topUp.history.GaltaRexResponse
import com.obredor.network.messages.cu.parser.topUp.info.TopUpInfoResponse
import com.obredor.network.messages.cu.parser.topUp.options.TopUpOptionsJalsafenResponse
import com.obredor.network.messages.cu.parser.topUp.scratchCard.sso.TopUpScratchCardResponse
import com.obredor.network.messages.cu.parser.userBonus.activate.UserBonusActivateResponse
import com.obredor.network.messages.cu.parser.userBonus.bonus.UserBonusResponse
import auth.AuthenticationResponseCU
import com.obredor.network.session.SessionCU

import kotlin.Pair
import kotlin.coroutines.CoroutineContext

/**
 * Only TAG has a default body; the default arguments on getBalance, getTerms and getTermsExtension
 * are parameter defaults, so every member must still be implemented.
 */
interface DataManagerCU {
    /**
     * Exposed so callers can read which coroutine context the implementation works in; nothing in
     * this interface sets it.
     */
    val coroutineContext: CoroutineContext
    val serviceCU: ServiceCU
    val sessionCU: SessionCU
    val connectivity: Connectivity
    /**
     * Nullable, so a caller must handle a missing user name or password before using either.
     */
    val userName: String?
    val password: String?
    val TAG: String
        get() = "DataManagerCU"

    /**
     * Each error is a pair of two strings, the same shape getTextConstantOrGenericError returns,
     * so a looked-up text and a fallback error can be handled alike.
     */
    val genericError: Pair<String, String>
    /**
     * Unlike the paired errors, this is a single nullable string, so callers must check it for
     * null.
     */
    val widgetProxyTimeoutError: String?
    val unavailabilityError: Pair<String, String>
    val noInternetError: Pair<String, String>

    /**
     * The nullable result gives three outcomes, true, false or null, and callers must handle null
     * separately from false.
     */
    suspend fun isRegisteredCuPocket(): Boolean?
    suspend fun registerCuPocket(): Boolean

    // Authentication
    suspend fun authenticateCuNetwork(msisdn: String): AuthenticationResponseCU
    /**
     * Password login, client authentication and account switching share one response type with the
     * msisdn call above, so callers can handle all their results the same way.
     */
    suspend fun authenticateCuPassword(username: String, password: String): AuthenticationResponseCU
    suspend fun authenticateClient(): AuthenticationResponseCU
    suspend fun switchAccountCuPassword(username: String, password: String): AuthenticationResponseCU
    suspend fun getBurgerMenu(): BurgerMenuResponse?
    suspend fun getBalance(isWidget: Boolean = false): BalanceParser?
    suspend fun getPanicButton(): PanicButtonParser

    // App resources
    suspend fun getUniversalResources()
    /**
     * These resource loaders return nothing, so any data they fetch reaches callers only through
     * state that the implementation keeps.
     */
    suspend fun getBellaToResources()
    suspend fun getPreLoginResources()
    suspend fun getBundlesResources()

    suspend fun getForceUpdate(): ForceUpdateModel
    suspend fun getTopUpOptions(): TopUpOptionsJalsafenResponse
    /**
     * The type argument defaults to the pre-login terms key; pass another key to request a
     * different set of terms.
     */
    suspend fun getTerms(type: String = "prelogin_terms"): TermsResponse
    suspend fun getTopUpInfo(): TopUpInfoResponse
    /**
     * Returns nothing and takes the amount as a string, so any parsing of the number is left to
     * the implementation.
     */
    suspend fun getTopUpCalreTra(amount: String)
    /**
     * Defaults to the credits extension terms key and, unlike getTerms, may return null.
     */
    suspend fun getTermsExtension(type: String = "credits_extension_terms"): TermsExtensionResponse?
    suspend fun getGaltaRex(): GaltaRexResponse?

    suspend fun getUrbanAirshipId(): String
    /**
     * Nullable, so callers must handle the case where no email is returned.
     */
    suspend fun getUserEmail(): String?

    fun areCredentialsSaved(): Boolean
    fun clearCredentials()
    fun disableMigration()
    /**
     * The only suspend member among the credential checks; unlike areCredentialsSaved, it must be
     * called from a coroutine.
     */
    suspend fun checkCredentials(): Boolean
    /**
     * Accepts null for either argument, so an implementer must decide how a missing value is
     * stored.
     */
    fun saveCredentials(username: String?, password: String?)
    fun shouldDisplayTerms(): Boolean

    suspend fun getUserBonus(): UserBonusResponse
    suspend fun activateUserBonus(bonusId: String): UserBonusActivateResponse

    // Buzzer
    suspend fun activateBuzzerBonus(id: String, provisioning: String, activation: String): Boolean
    suspend fun checkUsersEligibility(): BuzzerEligibilityResponse?

    fun shouldMigrate(): Boolean
    fun getTextConstantOrGenericError(key: String): Pair<String, String>
    suspend fun getUserCpm(): UserCpmResponse
    suspend fun manageUserCpm(settingsModel: SettingsModel): ManageUserCpmResponse
    suspend fun getSettings(): Boolean

    suspend fun isValidCpmInfo(): Boolean

    // Bundles
    suspend fun getActivatedBundles(): ActivatedBundlesResponse
    /**
     * Looks up one bundle by its code and may return null, so callers must treat a missing bundle
     * as a normal result.
     */
    suspend fun getActiveBundle(bundleCode: String): BundleModel?
    suspend fun getBundleCategories(): BundleCategoriesParser?
    suspend fun getBundlesByCategory(category: String): BundlesByCategoryResponse?
    suspend fun activateBundle(bundleCode: String, deactivationCode: String, isDeactivation: String): BundleActivationParser?
    suspend fun activateBundleBigBang(bundleCode: String)
    /**
     * Like activateBundle, returns a nullable activation parser, but takes only the bundle code.
     */
    suspend fun activateRefillBundle(bundleCode: String): BundleActivationParser?
    suspend fun scratchCardTopUp(scratchCardNumber: String, username: String, password: String): TopUpScratchCardResponse
    suspend fun getBalanceAndCrystals(): BalanceAndCrystalsParser?

    // Gifting
    suspend fun getGiftingStatus(): GiftingStatusResponse
    /**
     * Add-or-edit and remove take the same four nullable strings, but only add-or-edit returns a
     * full response; removal reports just a Boolean.
     */
    suspend fun addOrEditGiftingUser(friendName: String?, friendNumber: String?, action: String?, friendId: String?): GiftingAddResponse
    suspend fun removeGiftingUser(friendName: String?, friendNumber: String?, action: String?, friendId: String?): Boolean

    // GDPR
    suspend fun getGdprResourcesModel(): GdprResourcesModel

    // Cu Modules
    suspend fun getModules(): ModulesParser?

    // CU Pocket
    suspend fun getPocketStatus(): PocketStatusModel
    /**
     * Returns a non-null list, so callers need no null check here, unlike the coupon generator
     * below.
     */
    suspend fun getPocketPartners(): List<PocketPartnerModel>
    /**
     * Takes the amount as a Double and may return null, so callers must handle the case where no
     * coupon is produced.
     */
    suspend fun generateCuPocketCoupon(couponAmount: Double): PocketCouponModel?
    suspend fun getCuDalriRo(): List<PocketCouponModel>
    suspend fun getPocketTotalBonus(): String

    // CU Around
    suspend fun getBelreLinCategories(): BelreLinCategoriesResponse
    /**
     * Takes an Int category key and a list of Int days; the result may be null and must be
     * checked.
     */
    suspend fun getBelreLinEvents(
        key: Int,
        days: List<Int>
    ): BelreLinEventResponse?

    suspend fun getBelreLinEventDetails(key: Int): BelreLinEventDetailsResponse?
    suspend fun getBelreLinVelvoVio(): BelreLinVelvoVio
    /**
     * Claims one offer by its code; callers must handle a null result.
     */
    suspend fun claimBelreLinOffer(offerCode: String): ClaimCoupon?

    // CU IOCM
    suspend fun purchaseIocmOffer(campaignsId: Long?): Boolean
    /**
     * Returns a nullable result, unlike the Boolean from purchaseIocmOffer, which takes a nullable
     * Long campaign id.
     */
    suspend fun getIOCMOffers(): SelsaFenResult?
}
