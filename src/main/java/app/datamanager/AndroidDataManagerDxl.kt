/*
 * Implements the app's DataManager against the DXL gateway. Each override switches to the injected
 * coroutine context, builds its request from the stored token and the line's number, runs the call
 * through execute (delegated to BaseRepo) and unwraps the body, throwing
 * EmptyResponseBodyException when a required body is null. Sign-in and refresh store the returned
 * AuthxResponse in sessionDXL together with an AuthScope, and later calls read the token back
 * through storedToken, so those calls depend on an earlier successful sign-in. Several results are
 * also written to userSession, authStore or timestampStore for other screens to read. The nested
 * call classes each wrap one apiService method and read the service, token and number from the
 * manager they are given.
 */
package app.datamanager

import app.gdpr2.GdprPermissionsModel
import app.gdpr2.toCustomerRequest
import app.payment2.BrainTreeCheckoutRequest
import app.payment2.BrainTreeCheckoutResponse
import app.privacy.PartyPrivacyProfile
import app.psms.model.PsmsRequest
import app.psms.model.RelatedParty
import app.psms.model.ServiceCharacteristic
import app.di.providers.BaseRepo
import ru.LiquidInfoResponseItem as LiquidFare
import panicbutton2.AppConfigPanicButtonResponseList
import product.model.EverythingIsOkResponse
import products.EligibleProductsResponse
import retrofit2.Response
import shake.ActivateShakeRequest
import shake.EligibleShakeBundlesResponse
import sharing.SharingResponseItemList
import util.CommonUtils

import app.auth.scope.AuthScope
import app.auth.scope.ScopeManager
import app.barring.NumberBarring
import app.bucket.buildBuckets
import app.bill.CustomerBillingDXLResponse as CustomerBillingResponse
import app.bundle3.BundlesModel
import app.bundle4.getActiveBundleResult
import app.bundle4.getInactiveBundleResult
import app.chat.mapping.toUiItems
import app.data.mapper.BarredFiveDigitsMapper
import app.data.mapper.toMelsaVikRequest
import app.data.mapper.toTopUpRequest
import app.data.mapper.BarringResult
import app.data.mapper.BarringStatusMapper
import app.error2.EmptyResponseBodyException
import app.exception.ServiceException
import app.billing.parseErrorBody
import app.data.mapper.ContactsMapper
import app.gifting.Friend
import app.gifting.GiftingStatusModel
import app.injection.prefs.SessionStore
import app.injection.prefs.TimestampStore
import network.TopUpHistoryData as LoyaltyStatus
import app.bundle2.MelnoRaBundleModel as MelnoRaBundle
import app.network.api.DxlApi
import app.payment.GenerateDigestDataRequest
import app.payment.MelsaVikRequest
import app.payment.PaymentState
import app.payment2.GenerateBrainTreeTokenRequest
import app.payment2.GenerateDigestRequest
import app.payment2.PaymentOptionsResponse
import app.payment2.TopUpOptionsResponse
import products.ProductOffering
import app.productorder.ProductOrderItem
import app.productorder.ProductOrderRequest
import app.productorder.ProductOrderRequestChannel
import app.productorder.RelatedParty as OrderRelatedParty
import app.settings.ProfileStorageManager
import billing.PaymentPlan
import app.recommendation.ProductRecommendation
import com.obredor.network.messages.dxl.scratch.Amount
import com.obredor.network.messages.dxl.scratch.Channel
import com.obredor.network.messages.dxl.scratch.Details
import com.obredor.network.messages.dxl.scratch.PaymentMethod
import com.obredor.network.messages.dxl.scratch.Product
import com.obredor.network.messages.dxl.scratch.ScratchCardRequest
import com.obredor.network.messages.dxl.scratch.ScratchCardResponse
import connectivity.ConnectivityChecker
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import offerings.PlanListModel
import liquid.GalmeMexDataModel
import model.shared.SharedValues
import panicbutton.PanicButtonModel
import panicbutton.loadPanicButtonModel
import permissions.toPermissionSettings
import rates.ExchangeRateMapper
import rq.MelteVelDataModel as MelteVel
import rt.CalreTra
import session.SessionResponse
import userauth.AuthxResponseDXL as AuthxResponse
import usage2.UsageModel
import usage.toUsageItems
/**
 * Each nested class wraps one apiService call and returns the raw Retrofit Response unchecked, so
 * callers must test isSuccessful and a null body themselves.
 *
 * The current version's DXL data manager: each call goes through [apiService] with the stored
 * session and line, through BaseRepo's checks (offline, 401 logout, HTTP errors). The session
 * itself lives in [sessionDXL] (the app's shared preferences).
 */
