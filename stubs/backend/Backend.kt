// Stand-in for the carrier's backend (the portal API, the DXL API gateway and the Hap network login) that the app reaches through ServiceCU, ServiceDXL, ServiceHap and ServiceGeneric: okhttp3 MockWebServer serves it on a free loopback port, this Dispatcher answers from the state it keeps per account.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/** One bundle of the catalogue: its price in euros (or in crystals, a big-bang bundle's) and what it adds to the buckets. */
data class Bundle(
    val code: String, val category: String, val title: String, val price: Double,
    val dataMb: Double = 0.0, val minutes: Int = 0, val sms: Int = 0, val days: Int = 30, val recurring: Boolean = false,
    /** The unlimited-data product that the unlimited button turns on while this bundle is active (null: none). */
    val unlimitedActivation: String? = null, val crystals: Int? = null
)

/** One top-up of a line. */
data class TopUp(val id: String, val amount: Double, val method: String, val date: Long)

/** A line and what the backend knows of it. */
class Account(val msisdn: String, var password: String) {
    var name = "Subscriber $msisdn"
    var email: String? = null
    var balance = 10.0
    var crystals = 100
    /** The price of the panic bundles the line took since its last top-up: that top-up pays it. */
    var panicDue = 0.0
    var dataMb = 500.0
    var minutes = 60
    var sms = 50
    var expireDate = System.currentTimeMillis() + 30L * 86_400_000
    val activeBundles = mutableMapOf<String, Long>()
    /** The active bundles that renew by themselves until stopped. */
    val recurringBundles = mutableSetOf<String>()
    val friends = mutableListOf<Map<String, String>>()
    /** The prepay-to-contract offer the line is invited to (a recommendation id), until it sends its request. */
    var contractOffer: String? = "701"
    /** The prepay-to-contract requests the line sent: the form's fields (JSON) and the names of the photo parts. */
    val serviceRequests = mutableListOf<Pair<String, List<String>>>()
    /** How many more times the gifting numbers may be changed. */
    var giftingChanges = 5
    val consents = linkedMapOf(
        "advancedPermission" to "True", "basicPermission" to "True", "callPermission" to "All",
        "directPermission" to "False", "emailPermission" to "False", "ivrPermission" to "False",
        "moipPermission" to "False", "smsPermission" to "True"
    )
    val topUps = mutableListOf<TopUp>()
    val offers = linkedMapOf<Long, Bundle>()
    val savedCards = mutableListOf(mapOf("type" to "visa", "panLast4" to "4242", "tokenId" to "card-token-1"))
    var walletRegistered = false
    var walletBonus = 5.0
    val coupons = mutableListOf<Map<String, Any?>>()
    val claimedCodes = mutableListOf<Map<String, Any?>>()
    /** Five-digit code groups (by prefix) and whether each is barred. */
    val barred = linkedMapOf("19" to false, "54" to true)
    var wifiCalling = false
    var acceptedTerms = false
    /** How the line pays: "PrePay", or "Hybrid" (a bill plus top-ups). */
    var paymentType = "PrePay"
    /** The smart banners the dashboard shows the line: each leads to a screen of the app by its link. */
    val banners = mutableListOf(mapOf("Title" to "Unlimited data", "SubTitle" to "Browse without limits for a day", "ButtonText" to "See more",
        "ShowButton" to true, "ActionUrl" to "https://app.operator.example/buttons"))
    /** A hybrid line's current bill (euros): what is due, its out-of-plan part and the last payment. */
    var billTotal = 32.9
    var billOutOfPlan = 4.5
    var lastPayment = 28.4
    /** The recurring top-up: its product id, amount (cents), day of the month, e-mail and card, and whether it is the Liquid one; null while the line has none. */
    var recurringTopUp: Map<String, Any?>? = null
    /** A line on Liquid: its monthly top-up was ordered with the Liquid tariff (BDLCUDigital). */
    val liquid get() = recurringTopUp?.get("liquid") == true
    /** What the line used on one day ("day": its epoch day; "DATA" MB, "VOICE" minutes, "SMS" messages): a Liquid line pays its fares by it. */
    val dayUse = mutableMapOf<String, Double>()
    /** Data other lines asked this line for: who asks, how much (MB), when, and where this line answers. */
    val dataRequests = mutableListOf<Map<String, Any>>()
    /** The chat session the line goes on with. */
    var chatSession: String? = null
    /** The language its calls last named (mobileapi/3/<language>/...): the backend's own words follow it, for the DXL calls too, whose paths name none. */
    var language = "el"
}

class Backend : Dispatcher() {
    private val gson = Gson()
    private val random = SecureRandom()
    val accounts = linkedMapOf<String, Account>()
    private val accessTokens = mutableMapOf<String, String>()
    private val refreshTokens = mutableMapOf<String, String>()
    /** The one-time code last sent to each line: good once, locked after three wrong tries. */
    private class Otp(val code: String) { var used = false; var failures = 0 }
    private val otps = mutableMapOf<String, Otp>()
    private val codeRequests = mutableMapOf<String, MutableList<Long>>()
    /** The SMS the backend sent: the line and the text. */
    val outbox = CopyOnWriteArrayList<Pair<String, String>>()
    /** Form posts received (a call-me request of an offer): the form's name and its fields. */
    val formRequests = CopyOnWriteArrayList<Pair<String, Map<String, String>>>()
    /** Every request received, in order, for checks of what the app sent. */
    val received = CopyOnWriteArrayList<RecordedRequest>()
    /** The app store's release: the newest version, the oldest one still allowed, and what changed. */
    var latestVersion = "3.7.0"
    var minimumVersion = "0"
    var releaseNotes: String? = null
    /** The line the mobile network reports for network (header-enriched) logins. */
    var networkMsisdn = "+306900000001"
    val catalogue = listOf(
        Bundle("DATA1", "internet", "Internet 1GB", 3.0, dataMb = 1024.0, days = 7),
        Bundle("DATA5", "internet", "Internet 5GB", 8.0, dataMb = 5120.0, unlimitedActivation = "UNLIMITED-DATA"),
        Bundle("TALK100", "voice", "100 minutes", 4.0, minutes = 100),
        Bundle("SMS200", "sms", "200 SMS", 2.0, sms = 200),
        Bundle("MAXREC", "internet", "Max recurring", 12.0, dataMb = 10240.0, minutes = 300, recurring = true),
        Bundle("BIGBANG", "bigbang", "Big bang 2GB", 0.0, dataMb = 2048.0, crystals = 60)
    )
    private var server: MockWebServer? = null
    /** The signed-out session of a client token. */
    private val guest = Account("", "")
    /** The wallet's partner, where the line's coupons are used. */
    private val walletPartner = mapOf("Title" to "Coffee shop", "BelreLinReward" to "1 coffee per 2€", "Url" to "partners/coffee")

    init {
        addAccount(networkMsisdn, "secret")
    }

