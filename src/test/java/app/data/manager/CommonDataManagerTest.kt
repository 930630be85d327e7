/*
 * Builds a CommonDataManager from a CU manager, a DXL manager, a widget-proxy DxlAuthApi and a
 * generic manager, and drives it against the shared backend replacement. setUp registers a new
 * line and gives the active network internet capability. Each test then calls newDataManager,
 * often twice. A second manager built over the same preferences and storage shows what outlives
 * the first one. The tests cover password and one-time-code sign-in, the terms cache, undoing a
 * half sign-in, and the version check.
 */
package app.data.manager

import app.util.StringEncoder
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.auth.AuthSessionAdapter
import app.auth.AuthxSessionAdapter
import app.auth.scope.AuthScope
import app.config3.GreeceUrlProvider
import app.cu.data.AndroidDataManagerCU
import app.datamanager.AndroidDataManagerDxl
import app.di.providers.BaseRepoImpl
import app.forceupdate2.ForceUpdateAction
import app.injection.prefs.PrefsInjector
import app.injection.prefs.SharedPrefsSessionStore
import app.network.api.DxlApi
import app.network.api.DxlAuthApi
import app.network.api.MobileApi
import app.otp.OtpRequestCodeUseCaseImpl
import app.otp.RequestResult
import app.network.interceptors.AuthorizationInterceptorCU
import app.network.interceptors.AuthorizationInterceptorDXL
import app.services.OAuthUrlFilter
import okhttp3.OkHttpClient
import app.settings.PreferenceProfileStorageManager
import app.settings.PreferenceTextProvider
import backend.Backend
import com.obredor.data.di.CoroutineModule
import com.obredor.network.di.NetworkModule
import com.obredor.network.di.RetrofitModule
import com.obredor.storage.cu.StorageManagerCU
import connectivity.ConnectivityChecker
import data.manager.AndroidGenericDataManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import repository.TermsRepoImpl
import terms.cache.TermsCache

