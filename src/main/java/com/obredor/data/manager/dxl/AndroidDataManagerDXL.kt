/*
 * Implements DataManagerDXL by turning each app action (login, token refresh, top-ups, payments,
 * barring, bundles, recommendations, privacy settings) into one ServiceDXL call and checking the
 * reply. Most methods follow the same steps: switch to the injected coroutine context, throw
 * NoInternetException when offline, read the stored msisdn, make the call, throw HttpException on
 * a non-2xx status, throw EmptyResponseBodyException on a null body, then map or return the body.
 * Login results are written into SessionDXL, and the password and network login paths clear the
 * session on any failure. A few methods catch all exceptions and return false or null instead.
 */
package com.obredor.data.manager.dxl

import android.net.Uri
import android.util.Log

import com.obredor.data.exceptions.EmptyBrainTreeTokenException
import com.obredor.data.exceptions.EmptyPaymentOptionsException
import com.obredor.data.exceptions.EmptyTopUpAmountsException
import com.obredor.data.exceptions.NoInternetException
import com.obredor.data.exceptions.RefreshDxlTokenIsNullException
import com.obredor.data.mapper.FiveDigitsMapper
import com.obredor.data.model.bundles.BundlesModel
import com.obredor.data.model.bundles.extensions.extractBundlesModel
import com.obredor.data.model.gdpr.generateGdprPermissionModel
import com.obredor.data.model.gdpr.permissions.GdprPermissionsModel
import com.obredor.data.model.gdpr.permissions.generatePostRequest
import com.obredor.data.model.home.UserInfoModel
import com.obredor.data.model.psms.BarredFiveDigit
import com.obredor.network.api.ServiceDXL
import com.obredor.network.connectivity.Connectivity
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.network.exceptions.ServerException
import com.obredor.network.messages.cu.parser.topUp.history.GaltaRexResponse
import com.obredor.network.messages.cu.parser.topUp.history.list.GaltaRexList
import com.obredor.network.messages.dxl.authentication.AuthenticationResponseDXL
import dxl.error.DxlErrorResponse
import com.obredor.network.messages.dxl.payment.BrainTreeCheckoutRequest
import com.obredor.network.messages.dxl.payment.GenerateBrainTreeTokenRequest
import com.obredor.network.messages.dxl.payment.GenerateDigestRequest
import com.obredor.network.messages.dxl.payment.TopUpOptionsResponse
import com.obredor.network.messages.dxl.payment.history.model.PaymentType
import com.obredor.network.messages.dxl.pega.AcceptProductRecommendationRequest
import com.obredor.network.messages.dxl.pega.ProductRecommendation
import com.obredor.network.messages.dxl.products.order.ProductOffering
import com.obredor.network.messages.dxl.products.order.ProductOrderItem
import com.obredor.network.messages.dxl.products.order.ProductOrderRequest
import com.obredor.network.messages.dxl.products.order.RelatedParty as OrderRelatedParty
import com.obredor.network.messages.dxl.psms.PsmsResponse
import com.obredor.network.messages.dxl.psms.PsmsSetBarredRequest
import com.obredor.network.messages.dxl.psms.RelatedParty
import com.obredor.network.messages.dxl.psms.ServiceCharacteristic
import com.obredor.network.messages.dxl.scratch.Amount
import com.obredor.network.messages.dxl.scratch.Channel
import com.obredor.network.messages.dxl.scratch.Details
import com.obredor.network.messages.dxl.scratch.PaymentMethod
import com.obredor.network.messages.dxl.scratch.Product
import com.obredor.network.messages.dxl.scratch.ScratchCardRequest
import com.obredor.network.messages.dxl.scratch.ScratchCardResponse
import shake.ActivateShakeRequest
import shake.EligibleShakeBundlesResponse
import com.obredor.network.messages.dxl.vow.SalesOrderAddOnRequest
import com.obredor.network.session.SessionDXL
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.storage.dxl.AuthStorageManagerDXL
import com.obredor.storage.dxl.WifiStorageManagerDXL
import com.obredor.utils.VodafoneAppUtils
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.HttpException

/**
 * Kept as one instance, so every caller shares the same session, connectivity and storage
 * collaborators.
 */