    fun addAccount(msisdn: String, password: String) = Account(msisdn, password).also {
        accounts[msisdn] = it
        it.offers[501L] = Bundle("DATA5", "internet", "Internet 5GB offer", 5.0, dataMb = 5120.0)
        // A coupon the line used at a partner three days ago: the wallet's history.
        val used = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).minusSeconds(3L * 86_400)
        it.coupons += mapOf("TransactionId" to UUID.randomUUID().toString(), "DateCreated" to used.minusSeconds(86_400).toString(),
            "ValidUntil" to used.plusSeconds(29L * 86_400).toString(), "BurntOn" to used.toString(), "InitialAmount" to 1.0, "Amount" to 0.0, "Bonus" to 0.1,
            "Burnt" to true, "Status" to "1", "Value" to "%08d".format(random.nextInt(100_000_000)), "Msisdn" to msisdn, "Type" to "EUR", "Partner" to walletPartner)
    }

    /** The lists the prepay-to-contract request's details step chooses from. */
    val professions = listOf("Engineer", "Teacher", "Private employee")
    val taxOffices = listOf("Athens A", "Piraeus", "Thessaloniki A")
    val topUpAmounts = listOf(5, 8, 10, 12, 15, 20, 30)
    /** The amounts of data (MB) a line may ask another line for. */
    val dataSharingAmounts = listOf(100, 500, 1024)
    /** The credit extension amounts (euros) a line under 1€ may take. */
    val creditExtensionAmounts = listOf(1, 2, 3)
    val fiveDigitGroups = linkedMapOf("19" to listOf("19003", "19015", "19016"), "54" to listOf("54001", "54002", "54321"))
    /** The around tab: partner offers, one with its store, one with its movies. */
    val aroundOffers = listOf(mapOf("ID" to 10, "Title" to "Two pizzas for one", "Order" to 1, "OfferTitle" to "2 for 1", "Code" to "PIZZA2",
        "Description" to "Show the code at the store", "Markers" to listOf(mapOf("Title" to "Pizza place", "Address" to "Main street 1", "Latitude" to 37.98, "Longitude" to 23.73)),
        "CinemaMovies" to emptyList<Any>()),
        mapOf("ID" to 20, "Title" to "Cinema night", "Order" to 2, "OfferTitle" to "1+1 tickets", "Code" to "CINEMA11", "Description" to "Two tickets for one",
            "Markers" to emptyList<Any>(), "CinemaMovies" to listOf(mapOf("Title" to "The long voyage", "Description" to "Daily at 21:00"))))

    /** Starts on a free loopback port and points the app's setting backend.url at it; returns that URL. */
    fun start(): String {
        val s = MockWebServer()
        s.dispatcher = this
        s.start(java.net.InetAddress.getLoopbackAddress(), 0)
        server = s
        val url = s.url("/").toString()
        System.setProperty("backend.url", url)
        return url
    }

    /** The address of a path on this backend (e.g. a form that an offer links to). */
    fun url(path: String) = server!!.url("/$path").toString()

    fun stop() {
        server?.shutdown()
    }

    /** Lets every access token lapse, as at the end of its lifetime; refresh tokens stay good. */
    fun expireAccessTokens() = accessTokens.clear()

    /** Ends every session of the line (signed out elsewhere, or the password changed): its access and refresh tokens stop working. */
    fun endSessions(msisdn: String) {
        accessTokens.values.removeAll { it == msisdn }
        refreshTokens.values.removeAll { it == msisdn }
    }

    /** While true the backend is down for maintenance and answers every call with 503. */
    @Volatile var unavailable = false

    companion object {
        private val instance: Backend by lazy { Backend().also { it.start() } }

        /**
         * The one backend of this class loader, started on first use. Each use points the setting backend.url at it again:
         * another Robolectric sandbox (other qualifiers or graphics mode) runs its own backend, and the app reads the setting when it builds its clients.
         */
        val shared: Backend get() = instance.also { System.setProperty("backend.url", it.url("")) }
    }

    /** Sends a fresh one-time code to the line by "SMS" (the outbox), in the language of the signed-out app that asks for it, and returns it. */
    fun sendCode(msisdn: String): String {
        val code = String.format("%06d", random.nextInt(1_000_000))
        otps[norm(msisdn)] = Otp(code)
        outbox += norm(msisdn) to guest.say("Your sign-in code is %s").format(code)
        return code
    }

    private fun norm(msisdn: String) = msisdn.trim().let { if (it.startsWith("+")) it else if (it.startsWith("30")) "+$it" else "+30$it" }

    override fun dispatch(request: RecordedRequest): MockResponse {
        received += request
        if (unavailable) return json(503, mapOf("error" to "unavailable", "description" to "Down for maintenance"))
        val url = request.requestUrl!!
        val path = url.encodedPath.trimStart('/')
        val form = if (request.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true)
            parseForm(request.body.clone().readUtf8()) else emptyMap()
        return try {
            route(request, path, form, url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" })
        } catch (e: Exception) {
            json(500, mapOf("error" to "server_error", "description" to e.toString()))
        }
    }

    private fun route(r: RecordedRequest, path: String, f: Map<String, String>, q: Map<String, String>): MockResponse {
        // sign-in: no bearer token needed
        when (path) {
            "mobileapi/oauth/access_token" -> return cuToken(f)
            "v1/apixoauth2password/oauth2/token" -> return dxlToken(f)
            "v1/networklogin/token" -> return if (f["grant_type"] == "refresh_token") dxlToken(f) else dxlNetwork(r.getHeader("x-sdp-msisdn"))
            "cal/dxl-networklogin/token" -> return dxlNetwork(networkMsisdn)
            "v1/otp/send" -> return requestCode(f["msisdn"])
            "v1/otp/token" -> return otpToken(r.getHeader("Authorization"), f)
        }
        // the bank's card page (the app posts the order there, the page redirects to the app's result address)
        if (path.startsWith("vpos/")) return bankPage(path.removePrefix("vpos/"), f)
        // forms that offers link to (ServiceGeneric posts them to the URL the offer names)
        if (path.startsWith("forms/")) {
            formRequests += path.removePrefix("forms/") to f
            return MockResponse().setBody("OK")
        }
        val token = r.getHeader("Authorization")?.substringAfterLast(' ')
        val proxy = r.getHeader("Proxy-Authorization")?.substringAfterLast(' ')
        // A client token (issued before sign-in) maps to no line: it reaches the signed-out CU calls (texts, settings, terms).
        val a = accessTokens[token]?.let { accounts[it] ?: guest.takeIf { _ -> it.isEmpty() } }
            ?: return json(401, mapOf("error" to "invalid_token", "description" to "No valid access token"))
        if (path.contains("/CuWallet/") && accessTokens[proxy] == null) return MockResponse().setResponseCode(407)
        val cu = Regex("mobileapi/\\d+/[^/]+/(.+)").matchEntire(path)?.groupValues?.get(1)
        // The upload's path names Greek whatever the app's language (MobileApi fixes it): it says nothing of the line's choice.
        if (cu != null && cu != "C2SR/Upload") a.language = language(r)
        return if (cu != null) cuCall(a, cu, f, r) else dxlCall(a, r.method!!, path, q, r)
    }

    // region sign-in
    private fun issue(msisdn: String): Pair<String, String> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = msisdn
        refreshTokens[refresh] = msisdn
        return access to refresh
    }

    /** A refusal as the app reads it: the HTTP status and an error code (ErrorResponse "code"). */
    private fun refusal(status: Int, code: String, message: String) =
        json(status, mapOf("hasError" to true, "code" to code, "error" to code, "message" to message, "description" to message, "error_description" to message))

    /** The line that the password or its one-time code opens, or the refusal (wrong, already used, too many tries). */
    private fun signIn(username: String?, password: String?): Pair<Account?, MockResponse?> {
        val a = username?.takeIf { it.isNotBlank() }?.let { accounts[norm(it)] }
            ?: return null to refusal(401, "1001", "Unknown number or wrong password")
        val otp = otps[a.msisdn]
        if (otp != null && otp.failures >= 3) return null to refusal(403, "user-rate_limit_exceeded", "Too many wrong codes; ask for a new one")
        if (otp != null && password == otp.code) {
            if (otp.used) return null to refusal(403, "invalid_request", "This code was already used")
            otp.used = true
            return a to null
        }
        if (password != null && password == a.password) return a to null
        if (otp == null) return null to refusal(401, "1001", "Unknown number or wrong password")
        otp.failures++
        return null to refusal(400, "invalid_request", "Wrong or expired one-time code")
    }

    /** The code request: a known line gets an SMS, at most three in ten minutes. */
    private fun requestCode(msisdn: String?): MockResponse {
        val a = msisdn?.let { accounts[norm(it)] } ?: return refusal(403, "403", "This number is not a customer line")
        val recent = codeRequests.getOrPut(a.msisdn) { mutableListOf() }.apply { removeAll { it < now - 600_000 } }
        if (recent.size >= 3) return refusal(429, "429", "Too many code requests")
        recent += now
        sendCode(a.msisdn)
        return MockResponse().setResponseCode(204)
    }

    /** The one-time-code sign-in: Basic credentials, base64 of "<line>:<code>". */
    private fun otpToken(authorization: String?, f: Map<String, String>): MockResponse {
        val pair = authorization?.removePrefix("Basic ")?.let {
            runCatching { String(java.util.Base64.getDecoder().decode(it.trim()), Charsets.UTF_8) }.getOrNull()
        } ?: return refusal(400, "invalid_request", "No credentials")
        val (a, refused) = signIn(pair.substringBefore(':'), pair.substringAfter(':'))
        return refused ?: dxlTokens(a!!.msisdn, f)
    }

    private fun cuToken(f: Map<String, String>): MockResponse {
        val msisdn: String? = when (f["grant_type"]) {
            "client_credentials" -> ""
            "refresh_token" -> refreshTokens.remove(f["refresh_token"])
            "password" -> if (f.containsKey("msisdn")) accounts[norm(f["msisdn"]!!)]?.msisdn
            else signIn(f["username"], f["password"]).let { (a, refused) -> a?.msisdn ?: return refused!! }
            else -> null
        }
        // A refresh token that no longer opens a session (ended elsewhere) is refused as unauthorised: the session expired.
        if (msisdn == null && f["grant_type"] == "refresh_token") return refusal(401, "invalid_token", "The session has expired")
        if (msisdn == null) return refusal(400, "invalid_grant", "Wrong credentials")
        val (access, refresh) = issue(msisdn)
        return json(200, mapOf("hasError" to false, "access_token" to access, "token_type" to "Bearer", "refresh_token" to refresh, "expires_in" to 3600))
    }

    /** The identity token of a DXL sign-in: an unsigned JWT whose primaryMsisdn claim names the line. */
    private fun jws(msisdn: String): String = listOf(mapOf("alg" to "none", "typ" to "JWT"), mapOf("primaryMsisdn" to msisdn, "sub" to msisdn))
        .joinToString(".", postfix = ".") { java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(gson.toJson(it).toByteArray()) }

    private fun dxlTokens(msisdn: String, f: Map<String, String>): MockResponse {
        val (access, refresh) = issue(msisdn)
        val now = System.currentTimeMillis()
        return json(200, mapOf(
            "token_type" to "Bearer", "scope" to (f["scope"] ?: ""), "access_token" to access, "refresh_token" to refresh,
            "jws" to jws(msisdn), "issued_at" to "$now", "expires_in" to "3600", "expires_at" to "${now + 3_600_000}",
            "refresh_token_expires" to "${now + 86_400_000}", "user_info" to userInfo(accounts[msisdn]!!)
        ))
    }

    /** Who signed in and the lines the account holds (the mobile prepay product first), each line's id as a person types it (69…). */
    private fun userInfo(a: Account) = mapOf("sub" to a.msisdn, "name" to a.name, "email" to a.email, "role" to listOf("owner"),
        "userAssets" to listOf(mapOf("id" to a.msisdn.removePrefix("+30"), "hashedId" to a.msisdn.hashCode().toString(), "assetType" to "Mobile", "@type" to "Product",
            "entityType" to "product", "paymentType" to a.paymentType, "role" to "owner",
            "relatedAsset" to listOf(mapOf("id" to "BA-${a.msisdn}", "assetType" to "BillingAccount", "entityType" to "account", "role" to "owner")))))

    private fun dxlToken(f: Map<String, String>): MockResponse {
        val msisdn = when (f["grant_type"]) {
            "refresh_token" -> refreshTokens.remove(f["refresh_token"])
            "password" -> signIn(f["username"], f["password"]).let { (a, refused) -> a?.msisdn ?: return refused!! }
            else -> null
        } ?: return if (f["grant_type"] == "refresh_token") refusal(401, "invalid_token", "The session has expired")
            else refusal(400, "invalid_grant", "Wrong or expired refresh token")
        return dxlTokens(msisdn, f)
    }

    private fun dxlNetwork(msisdn: String?): MockResponse {
        val a = msisdn?.let { accounts[norm(it)] }
            ?: return refusal(401, "1050", "The network did not identify the line")
        return dxlTokens(a.msisdn, emptyMap())
    }
    // endregion

    // region CU portal API: {"Success", "Error", "Result"}
    private fun version(v: String?) = v.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
    private fun older(a: String?, b: String) = version(a).zip(version(b)).firstOrNull { (x, y) -> x != y }?.let { (x, y) -> x < y }
        ?: (version(a).size < version(b).size)
    /** An app older than the minimum must update; one older than the newest release is told of it. */
    private fun releaseAction(appVersion: String?) =
        if (older(appVersion, minimumVersion)) "ForceUpdate" else if (older(appVersion, latestVersion)) "Notify" else "Idle"
    private fun jsonField(r: RecordedRequest, name: String) =
        runCatching { JsonParser.parseString(r.body.clone().readUtf8()).asJsonObject.get(name)?.asString }.getOrNull()
    private fun ok(result: Any?) = json(200, mapOf("Success" to true, "Error" to null, "Result" to result))
    private fun fail(message: String, code: String = "ERROR") =
        json(200, mapOf("Success" to false, "Error" to listOf(mapOf("ErrorCode" to code, "ErrorMessage" to message)), "Result" to null))
    private val now get() = System.currentTimeMillis()

    private fun cuCall(a: Account, call: String, f: Map<String, String>, r: RecordedRequest): MockResponse { return when (call) {
        "Dashboard/GetBalance" -> ok(mapOf("UserBalance" to userBalance(a), "Resources" to emptyList<Any>(), "Timestamp" to now))
        "user/GetBalanceAndCrystals" -> ok(mapOf("Balance" to a.balance, "Crystals" to a.crystals, "Timestamp" to now))
        "Dashboard/Modules" -> ok(modules(a))
        "Dashboard/PanicButton/AllSettings" -> ok(mapOf("Success" to true, "Timestamp" to now, "PanicButtons" to emptyList<Any>()))
        "Dashboard/GetUserBonus" -> ok(mapOf("Bonus" to 0, "Timestamp" to now, "Success" to true, "Resources" to emptyList<Any>()))
        "Bundles/ActivateBonus" -> ok(mapOf("Message" to a.say("Bonus %s activated").format(f["BonusId"])))
        "User/GetUserInfo" -> ok(mapOf("Email" to a.email, "Msisdn" to a.msisdn, "Name" to a.name))
        "User/CheckCredentials" -> ok(mapOf("Valid" to (f["username"]?.let { accounts[norm(it)] } === a && f["password"] == a.password)))
        "GDPR/IsValidUserCpm" -> ok(mapOf("ValidCpmInfo" to true))
        "GDPR/GetUserCpm" -> ok(mapOf("Description" to a.say("Your consents"), "ContentPages" to listOf(mapOf(
            "Title" to a.say("Consents"), "Key" to "consents", "Order" to 1, "Content" to a.say("How we contact you"), "Type" to "settings",
            "Settings" to a.consents.map { (k, v) -> mapOf("Key" to k, "Title" to k, "Value" to v) }))))
        "GDPR/ManageUserCpm" -> {
            JsonParser.parseString(r.body.clone().readUtf8()).asJsonObject.entrySet().forEach { (k, v) ->
                if (!v.isJsonNull) a.consents[k.replaceFirstChar { it.lowercase() }] = v.asString
            }
            ok(mapOf("Message" to a.say("Saved")))
        }
        "StaticContentPages/PageGroup" -> ok(mapOf("PageGroup" to pageGroups(r).let { it[f["Key"]] ?: it.getValue("prelogin_terms") + ("Key" to f["Key"]) },
            "Success" to true, "Timestamp" to now / 1000))
        "StaticContentPages/Page" -> ok(mapOf("Page" to (page(r, f["Key"]) ?: page(r, "terms")!! + ("Key" to f["Key"])), "Success" to true, "Timestamp" to now))
        "MobileSettings/AllSettings" -> ok(mapOf("AllSettings" to settings().map { (k, v) -> mapOf("Key" to k, "Value" to v) },
            "Success" to true, "Timestamp" to now))
        "UrbanAirship/GetId" -> ok(mapOf("Urban" to mapOf("Id" to "push-${a.msisdn}")))
        "Resources/AllResourcesByKey" -> ok(mapOf("MobileResources" to mapOf("Title" to f["Key"], "Key" to f["Key"], "Resources" to texts(r).map { (k, v) -> mapOf("Key" to k, "Value" to v) },
            "ResourcesGroup" to listOf(mapOf("Title" to f["Key"], "Key" to f["Key"], "Resources" to emptyList<Any>()))), "Timestamp" to now))
        // Grouped texts: the Liquid bullets, one group per monthly amount (euros, as the app shows it) with what it gives.
        "Resources/GroupResourcesByKey" -> ok(mapOf("MobileResources" to mapOf("Title" to f["Key"], "Key" to f["Key"], "ResourcesGroup" to
            (if (f["Key"] == "liquid_bullets") topUpAmounts else emptyList()).map { v -> mapOf("Title" to "$v€", "Key" to "liquid_$v", "Value" to "$v",
                "Resources" to listOf(a.say("%d€ of credit every month").format(v), a.say("Data %.2f€ a day of use").format(liquidFares[0]), a.say("Calls %.2f€ a day of use").format(liquidFares[2]))
                    .mapIndexed { i, t -> mapOf("Key" to "bullet_$i", "Value" to t) }) }), "Timestamp" to now))
        "System/Status" -> ok(mapOf("Action" to releaseAction(f["AppVersion"] ?: jsonField(r, "AppVersion")), "ReleaseNotes" to releaseNotes, "ReleaseVersion" to latestVersion))
        "BurgerMenu/Items" -> ok(mapOf("BurgerMenu" to listOf("topup" to "Top up", "bundles" to "Bundles", "wallet" to "Wallet", "faqs" to "FAQ", "genesys-chat" to "Chat",
            "personalsettings" to "Settings", "language" to "Language", "gdprcpm" to "Consents", "netperformsettings" to "Network performance", "terms" to "Terms",
            "deletion" to "Delete account", "logout" to "Log out", "bring_a_friend" to "Share the app", "cu-services" to "My services").mapIndexed { i, (id, title) ->
            mapOf("Title" to a.say(title), "SectionID" to id, "Ordering" to i + 1, "RedirectURL" to (if (id == "bring_a_friend") url("download") else ""),
                "Children" to (menuChildren[id] ?: emptyList()).flatMap { if (a.liquid && it["SectionID"] == "liquid-onboarding") liquidChildren else listOf(it) }
                    .map { it + ("Title" to a.say(it["Title"] as String)) }) },
            "Success" to true, "Timestamp" to now))
        "Bundles/GetBundleCategories" -> ok(mapOf("Response" to catalogue.map { it.category }.distinct().mapIndexed { i, c ->
            mapOf("Title" to a.say(categoryNames.getValue(c)), "Key" to c, "Description" to a.say("%s bundles").format(a.say(categoryNames.getValue(c))), "Order" to i + 1)
        }, "Success" to true, "Timestamp" to now, "Resources" to emptyList<Any>()))
        "Bundles/GetBundles" -> ok(mapOf("Code" to f["Key"], "Bundles" to catalogue.filter { it.category == f["Key"] }.map { bundle(a, it) }))
        "Bundles/GetActivatedBundles" -> ok(mapOf("ActivatedBundles" to activeBundles(a), "Success" to true, "Timestamp" to now))
        "Bundles/GetActivatedBundle" -> catalogue.firstOrNull { it.code == f["Code"] && it.code in a.activeBundles }
            ?.let { ok(mapOf("ActivatedBundle" to bundle(a, it), "Success" to true, "Timestamp" to now)) } ?: fail(a.say("Bundle not active"))
        "Bundles/ActivateBundle", "Bundles/ActivateRefillBundle" ->
            if (f["Deactivate"] == "true") deactivate(a, f["Code"]) else activate(a, f["Code"])
        // A big-bang bundle's refusal comes as an HTTP error; the app reads its message (NOT_ENOUGH_CRYSTALS: too few crystals).
        "Bundles/ActivateBigBangBundle" -> activation(a, f["Code"])?.let { dxlError(400, it) } ?: ok(mapOf("Message" to "Activated"))
        "Gifting/Status" -> ok(mapOf("Status" to gifting(a), "Resources" to emptyList<Any>()))
        "Gifting/Add" -> {
            if (f["frAction"] == "edit") a.friends.removeAll { it["Id"] == f["frId"] } else if (a.friends.size >= 3) return fail(a.say("No more numbers can be added"))
            a.friends += mapOf("Id" to (f["frId"]?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()), "Name" to (f["frName"] ?: ""), "Msisdn" to norm(f["frMSISDN"] ?: ""))
            ok(mapOf("Status" to gifting(a), "Resources" to emptyList<Any>()))
        }
        "Gifting/Remove" -> if (a.friends.removeAll { it["Id"] == f["frId"] || it["Msisdn"] == norm(f["frMSISDN"] ?: "") }) ok(null) else fail(a.say("Number not found"))
        "Topup/TopupInfo" -> ok(mapOf("Balance" to mapOf("Value" to a.balance, "ExpireDate" to a.expireDate),
            "TopUpMethods" to mapOf("Online" to true, "CreditExt" to true, "Scratch" to true, "OnlineIsFraud" to false, "PayForFriendIsActive" to true),
            "Page" to page(r, "topup"), "Resources" to emptyList<Any>()))
        "Topup/GaltaRex" -> ok(mapOf("Success" to true, "Timestamp" to now, "GaltaRexList" to a.topUps.map {
            mapOf("transactionCode" to it.id, "transactionDate" to it.date / 1000, "msisdn" to a.msisdn, "topUpAmount" to "%.2f".format(it.amount))
        }, "Pager" to mapOf("Page" to 1, "PageSize" to 30, "Total" to a.topUps.size)))
        "Topup/OnlineTopUpInfo" -> ok(mapOf("Success" to true, "TopUpOptions" to mapOf(
            "IsFirstPeriod" to a.topUps.isEmpty(), "OrderId" to UUID.randomUUID().toString(), "DefaultPaymentMethod" to "card",
            "BankIsAvailable" to true, "PrepayIsAvailable" to true, "BlockUI" to false,
            "Options" to topUpAmounts.mapIndexed { i, v -> mapOf("ID" to i + 1, "Title" to "$v€", "PayableAmount" to v, "PresentationAmount" to "$v€",
                "HasBonus" to false, "IsActive" to true, "IsCurrentlyActive" to true) },
            "PaypalAgreement" to mapOf("HasAgreement" to false, "IsBlocked" to false))))
        // The wheel starts at the line's last top-up; no amount is hidden.
        "Topup/ExcludedAmounts" -> ok(mapOf("HiddenTopupOptions" to emptyList<Int>(), "DefaultTopupOption" to ((a.topUps.firstOrNull()?.amount ?: 15.0) * 100).toInt()))
        "Topup/CalreTra" -> {
            val amount = f["Amount"]?.toDoubleOrNull() ?: return fail(a.say("Wrong amount"))
            if (a.balance >= 1.0 || amount !in 0.5..creditExtensionAmounts.max().toDouble()) fail(a.say("Credit extension is for a balance under 1€, up to 3€"))
            else { topUp(a, amount, "CreditExtension"); ok(emptyMap<String, Any>()) }
        }
        "Topup/ScratchCard" -> scratch(a, f["ScratchNumber"])?.let { fail(it) } ?: ok(mapOf("Message" to a.say("Topped up"), "Balance" to a.balance))
        "BelreLin/GetCategories" -> ok(mapOf("Response" to a.sayAll(listOf(mapOf("ID" to 1, "Title" to "Food", "Description" to "Food and drinks", "Order" to 1,
            "Logo" to emptyList<Any>(), "IsHotOffer" to true, "EventsCount" to aroundOffers.size,
            "Children" to listOf(mapOf("ID" to 11, "Title" to "Pizza", "Description" to "Pizza places", "Order" to 1, "Logo" to emptyList<Any>(),
                "IsHotOffer" to false, "EventsCount" to aroundOffers.size, "Children" to emptyList<Any>()))))),
            "Resources" to emptyList<Any>(), "Success" to true, "Timestamp" to now))
        "BelreLin/GetEvents" -> ok(mapOf("Response" to a.sayAll(aroundOffers), "Success" to true, "Timestamp" to now))
        "BelreLin/GetEvent" -> aroundOffers.firstOrNull { it["ID"].toString() == f["Key"] }
            ?.let { ok(mapOf("Event" to a.sayAll(it), "Resources" to emptyList<Any>())) } ?: fail("No such event")
        "BelreLin/ClaimCoupon" -> {
            val offer = aroundOffers.firstOrNull { it["Code"] == f["Code"] } ?: return fail("No such offer")
            val coupon = "C" + (100000 + random.nextInt(900000))
            val expires = now / 1000 + 30 * 86_400
            a.claimedCodes += mapOf("Title" to offer["Title"], "Description" to offer["Description"], "Code" to coupon, "ExpiredDate" to expires)
            ok(mapOf("ClaimCoupon" to mapOf("Coupon" to coupon, "cu_giftcode_enabled" to false, "ExpireDate" to expires, "Message" to a.say("Your code is %s").format(coupon))))
        }
        "BelreLin/GetActivatedOffers" -> ok(mapOf("Response" to mapOf("New" to a.sayAll(a.claimedCodes), "Overdue" to emptyList<Any>())))
        "Buzzer/CheckBuzzerEligibility" -> ok(mapOf("BuzzerEligibility" to mapOf("Bundles" to catalogue.take(2).map {
            mapOf("Id" to it.code, "Title" to a.say(it.title), "Description" to a.say(it.title), "Provisioning" to it.code, "Activation" to "buzzer") }), "Resources" to emptyList<Any>()))
        "Buzzer/ActivateBuzzerOffer" -> activate(a, f["Id"], free = true)
        "IOCM/GetOffers" -> ok(mapOf("Count" to a.offers.size, "IOCMCount" to a.offers.size, "NPSCount" to 0, "NPS" to emptyList<Any>(),
            "IOCM" to a.offers.map { (id, b) -> mapOf("CampaignsId" to id, "CampaignsName" to b.code, "Title" to a.say(b.title),
                "BoxShortText" to "%.2f€".format(b.price), "LongText" to a.say("%s for %.2f€").format(a.say(b.title), b.price), "ButtonText" to "Buy" /* a key of the text table */) }))
        "IOCM/PurchaseOffer" -> {
            val id = f["CampaignsId"]?.toLongOrNull()
            val b = a.offers[id] ?: return fail("No such offer")
            activation(a, b.code, offerPrice = b.price)?.let { fail(it) } ?: run { a.offers.remove(id); ok(mapOf("Campaign" to mapOf("CampaignsId" to id))) }
        }
        // the prepay-to-contract request: the lists its details step offers, then the request with its photos
        "C2SR/Professions" -> ok(mapOf("Professions" to professions.map { mapOf("profession" to a.say(it)) }))
        "C2SR/TaxOffices" -> ok(mapOf("TaxOffices" to taxOffices.map { mapOf("taxOffice" to a.say(it)) }))
        "C2SR/Upload" -> {
            val reader = okhttp3.MultipartReader(r.body.clone(), r.getHeader("Content-Type")!!.substringAfter("boundary=").trim('"'))
            val parts = generateSequence { reader.nextPart() }.map { part ->
                Regex("name=\"([^\"]+)\"").find(part.headers["Content-Disposition"].orEmpty())!!.groupValues[1] to part.body.readUtf8()
            }.toList()
            val fields = parts.firstOrNull { it.first == "WaNumber" }?.second ?: return fail("No request details")
            val photos = parts.filter { it.first.startsWith("file") && it.second.isNotEmpty() }.map { it.first }
            if (a.contractOffer == null) return fail(a.say("No contract offer to request"))
            if (!listOf("file1", "file2", "file3").all { it in photos }) return fail(a.say("Photos missing"))
            a.serviceRequests += fields to photos
            a.contractOffer = null
            ok(mapOf("AppId" to "SR-${a.serviceRequests.size}"))
        }
        "CuWallet/IsRegistered" -> ok(mapOf("IsRegistered" to a.walletRegistered))
        "CuWallet/Register" -> { a.walletRegistered = true; ok(mapOf("Register" to true)) }
        "CuWallet/GetPartners" -> ok(mapOf("Partners" to a.sayAll(listOf(walletPartner))))
        "CuWallet/GetTotalBonus" -> ok(mapOf("Bonus" to a.walletBonus, "Type" to "EUR"))
        "CuWallet/GetStatus" -> ok(mapOf("IsRegistered" to a.walletRegistered, "IsEligible" to true,
            "Rules" to mapOf("MinAmount" to 1, "MaxAmount" to 20, "Balance" to a.walletBonus, "RewardPolicy" to mapOf("InitAmount" to 1, "Step" to 1, "Bonus" to 0.1, "Type" to "EUR")),
            "ActiveCoupons" to a.coupons.filter { it["Burnt"] == false }))
        "CuWallet/GenerateCoupon" -> {
            val amount = f["Amount"]?.toDoubleOrNull() ?: 0.0
            if (!a.walletRegistered || amount <= 0 || amount > a.walletBonus) fail(a.say("Not enough bonus"))
            else {
                a.walletBonus -= amount
                val created = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS)
                val c = mapOf("TransactionId" to UUID.randomUUID().toString(), "DateCreated" to created.toString(),
                    "ValidUntil" to created.plusSeconds(30L * 86_400).toString(), "InitialAmount" to amount, "Amount" to amount, "Bonus" to kotlin.math.floor(amount) / 10,
                    "Burnt" to false, "Value" to "%08d".format(random.nextInt(100_000_000)), "Msisdn" to a.msisdn, "Type" to "EUR")
                a.coupons += c
                ok(mapOf("Coupon" to c))
            }
        }
        // The history: the coupons used at a partner.
        "CuWallet/GetCouponHistory" -> ok(mapOf("History" to a.sayAll(a.coupons.filter { it["Burnt"] == true })))
        else -> json(404, mapOf("Success" to false, "Error" to listOf(mapOf("ErrorMessage" to "Unknown call $call"))))
    } }

    /** The dashboard cards: active bundles, gifting numbers, claimed codes, the wallet, banners and the big-bang bundles, in that order. */
    private fun modules(a: Account) = mapOf(
        "Success" to true, "Timestamp" to now / 1000,
        "ActivatedBundlesModule" to mapOf("Order" to 1, "Response" to mapOf("Count" to a.activeBundles.size,
            "Bundle" to catalogue.firstOrNull { it.code in a.activeBundles }?.let { mapOf("Code" to it.code, "Title" to a.say(it.title), "Description" to a.say(it.title)) })),
        "GiftingModule" to mapOf("Order" to 2, "Response" to a.friends.map { mapOf("FriendName" to it["Name"], "FriendMsisdn" to it["Msisdn"]) }),
        "ActiveBelreLinOffersModule" to mapOf("Order" to 3, "Response" to mapOf("Count" to a.claimedCodes.size, "Title" to a.say("My codes"), "Offer" to a.sayAll(a.claimedCodes.lastOrNull()))),
        "PocketModule" to mapOf("Order" to 4, "Visible" to true),
        "SmartBannerModule" to mapOf("Order" to 5, "Visible" to a.banners.isNotEmpty(), "Response" to a.sayAll(a.banners)),
        "BigBangModule" to mapOf("Order" to 6, "Visible" to true, "Response" to listOf(mapOf("ID" to 1, "Title" to "Big bang",
            "Text" to a.say("Bundles for your crystals"), "Crystals" to a.crystals, "ImageTitle" to "${a.crystals}", "Button1Link" to "cu://app/bundles?key=bigbang")))
    )

    /**
     * The content pages, one table a language: stubs/backend/pages_<language>.properties, whose "<group>=<title>" lines name the page groups
     * and "<group>/<page>.<Title|Content>=<text>" lines give their pages, in order.
     */
    private val pageTables = listOf("el", "en").associateWith { language ->
        val groups = linkedMapOf<String, MutableMap<String, Any?>>()
        java.io.File("stubs/backend/pages_$language.properties").readLines(Charsets.UTF_8).filter { it.isNotBlank() && !it.startsWith("#") }.forEach { line ->
            val (name, text) = line.substringBefore('=') to line.substringAfter('=')
            val group = groups.getOrPut(name.substringBefore('/')) { mutableMapOf("Key" to name.substringBefore('/'), "ContentPages" to mutableListOf<MutableMap<String, Any?>>()) }
            @Suppress("UNCHECKED_CAST") val pages = group["ContentPages"] as MutableList<MutableMap<String, Any?>>
            val key = name.substringAfter('/').substringBefore('.')
            if ('/' !in name) group["Title"] = text
            else (pages.firstOrNull { it["Key"] == key } ?: mutableMapOf<String, Any?>("Key" to key).also { pages += it })[name.substringAfter('.')] = text
        }
        groups
    }
    private fun pageGroups(r: RecordedRequest) = pageTables.getValue(language(r))
    /** A content page by its key, from whichever group holds it. */
    @Suppress("UNCHECKED_CAST")
    private fun page(r: RecordedRequest, key: String?) = pageGroups(r).values.flatMap { it["ContentPages"] as List<Map<String, Any?>> }.firstOrNull { it["Key"] == key }

    /** The children of the menu's group sections. */
    private val menuChildren = mapOf("cu-services" to listOf(
        mapOf("Title" to "Gifting", "SectionID" to "cu-gifting", "Ordering" to 1, "Children" to emptyList<Any>()),
        mapOf("Title" to "Top-up history", "SectionID" to "topup-history", "Ordering" to 2, "Children" to emptyList<Any>()),
        mapOf("Title" to "Around codes", "SectionID" to "belrelin-velvovio", "Ordering" to 3, "Children" to emptyList<Any>()),
        mapOf("Title" to "Five-digit barring", "SectionID" to "barring-five-digits", "Ordering" to 4, "Children" to emptyList<Any>()),
        mapOf("Title" to "Wi-Fi calling", "SectionID" to "wifi-calling", "Ordering" to 5, "Children" to emptyList<Any>()),
        mapOf("Title" to "Liquid", "SectionID" to "liquid-onboarding", "Ordering" to 6, "Children" to emptyList<Any>())))
    /** The bundle categories' names, by their keys. */
    private val categoryNames = mapOf("internet" to "Internet", "voice" to "Calls", "sms" to "SMS", "bigbang" to "Big bang")
    /** The backend's own words (names, titles, texts and refusals it serves) in Greek, by their English; a name with no entry is the same in both. */
    private val greek = mapOf(
        "Credit extension is for a balance under 1€, up to 3€" to "Η επέκταση πίστωσης δίνεται σε υπόλοιπο κάτω από 1€, έως 3€",
        "Not enough bonus" to "Δεν έχεις αρκετό μπόνους", "Your balance is not enough for %s" to "Το υπόλοιπό σου δεν φτάνει για το %s",
        "Top up" to "Ανανέωση", "Bundles" to "Πακέτα", "Wallet" to "Πορτοφόλι", "FAQ" to "Συχνές ερωτήσεις", "Chat" to "Συνομιλία",
        "Settings" to "Ρυθμίσεις", "Language" to "Γλώσσα", "Consents" to "Συναινέσεις", "Network performance" to "Απόδοση δικτύου", "Terms" to "Όροι χρήσης",
        "Delete account" to "Διαγραφή λογαριασμού", "Log out" to "Αποσύνδεση", "Share the app" to "Μοιράσου την εφαρμογή", "My services" to "Οι υπηρεσίες μου",
        "Gifting" to "Δώρο σε φίλους", "Top-up history" to "Ιστορικό ανανεώσεων", "Around codes" to "Κωδικοί Γύρω σου",
        "Five-digit barring" to "Φραγή πενταψήφιων αριθμών", "Wi-Fi calling" to "Κλήσεις μέσω Wi-Fi", "My Liquid" to "Το Liquid μου", "Stop Liquid" to "Διακοπή Liquid",
        "Calls" to "Κλήσεις", "%s bundles" to "Πακέτα: %s", "Internet 5GB offer" to "Προσφορά Internet 5GB", "%s for %.2f€" to "%s με %.2f€",
        "Get it" to "Το θέλω", "Contract RED 10GB" to "Συμβόλαιο RED 10GB", "Move to a contract" to "Πέρασε σε συμβόλαιο",
        "100 minutes" to "100 λεπτά", "Max recurring" to "Max με αυτόματη ανανέωση", "%d days" to "%d ημέρες", "%s for %d days" to "%s για %d ημέρες",
        "%s, renewed every %d days" to "%s, με ανανέωση κάθε %d ημέρες", "%s deactivated" to "Το %s απενεργοποιήθηκε", "Bundle not active" to "Το πακέτο δεν είναι ενεργό",
        "Only recurring bundles can be stopped" to "Σταματούν μόνο τα πακέτα με αυτόματη ανανέωση", "Bonus %s activated" to "Το μπόνους %s ενεργοποιήθηκε",
        "Minutes" to "Λεπτά", "Balance" to "Υπόλοιπο", "Unlimited data" to "Απεριόριστα data", "Browse without limits for a day" to "Σερφάρισε χωρίς όρια για μία μέρα",
        "See more" to "Δες περισσότερα", "My codes" to "Οι κωδικοί μου", "Bundles for your crystals" to "Πακέτα με τα κρύσταλλά σου",
        "Food" to "Φαγητό", "Food and drinks" to "Φαγητό και ποτό", "Pizza" to "Πίτσα", "Pizza places" to "Πιτσαρίες", "Two pizzas for one" to "Δύο πίτσες στην τιμή της μίας",
        "2 for 1" to "2 στην τιμή του 1", "Show the code at the store" to "Δείξε τον κωδικό στο κατάστημα", "Pizza place" to "Πιτσαρία", "Main street 1" to "Κεντρική οδός 1",
        "Cinema night" to "Βραδιά σινεμά", "1+1 tickets" to "1+1 εισιτήρια", "Two tickets for one" to "Δύο εισιτήρια στην τιμή του ενός",
        "The long voyage" to "Το μεγάλο ταξίδι", "Daily at 21:00" to "Καθημερινά στις 21:00", "Your code is %s" to "Ο κωδικός σου είναι %s",
        "Coffee shop" to "Καφετέρια", "1 coffee per 2€" to "1 καφές ανά 2€", "%d€ of credit every month" to "%d€ υπόλοιπο κάθε μήνα",
        "Data %.2f€ a day of use" to "Data %.2f€ ανά ημέρα χρήσης", "Calls %.2f€ a day of use" to "Κλήσεις %.2f€ ανά ημέρα χρήσης",
        "Your consents" to "Οι συναινέσεις σου", "How we contact you" to "Πώς επικοινωνούμε μαζί σου", "Saved" to "Αποθηκεύτηκε",
        "Engineer" to "Μηχανικός", "Teacher" to "Εκπαιδευτικός", "Private employee" to "Ιδιωτικός υπάλληλος", "Athens A" to "Α' Αθηνών", "Piraeus" to "Πειραιά",
        "Thessaloniki A" to "Α' Θεσσαλονίκης", "No contract offer to request" to "Δεν υπάρχει προσφορά συμβολαίου για αίτηση", "Photos missing" to "Λείπουν φωτογραφίες",
        "No more numbers can be added" to "Δεν μπορείς να προσθέσεις άλλους αριθμούς", "Number not found" to "Ο αριθμός δεν βρέθηκε",
        "No changes left" to "Δεν έχεις άλλες αλλαγές", "Invalid number" to "Μη έγκυρος αριθμός", "Wrong amount" to "Λάθος ποσό", "Topped up" to "Η ανανέωση έγινε",
        "Unknown number %s" to "Άγνωστος αριθμός %s", "Card not found" to "Η κάρτα δεν βρέθηκε", "Payment refused" to "Η πληρωμή απορρίφθηκε", "Unknown card" to "Άγνωστη κάρτα",
        "Invalid email" to "Μη έγκυρο email", "Wrong day or amount" to "Λάθος ημέρα ή ποσό", "No recurring top-up to change" to "Δεν υπάρχει αυτόματη ανανέωση για αλλαγή",
        "No bills for a prepaid line" to "Δεν υπάρχουν λογαριασμοί για καρτοκινητό", "Not eligible" to "Δεν το δικαιούσαι",
        "Balance under the bundle threshold" to "Το υπόλοιπο δεν φτάνει για το πακέτο", "The donor is not a customer" to "Ο αριθμός δεν είναι πελάτης μας",
        "Too many requests today" to "Πάρα πολλά αιτήματα σήμερα",
        "Your sign-in code is %s" to "Ο κωδικός σύνδεσής σου είναι %s")
    /** [english] in the line's language. */
    private fun Account.say(english: String) = if (language == "en") english else greek[english] ?: english
    /** The texts in [value] (in its maps and lists too) in the line's language. */
    private fun Account.sayAll(value: Any?): Any? = when (value) {
        is String -> say(value); is Map<*, *> -> value.mapValues { sayAll(it.value) }; is List<*> -> value.map { sayAll(it) }; else -> value }
    /** A Liquid line's items in place of the Liquid onboarding. */
    private val liquidChildren = listOf(
        mapOf("Title" to "My Liquid", "SectionID" to "liquid_view_subscription", "Ordering" to 6, "Children" to emptyList<Any>()),
        mapOf("Title" to "Stop Liquid", "SectionID" to "liquid_delete_subscription", "Ordering" to 7, "Children" to emptyList<Any>()))

    /** The server's texts the app caches (its feature flags among them), one table a language: the key=text lines of stubs/backend/texts_<language>.properties. */
    private val textTables = listOf("el", "en").associateWith { language ->
        java.io.File("stubs/backend/texts_$language.properties").readLines(Charsets.UTF_8).filter { it.isNotBlank() && !it.startsWith("#") }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
    }
    /** The language that the call's path names (mobileapi/3/<language>/...): "en", or "el" for any other. */
    private fun language(r: RecordedRequest) = if (Regex("mobileapi/\\d+/en/").containsMatchIn(r.path.orEmpty())) "en" else "el"
    private fun texts(r: RecordedRequest) = textTables.getValue(language(r))

    private fun settings() = linkedMapOf(
        "GDPR_ManageCpm_InactivePeriod" to "300", "Prelogin_Registration_Url" to url("register"), "Prelogin_Forgot_Password_Url" to url("forgot-password"),
        "Prelogin_Forgot_Username_Url" to url("forgot-username"), "TopUp_Method_Online_Channel_Bank_URL" to "vpos/shophandlermpi",
        "TopUp_Method_Online_Channel_Paypal_URL" to "paypal", "store_review_config_is_on" to "on", "version_update_config_is_on" to "on",
        "cu_pocket_prod_enabled" to "true", "active_bundles_disabled_interaction" to "false",
        "cu_data_sharing_redirect_url" to url("data-sharing"), "GDPR_basicPermission_Default" to "True",
        // The other consents' defaults (a new line's consents), which the forced consent screen's Accept sends.
        "GDPR_advancedPermission_Default" to "True", "GDPR_callPermission_Default" to "All", "GDPR_directPermission_Default" to "False",
        "GDPR_emailPermission_Default" to "False", "GDPR_ivrPermission_Default" to "False", "GDPR_moipPermission_Default" to "False",
        "GDPR_smsPermission_Default" to "True"
    )

    private fun bucket(type: String, title: String, total: Double, bundles: List<Map<String, Any?>>) = mapOf(
        "Total" to total, "ApiTotal" to total, "Type" to type, "Destinations" to listOf(mapOf(
            "Title" to title, "TitleApi" to title, "Type" to type, "Total" to total.toInt(), "Percent" to 100,
            "HasBundles" to bundles.isNotEmpty(), "Bundle" to bundles, "FormatedTotal" to total)))

    private fun userBalance(a: Account): Map<String, Any?> {
        val active = catalogue.filter { it.code in a.activeBundles }
        fun of(pick: (Bundle) -> Number) = active.filter { pick(it).toDouble() > 0 }.map {
            mapOf("Name" to a.say(it.title), "Total" to pick(it).toDouble(), "FormatedTotal" to pick(it).toDouble(), "Type" to it.category,
                "ExpirationDateUnix" to a.activeBundles[it.code], "ExpirationDate" to java.time.Instant.ofEpochMilli(a.activeBundles[it.code]!!).toString())
        }
        return mapOf("Balance" to a.balance, "Warning" to (a.balance < 1.0), "ExpireDate" to a.expireDate,
            "TotalBalance" to mapOf("Minutes" to a.minutes, "SMS" to a.sms, "Data" to a.dataMb, "DataVal" to "MB",
                "Internet" to bucket("internet", "Internet", a.dataMb, of { it.dataMb }),
                "Voice" to bucket("voice", a.say("Minutes"), a.minutes.toDouble(), of { it.minutes }),
                "Message" to bucket("sms", "SMS", a.sms.toDouble(), of { it.sms })))
    }

    private fun bundle(a: Account, b: Bundle) = mapOf(
        "Title" to a.say(b.title), "Code" to b.code, "IsActive" to (b.code in a.activeBundles), "Price" to "%.2f€".format(b.price),
        "PriceOnly" to "%.2f".format(b.price), "GenericDescription" to a.say(b.title), "IsRecurring" to b.recurring,
        "RecurringCode" to if (b.recurring) b.code else null, "DeactivationCode" to b.code, "ActiveCode" to b.code,
        "ExpiredDate" to (a.activeBundles[b.code] ?: 0L), "DaysToExpire" to b.days
    )

    private fun activeBundles(a: Account) = catalogue.filter { it.code in a.activeBundles }.map { bundle(a, it) }

    private fun activate(a: Account, code: String?, free: Boolean = false): MockResponse =
        activation(a, code, free)?.let { fail(it) } ?: ok(mapOf("Message" to "Activated", "Balance" to a.balance))

    /** Activates a bundle of the catalogue: pays for it (its catalogue price, or an offer's [offerPrice]) from the balance (and its crystals) and adds to the buckets; null, or why not. */
    private fun activation(a: Account, code: String?, free: Boolean = false, offerPrice: Double? = null): String? {
        val b = catalogue.firstOrNull { it.code == code } ?: return "Unknown bundle $code"
        val price = if (free) 0.0 else offerPrice ?: b.price
        if (a.balance < price) return a.say("Your balance is not enough for %s").format(a.say(b.title))
        if (!free && a.crystals < (b.crystals ?: 0)) return "NOT_ENOUGH_CRYSTALS"
        a.balance -= price
        if (!free) a.crystals -= b.crystals ?: 0
        a.dataMb += b.dataMb
        a.minutes += b.minutes
        a.sms += b.sms
        a.activeBundles[b.code] = now + b.days * 86_400_000L
        return null
    }

    private fun deactivate(a: Account, code: String?): MockResponse {
        val b = catalogue.firstOrNull { it.code == code && it.code in a.activeBundles } ?: return fail(a.say("Bundle not active"), "NOT_ACTIVE")
        if (!b.recurring) return fail(a.say("Only recurring bundles can be stopped"), "NOT_RECURRING")
        a.activeBundles.remove(b.code)
        return ok(mapOf("Message" to a.say("%s deactivated").format(a.say(b.title)), "Balance" to a.balance))
    }

    /** A catalogue bundle as the product selector offers it: its actions, prices, texts and, while active, its term. */
    private fun offering(a: Account, b: Bundle): Map<String, Any?> {
        fun values(v: String) = listOf(mapOf("default" to true, "value" to v))
        val recurringOn = b.code in a.recurringBundles
        val actions = listOf("AdhocAction" to "adhoc") + (if (b.recurring) listOf("RecurringAction" to "recurring") else emptyList()) +
            (if (recurringOn) listOf("RecurringAction" to "recurringDeactivation") else emptyList())
        val end = a.activeBundles[b.code]?.let {
            java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.001Z'").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date(it))
        }
        val duration = a.say("%d days").format(b.days)
        val texts = listOf("Subtitle" to duration, "DurationText" to duration, "LongDescr" to a.say("%s for %d days").format(a.say(b.title), b.days),
            "LongDescriptionRecurring" to a.say("%s, renewed every %d days").format(a.say(b.title), b.days), "RecurringDeactivation" to "${b.recurring}") +
            listOfNotNull(b.unlimitedActivation?.let { "UnlimitedActivation" to it }, b.crystals?.let { "LoyaltyPrice" to "$it" })
        return mapOf("id" to b.code, "name" to a.say(b.title),
            "prodSpecCharValueUse" to actions.map { (n, v) -> mapOf("name" to n, "productSpecCharacteristicValue" to values(v)) },
            "productOfferingPrice" to listOf("initial_price", "refill_price").map { mapOf("price" to mapOf("value" to b.price), "priceType" to it) },
            "productOfferingTerm" to listOfNotNull(end?.let { mapOf("name" to if (recurringOn) "RECURRING_BUNDLE" else "ADHOC", "validFor" to mapOf("endDateTime" to it)) }),
            "productSpecification" to mapOf("productSpecificationCharacteristic" to texts.map { (n, v) ->
                mapOf("name" to n, "productSpecificationCharacteristicValue" to values(v)) }))
    }

    /** The prepay-to-contract offer of a line: a 24-month plan with its allowances, monthly price and discount, open for three more days. */
    private fun contractOffer(a: Account, id: String) = mapOf("id" to id, "name" to a.say("Contract RED 10GB"), "description" to a.say("Move to a contract"), "priority" to 1,
        "recommendationType" to "PrepayTransition", "recommendationCharacteristics" to listOf(mapOf("name" to "ctaAction1", "value" to "C2C"), mapOf("name" to "ctaAction2", "value" to "C2SR")),
        "validFor" to mapOf("startDateTime" to java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSS'Z'")
            .format(java.time.LocalDateTime.now().plusDays(3))),
        "recommendationPrices" to listOf(mapOf("priceType" to "recommendation", "price" to mapOf("taxIncludedAmount" to mapOf("value" to 15.0, "unit" to "EUR")))),
        "recommendationItem" to listOf(mapOf("productOffering" to mapOf("id" to "RED10", "name" to "Products/TariffPlan"),
            "product" to mapOf("name" to "RED 10GB", "productCharacteristic" to listOf(mapOf("name" to "SMS", "value" to "500"),
                mapOf("name" to "voiceAllowance", "value" to "1000"), mapOf("name" to "tpContractdurationMonth", "value" to "24")),
                "productPrice" to listOf(mapOf("priceType" to "discount", "price" to mapOf("percentage" to 20)))))))

    private fun giftingProduct(a: Account) = mapOf("accountId" to a.msisdn, "productSpecId" to "CUGIFTING",
        "characteristics" to a.friends.map { mapOf("name" to it["Msisdn"]) },
        "loyaltyAccount" to mapOf("loyaltyBalance" to mapOf("quantity" to mapOf("balance" to "${a.giftingChanges}", "unit" to "changes"))))
    private fun gifting(a: Account) = mapOf("RemainingAccess" to 3 - a.friends.size, "Friends" to a.friends)

    private fun topUp(a: Account, amount: Double, method: String) {
        val due = minOf(a.panicDue, amount)
        a.balance += amount - due
        a.panicDue -= due
        a.topUps.add(0, TopUp(UUID.randomUUID().toString(), amount, method, now))
    }

    /** A scratch card is good when its number is 12 digits, and once; null, or why not (in the card system's words). */
    private val usedCards = mutableSetOf<String>()
    private fun scratch(a: Account, number: String?): String? {
        if (number == null || !number.matches(Regex("\\d{12}"))) return "Incorrect Scratch Card format"
        if (!usedCards.add(number)) return "Scratch Card already used"
        topUp(a, 10.0, "ScratchCard")
        return null
    }
    // endregion

    // region the bank's card page
    /** An online top-up waiting on the bank page: whose line it tops up, who pays, the amount in cents, the saved card used, whether to keep a new card, and whether the order only registers a card (a recurring top-up's). */
    class Order(val target: Account, val payer: Account, val cents: Int, val card: Map<String, String>?, val saveCard: Boolean, val cardOnly: Boolean = false)
    val orders = mutableMapOf<String, Order>()

    /** A card number is good when it has 13 to 19 digits and passes the Luhn check. */
    private fun luhn(number: String) = number.length in 13..19 && number.all { it.isDigit() } &&
        number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum() % 10 == 0

    /** shophandlermpi shows the order and asks for a card (or the saved one); pay charges it and sends the browser to the app's result address. */
    private fun bankPage(page: String, f: Map<String, String>): MockResponse {
        val order = orders[f["orderid"]] ?: return MockResponse().setResponseCode(404).setBody("Unknown order")
        return when (page) {
            "shophandlermpi" -> MockResponse().setHeader("Content-Type", "text/html").setBody(
                "<html><body><h1>Pay %.2f EUR</h1><form method=\"post\" action=\"pay\"><input type=\"hidden\" name=\"orderid\" value=\"${f["orderid"]}\"/>".format(order.cents / 100.0) +
                    (order.card?.let { "<p>Card **** ${it["panLast4"]}</p>" } ?: "<input name=\"cardNumber\"/>") +
                    "<button name=\"action\" value=\"pay\">Pay</button><button name=\"action\" value=\"cancel\">Cancel</button></form></body></html>")
            "pay" -> {
                orders.remove(f["orderid"])
                val number = f["cardNumber"].orEmpty().filter { it.isDigit() }
                val result = when {
                    f["action"] == "cancel" -> "cancel"
                    order.card == null && !luhn(number) -> "fail"
                    else -> {
                        if (!order.cardOnly) topUp(order.target, order.cents / 100.0, "CreditCard")
                        if (order.card == null && order.saveCard) order.payer.savedCards += mapOf("type" to "visa", "panLast4" to number.takeLast(4), "tokenId" to UUID.randomUUID().toString())
                        "success"
                    }
                }
                val page = if (order.cardOnly) "online-recurring-topup-thanks" else "online-ananeosi-thanks"
                val card = if (order.cardOnly && result == "success") "&panEnd=${number.takeLast(4)}&payMethod=visa" else ""
                MockResponse().setResponseCode(302).setHeader("Location", url("$page?payment=$result&orderid=${f["orderid"]}$card"))
            }
            else -> MockResponse().setResponseCode(404)
        }
    }
    // endregion

    // region DXL API gateway (TMF-style JSON)
    private fun dxlError(status: Int, message: String, code: String = "$status") = json(status, mapOf("code" to code, "error" to "error", "message" to message, "description" to message))

    /** Consent names as the DXL privacy API spells them ("SMS Permission"), against the account's keys ("smsPermission"). */
    private fun consentKey(dxlName: String) = dxlName.substringBefore(' ').lowercase() + "Permission"
    private val dxlConsentNames = listOf("Call", "SMS", "IVR", "Email", "Direct", "MOIP", "Basic", "Advanced").associateBy { consentKey("$it Permission") }

    private fun tmfTopUp(a: Account, t: TopUp) = mapOf(
        "account" to emptyMap<String, Any>(), "channel" to mapOf("id" to "CUAPP"), "id" to t.id,
        "paymentDate" to java.time.Instant.ofEpochMilli(t.date).toString(), "statusDate" to java.time.Instant.ofEpochMilli(t.date).toString(),
        "paymentItem" to listOf(mapOf("item" to mapOf("@referredType" to "BalanceTopupRequest"))), "paymentMethod" to mapOf("@type" to t.method),
        "relatedParty" to listOf(mapOf("id" to a.msisdn, "role" to "payer")), "status" to "SUCCESS", "totalAmount" to mapOf("unit" to "EUR", "value" to t.amount))

    /** The line's balance and allowances as the usage-consumption API reports them: per kind, the total and the bucket behind it. */
    private fun usageBuckets(a: Account): List<Map<String, Any?>> {
        val end = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.001Z'").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            .format(java.util.Date(a.expireDate))
        fun bucket(type: String, id: String, usage: String, amount: Double, units: String, product: String, title: String, limit: Double? = null) = mapOf(
            "@type" to type, "id" to id, "usageType" to usage, "name" to title, "status" to "ACTIVE",
            "bucketBalance" to listOf(mapOf("remainingValue" to mapOf("amount" to amount, "units" to units), "validFor" to mapOf("endDateTime" to end))),
            "bucketCounter" to listOf(mapOf("counterType" to "Allowance", "product" to mapOf("name" to product), "value" to limit?.let { mapOf("amount" to it, "units" to "EUR") })),
            "product" to listOf(mapOf("id" to product, "name" to title)))
        // A Liquid line's use of the day, and what it spent of its daily limit.
        val day = dayUse(a)
        return (if (!a.liquid) emptyList() else listOf("DATA" to "MB", "VOICE" to "MIN", "SMS" to "SMS").map { (kind, units) ->
            bucket("Bucket", "do-${kind.lowercase()}", "DO-$kind", day[kind] ?: 0.0, units, "DO-$kind", kind) } +
            bucket("Bucket", "do-dailyspent", "DO-DAILYSPENT", dailySpend(a), "EUR", "DO-DAILYSPENT", "Daily spend", liquidDailyLimit)) + listOf(
            bucket("Bucket", "REMAINING_BALANCE", "MONEY", a.balance * 100, "CENT", "BALANCE", a.say("Balance")),
            bucket("AggregatedBucket", "DATA-Internet", "DATA", a.dataMb, "MB", "DATA-Internet", "Internet"),
            bucket("Bucket", "data-1", "DATA", a.dataMb, "MB", "DATA-Internet", "Internet"),
            bucket("AggregatedBucket", "VOICE-National", "VOICE", a.minutes.toDouble(), "MIN", "VOICE-National", a.say("Minutes")),
            bucket("Bucket", "voice-1", "VOICE", a.minutes.toDouble(), "MIN", "VOICE-National", a.say("Minutes")),
            bucket("AggregatedBucket", "SMS-National", "SMS", a.sms.toDouble(), "SMS", "SMS-National", "SMS"),
            bucket("Bucket", "sms-1", "SMS", a.sms.toDouble(), "SMS", "SMS-National", "SMS"))
    }

    /** A hybrid line's current bill as the bill API reports it: amounts, the line's share and its PDF. */
    private fun bill(a: Account): Map<String, Any?> {
        val day = java.time.LocalDate.now()
        val amounts = listOf(mapOf("type" to "total", "grossAmountDue" to a.billTotal), mapOf("type" to "out-of-plan", "grossAmountDue" to a.billOutOfPlan))
        return mapOf("id" to "bill-${a.msisdn}", "dueDate" to day.plusDays(20).toString(), "paymentDate" to day.minusDays(10).toString(),
            "billOverview" to mapOf("amounts" to amounts, "extension" to mapOf("gr" to mapOf("lastPaymentAmount" to a.lastPayment, "lastOverdueAmount" to 0.0))),
            "subscriptions" to listOf(mapOf("id" to a.msisdn)),
            "billDetails" to listOf(mapOf("subscriptionId" to a.msisdn, "amounts" to amounts)),
            "documents" to listOf(mapOf("description" to "MSISDN", "name" to a.msisdn.removePrefix("+30"), "links" to mapOf("download" to mapOf("href" to url("bills/${a.msisdn}.pdf"))))))
    }

    /** The Liquid fares (euros a day) of data, SMS and voice, and the most a day of use costs. */
    val liquidFares = listOf(1.5, 0.5, 1.0)
    val liquidDailyLimit = 3.0

    /** The line's use of today (a new day starts it over). */
    private fun dayUse(a: Account) = a.dayUse.apply { (java.time.LocalDate.now().toEpochDay().toDouble()).let { if (this["day"] != it) { clear(); this["day"] = it } } }

    /** What a Liquid line spent today: the fare of each kind it used, up to the daily limit. */
    private fun dailySpend(a: Account) = dayUse(a).let { day -> minOf(liquidDailyLimit, listOf("DATA", "SMS", "VOICE").zip(liquidFares).sumOf { (kind, fare) -> if ((day[kind] ?: 0.0) > 0) fare else 0.0 }) }

    /** The line uses [mb] of data, [minutes] of calls and [sms] messages: the day's use grows, and a Liquid line pays what its day's spend grew by. */
    fun use(a: Account, mb: Double = 0.0, minutes: Int = 0, sms: Int = 0) {
        val spent = dailySpend(a)
        val day = dayUse(a)
        listOf("DATA" to mb, "VOICE" to minutes.toDouble(), "SMS" to sms.toDouble()).forEach { (kind, v) -> day.merge(kind, v, Double::plus) }
        if (a.liquid) a.balance -= dailySpend(a) - spent
    }

    private fun dxlCall(a: Account, method: String, path: String, q: Map<String, String>, r: RecordedRequest): MockResponse {
        val body = r.body.clone().readUtf8()
        val obj by lazy { JsonParser.parseString(body).asJsonObject }
        val friend = r.getHeader("friendMsisdn")?.takeIf { it.isNotBlank() }?.let { accounts[norm(it)] ?: return dxlError(404, a.say("Unknown number %s").format(it)) }
        return when ("$method $path") {
            "GET gr/appConfig/v1/calreTraLimits" -> json(200, listOf(mapOf("id" to "calretra", "genericAssets" to listOf(mapOf("assetName" to "limits",
                "content" to mapOf("activationLimits" to creditExtensionAmounts.mapIndexed { i, v -> mapOf("isActive" to true, "order" to i, "value" to v) }))))))
            // The Liquid fares (euros a day of use) the intro and the usage screen show.
            "GET gr/appConfig/v1/calreTra" -> json(200, listOf(mapOf("id" to "liquid", "genericAssets" to listOf(mapOf("assetName" to "fares",
                "content" to mapOf("do_data_fare" to liquidFares[0], "do_sms_fare" to liquidFares[1], "do_voice_fare" to liquidFares[2], "daily_money_spent_limit" to liquidDailyLimit))))))
            // The panic button's bundles: catalogue bundles under the ids "panic-<code>", ordered through productOrder and paid with the next top-up.
            "GET gr/appConfig/v1/panicButton" -> json(200, listOf(mapOf("id" to "panicButton", "genericAssets" to listOf(mapOf("assetName" to "panic_button",
                "content" to mapOf("eligibleBundles" to catalogue.filter { !it.recurring }.take(3).map { mapOf("id" to "panic-${it.code}", "name" to a.say(it.title), "description" to a.say(it.title)) }))))))
            // The line's marketing id, tariff and contact permissions, read after every sign-in.
            "GET gr/assetSelector/v1/everythingIsOk" -> json(200, mapOf(
                "partyPrivacyProfile" to listOf(mapOf("partyPrivacyProfileCharacteristic" to listOf("Call", "SMS", "IVR", "Email", "Direct", "MOIP", "Basic", "Advanced")
                    .map { mapOf("name" to "$it Permission", "value" to a.consents[it.lowercase() + "Permission"]) })),
                "product" to listOf(mapOf("id" to a.msisdn, "name" to "Mobile", "productOffering" to mapOf("name" to if (a.liquid) "Liquid" else "CU"), "productCharacteristic" to listOf(mapOf("name" to "marketingId", "value" to "mkt-${a.msisdn.hashCode()}"))))))
            "GET gr/payments/v1/options" -> json(200, mapOf("availablePaymentOptions" to listOf("CreditCard", "Paypal"), "vaulted" to false,
                "cards" to a.savedCards, "topUpOptions" to topUpAmounts.map { it * 100 }, "creditCardBillAddressRequired" to false))
            "DELETE gr/payments/v1/card" -> if (a.savedCards.removeAll { it["panLast4"] == q["cardPanEnd"] && it["type"] == q["cardType"] })
                json(200, mapOf("status" to "DELETED")) else dxlError(404, a.say("Card not found"))
            "POST gr/payments/v1/braintree/token" -> json(200, mapOf("token" to "bt-" + UUID.randomUUID()))
            "POST gr/payments/v1/braintree/checkout" -> {
                val amount = obj.get("amount")?.asInt ?: 0
                val target = friend ?: a
                if (amount <= 0 || obj.get("payment_nonce")?.asString.isNullOrBlank()) dxlError(400, a.say("Payment refused")) else {
                    topUp(target, amount.toDouble(), "PayPal")
                    json(200, mapOf("status" to "SUCCESS", "amount" to amount, "transactionId" to target.topUps.first().id, "paymentType" to true, "billingAccount" to target.msisdn))
                }
            }
            "POST gr/payments/v1/alphabank/generate/digest" -> {
                // The bank page takes the payment; the order is only prepared here.
                val amount = obj.get("amount")?.asInt ?: 0
                val orderId = UUID.randomUUID().toString()
                val card = obj.get("tokenId")?.takeUnless { it.isJsonNull }?.asString?.let { t -> a.savedCards.firstOrNull { it["tokenId"] == t } ?: return dxlError(404, a.say("Card not found")) }
                if (amount > 0) orders[orderId] = Order(friend ?: a, a, amount, card, obj.get("saveCard")?.asBoolean == true, obj.get("actionType")?.asString == "SaveCard")
                if (amount <= 0) dxlError(400, a.say("Wrong amount")) else json(200, mapOf("version" to 2, "mid" to "stand-in", "lang" to "el",
                    "orderid" to orderId, "orderDesc" to "Top-up ${(friend ?: a).msisdn}", "orderAmount" to "$amount",
                    "currency" to "EUR", "payerPhone" to (friend ?: a).msisdn, "billCountry" to obj.get("billCountry")?.asString,
                    "digest" to java.security.MessageDigest.getInstance("SHA-256").digest("$orderId:$amount".toByteArray()).joinToString("") { "%02x".format(it) }))
            }
            // The gifting product of the line (DXL): the numbers it gifts to and the changes left.
            "GET gr/gifting/v1/giftingProduct" -> json(200, listOf(giftingProduct(a)))
            "POST gr/gifting/v1/giftingProduct", "PATCH gr/gifting/v1/giftingProduct" -> {
                val numbers = obj.getAsJsonArray("characteristics")?.map { norm(it.asJsonObject.get("name").asString) }.orEmpty()
                when {
                    a.giftingChanges <= 0 -> dxlError(400, a.say("No changes left"))
                    numbers.size > 3 || numbers.any { !Regex("\\+3069\\d{8}").matches(it) || it == a.msisdn } -> dxlError(400, a.say("Invalid number"))
                    else -> {
                        a.friends.clear()
                        numbers.forEach { a.friends += mapOf("Id" to UUID.randomUUID().toString(), "Name" to it, "Msisdn" to it) }
                        a.giftingChanges--
                        json(200, giftingProduct(a))
                    }
                }
            }
            "DELETE gr/gifting/v1/giftingProduct" -> { a.friends.clear(); a.giftingChanges--; json(200, emptyMap<String, Any>()) }
            "GET tmf-api/customerBillManagement/v4/customerBill" -> if (a.paymentType != "Hybrid") dxlError(404, a.say("No bills for a prepaid line"))
                else json(200, mapOf("items" to listOf(bill(a))))
            "GET bills/${a.msisdn}.pdf" -> MockResponse().setHeader("Content-Type", "application/pdf").setBody(
                "%PDF-1.4\n% Bill of ${a.msisdn}: total ${a.billTotal} EUR, out of plan ${a.billOutOfPlan} EUR\n%%EOF\n")
            "GET tmf-api/paymentManagement/v1/payment" -> json(200, a.topUps.map { tmfTopUp(a, it) })
            "GET tmf-api/usageConsumption/v4/queryUsageConsumption" -> json(200, mapOf("bucket" to usageBuckets(a)))
            // The app shows the answer's amount as the line's new balance.
            "POST tmf-api/prepayBalanceManagement/v2/balanceTopup" -> {
                val number = obj.getAsJsonObject("paymentMethod")?.getAsJsonObject("details")?.get("code")?.asString
                scratch(a, number)?.let { dxlError(400, it) } ?: json(201, mapOf(
                    "id" to a.topUps.first().id, "status" to "completed", "type" to "money", "amount" to mapOf("amount" to a.balance, "units" to "EUR"),
                    "channel" to obj.get("channel"), "product" to mapOf("id" to a.msisdn), "paymentMethod" to obj.get("paymentMethod"),
                    "requestedDate" to java.time.Instant.now().toString(), "confirmationDate" to java.time.Instant.now().toString()))
            }
            // A line with an active bundle may not shake (the app then explains what a top-up wins).
            "GET gr/shake/v1/paymentEligibility" -> if (a.activeBundles.isNotEmpty()) dxlError(403, a.say("Not eligible")) else json(200, mapOf("eligible" to true, "topUpAmount" to 5,
                "availableBundles" to catalogue.take(2).map { mapOf("name" to it.code, "title" to a.say(it.title), "description" to a.say(it.title)) }))
            "POST gr/shake/v1/activateBundle" -> activation(a, obj.get("id")?.asString, free = true)?.let { dxlError(400, it) } ?: json(200, mapOf("status" to "ACTIVATED"))
            "GET gr/serviceSelector/v1/select" -> json(200, listOf(mapOf("transactionId" to UUID.randomUUID().toString(), "subscription" to listOf(mapOf(
                "msisdn" to a.msisdn, "cli" to a.msisdn, "marketingId" to "CU", "bundle" to catalogue.filter { it.code in a.activeBundles }.map {
                    mapOf("status" to "Active", "integrationId" to it.code, "name" to a.say(it.title), "desc" to a.say(it.title), "type" to it.category) } +
                    listOfNotNull(mapOf("status" to "active", "integrationId" to "CWIFI", "name" to "CWIFI", "desc" to a.say("Wi-Fi calling"), "type" to "addOn").takeIf { a.wifiCalling }))))))
            "GET assetSelector/v1/info" -> json(200, mapOf("selectedAssetInfo" to mapOf("marketingId" to "CU", "cpmInfo" to a.consents)))
            "GET productSelector/v1/eligibleProducts" -> json(200, mapOf("name" to "bundle", "root" to true, "type" to "class",
                "subCategory" to catalogue.groupBy { it.category }.map { (c, bs) -> mapOf("id" to c, "name" to a.say(categoryNames.getValue(c)), "productOffering" to bs.map { offering(a, it) }) }))
            "POST productOrderingAndValidation/v1/productOrder" -> {
                if (obj.get("category")?.asString == "MelsaVik") return recurringTopUp(a, obj)
                val item = obj.getAsJsonArray("productOrderItem")?.firstOrNull()?.asJsonObject ?: return dxlError(400, "No order item")
                val code = item.getAsJsonObject("productOffering")?.get("id")?.asString
                val action = item.get("action")?.asString
                if (action == "delete" || action?.endsWith("Deactivation") == true) {
                    a.recurringBundles.remove(code)
                    if (a.activeBundles.remove(code) == null) dxlError(400, "Cannot deactivate a non active bundle", "1007")
                    else json(201, mapOf("state" to "completed"))
                } else {
                    // A panic bundle is given whatever the balance; its price waits for the next top-up.
                    val panic = catalogue.firstOrNull { "panic-${it.code}" == code }
                    val refused = if (panic == null) activation(a, code) else activation(a, panic.code, free = true).also { if (it == null) a.panicDue += panic.price }
                    if (refused == null && (action == "recurring" || action == "service")) a.recurringBundles.add(code!!)
                    val bundle = catalogue.firstOrNull { it.code == code }
                    when {
                        refused == null -> json(201, mapOf("state" to "completed"))
                        // The unlimited button orders an active bundle that has an unlimited product; the unlimited screen reads its refusal as a 403 with a code.
                        a.balance < (bundle?.price ?: 0.0) && bundle?.unlimitedActivation != null && code in a.activeBundles ->
                            dxlError(403, a.say("Balance under the bundle threshold"), "1013")
                        a.balance < (bundle?.price ?: 0.0) -> dxlError(400, "Insufficient credits", "1004")
                        else -> dxlError(400, refused)
                    }
                }
            }
            "POST gr/salesOrder/v1/addOn" -> {
                // The only add-on the app orders is Wi-Fi calling (CWIFI).
                a.wifiCalling = body.contains("CWIFI") && body.contains("ADD")
                json(200, mapOf("status" to "completed", "wifiCalling" to a.wifiCalling))
            }
            // The line's recommended (prepay) offers, or the one named by recommendation.id; each text for the listing and the details screen.
            "GET tmf-api/recommendation/v4/queryProductRecommendation" -> json(200, a.offers.filter { (id, _) -> q["recommendation.id"].isNullOrEmpty() || q["recommendation.id"] == "$id" }
                .map { (id, b) -> mapOf("id" to "$id", "name" to a.say(b.title), "description" to a.say(b.title), "priority" to 1, "recommendationType" to "PrepayOffer",
                "recommendationCharacteristics" to listOf("title" to a.say(b.title), "imageUrl" to url("img/$id.png"), "ctaText1" to a.say("Get it"),
                    "shortDescription" to "%s · %.2f€".format(a.say(b.title), b.price), "longDescription" to a.say("%s for %.2f€").format(a.say(b.title), b.price)).map { (k, v) ->
                    mapOf("name" to k, "value" to v, "characteristicRelationship" to listOf(mapOf("id" to "OfferListing"), mapOf("id" to "OfferDetails"))) },
                "recommendationItem" to listOf(mapOf("productOffering" to mapOf("id" to b.code, "name" to a.say(b.title))))) } +
                listOfNotNull(a.contractOffer.takeIf { q["recommendation.id"].isNullOrEmpty() || q["recommendation.id"] == it }?.let { contractOffer(a, it) }))
            "POST gr/journeyPega/v1/result" -> {
                val id = obj.getAsJsonObject("recommendation")?.get("id")?.asString?.toLongOrNull()
                val b = a.offers[id] ?: return dxlError(404, "No such recommendation")
                activation(a, b.code, offerPrice = b.price)?.let { dxlError(400, it, if (a.balance < b.price) "1004" else "400") } ?: run { a.offers.remove(id); json(200, mapOf("status" to "accepted")) }
            }
            // The shake's bundles by top-up amount: a top-up of at least a bundle's price may win it.
            "GET gr/appConfig/v1/shake" -> json(200, listOf(mapOf("id" to "shake", "genericAssets" to listOf(mapOf("assetName" to "TornerenData", "content" to mapOf(
                "bundles" to topUpAmounts.take(3).map { v -> mapOf("contractType" to "PrePay", "offline" to false, "userCategory" to "nominal", "topUpAmount" to "$v",
                    "ids" to catalogue.filter { !it.recurring && it.price <= v }.joinToString(",") { it.code }) },
                "bundleInfos" to catalogue.mapIndexed { i, b -> mapOf("id" to b.code, "title_en" to b.title, "title_el" to (greek[b.title] ?: b.title), "order" to i) }))))))
            "GET gr/appConfig/v1/dataSharing" -> json(200, listOf(mapOf("id" to "dataSharing", "genericAssets" to listOf(mapOf("assetName" to "amounts",
                "content" to mapOf("SharedValues" to dataSharingAmounts.map { mapOf("amount" to it, "units" to "MB") }))))))
            // A line asks another for data: the donor gets an SMS with where to answer; at most three asks of a donor a day.
            "POST gr/dataSharing/v1/transferRequest" -> {
                val donor = accounts[norm(obj.get("msisdnDonor").asString)]
                val amount = obj.get("amount").asString
                fun result(code: String, message: String) = json(200, mapOf("results" to listOf(mapOf("code" to code, "message" to message))))
                when {
                    donor == null -> result("05", a.say("The donor is not a customer"))
                    donor.dataRequests.count { it["from"] == a.msisdn && it["date"] as Long > now - 86_400_000 } >= 3 -> result("01", a.say("Too many requests today"))
                    amount.toIntOrNull() !in dataSharingAmounts -> dxlError(400, a.say("Wrong amount"))
                    else -> {
                        donor.dataRequests += mapOf("from" to a.msisdn, "amount" to amount, "date" to now, "redirectUrl" to obj.get("redirectUrl").asString)
                        outbox += donor.msisdn to "${a.msisdn} asks you for $amount MB of your data: ${obj.get("redirectUrl").asString}"
                        json(200, mapOf("results" to listOf(mapOf("code" to "0")), "products" to listOf(mapOf("offerings" to listOf(mapOf(
                            "allowances" to listOf(mapOf("amount" to amount)), "recipient" to mapOf("msisdn" to donor.msisdn)))))))
                    }
                }
            }
            "GET gr/tobi/v1/session" -> json(200, mapOf("id" to a.chatSession))
            "GET tmf-api/ServiceActivationAndConfiguration/v4/service" -> json(200, listOf(mapOf("id" to "BarringServiceName:${a.msisdn}",
                "name" to "Barring Service Name", "relatedParty" to listOf(mapOf("id" to a.msisdn, "role" to "subscriber")),
                "serviceCharacteristic" to fiveDigitGroups.map { (g, codes) -> mapOf("name" to "list_of_$g", "value" to codes.joinToString(","), "valueType" to "string") } +
                    a.barred.filter { it.value }.keys.map { mapOf("name" to "$it*", "value" to "Barred", "valueType" to "string") })))
            "GET tmf-api/privacyManagement/v2/partyPrivacyProfile" -> json(200, listOf(mapOf(
                "agreedByParty" to mapOf("id" to a.msisdn, "role" to "mobile-subscription"), "id" to a.msisdn, "status" to "agreed",
                "partyPrivacyProfileCharValue" to a.consents.map { (k, v) -> mapOf("name" to "${dxlConsentNames[k] ?: k} Permission", "privacyUsagePurpose" to "ALL", "value" to v) })))
            "POST tmf-api/privacyManagement/v2/partyPrivacyProfile" -> {
                obj.getAsJsonArray("partyPrivacyProfileCharValue")?.forEach {
                    val o = it.asJsonObject
                    a.consents[consentKey(o.get("name").asString)] = o.get("value").asString
                }
                json(201, mapOf("status" to "agreed"))
            }
            else -> if (method == "PATCH" && path.startsWith("tmf-api/ServiceActivationAndConfiguration/v4/service/")) {
                obj.getAsJsonArray("serviceCharacteristic")?.forEach {
                    val o = it.asJsonObject
                    val group = o.get("name").asString.removeSuffix("*")
                    if (group in fiveDigitGroups) a.barred[group] = o.get("value")?.asString == "Barred"
                }
                json(200, mapOf("id" to r.requestUrl!!.pathSegments.last()))
            } else if (method == "PUT" && path.startsWith("gr/tobi/v1/session/")) {
                a.chatSession = path.substringAfterLast('/')
                json(200, mapOf("id" to a.chatSession))
            } else dxlError(404, "Unknown call $method $path")
        }
    }

    /** The recurring top-up's order (BDLDIGITALR): added or changed with a saved card, an e-mail and a day; deleted by its product id. Liquid's adds BDLCUDigital. */
    private fun recurringTopUp(a: Account, order: com.google.gson.JsonObject): MockResponse {
        val item = order.getAsJsonArray("productOrderItem").map { it.asJsonObject }.first { it.getAsJsonObject("productOffering").get("id").asString == "BDLDIGITALR" }
        val action = item.get("action").asString
        if (action == "delete") {
            if (a.recurringTopUp == null || a.recurringTopUp!!["id"] != item.get("id")?.asString) return dxlError(404, "No such recurring top-up")
            a.recurringTopUp = null
        } else {
            val card = item.getAsJsonArray("payment")?.first()?.asJsonObject?.getAsJsonObject("paymentMethod")
                ?.let { m -> a.savedCards.firstOrNull { it["tokenId"] == m.get("id").asString && it["panLast4"] == m.get("lastFourDigits").asString } }
                ?: return dxlError(400, a.say("Unknown card"))
            val email = order.getAsJsonArray("relatedParty").first().asJsonObject.getAsJsonArray("contact").first().asJsonObject
                .getAsJsonArray("characteristic").first().asJsonObject.get("emailAddress").asString
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[a-z]+").matches(email)) return dxlError(400, a.say("Invalid email"))
            val price = item.getAsJsonArray("itemTotalPrice").first().asJsonObject
            val day = price.get("recurringChargePeriod").asString.substringAfter(':').toIntOrNull()
            val cents = price.getAsJsonObject("price").getAsJsonObject("taxIncludedAmount").get("value").asInt
            if (day == null || day !in 1..28 || cents <= 0) return dxlError(400, a.say("Wrong day or amount"))
            if (action == "modify" && a.recurringTopUp == null) return dxlError(404, a.say("No recurring top-up to change"))
            val liquid = a.liquid || order.getAsJsonArray("productOrderItem").any { it.asJsonObject.getAsJsonObject("productOffering").get("id").asString == "BDLCUDigital" }
            a.recurringTopUp = mapOf("id" to (a.recurringTopUp?.get("id") ?: UUID.randomUUID().toString()), "amount" to cents, "day" to day, "email" to email,
                "card" to card["panLast4"], "liquid" to liquid)
        }
        item.addProperty("id", (a.recurringTopUp ?: mapOf("id" to item.get("id")?.asString))["id"] as String?)
        return json(201, order)
    }
    // endregion

    private fun parseForm(body: String) = body.split('&').filter { it.contains('=') }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun json(status: Int, body: Any?) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
}

/** Starts the backend replacement alone and keeps it running; prints where it listens. */
fun main() {
    val backend = Backend()
    val url = backend.start()
    println("Backend replacement listening at $url (sign in as ${backend.networkMsisdn} / secret)")
    Thread.currentThread().join()
}
