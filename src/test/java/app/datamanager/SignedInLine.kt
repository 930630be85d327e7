/*
 * Builds a CommonDataManager wired like the app's graph, registers a random line on the backend
 * replacement, and signs it in with its password before returning. The DXL Retrofit uses the
 * OkHttpClientModule client with a cache, logging, an AuthenticatorDXL and an interceptor over
 * AuthSessionDXL. The CU client's interceptor reaches DXL through that same Retrofit. Each call to
 * open makes a new line, new clients and a new manager, while the DXL store always reads the
 * dxl_session preferences.
 */
package app.datamanager

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.auth.AuthSessionAdapter
import app.auth.AuthxSessionAdapter
import app.config3.GreeceUrlProvider
import app.cu.data.AndroidDataManagerCU
import app.data.manager.CommonDataManager
import app.di.providers.BaseRepoImpl
import app.injection.prefs.PrefsInjector
import app.injection.prefs.SharedPrefsSessionStore
import app.network.api.DxlApi
import app.network.api.DxlAuthApi
import app.network.api.MobileApi
import app.settings.PreferenceProfileStorageManager
import app.settings.PreferenceTextProvider
import backend.Backend
import com.obredor.data.di.CoroutineModule
import com.obredor.data.session.AuthSessionCU
import com.obredor.data.session.AuthSessionDXL
import com.obredor.network.authenticators.AuthenticatorCU
import com.obredor.network.authenticators.AuthenticatorDXL
import com.obredor.network.di.NetworkModule
import com.obredor.network.di.OkHttpClientModule
import com.obredor.network.di.RetrofitModule
import app.network.interceptors.AuthorizationInterceptorCU as WalletAuthorizationInterceptor
import com.obredor.network.interceptors.AuthorizationInterceptorDXL
import com.obredor.storage.cu.StorageManagerCU
import com.obredor.storage.dxl.StorageManagerDXL
import connectivity.ConnectivityChecker
import data.manager.AndroidGenericDataManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A new line on the backend replacement, signed in through the app's data manager as the app builds it. */
object SignedInLine {
    /** The backend replacement, read anew: a test in another Robolectric sandbox may have pointed backend.url at its own. */
    val backend get() = Backend.shared

    fun open(): CommonDataManager {
        // Eight random digits follow +3069, from 10,000,000 up to just under 100,000,000.
        val msisdn = "+3069" + (10_000_000 + (Math.random() * 89_999_999).toLong())
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Without the internet capability on the active network, the connectivity checks before
        // each call would not see the device as online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // The account must exist before the sign-in at the end, and its password is "pass-"
        // followed by the number.
        backend.addAccount(msisdn, "pass-$msisdn")
        val storage = StorageManagerCU(app)
        val sessionCU = AuthSessionCU(storage)
        // sessionDXL feeds both the DXL authenticator and the DXL interceptor.
        val sessionDXL = AuthSessionDXL(StorageManagerDXL(app))
        val clients = OkHttpClientModule()
        val retrofits = RetrofitModule()
        val network = NetworkModule()
        // One cache and one logging interceptor are shared by the DXL and widget-proxy clients,
        // while the generic client gets only the logging.
        val cache = clients.provideCache(clients.provideCacheFile(app))
        val logging = clients.provideHttpLoggingInterceptor()
        val gson = retrofits.provideGsonConverterFactory()
        val dxlStore = SharedPrefsSessionStore().also {
            PrefsInjector.injectPreferences(it, app.getSharedPreferences("dxl_session", Context.MODE_PRIVATE))
        }
        val scopeManager = AuthxSessionAdapter(dxlStore, dxlStore)
        val scopeProvider = AuthSessionAdapter(storage)
        // lateinit lets the authenticator's lambda and the CU interceptor's lambda refer to
        // dxlRetrofit before it is assigned. They read it only when they run, after the assignment
        // below. Reading it earlier would throw UninitializedPropertyAccessException.
        lateinit var dxlRetrofit: retrofit2.Retrofit
        lateinit var cuRetrofit: retrofit2.Retrofit
        // The authenticator's lambda builds its DXL service from this same Retrofit, a reference
        // to itself that only lateinit makes possible.
        dxlRetrofit = retrofits.provideRetrofitDXL(clients.provideOkHttpClientDXL(cache, logging,
            AuthenticatorDXL(sessionDXL) { network.provideServiceDXL(dxlRetrofit) }, AuthorizationInterceptorDXL(sessionDXL)), gson)
        // as the app's graph builds it: wallet calls carry the DXL token of the session the sign-in stores
        cuRetrofit = retrofits.provideRetrofitCU(okhttp3.OkHttpClient.Builder().addInterceptor(
            WalletAuthorizationInterceptor(scopeProvider, scopeManager) { dxlRetrofit.create(DxlApi::class.java) }).build(), gson)
        val hap = retrofits.provideRetrofitWidgetProxy(clients.provideOkHttpClientWidgetProxy(cache, logging), gson)
        val generic = network.provideServiceGeneric(retrofits.provideRetrofitGeneric(
            clients.provideOkHttpClientGeneric(logging), gson, retrofits.provideScalarsConverterFactory()))
        val connectivity = ConnectivityChecker(app)
        val baseRepo = BaseRepoImpl(connectivity, scopeManager, scopeProvider)
        val profile = PreferenceProfileStorageManager(app)
        val context = CoroutineModule().provideCoroutineContext()
        // The CU and DXL managers share the connectivity checker, coroutine context, profile,
        // dxlStore and baseRepo.
        val cu = AndroidDataManagerCU(cuRetrofit.create(MobileApi::class.java), scopeProvider, connectivity, context,
            PreferenceTextProvider(app), profile, dxlStore, app, baseRepo, GreeceUrlProvider())
        val dxl = AndroidDataManagerDxl(dxlRetrofit.create(DxlApi::class.java), scopeManager, connectivity, context,
            profile, dxlStore, dxlStore, baseRepo)
        return CommonDataManager(cu, dxl, hap.create(DxlAuthApi::class.java),
            AndroidGenericDataManager(generic, connectivity, context), context, profile).also {
            // The sign-in runs inside open, so open throws an AssertionError if the backend
            // refuses the password. runBlocking waits for the suspending call before the manager
            // is returned.
            runBlocking { assertTrue(it.loginUsernamePassword(msisdn, "pass-$msisdn")) }
        }
    }

}
