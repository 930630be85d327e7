/*
 * Signs a fresh line in through the app's own session, OkHttp client and Retrofit service against
 * the shared Backend, then checks what findMobilePrepayProduct, getPlanType and
 * getBillingAccountName read from that answer. signIn registers the account, asks for a one-time
 * code, takes it from the backend's outbox and verifies it, so every call it makes depends on the
 * one before. The second test builds answers by hand to check which assets count.
 */
package app.billing

import android.app.Application
import app.util.StringEncoder
import backend.Backend
import com.obredor.data.session.AuthSessionDXL
import com.obredor.network.api.ServiceDXL
import com.obredor.network.authenticators.AuthenticatorDXL
import com.obredor.network.di.NetworkModule
import com.obredor.network.di.OkHttpClientModule
import com.obredor.network.di.RetrofitModule
import com.obredor.network.interceptors.AuthorizationInterceptorDXL
import com.obredor.storage.dxl.StorageManagerDXL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import userauth.AuthxResponseDXL
import userauth.UserAsset
import userauth.UserInfo

/** The line and billing account that the sign-in answer of the backend replacement names, as the session reads them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionExtensionsTest {

    private val backend = Backend.shared
    /**
     * An 8-digit number from 10,000,000 up to just under 99,999,999 follows "+3069", so each run
     * signs in a new account; a random 0.5 gives 10,000,000 + 44,999,999 and so "+306954999999".
     */
    private val msisdn = "+3069" + (10_000_000 + (Math.random() * 89_999_999).toLong())

    /**
     * runBlocking runs the suspending service calls on the test thread and returns the verified
     * answer directly.
     */
    private fun signIn(): AuthxResponseDXL = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val session = AuthSessionDXL(StorageManagerDXL(app))
        val clients = OkHttpClientModule()
        val retrofits = RetrofitModule()
        // lateinit is needed because the authenticator's lambda returns the service being built;
        // the lambda reads dxl only when it is called, and a call before the assignment finishes
        // would throw UninitializedPropertyAccessException.
        lateinit var dxl: ServiceDXL
        // The authenticator and the authorization interceptor share the one session, so the token
        // verifyOtp stores is the one later requests carry.
        dxl = NetworkModule().provideServiceDXL(retrofits.provideRetrofitDXL(clients.provideOkHttpClientDXL(
            clients.provideCache(clients.provideCacheFile(app)), clients.provideHttpLoggingInterceptor(),
            AuthenticatorDXL(session) { dxl }, AuthorizationInterceptorDXL(session)), retrofits.provideGsonConverterFactory()))
        // The account must exist at the backend before the code is requested for it.
        backend.addAccount(msisdn, "pass")
        dxl.requestOtp(msisdn)
        // The code is the last six characters of the newest outbox message sent to this line; last
        // throws if none was sent.
        val code = backend.outbox.last { it.first == msisdn }.second.takeLast(6)
        // The credentials are "msisdn:code" encoded by StringEncoder behind "Basic "; an empty
        // body fails the test at !!.
        dxl.verifyOtp("Basic " + StringEncoder.encode("$msisdn:$code")).body()!!
    }

    @Test
    fun signInAnswerNamesThePrepayLineAndItsBillingAccount() {
        val line = signIn().findMobilePrepayProduct()
        // The asset's msisdn carries no "+30" country prefix.
        assertEquals(msisdn.removePrefix("+30"), line?.msisdn)
        assertEquals("PrePay", line.getPlanType())
        // The billing account name keeps the full msisdn, "+30" included.
        assertEquals("BA-$msisdn", line.getBillingAccountName())
    }

    @Test
    fun onlyMobilePrepayOrHybridProductsCount() {
        // Each asset's msisdn is its payment type plus its type, so the result names the asset
        // that was picked; asset("Hybrid") gets "HybridProduct".
        fun asset(paymentType: String, type: String = "Product") =
            UserAsset(assetType = "Mobile", entityType = "product", paymentType = paymentType, type = type, msisdn = paymentType + type)
        // The PostPay asset fails on its payment type and the Hybrid "Account" on its type, which
        // leaves only "HybridProduct".
        val answer = AuthxResponseDXL(userInfo = UserInfo(userAssets = listOf(asset("PostPay"), asset("Hybrid", "Account"), asset("Hybrid"))))
        assertEquals("HybridProduct", answer.findMobilePrepayProduct()?.msisdn)
        assertNull(AuthxResponseDXL(userInfo = UserInfo(userAssets = listOf(asset("PostPay")))).findMobilePrepayProduct())
        // getBillingAccountName works on a null asset and gives an empty string.
        assertEquals("", (null as UserAsset?).getBillingAccountName())
    }
}
