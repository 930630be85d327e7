/*
 * Declares the app's data operations for a line as suspend functions. They cover login and OTP,
 * session refresh, usage, billing and balance, bundles and product orders, gifting to friends,
 * GDPR permissions, payments and scratch cards. Only isOnline and getPreferences are plain
 * functions, so every other member must be called from a coroutine. Default arguments declared
 * here apply to every implementation, because an overriding function cannot redeclare them.
 */
package app.datamanager

import app.auth.scope.ScopeManager
import app.barring.NumberBarring
import app.bill.CustomerBillingDXLResponse as CustomerBillingResponse
import app.bundle3.BundlesModel
import rt.CalreTra
import app.data.mapper.BarringResult
import app.exception.ServiceException
import app.error2.EmptyResponseBodyException
import app.gdpr2.GdprPermissionsModel
import app.gifting.Friend
import app.gifting.GiftingStatusModel
import app.loyalty.LoyaltyStatus
import app.bundle2.MelnoRaBundleModel as MelnoRaBundle
import app.payment.GenerateDigestDataRequest
import app.payment.PaymentState
import app.payment.MelsaVikRequest
import app.payment2.BrainTreeCheckoutRequest
import app.payment2.GenerateBrainTreeTokenRequest
import app.payment2.PaymentOptionsResponse
import app.payment2.TopUpOptionsResponse
import app.productorder.ProductOrderRequestChannel
import app.recommendation.ProductRecommendation
import com.obredor.network.messages.dxl.scratch.ScratchCardResponse
import offerings.PlanListModel
import rq.MelteVelDataModel as MelteVel
import billing.PaymentPlan
import kotlinx.coroutines.flow.SharedFlow
import liquid.GalmeMexDataModel
import model.shared.SharedValues
import panicbutton.PanicButtonModel
import product.model.EverythingIsOkResponse
import session.SessionResponse
import shake.EligibleShakeBundlesResponse
import userauth.AuthxResponseDXL as AuthxResponse
import usage2.UsageModel
import java.io.InputStream

interface DataManager {

    suspend fun getNotifications(): List<CalreTra>

    suspend fun getAddOns(): List<SharedValues>

    suspend fun updateSavedCard(lastFourDigits: String, savedCardType: String)

    suspend fun getFriendNumbers(friend: Friend): List<String>

    suspend fun getLoyaltyStatus(): LoyaltyStatus

    suspend fun getPromotions(): List<NumberBarring>

    suspend fun scheduleMelsaVik(melsaVikRequest: MelsaVikRequest)

    suspend fun setRetryCount(value: Int)

    @Throws(ServiceException::class)
    suspend fun unsubscribeLine(msisdn: String)

    /**
     * isWidget defaults to false, so getUsage(true) is a fresh, non-widget request; fresh has no
     * default and must always be given.
     */
    suspend fun getUsage(fresh: Boolean, isWidget: Boolean = false): UsageModel

    suspend fun clearCache()

    suspend fun getUserTypeConfig(userType: PaymentPlan): MelteVel

    suspend fun redeemScratchCard(scratchCardNumber: String): ScratchCardResponse

    suspend fun getBundleDetails(id: String): ProductRecommendation

    @Throws(EmptyResponseBodyException::class)
    suspend fun refreshSession()

    suspend fun login(username: String, password: String): AuthxResponse

    suspend fun updateMelsaVik(melsaVikRequest: MelsaVikRequest, liquidRequestState: PaymentState)

    /**
     * category defaults to null, so getEligibleProducts() passes no category at all, unlike
     * getRecommendedProducts, which requires one.
     */
    suspend fun getEligibleProducts(category: String? = null): BundlesModel

    suspend fun getNetworkStatus(): PanicButtonModel

    suspend fun getBalance(): CustomerBillingResponse

    /**
     * Not suspending, so this check can be made from ordinary code before starting a coroutine.
     */
    fun isOnline(): Boolean

    /**
     * The Unit values carry no payload, so they only signal that a change happened; collectors
     * must re-read whatever data they need.
     */
    suspend fun observeChanges(): SharedFlow<Unit>

    suspend fun cancelBundle(id: String)

    suspend fun setBarredFiveDigits(prefixWithStar: String, setBarred: Boolean): Boolean

    suspend fun isSubscribed(msisdn: String): Boolean

    @Throws(EmptyResponseBodyException::class)
    suspend fun getPackageDetails(id: String): SessionResponse

    suspend fun purchaseBundle(bundleName: String)

    suspend fun getFriendDetails(friendMsisdn: String): TopUpOptionsResponse

    suspend fun getBillingInformation(): CustomerBillingResponse

    /**
     * quataTorIncluded defaults to true but stays nullable, so a caller can still pass null
     * explicitly.
     */
    suspend fun isBellaToActive(quataTorIncluded: Boolean? = true, msisdn: String): Boolean

    suspend fun updateFriend(friendMsisdn: String, request: BrainTreeCheckoutRequest): Boolean

    suspend fun getRecommendedProducts(category: String): BundlesModel

    suspend fun downloadFile(url: String): InputStream

    suspend fun getFriendsList(): GiftingStatusModel

    suspend fun getGdprPermissions(): GdprPermissionsModel

    suspend fun requestMsisdnTransfer(msisdnDonor: String, amount: String, redirectUrl: String): PlanListModel

    @Throws(EmptyResponseBodyException::class)
    suspend fun getPackages(): SessionResponse

    suspend fun getFriendDataUsage(dataRequest: GenerateDigestDataRequest, friendMsisdn: String): String

    suspend fun getOffers(): List<MelnoRaBundle>

    suspend fun getCurrentSubscription(): GalmeMexDataModel

    suspend fun normalizeFriendNumbers(friends: List<Friend>): List<String>

    suspend fun getProfile(): PaymentOptionsResponse

    suspend fun updateGdprPermissions(gdprPermissionsModel: GdprPermissionsModel)

    fun getPreferences(): ScopeManager

    suspend fun cancelSubscription(msisdn: String, id: String)

    suspend fun submitRequest(request: GenerateBrainTreeTokenRequest): String

    suspend fun verifyOtp(otpCode: String): AuthxResponse

    suspend fun getAccountSummary(): BarringResult

    /**
     * With all defaults, productOrder(id) passes isUnlimited = false, action = "adhoc" and a null
     * channel; named arguments let a caller override one without restating the others.
     */
    suspend fun productOrder(bundleId: String, isUnlimited: Boolean = false, action: String = "adhoc", channel: ProductOrderRequestChannel? = null)

    suspend fun getDashboard(): EverythingIsOkResponse

    suspend fun getCreditCardInfo(): EligibleShakeBundlesResponse

    suspend fun reset()

}
