/*
 * Exercises the app's CU and DXL Retrofit services against the backend replacement. setUp wires
 * them from the app's own modules, with their authenticators and authorization interceptors, and
 * adds a fresh random account before each test. signInCu stores a CU session so the interceptor
 * adds it to later calls. Tests cover one-time code sign-in, bundle activation and its effect on
 * the balance, and the refresh of expired tokens on a challenge, checking both the responses and
 * the requests the backend received.
 */
package com.obredor.network

import android.app.Application
import auth.AuthenticationResponseCU
import app.util.StringEncoder
import backend.Backend
import com.obredor.data.session.AuthSessionCU
import com.obredor.data.session.AuthSessionDXL
import com.obredor.network.api.ServiceCU
import com.obredor.network.api.ServiceDXL
import com.obredor.network.authenticators.AuthenticatorCU
import com.obredor.network.authenticators.AuthenticatorDXL
import com.obredor.network.di.NetworkModule
import com.obredor.network.di.OkHttpClientModule
import com.obredor.network.di.RetrofitModule
import com.obredor.network.extensions.errorResponse
import com.obredor.network.interceptors.AuthorizationInterceptorCU
import com.obredor.network.interceptors.AuthorizationInterceptorDXL
import com.obredor.storage.cu.StorageManagerCU
import com.obredor.storage.dxl.StorageManagerDXL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** The app's Retrofit services, built by its own network modules with their interceptors and authenticators, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkBackendTest {

    private val backend = Backend.shared
    /**
     * Each test object gets a random number, and so its own account on the shared backend.
     */
    private val msisdn = "+3069" + (10_000_000 + (Math.random() * 89_999_999).toLong())
    private lateinit var sessionCU: AuthSessionCU
    private lateinit var sessionDXL: AuthSessionDXL
    private lateinit var cu: ServiceCU
    private lateinit var dxl: ServiceDXL

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        sessionCU = AuthSessionCU(StorageManagerCU(app))
        sessionDXL = AuthSessionDXL(StorageManagerDXL(app))
        val clients = OkHttpClientModule()
        val retrofits = RetrofitModule()
        val network = NetworkModule()
        val cache = clients.provideCache(clients.provideCacheFile(app))
        val logging = clients.provideHttpLoggingInterceptor()
        val gson = retrofits.provideGsonConverterFactory()
        // The authenticator lambdas read dxl and cu only when a challenge arrives, by which time
        // both services are assigned.
        dxl = network.provideServiceDXL(retrofits.provideRetrofitDXL(clients.provideOkHttpClientDXL(
            cache, logging, AuthenticatorDXL(sessionDXL) { dxl }, AuthorizationInterceptorDXL(sessionDXL)), gson))
        cu = network.provideServiceCU(retrofits.provideRetrofitCU(clients.provideOkHttpClientCU(
            cache, logging, AuthenticatorCU(sessionCU) { cu }, AuthorizationInterceptorCU(sessionCU, sessionDXL) { dxl }), gson))
        backend.addAccount(msisdn, "pass-$msisdn")
    }

    /**
     * Signs in with the account's password and stores the result in sessionCU, so the CU
     * interceptor adds its token to later calls.
     */
    private fun signInCu(): AuthenticationResponseCU = runBlocking {
        cu.authenticatePassword(username = msisdn, password = "pass-$msisdn").body()!!
    }.also { sessionCU.updateAuthenticationData(it) }

    @Test
    fun signInWithOneTimeCodeOnlyOnceAndRefusesWrongCode() = runBlocking {
        assertEquals(204, dxl.requestOtp(msisdn).code())
        // The code is the last six characters of the newest message the backend sent to this
        // number.
        val code = backend.outbox.last { it.first == msisdn }.second.takeLast(6)
        // Basic credentials over msisdn:code, encoded by the app's StringEncoder.
        fun credentials(code: String) = "Basic " + StringEncoder.encode("$msisdn:$code")

        // A code that differs from the real one is refused with 400 and invalid_request.
        val wrong = dxl.verifyOtp(credentials(if (code == "0000") "1111" else "0000"))
        assertEquals(400, wrong.code())
        assertEquals("invalid_request", HttpException(wrong).errorResponse?.code)

        val ok = dxl.verifyOtp(credentials(code))
        assertTrue(ok.isSuccessful)
        val line = ok.body()!!.userInfo!!.userAssets!!.single()
        assertEquals(msisdn.removePrefix("+30"), line.msisdn)
        assertEquals("PrePay", line.paymentType)

        // The same code used a second time is refused with 403: a code signs in only once.
        val again = dxl.verifyOtp(credentials(code))
        assertEquals(403, again.code())
        assertEquals("invalid_request", HttpException(again).errorResponse?.code)
        // Asking for a code for another number is refused with 403.
        assertEquals(403, dxl.requestOtp("+306999999999").code())
    }

    @Test
    fun activatingBundleChangesBalanceAndActiveBundles() = runBlocking {
        signInCu()
        val before = cu.getBalance("", "el").body()!!
        assertTrue(before.isSuccess)
        assertEquals(10.0, before.response.userBalance.balance, 0.001)
        val data = before.response.userBalance.totalBalance.data

        val activation = cu.activateBundle(bundleCode = "DATA1", deactivationCode = "", isDeactivation = "false", language = "el").body()!!
        assertTrue(activation.isSuccess)

        val after = cu.getBalance("", "el").body()!!.response.userBalance
        // DATA1 takes 3.0 off the balance, from 10.0 to 7.0, and adds 1024.0 to the data total.
        assertEquals(7.0, after.balance, 0.001)
        assertEquals(data + 1024.0, after.totalBalance.data, 0.001)
        assertEquals(listOf("DATA1"), cu.getActivatedBundles("el").body()!!.response.activatedBundlesList.map { it.code })
        assertEquals(sessionCU.getAuthorizationHeader(), backend.received.last().getHeader("Authorization"))

        // MAXREC is refused, and the balance stays at 7.0.
        val tooDear = cu.activateBundle(bundleCode = "MAXREC", deactivationCode = "", isDeactivation = "false", language = "el").body()!!
        assertFalse(tooDear.isSuccess)
        assertEquals(7.0, cu.getBalance("", "el").body()!!.response.userBalance.balance, 0.001)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRepeated() = runBlocking {
        val first = signInCu()
        // After this, the backend treats the access tokens issued so far as expired.
        backend.expireAccessTokens()
        val seen = backend.received.size
        assertTrue(cu.getBalance("", "el").isSuccessful)
        assertFalse(first.accessToken == sessionCU.getAccessToken())
        // Paths are cut after the last /el/ or /oauth/. So .../el/Dashboard/GetBalance becomes
        // Dashboard/GetBalance, and .../oauth/access_token, which has no /el/ and passes the first
        // cut unchanged, becomes access_token. The expected order is the call, the refresh, then
        // the repeated call.
        assertEquals(listOf("Dashboard/GetBalance", "access_token", "Dashboard/GetBalance"),
            backend.received.drop(seen).map { it.requestUrl!!.encodedPath.substringAfterLast("/el/").substringAfterLast("/oauth/") })
    }

    @Test
    fun walletCallWithLapsedDxlTokenRefreshesItOnProxyChallenge() = runBlocking {
        sessionDXL.updateAuthenticationData(dxl.authenticatePassword(username = msisdn, password = "pass-$msisdn").body()!!)
        val lapsed = sessionDXL.getAccessToken()
        backend.expireAccessTokens()
        // CU is signed in after the expiry, so only the DXL token has lapsed.
        signInCu()

        val wallet = cu.isRegisteredPocket()
        assertTrue(wallet.isSuccessful)
        assertEquals(false, wallet.body()!!.result!!.isRegistered)
        assertFalse(lapsed == sessionDXL.getAccessToken())
        // The repeated wallet call sent the new DXL token as Proxy-Authorization.
        assertEquals(sessionDXL.getAuthorizationHeader(), backend.received.last().getHeader("Proxy-Authorization"))
    }
}
