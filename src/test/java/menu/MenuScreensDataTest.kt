package menu

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import app.auth.AuthSessionAdapter
import app.auth.AuthxSessionAdapter
import app.config3.GreeceUrlProvider
import app.cu.data.AndroidDataManagerCU
import app.data.manager.CommonDataManager
import app.datamanager.AndroidDataManagerDxl
import app.di.providers.BaseRepoImpl
import app.injection.prefs.PrefsInjector
import app.injection.prefs.SharedPrefsSessionStore
import app.network.api.DxlApi
import app.network.api.DxlAuthApi
import app.network.api.MobileApi
import app.settings.PreferenceProfileStorageManager
import app.settings.PreferenceTextProvider
import app.util.HybridHideAndSeek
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
import deleteaccount.DeleteAccountConfirmationViewModel
import faq.ui.FaqType
import faq.ui.FaqViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import troubleticket.TroubleTicketState
import ui.deleteaccount.DeleteAccountViewModel

/** The menu's FAQ and delete-account view models over the app's data manager, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuScreensDataTest {

    private val backend = Backend.shared
    private val msisdn = "+3069" + (10_000_000 + (Math.random() * 89_999_999).toLong())
    private lateinit var app: Application
    private lateinit var dataManager: CommonDataManager

    @Before
    fun setUp() = runBlocking {
        app = RuntimeEnvironment.getApplication()
        backend.addAccount(msisdn, "pass-$msisdn")
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        dataManager = newDataManager()
        assertTrue(dataManager.loginUsernamePassword(msisdn, "pass-$msisdn"))
    }

    /** The data manager as the app builds it (the same joining as app.data.manager.CommonDataManagerTest). */
    private fun newDataManager(): CommonDataManager {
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
            AndroidGenericDataManager(generic, connectivity, context), context, profile)
    }

    /** Runs the main looper until the live data holds a value that passes the check. */
    private fun <T> awaitValue(data: LiveData<T>, check: (T) -> Boolean = { true }): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            data.value?.let { if (check(it)) return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value in time")
    }

    @Test
    fun theFaqListIsTheBackendsFaqPageGroupWithItsContent() {
        val viewModel = FaqViewModel(dataManager, HybridHideAndSeek(dataManager, PreferenceTextProvider(app))).also { it.baseDataManager = dataManager }
        viewModel.selectFaqType(FaqType.FAQS)

        val items = awaitValue(viewModel.itemsLiveData)
        assertEquals(listOf("How do I see my balance?", "How do I top up?", "What is gifting?"), items.map { it.title })
        assertEquals("<p>Open the top-up tab and choose an amount.</p>", items[1].content)
        val request = backend.received.last { it.path!!.endsWith("StaticContentPages/PageGroup") }
        assertEquals("Key=faqs", request.body.clone().readUtf8())
    }

    @Test
    fun deletingTheAccountShowsTheBackendsTextThenSucceedsOnceAndIsThenAlreadyDone() {
        val page = awaitValue(DeleteAccountViewModel(dataManager).result)
        assertTrue(page.page.content.contains("removes your profile"))

        val profile = PreferenceProfileStorageManager(app)
        val confirmation = DeleteAccountConfirmationViewModel(dataManager, profile, PreferenceTextProvider(app)).also { it.baseDataManager = dataManager }
        confirmation.openTroubleTicket()
        assertEquals(TroubleTicketState.Success, awaitValue(confirmation.getEvents()) { it != TroubleTicketState.Loading })

        // The confirmation screen stores the deletion; the next request does not reach the backend.
        profile.setAccountDeleted(true)
        val seen = backend.received.size
        confirmation.openTroubleTicket()
        assertEquals(TroubleTicketState.AlreadyDeleted, awaitValue(confirmation.getEvents()) { it != TroubleTicketState.Loading })
        assertEquals(seen, backend.received.size)
    }
}