class AndroidDataManagerDxl(
    val apiService: DxlApi,
    private val sessionDXL: ScopeManager,
    private val connectivity: ConnectivityChecker,
    private val coroutineContext: CoroutineContext,
    val userSession: ProfileStorageManager,
    private val authStore: SessionStore,
    private val timestampStore: TimestampStore,
    private val baseRepo: BaseRepo
) : DataManager, BaseRepo by baseRepo {

    /** The DXL access token of the session, as the gateway expects it ("Bearer ..."). */
    val storedToken: String? get() = sessionDXL.getTitle()

    /**
     * Read from the profile store on every access; an absent number becomes the empty string, so
     * requests go out with an empty msisdn instead of failing here.
     */
    private val msisdn: String get() = userSession.getMsisdn() ?: ""

    private var retryCount = 0

    /**
     * Returns the same ScopeManager that holds the token, so anything written through it is what
     * storedToken and refreshSession read next.
     */
    override fun getPreferences(): ScopeManager = sessionDXL

    /**
     * Asks the connectivity checker on each call; the answer is not cached.
     */
    override fun isOnline(): Boolean = connectivity.isConnected()

    /**
     * Returns the flow from getLogoutEvents unchanged, so subscribers get one Unit for each
     * emission of that flow.
     */
    override suspend fun observeChanges(): SharedFlow<Unit> = getLogoutEvents()

    /**
     * Password sign-in: the returned tokens are stored with scope CREDENTIALS, which makes
     * refreshSession use the non-network refresh endpoint later.
     */
    override suspend fun login(username: String, password: String): AuthxResponse = withContext(coroutineContext) {
        signIn(AuthScope.CREDENTIALS) { apiService.authenticatePassword(username = username, password = password) }
    }

    /** otpCode is the code screen's credentials, the encoded "+30<number>:<code>", sent as Basic. */
    override suspend fun verifyOtp(otpCode: String): AuthxResponse = withContext(coroutineContext) {
        // The Authorization value is formed only by prefixing otpCode with "Basic "; the code is
        // not encoded again here, so it must arrive already encoded.
        signIn(AuthScope.OTP) { apiService.verifyOtp("Basic $otpCode") }
    }

    /**
     * Shared sign-in path for password and OTP. It runs call through execute with false as the
     * first argument. On any exception, or on an empty body, it resets the session and rethrows.
     * Only a non-null body is stored, under the given scope. Because of the reset, a failed
     * attempt also clears whatever session was stored before it.
     */
    private suspend fun signIn(scope: AuthScope, call: suspend () -> retrofit2.Response<AuthxResponse>): AuthxResponse {
        val response = try {
            execute(false, call)
        } catch (e: Exception) {
            sessionDXL.reset()
            throw e
        }
        // The also block runs reset before the exception is thrown, so an empty body clears the
        // session just as a thrown exception does.
        val body = response.body() ?: throw EmptyResponseBodyException("login").also { sessionDXL.reset() }
        sessionDXL.update(body, scope)
        return body
    }

    /** Exchanges the stored refresh token at the token endpoint of the sign-in that issued it. */
    override suspend fun refreshSession() = withContext(coroutineContext) {
        // Without a stored refresh token there is nothing to exchange, so it throws
        // EmptyResponseBodyException before any request is sent.
        val refreshToken = sessionDXL.getKey() ?: throw EmptyResponseBodyException("refreshSession")
        // The scope saved at sign-in chooses the endpoint: NETWORK uses refreshAuthXTokenNetwork,
        // and any other scope uses refreshAuthXToken. The same scope is written back with the new
        // tokens, so it is kept across any number of refreshes.
        val scope = sessionDXL.getScope()
        val response = execute(false) {
            if (scope == AuthScope.NETWORK) apiService.refreshAuthXTokenNetwork(refreshToken = refreshToken)
            else apiService.refreshAuthXToken(refreshToken = refreshToken)
        }
        sessionDXL.update(response.body() ?: throw EmptyResponseBodyException("refreshSession"), scope)
    }

    /**
     * Delegates directly to the session store; userSession, authStore and timestampStore are left
     * as they are.
     */
    override suspend fun reset() = sessionDXL.reset()

    /** Unsubscribes the line from gifting (the gifting screen's removal of its last number). */
    override suspend fun clearCache() = withContext(coroutineContext) {
        retryCount = 0
        // Sends storedToken and msisdn as they stand. The response is discarded, so the caller
        // learns of a failure only from what execute throws.
        execute { apiService.unsubscribeGifting(storedToken, msisdn) }
        Unit
    }

    override suspend fun setRetryCount(value: Int) {
        retryCount = value
    }

    /**
     * A new UsageFetch is built for each call and invoked directly; this method adds no execute
     * around it.
     */
    override suspend fun getUsage(fresh: Boolean, isWidget: Boolean): UsageModel = withContext(coroutineContext) {
        UsageFetch(fresh, this@AndroidDataManagerDxl, fresh)()
    }

    override suspend fun getBalance(): CustomerBillingResponse = withContext(coroutineContext) {
        // execute returns BalanceFetch's response, and only its body is kept; a null body becomes
        // EmptyResponseBodyException named after the method. getBillingInformation below follows
        // the same steps with BillingInformationFetch.
        execute { BalanceFetch(this@AndroidDataManagerDxl)() }.body() ?: throw EmptyResponseBodyException("getBalance")
    }

    override suspend fun getBillingInformation(): CustomerBillingResponse = withContext(coroutineContext) {
        execute { BillingInformationFetch(this@AndroidDataManagerDxl)() }.body() ?: throw EmptyResponseBodyException("getBillingInformation")
    }

    /**
     * Queries eligible products with "class" as the country value and the category as the
     * recommendationVsSelection value, defaulting to "bundle" when category is null.
     * getActiveBundleResult turns the body into the model. getRecommendedProducts makes the same
     * call but maps the body with getInactiveBundleResult.
     */
    override suspend fun getEligibleProducts(category: String?): BundlesModel = withContext(coroutineContext) {
        val response = execute { EligibleRecurringProductsCall(this@AndroidDataManagerDxl, "class", category ?: "bundle").eligibleRecurringProducts() }
        val body = response.body() ?: throw EmptyResponseBodyException("getEligibleProducts")
        body.getActiveBundleResult()
    }

    override suspend fun getRecommendedProducts(category: String): BundlesModel = withContext(coroutineContext) {
        val response = execute { EligibleRecurringProductsCall(this@AndroidDataManagerDxl, "class", category).eligibleRecurringProducts() }
        (response.body() ?: throw EmptyResponseBodyException("getRecommendedProducts")).getInactiveBundleResult()
    }

    /**
     * Builds a single-item order: one ProductOrderItem with the given action and an offering
     * holding only bundleId, the line as the one related party, and the optional channel.
     */
    override suspend fun productOrder(bundleId: String, isUnlimited: Boolean, action: String, channel: ProductOrderRequestChannel?) = withContext(coroutineContext) {
        val request = ProductOrderRequest(
            listOf(ProductOrderItem(action, ProductOffering(bundleId, null, null, null, null, null))),
            listOf(OrderRelatedParty(msisdn)),
            channel
        )
        // The response is discarded; the method returns Unit once execute returns without
        // throwing.
        execute { ProductOrderFetch(this@AndroidDataManagerDxl, request)() }
        Unit
    }

    override suspend fun purchaseBundle(bundleName: String) = withContext(coroutineContext) {
        // The bundle name is passed to ActivateShakeCall as its id; success means only that
        // execute did not throw.
        execute { ActivateShakeCall(this@AndroidDataManagerDxl, bundleName).getShakeActivated() }
        Unit
    }

    /**
     * Cancelling is a product order with action "delete"; the remaining arguments take the
     * defaults declared for productOrder.
     */
    override suspend fun cancelBundle(id: String) = productOrder(id, action = "delete")

    /** One page of the line's product recommendations, for the query that the recommendation cache keys on. */
    suspend fun getAllProductRecommendations(query: app.recommendation2.ProductRecommendationRequest): List<ProductRecommendation> =
        withContext(coroutineContext) {
            // All four query values come from the request object, including its msisdn, not from
            // the stored line.
            execute { apiService.getProductRecommendation(storedToken, query.offset, query.limit, query.msisdn, query.recommendationId) }
                .body() ?: throw EmptyResponseBodyException("getAllProductRecommendations")
        }

    override suspend fun getBundleDetails(id: String): ProductRecommendation = withContext(coroutineContext) {
        // Only the first recommendation in the returned list is used; an empty list throws just as
        // a null body does.
        execute { ProductRecommendationRequest(this@AndroidDataManagerDxl, id)() }.body()?.firstOrNull()
            ?: throw EmptyResponseBodyException("getBundleDetails")
    }

    /**
     * The configuration list is turned into the model by loadPanicButtonModel with the key
     * "panic_button".
     */
    override suspend fun getNetworkStatus(): PanicButtonModel = withContext(coroutineContext) {
        (execute { PanicButtonBundlesCall(this@AndroidDataManagerDxl).panicButtonBundles() }.body()
            ?: throw EmptyResponseBodyException("getNetworkStatus")).loadPanicButtonModel("panic_button")
    }

    /** The line's products and consents; the line's product offering names its tariff (a Liquid line's "Liquid"), kept in the session. */
    override suspend fun getDashboard(): product.model.EverythingIsOkResponse = withContext(coroutineContext) {
        (execute { EverythingIsOkCall(this@AndroidDataManagerDxl).eligibleRecurringProducts() }.body()
            ?: throw EmptyResponseBodyException("getDashboard")).also { authStore.setUserTariff(it.product?.firstOrNull()?.productOffering?.name) }
    }

    /**
     * The data comes from apiService.getPaymentEligibility for the stored line and is returned as
     * an EligibleShakeBundlesResponse.
     */
    override suspend fun getCreditCardInfo(): shake.EligibleShakeBundlesResponse = withContext(coroutineContext) {
        execute { EligibleShakeBundlesCall(this@AndroidDataManagerDxl).eligibleShakeBundles() }.body()
            ?: throw EmptyResponseBodyException("getCreditCardInfo")
    }

    override suspend fun getCurrentSubscription(): GalmeMexDataModel = withContext(coroutineContext) {
        // The body is passed to ExchangeRateMapper even when it is null, so this method throws no
        // EmptyResponseBodyException; the mapper's handling of null decides the result.
        ExchangeRateMapper.map(execute { GalmeMexCall(this@AndroidDataManagerDxl).galmeMexResponse() }.body())
    }

    override suspend fun getGdprPermissions(): app.gdpr2.GdprPermissionsModel = withContext(coroutineContext) {
        // Only the first privacy profile in the list is converted to permission settings; an empty
        // list or a null body throws.
        execute { GdprCall(this@AndroidDataManagerDxl).eligibleRecurringProducts() }.body()?.firstOrNull()?.toPermissionSettings()
            ?: throw EmptyResponseBodyException("getGdprPermissions")
    }

    override suspend fun updateGdprPermissions(gdprPermissionsModel: app.gdpr2.GdprPermissionsModel) = withContext(coroutineContext) {
        // UpdateGdprBlock both sends the update and records the new expiry time in userSession.
        UpdateGdprBlock(gdprPermissionsModel, this@AndroidDataManagerDxl).updateGdprBlock()
    }

    override suspend fun getAccountSummary(): BarringResult = withContext(coroutineContext) {
        // orEmpty turns a null body into an empty list, so the mapper always receives a list.
        // getPromotions makes the same fetch but maps the list to barred prefixes.
        BarringStatusMapper.toBarringResult(execute { BarredFiveDigitsFetch(this@AndroidDataManagerDxl)() }.body().orEmpty())
    }

    override suspend fun getPromotions(): List<NumberBarring> = withContext(coroutineContext) {
        BarredFiveDigitsMapper.toBarredFiveDigits(execute { BarredFiveDigitsFetch(this@AndroidDataManagerDxl)() }.body().orEmpty())
    }

    override suspend fun setBarredFiveDigits(prefixWithStar: String, setBarred: Boolean): Boolean = withContext(coroutineContext) {
        // The prefix is used twice: in the "BarringServiceName:" value and as the characteristic
        // name, with "Barred" or "Unbarred" as that characteristic's value. The method returns the
        // isSuccessful flag of the response.
        val value = if (setBarred) "Barred" else "Unbarred"
        execute {
            SetBarredFiveDigitsCall(
                this@AndroidDataManagerDxl, prefixWithStar,
                arrayListOf(app.psms.model.RelatedParty(msisdn, "subscriber")),
                arrayListOf(app.psms.model.ServiceCharacteristic(prefixWithStar, value, "string"))
            ).barringBarredFiveDigits()
        }.isSuccessful
    }

    /**
     * The msisdn parameter shadows the class property, so the fetch is made for the number passed
     * in, not for the stored line.
     */
    override suspend fun isBellaToActive(quataTorIncluded: Boolean?, msisdn: String): Boolean = withContext(coroutineContext) {
        // active when the line's subscriptions hold the Wi-Fi calling add-on (CWIFI) in status "active"
        execute { BellaToFetch(this@AndroidDataManagerDxl, quataTorIncluded, msisdn)() }.body().orEmpty()
            .flatMap { it.subscriptions.orEmpty() }.flatMap { it.bundle.orEmpty() }.any { it.name == "CWIFI" && it.status == "active" }
    }

    override suspend fun getFriendDetails(friendMsisdn: String): TopUpOptionsResponse = withContext(coroutineContext) {
        // An empty friendMsisdn is passed on as null rather than as an empty string.
        execute { TopUpOptionsRequest(this@AndroidDataManagerDxl, friendMsisdn.ifEmpty { null })() }.body()
            ?: throw EmptyResponseBodyException("getFriendDetails")
    }

    override suspend fun getProfile(): PaymentOptionsResponse = withContext(coroutineContext) {
        execute { PaymentsOptionsRequest(this@AndroidDataManagerDxl)() }.body() ?: throw EmptyResponseBodyException("getProfile")
    }

    override suspend fun submitRequest(request: GenerateBrainTreeTokenRequest): String = withContext(coroutineContext) {
        // Only the token field is returned; a null body or a null token both throw.
        execute { BrainTreeTokenRequest(this@AndroidDataManagerDxl, request)() }.body()?.token
            ?: throw EmptyResponseBodyException("submitRequest")
    }

    override suspend fun updateFriend(friendMsisdn: String, request: app.payment2.BrainTreeCheckoutRequest): Boolean = withContext(coroutineContext) {
        // As in getFriendDetails, an empty friendMsisdn becomes null. The result is the
        // isSuccessful flag of the checkout response.
        execute { BrainTreeCheckoutCall(this@AndroidDataManagerDxl, friendMsisdn.ifEmpty { null }, request).checkoutResponse() }.isSuccessful
    }

    /** The bank page's order form (its fields and digest) for a card top-up of this line or of friendMsisdn. */
    override suspend fun getFriendDataUsage(dataRequest: GenerateDigestDataRequest, friendMsisdn: String): String = withContext(coroutineContext) {
        // Copies the caller's form into a GenerateDigestRequest field by field. The target number
        // is friendMsisdn, or the line's own number when friendMsisdn is empty. In that same case,
        // DigestRequest receives null instead of a number.
        val request = with(dataRequest) {
            GenerateDigestRequest(
                amount, friendMsisdn.ifEmpty { msisdn }, segment, actionType, saveChecked, paymentType, billCountry,
                billState, billZip, billCity, billAddress, cardTokenId, email, username, billingAccount
            )
        }
        val body = execute { DigestRequest(this@AndroidDataManagerDxl, friendMsisdn.ifEmpty { null }, request)() }.body()
            ?: throw EmptyResponseBodyException("getFriendDataUsage")
        // The digest is only checked for presence; a body without it counts as empty. Gson leaves
        // out null fields by default, so only fields that are set become parameters, and each
        // value must be a JSON primitive for asString. For example, the fields digest "d" and
        // email "e" give "?digest=d&email=e".
        body.digest ?: throw EmptyResponseBodyException("getFriendDataUsage")
        // The bank page takes the order as form fields, the digest among them (the web view posts this query).
        com.google.gson.Gson().toJsonTree(body).asJsonObject.entrySet()
            .fold(android.net.Uri.Builder()) { form, (key, value) -> form.appendQueryParameter(key, value.asString) }
            .build().toString()
    }

    override suspend fun updateSavedCard(lastFourDigits: String, savedCardType: String) = withContext(coroutineContext) {
        // Deletes the saved card matched by its last four digits and card type; the response is
        // discarded.
        execute { DeleteCreditCardRequest(this@AndroidDataManagerDxl, lastFourDigits, savedCardType)() }
        Unit
    }

    /**
     * Returns the body's byte stream without reading it; the caller owns the stream and must read
     * and close it.
     */
    override suspend fun downloadFile(url: String): InputStream = withContext(coroutineContext) {
        (execute { PdfDownloadRequest(this@AndroidDataManagerDxl, url)() }.body() ?: throw EmptyResponseBodyException("downloadFile")).byteStream()
    }

    override suspend fun redeemScratchCard(scratchCardNumber: String): ScratchCardResponse = withContext(coroutineContext) {
        // The scratch-card top-up carries the card number and the line, with a zero amount in
        // "unknown" currency and empty payment-method strings. The call is made without a token
        // argument.
        val request = ScratchCardRequest(Channel(), Product(msisdn),
            PaymentMethod(Details(scratchCardNumber), "", "", "ScratchCard"), "money", Amount(0.0, "unknown"))
        execute { apiService.performScratchCardTopUp(request) }.body() ?: throw EmptyResponseBodyException("redeemScratchCard")
    }

    /** The shake options of the top-up amounts, for the line's kind of plan, in the app's language. */
    override suspend fun getUserTypeConfig(userType: PaymentPlan): MelteVel = withContext(coroutineContext) {
        // The raw body, which may be null, is mapped together with the app's language code and the
        // plan type.
        plan.BundleMapper.mapNetworkResponse(userSession.getLanguageCode(), userType, execute { MelteVelRequest(this@AndroidDataManagerDxl)() }.body())
    }
    /** The amounts the credit extension offers, in the configured order. */
    override suspend fun getNotifications(): List<CalreTra> = withContext(coroutineContext) {
        (execute { apiService.getCalreTraLimits() }.body() ?: throw EmptyResponseBodyException("getNotifications")).buildBuckets()
    }
    /** The amounts of data the line may ask another line for. */
    override suspend fun getAddOns(): List<SharedValues> = withContext(coroutineContext) {
        (execute { apiService.getDataSharingAmounts() }.body() ?: throw EmptyResponseBodyException("getAddOns")).toUiItems()
    }
    /** Subscribes the line to gifting with its first number; the numbers it now gifts to. */
    override suspend fun getFriendNumbers(friend: Friend): List<String> = withContext(coroutineContext) {
        // The friends request is built from the line and a one-element list. The body, which may
        // be null, is mapped directly to number strings.
        ContactsMapper.toStringList(execute { apiService.subscribeGifting(storedToken, ContactsMapper.toFriendsRequest(msisdn, listOf(friend))) }.body())
    }
    /** Replaces the numbers the line gifts to; the numbers it now gifts to. */
    override suspend fun normalizeFriendNumbers(friends: List<Friend>): List<String> = withContext(coroutineContext) {
        // Sends the full list as the new set, built the same way as in getFriendNumbers.
        ContactsMapper.toStringList(execute { apiService.modifyGifting(storedToken, ContactsMapper.toFriendsRequest(msisdn, friends)) }.body())
    }
    /** The numbers the line gifts to and the changes left. */
    override suspend fun getFriendsList(): GiftingStatusModel = withContext(coroutineContext) {
        // Only the first gifting entry is mapped; it is null when the list is empty or missing,
        // and toBalanceInfo handles that case.
        ContactsMapper.toBalanceInfo(execute { apiService.getGifting(storedToken, msisdn) }.body()?.firstOrNull())
    }
    /** The line's online top-ups, newest first as the gateway lists them; rows of other payment kinds are left out. */
    override suspend fun getLoyaltyStatus(): LoyaltyStatus = withContext(coroutineContext) {
        val items = execute { GaltaRexRequest(this@AndroidDataManagerDxl)() }.body() ?: throw EmptyResponseBodyException("getLoyaltyStatus")
        // The status is stamped with the time of the fetch in epoch seconds.
        LoyaltyStatus(System.currentTimeMillis() / 1000, items.mapNotNull { item ->
            val method = payment.PaymentMethod.values().firstOrNull {
                // A row is kept when its payment-method type equals, ignoring case, either an enum
                // entry's type field or that entry's name. Rows with no match are dropped by
                // mapNotNull.
                it.type.equals(item.paymentMethod?.type, ignoreCase = true) || it.name.equals(item.paymentMethod?.type, ignoreCase = true)
            } ?: return@mapNotNull null
            // A missing paymentDate, or one that Instant.parse rejects, becomes 0. A missing
            // amount likewise becomes 0.0.
            val date = item.paymentDate?.let { runCatching { java.time.Instant.parse(it).epochSecond }.getOrNull() } ?: 0L
            LoyaltyStatus.Item(item.totalAmount?.value ?: 0.0, date, method)
        })
    }
    /** Orders the line's recurring top-up (add, modify or delete); once accepted it is kept as the line's recurring top-up. */
    override suspend fun scheduleMelsaVik(melsaVikRequest: MelsaVikRequest) = withContext(coroutineContext) {
        // The order is built by toTopUpRequest for the line. Its response body, even if null, is
        // passed to keepMelsaVik, which reads it only for the product id.
        keepMelsaVik(melsaVikRequest, execute { apiService.orderMelsaVik(melsaVikRequest.toTopUpRequest(msisdn)) }.body())
    }
    /** The recurring top-up's order together with the digital-top-up items of the payment's state. */
    override suspend fun updateMelsaVik(melsaVikRequest: MelsaVikRequest, liquidRequestState: PaymentState) = withContext(coroutineContext) {
        // Same as scheduleMelsaVik, except that the request also carries the payment state through
        // toMelsaVikRequest.
        keepMelsaVik(melsaVikRequest, execute { apiService.orderMelsaVik(melsaVikRequest.toMelsaVikRequest(msisdn, liquidRequestState)) }.body())
    }
    /** What ProfileModelProviderImpl reads back: amount in euros, card, day of the month, e-mail, start and the product's id. */
    private fun keepMelsaVik(request: MelsaVikRequest, order: app.activation.ActivateProductRequest?) = with(userSession) {
        // Any action other than "delete" counts as active, so both add and modify mark the top-up
        // as active.
        isMelsaVikActive = request.action != "delete"
        // The day is the text after the first colon of recurringChargePeriod: "monthly:15" gives
        // 15. With no colon, the whole string is parsed, which gives null unless that string is
        // itself a number.
        recurringDate = if (isMelsaVikActive) request.totalPrice.recurringChargePeriod.substringAfter(':').toIntOrNull() else null
        // A delete stops here, so the stored amount, card, e-mail, start date and bundle id keep
        // their earlier values.
        if (!isMelsaVikActive) return@with
        // The price is divided by 100 and a trailing ".0" is removed: 2500 gives "25", and 2550
        // gives "25.5".
        amount = (request.totalPrice.price.taxIncludedAmount.value / 100.0).toString().removeSuffix(".0")
        // Card type, last four digits and token are replaced only when the request carries a
        // payment method; otherwise the previous card stays.
        request.paymentMethod?.let { cardType = it.cardType; cardLastFourDigits = it.lastFourDigits; token = it.id }
        setEmail(request.email)
        // A modify keeps the start date already stored. An add, or a modify with no stored start
        // date, writes requestedStartDate.
        if (request.action != "modify" || subscriptionDate == null) subscriptionDate = request.requestedStartDate
        // The id of the order's first item takes precedence; without one, the request's own
        // bundleId is stored.
        setBundleId(order?.productOrderItem?.firstOrNull()?.id ?: request.bundleId)
    }
    /** Accepts the line's recommended offer [id] (the recommendation's journey result); a refusal's DXL code is raised as the message. */
    override suspend fun cancelSubscription(msisdn: String, id: String) = withContext(coroutineContext) {
        try {
            // The msisdn here is the parameter, which shadows the line's stored number.
            execute { apiService.acceptProductRecommendation(storedToken, app.recommendation.AcceptProductRecommendationRequest.create(msisdn, id)) }
        } catch (e: retrofit2.HttpException) {
            // When the error body parses and has a code, the HttpException is replaced by a
            // ResponseException carrying that code; otherwise the original exception is rethrown.
            throw e.parseErrorBody()?.code?.let { app.error2.ResponseException(it) } ?: e
        }
        Unit
    }
    /** Requests Wi-Fi calling for the line; the request time is kept, so the screen shows the pending step for the next 15 minutes. */
    override suspend fun isSubscribed(msisdn: String): Boolean = withContext(coroutineContext) {
        // This call goes directly to apiService without execute, so failures surface here as the
        // retrofit2.HttpException thrown below.
        val response = apiService.modifyAddOn(billing.model.ModifyAddOnRequest(msisdn))
        // The timestamp is written before the success check, so a refused request still records
        // its time for this number.
        timestampStore.setTimestamp(msisdn, System.currentTimeMillis())
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
        true
    }
    /** The one-time code request of the sign-in screen: the gateway sends the code to the line by SMS. */
    override suspend fun unsubscribeLine(msisdn: String) = withContext(coroutineContext) {
        try {
            // Uses execute with false as its first argument, as the sign-in calls do.
            execute(false) { apiService.requestOtp(msisdn) }
            Unit
        } catch (e: retrofit2.HttpException) {
            // Any HttpException is rethrown as HttpException2, carrying the status code and the
            // parsed error body, which may be null.
            throw app.exception.HttpException2(httpCode = e.code(), errorResponse = e.parseErrorBody())
        }
    }
    /** Asks msisdnDonor for [amount] of its data; the donor answers at redirectUrl. */
    override suspend fun requestMsisdnTransfer(msisdnDonor: String, amount: String, redirectUrl: String): PlanListModel = withContext(coroutineContext) {
        // The request is a plain map of four strings; the line's own number goes in as "msisdn".
        execute { apiService.requestDataTransfer(mapOf("msisdn" to msisdn, "msisdnDonor" to msisdnDonor, "amount" to amount, "redirectUrl" to redirectUrl)) }
            .body() ?: throw EmptyResponseBodyException("requestMsisdnTransfer")
    }
    /** The unlimited-data bundles: the eligible products that name an unlimited activation, marked by what the usage holds. */
    override suspend fun getOffers(): List<MelnoRaBundle> = withContext(coroutineContext) {
        val products = execute { EligibleRecurringProductsCall(this@AndroidDataManagerDxl, "class", "bundle").eligibleRecurringProducts() }
            .body() ?: throw EmptyResponseBodyException("getOffers")
        val usage = execute { apiService.getUsage(pragma = null, refresh = null, token = storedToken, msisdn = userSession.getMsisdn() ?: "") }
            .body() ?: throw EmptyResponseBodyException("getOffers")
        products.toUsageItems(usage)
    }
    /** Keeps the chat session [id] that the chat started as the line's. */
    override suspend fun getPackageDetails(id: String): SessionResponse = withContext(coroutineContext) {
        // Sends the chat session id with the line's number and returns the session the gateway
        // answers with.
        execute { apiService.updateChatSession(id, msisdn) }.body() ?: throw EmptyResponseBodyException("getPackageDetails")
    }
    /** The line's chat session, which the chat goes on with. */
    override suspend fun getPackages(): SessionResponse = withContext(coroutineContext) {
        // Looks the session up by the line's number alone.
        execute { apiService.getChatSession(msisdn) }.body() ?: throw EmptyResponseBodyException("getPackages")
    }


    /**
     * Reads the token and number from the manager when the call is made, so each call uses the
     * current session. The constructor values are sent as the country and
     * recommendationVsSelection query values.
     */
    class EligibleRecurringProductsCall(
        private val manager: AndroidDataManagerDxl,
        private val country: String,
        private val recommendationVsSelection: String
    ) {

        suspend fun eligibleRecurringProducts(): Response<EligibleProductsResponse> {
            return manager.apiService.getEligibleProducts(token = manager.storedToken, country = country, recommendationVsSelection = recommendationVsSelection, msisdn = manager.userSession.getMsisdn() ?: "")
        }
    }

    /**
     * Sends the stored token and number to getPaymentEligibility.
     */
    class EligibleShakeBundlesCall(private val manager: AndroidDataManagerDxl) {

        suspend fun eligibleShakeBundles(): Response<EligibleShakeBundlesResponse> {
            return manager.apiService.getPaymentEligibility(manager.storedToken, manager.userSession.getMsisdn() ?: "")
        }
    }

    /**
     * Only the number is sent for the privacy profile; no token is passed.
     */
    class GdprCall(private val manager: AndroidDataManagerDxl) {

        suspend fun eligibleRecurringProducts(): Response<List<PartyPrivacyProfile>> {
            return manager.apiService.getPartyPrivacyProfile(msisdn = manager.userSession.getMsisdn() ?: "")
        }
    }

    /**
     * productId is whatever updateFriend passes: the friend's number, or null.
     */
    class BrainTreeCheckoutCall(
        private val manager: AndroidDataManagerDxl,
        private val productId: String?,
        private val input: BrainTreeCheckoutRequest
    ) {

        suspend fun checkoutResponse(): Response<BrainTreeCheckoutResponse> {
            return manager.apiService.brainTreeCheckout(productId, input)
        }
    }

    /**
     * Fetches getSharingConfig; getNetworkStatus builds the panic button model from this list.
     */
    class PanicButtonBundlesCall(
        private val repo: AndroidDataManagerDxl
    ) {

        suspend fun panicButtonBundles(): Response<AppConfigPanicButtonResponseList> {
            return repo.apiService.getSharingConfig()
        }
    }

    /**
     * Asks everythingIsOk for the stored line; getDashboard keeps the tariff name from the result.
     */
    class EverythingIsOkCall(private val repo: AndroidDataManagerDxl) {

        suspend fun eligibleRecurringProducts(): Response<EverythingIsOkResponse> {
            return repo.apiService.everythingIsOk(repo.userSession.getMsisdn() ?: "")
        }
    }

    /**
     * Used by UpdateGdprBlock, which gives it the request already converted from the permissions
     * model.
     */
    class UpdateGdprCall(
        private val manager: AndroidDataManagerDxl,
        private val input: PartyPrivacyProfile
    ) {

        suspend fun updateEverythingIsOk(): Response<Any> {
            return manager.apiService.postPartyPrivacyProfile(body = input)
        }
    }

    class UpdateGdprBlock(
        private val input: GdprPermissionsModel,
        private val manager: AndroidDataManagerDxl
    ) {
        suspend fun updateGdprBlock() {
            // The permissions model is converted into a customer request for the stored line, or
            // for an empty number when none is stored.
            val gdprCustomerRequest = input.toCustomerRequest(manager.userSession.getMsisdn() ?: "")

            val apiCall = UpdateGdprCall(manager, gdprCustomerRequest)
            // The expiry below is written only after execute returns, so the validity window
            // starts after the update has been sent.
            manager.execute { apiCall.updateEverythingIsOk() }

            // Expiry in seconds: now plus the validity interval, which is kept in milliseconds
            val currentTime = CommonUtils.currentTimeSeconds()
            // The validity interval is stored in milliseconds and divided by 1000 here; for
            // example, 86,400,000 gives 86,400 seconds, so the expiry is one day after now.
            val maxAgeInSeconds = manager.userSession.getGdprValidityInterval() / 1000
            // Written only when execute returns without throwing, so a failed update leaves the
            // previous expiry in place.
            manager.userSession.setGdprExpiryTime(currentTime + maxAgeInSeconds)
        }
    }

    /**
     * The request pairs the stored line with the bundle id given by purchaseBundle.
     */
    class ActivateShakeCall(private val manager: AndroidDataManagerDxl, private val id: String) {

        suspend fun getShakeActivated(): Response<Any> {
            return manager.apiService.activateShakeBundle(ActivateShakeRequest(manager.userSession.getMsisdn() ?: "", id))
        }
    }

    class SetBarredFiveDigitsCall(
        private val manager: AndroidDataManagerDxl,
        private val ofType: String,
        private val relatedPartyList: ArrayList<RelatedParty>,
        private val serviceCharacteristicList: ArrayList<ServiceCharacteristic>
    ) {
        suspend fun barringBarredFiveDigits(): Response<Any> {

            // The barring value is "BarringServiceName:" followed by the prefix, so "*123" gives
            // "BarringServiceName:*123". The request body lists the line and one characteristic.
            return manager.apiService.updateBarringService("BarringServiceName:$ofType", PsmsRequest("Barring Service Name", relatedPartyList, serviceCharacteristicList))
        }
    }

    class DataSharingOfferingsCall(
        private val manager: AndroidDataManagerDxl,
        private val offeringInfo: String,
        private val isDataSharingPriceReturned: String,
        private val departmentId: String,
        private val callingMsisdn: String
    ) {

        suspend fun eligibleRecurringProducts(): Response<SharingResponseItemList> {
            return manager.apiService.getProductOfferingQualification(offeringInfo, isDataSharingPriceReturned, departmentId, callingMsisdn)
        }
    }

    /**
     * Reads getCalreTraConfig; getCurrentSubscription passes the list, even a null one, to
     * ExchangeRateMapper.
     */
    class GalmeMexCall(private val repo: AndroidDataManagerDxl) {

        suspend fun galmeMexResponse(): Response<List<LiquidFare>> {
            return repo.apiService.getCalreTraConfig()
        }
    }

}
