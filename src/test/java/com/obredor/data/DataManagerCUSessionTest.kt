package com.obredor.data

import android.app.Application
import backend.Backend
import com.obredor.data.di.CoroutineModule
import com.obredor.data.manager.cu.AndroidDataManagerCU
import com.obredor.data.session.AuthSessionCU
import com.obredor.data.session.AuthSessionDXL
import com.obredor.network.api.ServiceCU
import com.obredor.network.api.ServiceDXL
import com.obredor.network.authenticators.AuthenticatorCU
import com.obredor.network.authenticators.AuthenticatorDXL
import com.obredor.network.connectivity.Connectivity
import com.obredor.network.di.NetworkModule
import com.obredor.network.di.OkHttpClientModule
import com.obredor.network.di.RetrofitModule
import com.obredor.network.interceptors.AuthorizationInterceptorCU
import com.obredor.network.interceptors.AuthorizationInterceptorDXL
import com.obredor.storage.cu.StorageManagerCU
import com.obredor.storage.dxl.StorageManagerDXL
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** The CU data manager as the DI graph builds it, against the backend replacement; its session and profile live in shared preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataManagerCUSessionTest {

    private val backend = Backend.shared
    private val msisdn = "+3069" + (10_000_000 + (Math.random() * 89_999_999).toLong())
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        backend.addAccount(msisdn, "pass-$msisdn")
    }

    /** A fresh data manager over fresh storage objects, as after a restart of the app. */
    private fun newDataManager(): AndroidDataManagerCU {
        val storage = StorageManagerCU(app)
        val sessionCU = AuthSessionCU(storage)
        val sessionDXL = AuthSessionDXL(StorageManagerDXL(app))
        val clients = OkHttpClientModule()
        val retrofits = RetrofitModule()
        val network = NetworkModule()
        val cache = clients.provideCache(clients.provideCacheFile(app))
        val logging = clients.provideHttpLoggingInterceptor()
        val gson = retrofits.provideGsonConverterFactory()
        lateinit var dxl: ServiceDXL
        lateinit var cu: ServiceCU
        dxl = network.provideServiceDXL(retrofits.provideRetrofitDXL(clients.provideOkHttpClientDXL(
            cache, logging, AuthenticatorDXL(sessionDXL) { dxl }, AuthorizationInterceptorDXL(sessionDXL)), gson))
        cu = network.provideServiceCU(retrofits.provideRetrofitCU(clients.provideOkHttpClientCU(
            cache, logging, AuthenticatorCU(sessionCU) { cu }, AuthorizationInterceptorCU(sessionCU, sessionDXL) { dxl }), gson))
        return AndroidDataManagerCU(cu, sessionCU, Connectivity(app, EventBus.getDefault()),
            CoroutineModule().provideCoroutineContext(), storage, storage, app)
    }

    @Test
    fun signedInSessionAndCredentialsSurviveANewDataManager() = runBlocking {
        val first = newDataManager()
        val auth = first.authenticateCuPassword(msisdn, "pass-$msisdn")
        first.saveCredentials(msisdn, "pass-$msisdn")
        assertEquals(10.0, first.getBalance(false).response.userBalance.balance, 0.001)

        val again = newDataManager()
        assertTrue(again.sessionCU.isLoggedIn())
        assertEquals(auth.accessToken, again.sessionCU.getAccessToken())
        assertEquals(msisdn, again.userName)
        assertTrue(again.areCredentialsSaved())
        assertEquals(10.0, again.getBalance(false).response.userBalance.balance, 0.001)
        assertEquals("Bearer ${auth.accessToken}", backend.received.last().getHeader("Authorization"))
        assertTrue(again.checkCredentials())
    }

    @Test
    fun failedSignInClearsTheStoredSession() = runBlocking {
        val first = newDataManager()
        first.authenticateCuPassword(msisdn, "pass-$msisdn")
        try {
            first.authenticateCuPassword(msisdn, "wrong")
            fail("a wrong password must not sign in")
        } catch (e: HttpException) {
            assertEquals(400, e.code())
        }
        val again = newDataManager()
        assertFalse(again.sessionCU.isLoggedIn())
        assertNull(again.sessionCU.getAccessToken())
    }
}