/** The current screens' data manager (CommonDataManager over the CU and DXL managers) as the app joins it, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonDataManagerTest {

    private val backend = Backend.shared
    /**
     * The tail is 10,000,000 plus a random value below 89,999,999, giving eight digits after
     * +3069. Repeated runs therefore rarely register the same line on the shared backend.
     */
    internal val msisdn = "+3069" + (10_000_000 + (Math.random() * 89_999_999).toLong())
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        backend.addAccount(msisdn, "pass-$msisdn")
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network the internet capability, so code that asks the
        // ConnectivityManager whether the device is online gets a yes.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    /** A fresh data manager over fresh stores and clients, as after a restart of the app. */
    internal fun newDataManager(): CommonDataManager {
        // Every store here is created anew on each call. The signed-in tests rely on them reading
        // state already written by an earlier manager.
        val storage = StorageManagerCU(app)
        val retrofits = RetrofitModule()
        val gson = retrofits.provideGsonConverterFactory()
        // The DXL session store is backed by the dxl_session preferences. This one instance fills
        // both roles in AuthxSessionAdapter and is also handed to both managers.
        val dxlStore = SharedPrefsSessionStore().also {
            PrefsInjector.injectPreferences(it, app.getSharedPreferences("dxl_session", Context.MODE_PRIVATE))
        }
        val scopeManager = AuthxSessionAdapter(dxlStore, dxlStore)
        val scopeProvider = AuthSessionAdapter(storage)
        // dxlApi is built before the CU client, because the CU interceptor's lambda returns it.
        val dxlApi = retrofits.provideRetrofitDXL(OkHttpClient.Builder()
            .addInterceptor(AuthorizationInterceptorDXL(scopeManager, OAuthUrlFilter())).build(), gson).create(DxlApi::class.java)
        val cuRetrofit = retrofits.provideRetrofitCU(OkHttpClient.Builder()
            .addInterceptor(AuthorizationInterceptorCU(scopeProvider, scopeManager) { dxlApi }).build(), gson)
        // The widget-proxy client and the generic client get a plain OkHttpClient with no
        // interceptor.
        val hap = retrofits.provideRetrofitWidgetProxy(OkHttpClient(), gson)
        val generic = NetworkModule().provideServiceGeneric(retrofits.provideRetrofitGeneric(
            OkHttpClient(), gson, retrofits.provideScalarsConverterFactory()))
        val connectivity = ConnectivityChecker(app)
        val baseRepo = BaseRepoImpl(connectivity, scopeManager, scopeProvider)
        val profile = PreferenceProfileStorageManager(app)
        val context = CoroutineModule().provideCoroutineContext()
        val cu = AndroidDataManagerCU(cuRetrofit.create(MobileApi::class.java), scopeProvider, connectivity, context,
            PreferenceTextProvider(app), profile, dxlStore, app, baseRepo, GreeceUrlProvider())
        val dxl = AndroidDataManagerDxl(dxlApi, scopeManager, connectivity, context,
            profile, dxlStore, dxlStore, baseRepo)
        return CommonDataManager(cu, dxl, hap.create(DxlAuthApi::class.java),
            AndroidGenericDataManager(generic, connectivity, context), context, profile)
    }

    @Test
    fun signedInSessionSurvivesANewDataManager() = runBlocking {
        val first = newDataManager()
        assertTrue(first.loginUsernamePassword(msisdn, "pass-$msisdn"))
        assertTrue(first.isFullyLoggedIn())

        // A second manager over the same stores must count as fully signed in without a new login.
        val again = newDataManager()
        assertTrue(again.isFullyLoggedIn())
        assertEquals(AuthScope.CREDENTIALS, again.getConnectionType())
        // The terms call only serves to send one CU request whose Authorization header can be
        // checked.
        again.getCuManager().getTerms("prelogin_terms")
        val sent = backend.received.last()
        // The token is the header's last space-separated word, so "Bearer abc" gives "abc". It
        // must equal the stored CU access token.
        assertEquals(StorageManagerCU(app).accessToken, sent.getHeader("Authorization")?.substringAfterLast(' '))
        // The notifications' values must match the backend's creditExtensionAmounts, in the same
        // order.
        assertEquals(backend.creditExtensionAmounts, again.getDxlManager().getNotifications().map { it.value })
        assertEquals(again.getDxlManager().getPreferences().getTitle(), backend.received.last().getHeader("Authorization"))
    }

    @Test
    fun oneTimeCodeSignsIntoBothSessions() = runBlocking {
        val dataManager = newDataManager()
        // The code is requested for the number without its +30 prefix.
        val requested = OtpRequestCodeUseCaseImpl(dataManager.getDxlManager()).requestCode(msisdn.removePrefix("+30"))
        assertTrue(requested is RequestResult.Success)
        // Takes the last outbox message sent to this line and uses its final space-separated word
        // as the code.
        val code = backend.outbox.last { it.first == msisdn }.second.substringAfterLast(" ")
        // the code screen sends the line and the code together, encoded as its view model does
        dataManager.loginOtp(StringEncoder.encode("$msisdn:$code"))
        // A fresh manager must be fully signed in, and the profile keeps the number without +30.
        assertTrue(newDataManager().isFullyLoggedIn())
        assertEquals(msisdn.removePrefix("+30"), PreferenceProfileStorageManager(app).getMsisdn())
    }

    @Test
    fun termsAreServedFromTheCacheOnTheNextScreen() = runBlocking {
        val dataManager = newDataManager()
        assertTrue(dataManager.loginUsernamePassword(msisdn, "pass-$msisdn"))
        // One TermsCache is shared by both repos, and only the data manager is replaced.
        val termsCache = TermsCache()
        val profile = PreferenceProfileStorageManager(app)
        val first = TermsRepoImpl(dataManager, termsCache, profile).getTerms("wifi_calling_faqs", 3)
        // This is the request count after the first fetch. The second fetch must add none, which
        // means it was answered from the cache.
        val seen = backend.received.size

        val next = TermsRepoImpl(newDataManager(), termsCache, profile).getTerms("wifi_calling_faqs", 3)
        assertEquals(seen, backend.received.size)
        assertEquals(first!!.pageGroup!!.title, next!!.pageGroup!!.title)
    }

    /** A one-time code opens the DXL session once; the CU sign-in with the same word is refused, which must undo the DXL one. */
    @Test
    fun refusedCuSignInUndoesTheDxlSignIn() = runBlocking {
        val code = backend.sendCode(msisdn)
        try {
            // The catch expects a WrappedException. Any other exception fails the test, and
            // returning normally reaches fail().
            newDataManager().loginUsernamePassword(msisdn, code)
            fail("the code opens only one of the two sessions")
        } catch (e: app.exception.WrappedException) {
        }
        // A fresh manager checks what was stored: neither a full login nor an active DXL session
        // may remain.
        val again = newDataManager()
        assertFalse(again.isFullyLoggedIn())
        assertFalse(again.getDxlManager().getPreferences().isActive())
    }

    @Test
    fun updateIsForcedBelowTheMinimumAndAnnouncedOncePerRelease() = runBlocking {
        val dataManager = newDataManager()
        assertTrue(dataManager.loginUsernamePassword(msisdn, "pass-$msisdn"))
        val cu = dataManager.getCuManager()
        // The finally block puts the backend's version fields back, because the backend is shared
        // with other tests.
        try {
            backend.latestVersion = "9.1"
            // With latest at 9.1, the first check of 3.7.0 gives NOTIFY. Repeating the same check
            // gives IDLE, so the notice appears once per release.
            assertEquals(ForceUpdateAction.NOTIFY, cu.checkAppVersion("3.7.0").forceUpdateAction)
            assertEquals(ForceUpdateAction.IDLE, cu.checkAppVersion("3.7.0").forceUpdateAction)
            backend.minimumVersion = "4.0"
            // A minimum of 4.0 puts 3.7.0 below it, so the update is forced. Version 9.9 is at or
            // above both fields, so its check gives IDLE.
            assertEquals(ForceUpdateAction.FORCE_UPDATE, cu.checkAppVersion("3.7.0").forceUpdateAction)
            assertEquals(ForceUpdateAction.IDLE, cu.checkAppVersion("9.9").forceUpdateAction)
        } finally {
            backend.latestVersion = "3.7.0"
            backend.minimumVersion = "0"
        }
    }
}
