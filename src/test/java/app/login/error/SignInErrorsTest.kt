/*
 * Builds the app's data manager by hand against the shared backend replacement and checks the
 * sign-in calls and the message keys chosen for their refusals. Each test first gets a fresh
 * account and a network with internet access from setUp, then its own data manager from
 * newDataManager, so no session carries over between tests. The code test requests a code, reads
 * it from the backend's outbox, fails once with a different code and then signs in. The password
 * test expects a refusal and an empty session.
 */
package app.login.error

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.auth.AuthSessionAdapter
import app.auth.AuthxSessionAdapter
import app.config3.GreeceUrlProvider
import app.cu.data.AndroidDataManagerCU
import app.data.manager.CommonDataManager
import app.datamanager.AndroidDataManagerDxl
import app.di.providers.BaseRepoImpl
import app.exception.ErrorResponseException
import app.exception.HttpException2
import app.injection.prefs.PrefsInjector
import app.injection.prefs.SharedPrefsSessionStore
import app.network.api.DxlApi
import app.network.api.DxlAuthApi
import app.network.api.MobileApi
import app.otp.OtpRequestCodeUseCaseImpl
import app.otp.RequestResult
import app.prelogin.PreloginErrorMapper
import app.settings.PreferenceProfileStorageManager
import app.settings.PreferenceTextProvider
import app.util.StringEncoder
import backend.Backend
import com.obredor.data.di.CoroutineModule
import com.obredor.data.session.AuthSessionCU
import com.obredor.data.session.AuthSessionDXL
import com.obredor.network.authenticators.AuthenticatorCU
import com.obredor.network.authenticators.AuthenticatorDXL
import com.obredor.network.di.NetworkModule
import com.obredor.network.di.OkHttpClientModule
import com.obredor.network.di.RetrofitModule
import com.obredor.network.interceptors.AuthorizationInterceptorCU
import com.obredor.network.interceptors.AuthorizationInterceptorDXL
import com.obredor.storage.cu.StorageManagerCU
import com.obredor.storage.dxl.StorageManagerDXL
import connectivity.ConnectivityChecker
import data.manager.AndroidGenericDataManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The sign-in screens' calls as their view models make them (code request, code sign-in with the
 * code screen's credentials, password sign-in) against the backend replacement, and the message
 * key the app's error transformers pick for each refusal (the text table answers with the key).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInErrorsTest {

    private val backend = Backend.shared
    /**
     * A random ten-digit number from 6900000000 to 6999999998 (random values 0 to 99_999_998
     * added), so tests sharing the backend are unlikely to reuse an account.
     */
    private val number = (6_900_000_000L + (Math.random() * 99_999_999).toLong()).toString()
    private val msisdn = "+30$number"
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        backend.addAccount(msisdn, "pass-$msisdn")
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network the internet capability, so connectivity checks made through
        // the platform's connectivity manager see a connection.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    /** The data manager over its stores and clients, joined as the data manager's own test joins it. */
    private fun newDataManager(): CommonDataManager {
        val storage = StorageManagerCU(app)
        val sessionCU = AuthSessionCU(storage)
        val sessionDXL = AuthSessionDXL(StorageManagerDXL(app))
        val clients = OkHttpClientModule()
        val retrofits = RetrofitModule()
        val network = NetworkModule()
        // One cache is shared by the DXL, CU and widget-proxy clients; the generic client is built
        // without it.
        val cache = clients.provideCache(clients.provideCacheFile(app))
        val logging = clients.provideHttpLoggingInterceptor()
        val gson = retrofits.provideGsonConverterFactory()
        // Declared before assignment so the authenticators' and interceptor's lambdas can name the
        // Retrofit that wraps their own client; they read it only when invoked, and an earlier
        // call would throw for an uninitialized lateinit.
        lateinit var dxlRetrofit: retrofit2.Retrofit
        lateinit var cuRetrofit: retrofit2.Retrofit
        dxlRetrofit = retrofits.provideRetrofitDXL(clients.provideOkHttpClientDXL(cache, logging,
            AuthenticatorDXL(sessionDXL) { network.provideServiceDXL(dxlRetrofit) }, AuthorizationInterceptorDXL(sessionDXL)), gson)
        // Built after dxlRetrofit is assigned, because the CU interceptor's lambda reaches the DXL
        // service through it.
        cuRetrofit = retrofits.provideRetrofitCU(clients.provideOkHttpClientCU(cache, logging,
            AuthenticatorCU(sessionCU) { network.provideServiceCU(cuRetrofit) },
            AuthorizationInterceptorCU(sessionCU, sessionDXL) { network.provideServiceDXL(dxlRetrofit) }), gson)
        val hap = retrofits.provideRetrofitWidgetProxy(clients.provideOkHttpClientWidgetProxy(cache, logging), gson)
        val generic = network.provideServiceGeneric(retrofits.provideRetrofitGeneric(
            clients.provideOkHttpClientGeneric(logging), gson, retrofits.provideScalarsConverterFactory()))
        // One preference-backed session store serves as both the DXL scope manager's parameters
        // and two parameters of each data manager.
        val dxlStore = SharedPrefsSessionStore().also {
            PrefsInjector.injectPreferences(it, app.getSharedPreferences("dxl_session", Context.MODE_PRIVATE))
        }
        val scopeManager = AuthxSessionAdapter(dxlStore, dxlStore)
        val scopeProvider = AuthSessionAdapter(storage)
        val connectivity = ConnectivityChecker(app)
        val baseRepo = BaseRepoImpl(connectivity, scopeManager, scopeProvider)
        val profile = PreferenceProfileStorageManager(app)
        // A single coroutine context is shared by the CU, DXL and generic managers and the common
        // manager.
        val context = CoroutineModule().provideCoroutineContext()
        val cu = AndroidDataManagerCU(cuRetrofit.create(MobileApi::class.java), scopeProvider, connectivity, context,
            PreferenceTextProvider(app), profile, dxlStore, app, baseRepo, GreeceUrlProvider())
        val dxl = AndroidDataManagerDxl(dxlRetrofit.create(DxlApi::class.java), scopeManager, connectivity, context,
            profile, dxlStore, dxlStore, baseRepo)
        return CommonDataManager(cu, dxl, hap.create(DxlAuthApi::class.java),
            AndroidGenericDataManager(generic, connectivity, context), context, profile)
    }

    @Test
    fun numberAndOneTimeCode() = runBlocking {
        val dataManager = newDataManager()
        val requestCode = OtpRequestCodeUseCaseImpl(dataManager.getDxlManager())
        val codeErrors = OtpAuthenticateErrorTransformer(dataManager)

        assertEquals(RequestResult.Success, requestCode.requestCode(number))
        // Takes the first six-digit run in the newest outbox message sent to this line.
        val code = Regex("\\d{6}").find(backend.outbox.last { it.first == msisdn }.second)!!.value

        // The sign-in must throw; if it returns, the null reaches the non-null assertion and the
        // test fails there.
        val wrong = try {
            // The wrong code always differs from the real one: "000000" unless the real code is
            // "000000", then "111111".
            dataManager.loginOtp(StringEncoder.encode("+30$number:${if (code == "000000") "111111" else "000000"}"))
            null
        } catch (e: HttpException2) { e }!!
        assertEquals("otp_code_wrong_or_expired_error", codeErrors.messageFor(wrong.httpCode, wrong.errorResponse?.code))
        assertFalse(dataManager.isFullyLoggedIn())

        dataManager.loginOtp(StringEncoder.encode("+30$number:$code"))
        assertTrue(dataManager.isFullyLoggedIn())

        // Never an account in setUp, since the random numbers stop at 6999999998; a success result
        // would fail the cast.
        val unknown = requestCode.requestCode("6999999999") as RequestResult.Error
        val refusal = unknown.exception as HttpException2
        assertEquals("Prelogin_NoCUUser_Error_Label",
            OtpRequestCodeErrorTransformer(dataManager).messageFor(refusal.httpCode, refusal.errorResponse?.code))
    }

    @Test
    fun wrongPasswordIsTheInvalidCredentialsError() = runBlocking {
        val dataManager = newDataManager()
        val refused = try {
            dataManager.loginUsernamePassword(msisdn, "wrong")
            null
        } catch (e: ErrorResponseException) { e }!!
        // The refusal's error code, not its HTTP status, picks the key here.
        assertEquals("Prelogin_Invalid_Credentials_Error_1001", PreloginErrorMapper().mapErrorCode(refused.errorResponse?.code))
        // the refused sign-in leaves no line in the session
        assertNull(dataManager.getDxlManager().getPreferences().getAuthState())
    }
}
