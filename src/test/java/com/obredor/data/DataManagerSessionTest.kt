/*
 * Builds the data manager by hand from the app's own DI modules, as the graph would, and signs in
 * against the backend replacement. Each call to newDataManager makes fresh storage, session,
 * client and service objects. A second call therefore stands for an app restart that can only
 * recover state from shared preferences. Tests sign in with one manager and check what a new one
 * sees: a kept session and credentials, sessions dropped after a failed sign-in, and no request at
 * all when offline.
 */
package com.obredor.data

import android.app.Application
import backend.Backend
import com.obredor.data.di.CoroutineModule
import com.obredor.data.manager.CommonDataManager
import com.obredor.data.manager.cu.AndroidDataManagerCU
import com.obredor.data.manager.dxl.AndroidDataManagerDXL
import com.obredor.data.manager.generic.AndroidDataManagerGeneric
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
import android.content.Context
import android.net.ConnectivityManager
import com.obredor.data.exceptions.NoInternetException
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's data manager as the DI graph builds it, against the backend replacement; its sessions and profile live in shared preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataManagerSessionTest {

    private val backend = Backend.shared
    /**
     * A random eight-digit tail gives each test its own account; for example, a draw of 0.5 gives
     * +3069 followed by 54999999.
     */
    private val msisdn = "+3069" + (10_000_000 + (Math.random() * 89_999_999).toLong())
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // The account's password is pass- followed by the msisdn, and tests sign in with exactly
        // that.
        backend.addAccount(msisdn, "pass-$msisdn")
    }

    /** A fresh data manager over fresh storage objects, as after a restart of the app. */
    private fun newDataManager(): CommonDataManager {
        // The CU storage object is passed twice to the CU manager and once to the DXL manager
        // below.
        val storage = StorageManagerCU(app)
        val storageDXL = StorageManagerDXL(app)
        val sessionCU = AuthSessionCU(storage)
        val sessionDXL = AuthSessionDXL(storageDXL)
        val clients = OkHttpClientModule()
        val retrofits = RetrofitModule()
        val network = NetworkModule()
        val cache = clients.provideCache(clients.provideCacheFile(app))
        val logging = clients.provideHttpLoggingInterceptor()
        val gson = retrofits.provideGsonConverterFactory()
        // Declared lateinit so that the authenticator lambdas below can name the service they
        // belong to. A lambda reads the variable only when it runs, after the assignment has
        // finished.
        lateinit var dxl: ServiceDXL
        lateinit var cu: ServiceCU
        dxl = network.provideServiceDXL(retrofits.provideRetrofitDXL(clients.provideOkHttpClientDXL(
            cache, logging, AuthenticatorDXL(sessionDXL) { dxl }, AuthorizationInterceptorDXL(sessionDXL)), gson))
        // The CU interceptor also holds the DXL session and a lambda for the DXL service, so CU
        // calls can carry the DXL session's credentials too.
        cu = network.provideServiceCU(retrofits.provideRetrofitCU(clients.provideOkHttpClientCU(
            cache, logging, AuthenticatorCU(sessionCU) { cu }, AuthorizationInterceptorCU(sessionCU, sessionDXL) { dxl }), gson))
        // The widget proxy and generic clients get no authenticator or authorization interceptor,
        // and the generic one also has no cache.
        val hap = network.provideServiceWidgetProxy(retrofits.provideRetrofitWidgetProxy(clients.provideOkHttpClientWidgetProxy(cache, logging), gson))
        val generic = network.provideServiceGeneric(retrofits.provideRetrofitGeneric(clients.provideOkHttpClientGeneric(logging), gson, retrofits.provideScalarsConverterFactory()))
        val connectivity = Connectivity(app, EventBus.getDefault())
        val context = CoroutineModule().provideCoroutineContext()
        return CommonDataManager(
            AndroidDataManagerCU(cu, sessionCU, connectivity, context, storage, storage, app),
            AndroidDataManagerDXL(dxl, sessionDXL, connectivity, context, storage, storageDXL, storageDXL),
            hap, AndroidDataManagerGeneric(generic, connectivity, context), context, storage)
    }

    @Test
    fun signedInSessionAndCredentialsSurviveANewDataManager() = runBlocking {
        val first = newDataManager()
        assertTrue(first.loginUsernamePassword(msisdn, "pass-$msisdn"))
        // 10.0 is the balance the account starts with on the backend replacement.
        assertEquals(10.0, first.cu.getBalance(false)!!.response.userBalance.balance, 0.001)

        val again = newDataManager()
        assertTrue(again.isLoggedIn())
        // The access token read back from storage matches the one issued at sign-in.
        assertEquals(first.cu.sessionCU.getAccessToken(), again.cu.sessionCU.getAccessToken())
        assertEquals(msisdn, again.userName)
        assertTrue(again.areCredentialsSaved())
        assertEquals(10.0, again.cu.getBalance(false)!!.response.userBalance.balance, 0.001)
        // The last request the backend saw carried the restored session's header, so the new
        // manager really used it.
        assertEquals(again.cu.sessionCU.getAuthorizationHeader(), backend.received.last().getHeader("Authorization"))
        assertTrue(again.cu.checkCredentials())
    }

    @Test
    fun failedSignInDropsBothSessions() = runBlocking {
        val first = newDataManager()
        assertTrue(first.loginUsernamePassword(msisdn, "pass-$msisdn"))
        try {
            first.loginUsernamePassword(msisdn, "wrong")
            fail("a wrong password must not sign in")
        } catch (e: Exception) {
            // the backend replacement refuses with 400 (LoginDxlException); a 401 would be WrongCredentialsException
        }
        val again = newDataManager()
        // After the failed attempt, a fresh manager finds no session of either kind in storage.
        assertFalse(again.isLoggedIn())
        assertNull(again.dxl.sessionDXL.getAccessToken())
        assertNull(again.cu.sessionCU.getAccessToken())
    }

    @Test
    fun offlineSignInFailsBeforeAnyRequestAndKeepsTheSession() = runBlocking {
        val first = newDataManager()
        assertTrue(first.loginUsernamePassword(msisdn, "pass-$msisdn"))
        val seen = backend.received.size
        // Clearing the active network info makes the device look offline to the app.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        try {
            first.loginUsernamePassword(msisdn, "pass-$msisdn")
            fail("no sign-in without a connection")
        } catch (e: NoInternetException) {
        }
        // No request reached the backend: the offline check comes before any call.
        assertEquals(seen, backend.received.size)
        // The earlier session is still stored after the refused attempt.
        assertTrue(newDataManager().isLoggedIn())
    }
}