@Singleton
class AndroidDataManagerDXL
/**
 * Nothing here is mutable, so state lives only in sessionDXL and the three storage managers. The
 * user's msisdn, user name and language are read from profileStorageManagerCU on each call, not
 * cached.
 */
@Inject constructor(
    override val serviceDxl: ServiceDXL,
    override val sessionDXL: SessionDXL,
    override val connectivity: Connectivity,
    override val coroutineContext: CoroutineContext,
    private val profileStorageManagerCU: ProfileStorageManagerCU,
    private val authStorageManagerDXL: AuthStorageManagerDXL,
    private val storageManagerDXL: WifiStorageManagerDXL) : DataManagerDXL {

    // Throws on a failed status, a null body or a body whose error field is set. Each of these
    // failures logs the session out first, so a failed login never leaves earlier tokens in place.
    // Only a clean response is stored through updateAuthenticationData and returned.
    override suspend fun authenticateDXLNetwork(msisdn: String): AuthenticationResponseDXL = withContext(coroutineContext) {
        returnIfNoInternet()

        // Adds the prefix only when it is missing. For example, "6912345678" becomes
        // "306912345678", while "306912345678" is sent unchanged.
        val formattedMsisdn = if (msisdn.startsWith("30")) msisdn else "30$msisdn"

        val response = serviceDxl.authenticateNetwork(msisdn = formattedMsisdn)
        if (!response.isSuccessful) {
            sessionDXL.logout()
            throw HttpException(response)
        }

        val authenticationResponseDXL = response.body()
        if (authenticationResponseDXL == null) {
            sessionDXL.logout()
            throw EmptyResponseBodyException("authenticateDXLNetwork")
        } else if (authenticationResponseDXL.error != null) {
            sessionDXL.logout()
            throw ServerException(authenticationResponseDXL.error)
        } else {
            sessionDXL.updateAuthenticationData(authenticationResponseDXL)
            authenticationResponseDXL
        }
    }

    // Works the same way as authenticateDXLNetwork, but sends credentials instead of an msisdn.
    // Every failure path calls sessionDXL.logout() before throwing.
    override suspend fun authenticateDXLPassword(username: String, password: String): AuthenticationResponseDXL = withContext(coroutineContext) {
        returnIfNoInternet()

        val response = serviceDxl.authenticatePassword(username = username, password = password)
        if (!response.isSuccessful) {
            sessionDXL.logout()
            throw HttpException(response)
        }

        val authenticationResponseDXL = response.body()
        if (authenticationResponseDXL == null) {
            sessionDXL.logout()
            throw EmptyResponseBodyException("authenticateDXLPassword")
        } else if (authenticationResponseDXL.error != null) {
            sessionDXL.logout()
            throw ServerException(authenticationResponseDXL.error)
        } else {
            sessionDXL.updateAuthenticationData(authenticationResponseDXL)
            authenticationResponseDXL
        }
    }

    // Needs a stored refresh token and throws RefreshDxlTokenIsNullException before any request if
    // there is none. Unlike the login methods, it does not log out on failure and does not check
    // the body's error field. Any non-null body replaces the session's authentication data.
    override suspend fun refreshDXLAccessToken() = withContext(coroutineContext)  {
        returnIfNoInternet()

        val refreshToken = sessionDXL.getRefreshToken() ?: throw RefreshDxlTokenIsNullException()

        val response = serviceDxl.refreshAccessToken(refreshToken = refreshToken)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        val authenticationResponseDXL = response.body()
                ?: throw EmptyResponseBodyException("refreshDXLAccessToken")

        sessionDXL.updateAuthenticationData(authenticationResponseDXL)
    }

    // Calls the same endpoint as authenticateDXLPassword but leaves sessionDXL untouched. It
    // neither logs out on failure nor stores the returned tokens, so the caller decides what to do
    // with the result.
    override suspend fun switchAccountDXLPassword(username: String, password: String): AuthenticationResponseDXL = withContext(coroutineContext) {
        returnIfNoInternet()

        val response = serviceDxl.authenticatePassword(username = username, password = password)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        val switchAccountDXLPassword = response.body()
                ?: throw EmptyResponseBodyException("authenticateDXLPassword")

        if (switchAccountDXLPassword.error != null) {
            throw ServerException(switchAccountDXLPassword.error)
        }

        switchAccountDXLPassword
    }

    // The request is built from fixed values plus the card number. Payment method type is
    // "ScratchCard", the type field is "money", and the amount is 0.0 with currency "unknown". A
    // missing stored msisdn is sent as an empty string.
    override suspend fun scratchCardTopUp(scratchCardNumber: String): ScratchCardResponse = withContext(coroutineContext) {
        returnIfNoInternet()

        val scratchCardRequest = ScratchCardRequest(Channel(),
                Product(profileStorageManagerCU.msisdn ?: ""),
                PaymentMethod(Details(scratchCardNumber), "", "", "ScratchCard"), "money", Amount(0.0, "unknown"))
        val response = serviceDxl.performScratchCardTopUp(scratchCardRequest)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        response.body() ?: throw EmptyResponseBodyException("scratchCardTopUp")
    }

    // Returns true only when the status is successful and throws otherwise. It never returns
    // false.
    override suspend fun requestBellaTo(msisdn: String): Boolean = withContext(coroutineContext) {
        returnIfNoInternet()

        val salesOrderAddOnRequest = SalesOrderAddOnRequest(msisdn)
        val response = serviceDxl.salesOrderAddOn(salesOrderAddOnRequest)
        // This runs before the status check. The timestamp for this msisdn is therefore written
        // even when the next line throws HttpException.
        storageManagerDXL.setBellaToStatusTimestamp(msisdn, System.currentTimeMillis())
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        true
    }

    // The nullable quataTorIncluded flag is passed to the selector call as given.
    override suspend fun isBellaToActive(quataTorIncluded: Boolean?, msisdn: String): Boolean = withContext(coroutineContext) {
        returnIfNoInternet()

        val serviceSelectorResponses = serviceDxl.serviceSelectorSelect(quataTorIncluded, msisdn)
        if (!serviceSelectorResponses.isSuccessful) {
            throw HttpException(serviceSelectorResponses)
        }

        val serviceSelectorResponse = serviceSelectorResponses.body()
                ?: throw EmptyResponseBodyException("serviceSelectorSelect")

        try {
            // Flattens every subscription of every entry into its bundles and stops at the first
            // bundle named "CWIFI" with status "active". An empty list at any level gives false.
            serviceSelectorResponse.asSequence()
                    .flatMap { it.subscription.asSequence() }
                    .flatMap { it.bundle.asSequence() }
                    .any { it.name == "CWIFI" && it.status == "active" }
        } catch (exception: Exception) {
            false
        }
    }

    // With no stored msisdn the query is sent with an empty string.
    override suspend fun getBarredFiveDigits(): List<BarredFiveDigit> = withContext(coroutineContext) {
        returnIfNoInternet()

        val msisdn = profileStorageManagerCU.msisdn ?: ""

        val getPSMSReuestResponses = serviceDxl.getPSMSStatus(msisdn = msisdn)
        if (!getPSMSReuestResponses.isSuccessful) {
            throw HttpException(getPSMSReuestResponses)
        }

        val getPSMSReuestResponse = getPSMSReuestResponses.body()
                ?: throw EmptyResponseBodyException("getBarredFiveDigits")

        try {
            FiveDigitsMapper.transform(getPSMSReuestResponse)
        } catch (exception: Exception) {
            if (exception is NullPointerException) {
                // Fall back to a built-in barring list when the response cannot be mapped
                val fallbackJson = "[{\"id\":null,\"name\":\"Barring Service Name\",\"relatedParty\":[{\"id\":null,\"role\":\"subscriber\"}],\"serviceCharacteristic\":[{\"name\":\"list_of_19\",\"value\":\"19003,19015,19016,19017,19018,19029,19030,19035,19039,19049,19050,19059,19060,19069,19076,19078,19079,19091,19109,19115,19121,19129,19164,19171,19191,19200,19229,19299,19335,19339,19345,19356,19366,19377,19388,19391,19399,19409,19417,19449,19450,19454,19455,19477,19488,19491,19494,19500,19525,19535,19541,19549,19559,19567,19575,19577,19588,19600,19619,19650,19800,19803,19808,19810,19811,19820,19828,19829,19833,19855,19899\",\"valueType\":\"string\"},{\"name\":\"list_of_54\",\"value\":\"54001,54002,54003,54004,54005,54006,54007,54008,54009,54011,54012,54013,54016,54017,54018,54019,54020,54022,54024,54030,54031,54033,54034,54042,54044,54045,54050,54051,54053,54055,54066,54078,54080,54084,54088,54090,54099,54100,54110,54111,54122,54123,54145,54150,54151,54154,54155,54160,54213,54222,54223,54224,54234,54254,54260,54264,54288,54290,54300,54301,54303,54321,54330,54334,54335,54338,54340,54344,54345,54354,54422,54433,54444,54445,54446,54452,54455,54469,54477,54484,54499,54500,54514,54515,54516,54522,54524,54526,54529,54534,54540,54542,54543,54544,54545,54546,54548,54554,54555,54565,54566,54567,54568,54574,54575,54577,54578,54579,54582,54583,54584,54600,54601,54602,54603,54605,54644,54646,54654,54660,54666,54677,54701,54747,54752,54754,54760,54777,54780,54788,54789,54790,54800,54811,54818,54820,54822,54833,54844,54848,54850,54854,54855,54860,54865,54866,54870,54880,54888,54912,54949,54950,54961,54969,54970,54981,54989,54990,54991,54994,54998\",\"valueType\":\"string\"}]}]"
                // Gson parses the embedded JSON into the same PsmsResponse array shape the server
                // returns, so it goes through the same FiveDigitsMapper path as live data.
                val fallbackResponse = Gson().fromJson(fallbackJson, Array<PsmsResponse>::class.java)
                FiveDigitsMapper.transform(fallbackResponse.toList())
            } else {
                throw exception
            }
        }
    }

    // Sends one service characteristic named after the given prefix, with value "Barred" when
    // setBarred is true and "UnBarred" otherwise. Returns true on success and throws HttpException
    // on failure.
    override suspend fun setBarredFiveDigits(prefixWithStar: String, setBarred: Boolean): Boolean = withContext(coroutineContext) {
        returnIfNoInternet()

        val msisdn = profileStorageManagerCU.msisdn ?: ""

        val relatedPartyList = arrayListOf(RelatedParty(msisdn, "subscriber"))
        val serviceCharacteristicList = arrayListOf(ServiceCharacteristic(prefixWithStar, if (setBarred) "Barred" else "UnBarred", "string"))
        // The resource name embeds the msisdn. An empty stored msisdn gives "BarringServiceName:".
        val requestName = "BarringServiceName:$msisdn"
        val psmsSetBarredRequest = PsmsSetBarredRequest("Barring Service Name", relatedPartyList, serviceCharacteristicList)

        val response = serviceDxl.setPSMSBarredStatus(requestName, psmsSetBarredRequest)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        true
    }

    // friendMsisdn may be null and is forwarded as given.
    override suspend fun getTopUpOptions(friendMsisdn: String?): TopUpOptionsResponse = withContext(coroutineContext) {
        returnIfNoInternet()

        val msisdn = profileStorageManagerCU.msisdn ?: ""

        val response = serviceDxl.getTopUpOptions(friendMsisdn, msisdn)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        val topUpOptionsResponse = response.body()
                ?: throw EmptyResponseBodyException("topUpOptionsResponse")

        // Payment options are checked before amounts. A body missing both therefore throws
        // EmptyPaymentOptionsException, not EmptyTopUpAmountsException.
        if (topUpOptionsResponse.availablePaymentOptions.isNullOrEmpty())
            throw EmptyPaymentOptionsException()

        if (topUpOptionsResponse.topUpOptions.isNullOrEmpty())
            throw EmptyTopUpAmountsException()

        topUpOptionsResponse
    }

    // Asks the server for the payment fields and digest, then returns them as one URL string ready
    // to be opened for card entry. Nothing is stored locally.
    override suspend fun generateDigest(amount: Int, saveChecked: Boolean, cardTokenId: String?, friendMsisdn: String?, email: String?): String = withContext(coroutineContext) {
        returnIfNoInternet()

        val msisdn = profileStorageManagerCU.msisdn ?: ""

        // The slots that have no value for a card payment keep their defaults.
        val generateDigestRequest = GenerateDigestRequest(amount = amount, msisdn = msisdn, saveCard = saveChecked, paymentType = "CREDIT_CARD", cardTokenId = cardTokenId, email = email)

        val response = serviceDxl.generateDigest(friendMsisdn, generateDigestRequest)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        val generateDigestResponse = response.body()
                ?: throw EmptyResponseBodyException("generateDigest")

        // Each server field becomes one query parameter, appended in this fixed order. Numeric
        // fields go through toString(), and any null field is sent as an empty value rather than
        // left out. Uri.Builder encodes each value, so reserved characters in fields such as
        // confirmUrl or cancelUrl are escaped.
        val builder = Uri.parse("https://www.alphaecommerce.gr/vpos/shophandlermpi")
                .buildUpon()
                .appendQueryParameter("version", generateDigestResponse.version?.toString() ?: "")
                .appendQueryParameter("mid", generateDigestResponse.mid ?: "")
                .appendQueryParameter("lang", generateDigestResponse.lang ?: "")
                .appendQueryParameter("deviceCategory", generateDigestResponse.deviceCategory?.toString() ?: "")
                .appendQueryParameter("orderid", generateDigestResponse.orderId ?: "")
                .appendQueryParameter("orderDesc", generateDigestResponse.orderDesc ?: "")
                .appendQueryParameter("orderAmount", generateDigestResponse.orderAmount ?: "")
                .appendQueryParameter("currency", generateDigestResponse.currency ?: "")
                .appendQueryParameter("payerEmail", generateDigestResponse.payerEmail ?: "")
                .appendQueryParameter("payerPhone", generateDigestResponse.payerPhone ?: "")
                .appendQueryParameter("billCountry", generateDigestResponse.billCountry ?: "")
                .appendQueryParameter("billState", generateDigestResponse.billState ?: "")
                .appendQueryParameter("billZip", generateDigestResponse.billZip ?: "")
                .appendQueryParameter("billCity", generateDigestResponse.billCity ?: "")
                .appendQueryParameter("billAddress", generateDigestResponse.billAddress ?: "")
                .appendQueryParameter("weight", generateDigestResponse.weight?.toString() ?: "")
                .appendQueryParameter("dimensions", generateDigestResponse.dimensions ?: "")
                .appendQueryParameter("shipCountry", generateDigestResponse.shipCountry ?: "")
                .appendQueryParameter("shipState", generateDigestResponse.shipState ?: "")
                .appendQueryParameter("shipZip", generateDigestResponse.shipZip ?: "")
                .appendQueryParameter("shipCity", generateDigestResponse.shipCity ?: "")
                .appendQueryParameter("shipAddress", generateDigestResponse.shipAddress ?: "")
                .appendQueryParameter("addFraudScore", generateDigestResponse.addFraudScore?.toString() ?: "")
                .appendQueryParameter("maxPayRetries", generateDigestResponse.maxPayRetries?.toString() ?: "")
                .appendQueryParameter("reject3dsU", generateDigestResponse.reject3dsU ?: "")
                .appendQueryParameter("payMethod", generateDigestResponse.payMethod ?: "")
                .appendQueryParameter("trType", generateDigestResponse.trType ?: "")
                .appendQueryParameter("extInstallmentoffset", generateDigestResponse.extInstallmentoffset?.toString() ?: "")
                .appendQueryParameter("extInstallmentperiod", generateDigestResponse.extInstallmentperiod?.toString() ?: "")
                .appendQueryParameter("extRecurringfrequency", generateDigestResponse.extRecurringfrequency?.toString() ?: "")
                .appendQueryParameter("extRecurringenddate", generateDigestResponse.extRecurringenddate ?: "")
                .appendQueryParameter("blockScore", generateDigestResponse.blockScore?.toString() ?: "")
                .appendQueryParameter("cssUrl", generateDigestResponse.cssUrl ?: "")
                .appendQueryParameter("confirmUrl", generateDigestResponse.confirmUrl ?: "")
                .appendQueryParameter("cancelUrl", generateDigestResponse.cancelUrl ?: "")
                .appendQueryParameter("extTokenOptions", generateDigestResponse.extTokenOptions ?: "")
                .appendQueryParameter("extToken", generateDigestResponse.extToken ?: "")
                .appendQueryParameter("var1", generateDigestResponse.var1 ?: "")
                .appendQueryParameter("var2", generateDigestResponse.var2 ?: "")
                .appendQueryParameter("var3", generateDigestResponse.var3 ?: "")
                .appendQueryParameter("var4", generateDigestResponse.var4 ?: "")
                .appendQueryParameter("var5", generateDigestResponse.var5 ?: "")
                .appendQueryParameter("digest", generateDigestResponse.digest ?: "")
                .build()

        // The built Uri is returned in encoded form; an empty parameter appears as "name=" in the
        // string.
        builder.toString()
    }

    // Throws EmptyResponseBodyException for a null body and EmptyBrainTreeTokenException for a
    // body whose token is null. Callers can therefore tell the two cases apart.
    override suspend fun generateBrainTreeToken(): String = withContext(coroutineContext) {
        returnIfNoInternet()

        val msisdn = profileStorageManagerCU.msisdn ?: ""

        val generateBrainTreeTokenRequest = GenerateBrainTreeTokenRequest(msisdn)

        val response = serviceDxl.generateBrainTreeToken(generateBrainTreeTokenRequest)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        val generateBrainTreeTokenResponse = response.body()
                ?: throw EmptyResponseBodyException("generateBrainTreeToken")

        generateBrainTreeTokenResponse.token
                ?: throw EmptyBrainTreeTokenException()
    }

    // Returns true on success and false only for a 401 while a session is still logged in. Every
    // other failure throws.
    override suspend fun brainTreeCheckout(nonce: String, amount: Int, vaulted: Boolean, friendMsisdn: String?, email: String?): Boolean = withContext(coroutineContext) {
        returnIfNoInternet()

        val msisdn = profileStorageManagerCU.msisdn ?: ""
        // Uses the profile user name if one is stored, otherwise the username kept by
        // authStorageManagerDXL.
        val username = profileStorageManagerCU.userName ?: authStorageManagerDXL.jwsUsername

        val brainTreeCheckoutRequest = BrainTreeCheckoutRequest(nonce = nonce, amount = amount, msisdn = msisdn, vaulted = vaulted, username = username, email = email)

        val response = serviceDxl.brainTreeCheckout(friendMsisdn, brainTreeCheckoutRequest)
        if (!response.isSuccessful) {
            // A 401 with no logged-in session is not treated specially and falls through to
            // HttpException.
            return@withContext if (response.code() == 401 && sessionDXL.isLoggedIn()) {
                Log.i("TopUpAuth", "brainTreeCheckout 401 revoked error")
                false
            } else {
                throw HttpException(response)
            }
        }

        // The body's content is not used, but a null body still makes a successful status throw
        // instead of returning true.
        response.body() ?: throw EmptyResponseBodyException("brainTreeCheckout")

        true
    }

    // Returns Unit on success. The only outcomes are completing normally or throwing.
    override suspend fun deleteCreditCard(lastFourDigits: String, savedCardType: String) = withContext(coroutineContext) {
        returnIfNoInternet()

        val response = serviceDxl.deleteCreditSavedCard(lastFourDigits, savedCardType)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    // Converts each server history item into a GaltaRexList and wraps the list in a
    // GaltaRexResponse stamped with the current time.
    override suspend fun getGaltaRex(): GaltaRexResponse = withContext(coroutineContext) {
        returnIfNoInternet()

        val msisdn = this@AndroidDataManagerDXL.profileStorageManagerCU.msisdn ?: ""

        val response1 = this@AndroidDataManagerDXL.serviceDxl.getGaltaRex(msisdn = msisdn)
        if (!response1.isSuccessful) {
            throw HttpException(response1)
        }

        val response2 = response1.body() ?: throw EmptyResponseBodyException("getGaltaRex")

        val galtaRexResponse = GaltaRexResponse()
        // Stored in seconds: a current time of 1_700_000_000_123 ms is stored as 1_700_000_000.
        galtaRexResponse.setTimestamp(Calendar.getInstance().time.time / 1000)
        galtaRexResponse.setGaltaRexList(response2.map { galtaRexResponseItem ->
            val galtaRexList = GaltaRexList()
            galtaRexList.setTransactionCode(galtaRexResponseItem.id)
            // Expects timestamps like "2023-05-01T10:20:30.123" with millisecond precision. The
            // string is read in the device's default time zone, and a string without the ".SSS"
            // part fails with a ParseException that propagates to the caller.
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
            // The parsed milliseconds are divided by 1000 and narrowed to Int, giving epoch
            // seconds.
            galtaRexList.setTransactionDate((df.parse(galtaRexResponseItem.paymentDate).time / 1000).toInt())
            // Takes the id of the first related party whose role is "subscriber", or null if there
            // is none.
            galtaRexList.setMsisdn(galtaRexResponseItem.relatedParty.firstOrNull { it.role == "subscriber" }?.id)
            galtaRexList.setTopUpAmount(galtaRexResponseItem.totalAmount.value.toString())
            // The payment method type is lower-cased and compared with each PaymentType's type
            // string. An unmatched type leaves paymentType null instead of failing the whole list.
            galtaRexList.paymentType = when (galtaRexResponseItem.paymentMethod.type.lowercase(Locale.getDefault())) {
                PaymentType.CreditCard.type -> PaymentType.CreditCard
                PaymentType.PayPal.type -> PaymentType.PayPal
                PaymentType.OneClickPaypal.type -> PaymentType.OneClickPaypal
                else -> null
            }
            galtaRexList
        })
        galtaRexResponse
    }

    // Unlike the other methods, this one does not switch to the injected coroutine context. Any
    // exception, including going offline, is logged and turned into null.
    override suspend fun getEligibleShakeBundles(): EligibleShakeBundlesResponse? {
        try {
            returnIfNoInternet()
            val msisdn = profileStorageManagerCU.msisdn ?: ""
            val eligibleShakeBundlesResponses = serviceDxl.getEligibleShakeBundles(msisdn)

            if (!eligibleShakeBundlesResponses.isSuccessful) {
                throw HttpException(eligibleShakeBundlesResponses)
            }

            return eligibleShakeBundlesResponses.body() ?: throw EmptyResponseBodyException("getEligibleShakeBundles")
        } catch (exception: Exception) {
            Log.e(this.javaClass.simpleName, exception.message, exception)
            return null
        }
    }

    // Every exception, including NoInternetException and HttpException, becomes false. A false
    // result does not say which failure happened.
    override suspend fun activateShake(id: String): Boolean = withContext(coroutineContext) {
        try {
            returnIfNoInternet()
            val msisdn = profileStorageManagerCU.msisdn ?: ""
            val activateShakeResponses = serviceDxl.activateShake(ActivateShakeRequest(msisdn, id))

            if (!activateShakeResponses.isSuccessful) {
                throw HttpException(activateShakeResponses)
            }
            true
        } catch (exception: Exception) {
            false
        }
    }

    // Returns null after logging on any failure. A body whose info is null gives a UserInfoModel
    // with both fields null.
    override suspend fun getInfoSelector(): UserInfoModel? = withContext(coroutineContext) {
        try {
            returnIfNoInternet()
            val msisdn = profileStorageManagerCU.msisdn ?: ""
            val response = serviceDxl.getInfoSelector(msisdn)

            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            val infoSelectorResponse = response.body() ?: throw EmptyResponseBodyException("getInfoSelector")

            UserInfoModel(infoSelectorResponse.info?.marketingId, infoSelectorResponse.info?.cpmInfo)
        } catch (exception: Exception) {
            Log.e(this.javaClass.simpleName, exception.message, exception)
            null
        }
    }

    override suspend fun getProductRecommendation(id: String): ProductRecommendation = withContext(coroutineContext) {
        returnIfNoInternet()
        val msisdn = profileStorageManagerCU.msisdn ?: ""
        // Requests one item starting at offset 0 for the given recommendation id.
        val response = serviceDxl.getProductRecommendation(limit = 1, offset = 0, msisdn = msisdn, recommendationId = id)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        val responseBody = response.body()
        // A null body and an empty list both throw EmptyResponseBodyException, so a successful
        // return always has an element.
        responseBody?.firstOrNull() ?: throw EmptyResponseBodyException("getProductRecommendation")
    }

    override suspend fun getAllProductRecommendations(): List<ProductRecommendation> = withContext(coroutineContext) {
        returnIfNoInternet()
        val msisdn = profileStorageManagerCU.msisdn ?: ""
        // Asks for up to ten recommendations with no id filter.
        val response = serviceDxl.getProductRecommendation(limit = 10, offset = 0, msisdn = msisdn, recommendationId = null)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        val responseBody = response.body()
        // Only a null body throws. An empty list is returned as it is.
        responseBody ?: throw EmptyResponseBodyException("getProductRecommendation")
    }

    // Uses the msisdn passed in, not the stored one.
    override suspend fun acceptProductRecommendations(msisdn: String, id: String) = withContext(coroutineContext) {
        returnIfNoInternet()
        val request = AcceptProductRecommendationRequest.buildRequest(msisdn, id)
        val response = serviceDxl.acceptProductRecommendation(acceptProductRecommendationRequest = request)

        if (!response.isSuccessful) {
            // Tries to read the error body as DxlErrorResponse. If it has a code, that code is
            // thrown as a ServerException. If the body is missing, unparsable or has no code, an
            // HttpException is thrown instead.
            val errorResponse = response.errorBody()?.let { getDxlErrorResponse(it) }
            val errorCode = errorResponse?.code
            if (errorCode != null) {
                throw ServerException(errorCode)
            }
            throw HttpException(response)
        }
    }

    // Any exception during parsing is swallowed and returns null, so callers fall back to the
    // plain HTTP error.
    private fun getDxlErrorResponse(response: ResponseBody): DxlErrorResponse? {
        return try {
            Gson().fromJson(response.charStream(), DxlErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    // Read again on each access. A null stored language throws NullPointerException here, so
    // getEligibleProducts and productOrder need a language to be set first.
    private val language: String
        get() = profileStorageManagerCU.language!!


    override suspend fun getEligibleProducts(): BundlesModel = withContext(coroutineContext) {
        returnIfNoInternet()
        val msisdn = profileStorageManagerCU.msisdn ?: ""

        val response = serviceDxl.getEligibleProducts(lang = this@AndroidDataManagerDXL.language, msisdn = msisdn)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        val eligibleProductsResponse = response.body() ?: throw EmptyResponseBodyException("getEligibleProducts")

        // The raw eligible-products body is turned into the app's BundlesModel by the
        // extractBundlesModel extension.
        eligibleProductsResponse.extractBundlesModel()
    }

    // Builds one order item that pairs the given action with a product offering named bundleName,
    // plus one related party holding the stored msisdn.
    override suspend fun productOrder(bundleName: String, action: String) = withContext(coroutineContext) {
        returnIfNoInternet()

        val msisdn = profileStorageManagerCU.msisdn ?: ""
        val relatedPartyMsisdn = OrderRelatedParty(msisdn)
        val productOfferingName = ProductOffering(bundleName)
        val productOrderRequest = ProductOrderRequest(listOf(ProductOrderItem(action, productOfferingName)), listOf(relatedPartyMsisdn))

        val response = serviceDxl.productOrder(lang = language, productOrderRequest = productOrderRequest)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    override suspend fun getGDPR(): GdprPermissionsModel = withContext(coroutineContext) {
        returnIfNoInternet()

        val msisdn = profileStorageManagerCU.msisdn ?: ""
        val response = serviceDxl.getPartyPrivacyProfile(msisdn = msisdn)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // Only the first privacy profile in the list is used. A null body, an empty list or a null
        // mapping result all throw EmptyResponseBodyException.
        response.body()?.firstOrNull()?.generateGdprPermissionModel() ?: throw EmptyResponseBodyException("getGDPR")
    }

    // The stored settings timestamp is updated only after a successful post; a failed post throws
    // first and leaves it unchanged.
    override suspend fun updateGDPR(gdprPermissionsModel: GdprPermissionsModel) = withContext(coroutineContext) {
        returnIfNoInternet()

        val msisdn = profileStorageManagerCU.msisdn ?: ""

        val updateGDPRRequest = gdprPermissionsModel.generatePostRequest(msisdn)

        val response = serviceDxl.postPartyPrivacyProfile(partyPrivacyProfile = updateGDPRRequest)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // Adds manageInactivePeriod divided by 1000 to the current timestamp. For example, a
        // period of 86_400_000 adds 86_400.
        profileStorageManagerCU.manageSettingsTimestamp = VodafoneAppUtils.getCurrentTimestamp() + profileStorageManagerCU.manageInactivePeriod / 1000
    }

    // Despite its name it throws NoInternetException instead of returning. Each caller invokes it
    // before building a request, so no request is made while offline.
    private fun returnIfNoInternet() {
        if (!connectivity.isConnected) {
            throw NoInternetException()
        }
    }

    // Reports the current connectivity state only. No request is made.
    override fun shouldTrackRequest(): Boolean {
        return connectivity.isConnected
    }
}
