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
import app.usage.collectLimits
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The balance and usage per bucket that the dashboard's usage view model loads, from the line's state on the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsageJobTest {

    private val backend = Backend.shared
    private val msisdn = "+3069" + (10_000_000 + (Math.random() * 89_999_999).toLong())

    private fun signedIn(): CommonDataManager {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        backend.addAccount(msisdn, "pass-$msisdn")
        val storage = StorageManagerCU(app)
        val sessionCU = AuthSessionCU(storage)
        val sessionDXL = AuthSessionDXL(StorageManagerDXL(app))
        val clients = OkHttpClientModule()
        val retrofits = RetrofitModule()
        val network = NetworkModule()
        val cache = clients.provideCache(clients.provideCacheFile(app))
        val logging = clients.provideHttpLoggingInterceptor()
        val gson = retrofits.provideGsonConverterFactory()
        lateinit var dxlRetrofit: retrofit2.Retrofit
        lateinit var cuRetrofit: retrofit2.Retrofit
        dxlRetrofit = retrofits.provideRetrofitDXL(clients.provideOkHttpClientDXL(cache, logging,
            AuthenticatorDXL(sessionDXL) { network.provideServiceDXL(dxlRetrofit) }, AuthorizationInterceptorDXL(sessionDXL)), gson)
        cuRetrofit = retrofits.provideRetrofitCU(clients.provideOkHttpClientCU(cache, logging,
            AuthenticatorCU(sessionCU) { network.provideServiceCU(cuRetrofit) },
            AuthorizationInterceptorCU(sessionCU, sessionDXL) { network.provideServiceDXL(dxlRetrofit) }), gson)
        val hap = retrofits.provideRetrofitWidgetProxy(clients.provideOkHttpClientWidgetProxy(cache, logging), gson)
        val generic = network.provideServiceGeneric(retrofits.provideRetrofitGeneric(
            clients.provideOkHttpClientGeneric(logging), gson, retrofits.provideScalarsConverterFactory()))
        val dxlStore = SharedPrefsSessionStore().also {
            PrefsInjector.injectPreferences(it, app.getSharedPreferences("dxl_session", Context.MODE_PRIVATE))
        }
        val scopeManager = AuthxSessionAdapter(dxlStore, dxlStore)
        val scopeProvider = AuthSessionAdapter(storage)
        val connectivity = ConnectivityChecker(app)
        val baseRepo = BaseRepoImpl(connectivity, scopeManager, scopeProvider)
        val profile = PreferenceProfileStorageManager(app)
        val context = CoroutineModule().provideCoroutineContext()
        val cu = AndroidDataManagerCU(cuRetrofit.create(MobileApi::class.java), scopeProvider, connectivity, context,
            PreferenceTextProvider(app), profile, dxlStore, app, baseRepo, GreeceUrlProvider())
        val dxl = AndroidDataManagerDxl(dxlRetrofit.create(DxlApi::class.java), scopeManager, connectivity, context,
            profile, dxlStore, dxlStore, baseRepo)
        return CommonDataManager(cu, dxl, hap.create(DxlAuthApi::class.java),
            AndroidGenericDataManager(generic, connectivity, context), context, profile).also {
            runBlocking { assertTrue(it.loginUsernamePassword(msisdn, "pass-$msisdn")) }
        }
    }

    @Test
    fun balanceAndBucketsFollowTheLineAndItsBundles() = runBlocking {
        val dxl = signedIn().getDxlManager()
        val usage = dxl.getUsage(true)
        assertEquals("10.00", usage.balanceModel.friendlyBalance)
        assertEquals("500 MB", usage.checkerModel.data.tabTitle.amount)
        assertEquals("60'", usage.checkerModel.voice.summary.value)
        assertEquals("50", usage.checkerModel.sms.tabTitle.sms)
        assertEquals(3, usage.checkerModel.collectLimits().size)

        // A bundle bought in the app is paid from the balance and shows in the next usage.
        dxl.productOrder("DATA1")
        val after = dxl.getUsage(true)
        assertEquals("7.00", after.balanceModel.friendlyBalance)
        assertEquals("1.52 GB", after.checkerModel.data.tabTitle.amount)
    }
}
