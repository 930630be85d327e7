package com.ixvoza.lib.seclibng

import android.app.Application
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.ixvoza.lib.seclibng.database.EventDatabase
import com.ixvoza.lib.seclibng.enums.EventType
import com.ixvoza.lib.seclibng.models.Event
import com.ixvoza.lib.seclibng.provider.SecLibProvider
import com.ixvoza.lib.seclibng.utils.SecurityUtil
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The library as the app starts it (its content provider): what it records in its own database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecLibEventsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun startLibrary(): SecLib {
        SecLibProvider().attachInfo(app, null)
        return SecLib.getInstance()
    }

    private fun storedEvents(): List<Event> {
        val aead = AndroidKeysetManager.Builder().withSharedPref(app, "zenrito_keyset", null)
            .withKeyTemplate(KeyTemplates.get("AES256_GCM")).build().keysetHandle.getPrimitive(Aead::class.java)
        val rows = runBlocking { EventDatabase.getDatabase(app).eventDao().getOldestEvents(100) }
        return rows.map { SecurityUtil(aead).decryptEvent(it.toByteArray()) }
    }

    private fun <T> waitFor(what: () -> T, done: (T) -> Boolean): T {
        repeat(100) {
            val value = what()
            if (done(value)) return value
            Thread.sleep(50)
        }
        return what()
    }

    @Test
    fun aNetworkCallThroughTheLibraryInterceptorIsStoredAsANetworkEvent() {
        val secLib = startLibrary()
        secLib.setNetworkMonitoredStatus(true)
        val server = okhttp3.Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{\"offers\":[]}".toResponseBody("application/json".toMediaType())).build()
        }
        val client = OkHttpClient.Builder().addInterceptor(secLib.getNetworkInterceptor()).addInterceptor(server).build()

        client.newCall(Request.Builder().url("https://shop.example/api/offers?msisdn=306912345678").build()).execute().close()

        val events = waitFor(::storedEvents) { it.any { e -> e.eventType == EventType.NETWORK } }
        val event = events.single { it.eventType == EventType.NETWORK }
        assertTrue(event.eventElement, event.eventElement.startsWith("https://shop.example/api/offers"))
        // the phone number in the address is masked by the default rules before it is stored
        assertFalse(event.eventElement, event.eventElement.contains("306912345678"))
        assertTrue(event.eventDescription, event.eventDescription.contains("\"responseCode\":200"))
    }

    @Test
    fun anUncaughtCrashIsStoredForTheNextStart() {
        startLibrary().setCrashReportingStatus(true)
        val thread = Thread.currentThread()
        val crash = IllegalStateException("boom")

        Thread.getDefaultUncaughtExceptionHandler()?.let { handler ->
            try {
                handler.uncaughtException(thread, crash)
            } catch (ignored: Throwable) {
            }
        }

        val crashes = waitFor({ runBlocking<String?> { EventDatabase.getDatabase(app).crashDao().getCrash() } }) { it != null }
        assertTrue(crashes, crashes!!.contains("java.lang.IllegalStateException"))
        assertEquals(true, crashes.contains("\"isCrash\":true"))
    }
}
