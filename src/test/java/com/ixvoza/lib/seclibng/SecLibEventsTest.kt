/*
 * Drives the library end to end inside Robolectric. Each test starts it as a new process would and
 * makes it record something: a network call, a UI event, a crash or a bug report. It then waits
 * for the result in the event database, in the DataStore or among the requests the server
 * replacement received. startLibrary resets the static singletons, fakes the device going online
 * and waits for the home request. waitFor polls because the library works on background threads,
 * and joinPoint lets tests call aspect advices directly with hand-made join points.
 */
package com.ixvoza.lib.seclibng

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import com.android.volley.NetworkResponse
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.android.volley.toolbox.StringRequest
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixvoza.lib.seclibng.aspects.ui.UIAspect
import com.ixvoza.lib.seclibng.interfaces.BugReportFlowListener
import com.ixvoza.lib.seclibng.managers.bug_report.invocation_events.InvocationEvent
import com.ixvoza.lib.seclibng.ui.bug_report.BugReportActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import backend.Backend
import backend.SecLibServer
import app.data.manager.DataManager
import app.di3.AppComponent
import androidx.datastore.preferences.core.edit
import com.ixvoza.lib.seclibng.database.EventDatabase
import com.ixvoza.lib.seclibng.managers.PreferencesConstants
import com.ixvoza.lib.seclibng.provider.dataStore
import com.ixvoza.lib.seclibng.provider.ComponentsProvider
import com.ixvoza.lib.seclibng.provider.SecLibProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.Signature
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/** The library as the app starts it (its content provider): what it records in its own database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecLibEventsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Starts the library as the app's content provider does at process start (a fresh process: no
     * library or database instance kept), with its server replacement reachable and the device online.
     */
    private fun startLibrary(application: Application = app): SecLib {
        SecLibServer.shared // starts the replacement and points the setting seclib.url at it
        // Nulling the INSTANCE fields forces the provider and the Room database to be rebuilt;
        // without it, a second start in the same JVM would reuse the previous objects.
        listOf(ComponentsProvider::class.java, EventDatabase::class.java).forEach {
            it.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        }
        // Counts the requests already seen, so the wait below only looks at requests made by this
        // start.
        val before = server.requests.size
        val connectivity = shadowOf(application.getSystemService(ConnectivityManager::class.java))
        SecLibProvider().attachInfo(application, null)
        // The library registers its network callback during start-up, so the test waits for that
        // callback and then reports a network as available to it.
        waitFor({ connectivity.networkCallbacks }) { it.isNotEmpty() }
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // online, it loads its home document (and settings) from the server
        waitFor({ server.requests.drop(before) }) { it.contains("GET /") }
        // A fixed half-second pause after the home request gives the rest of the start-up work
        // time to run before the test goes on.
        Thread.sleep(500)
        return SecLib.getInstance()
    }

    private val server get() = SecLibServer.shared

    /**
     * Polls what up to 100 times, 50 ms apart (about five seconds), and returns the first value
     * that done accepts. On timeout it returns one more reading, so the caller's assertion shows
     * what was last seen.
     */
    private fun <T> waitFor(what: () -> T, done: (T) -> Boolean): T {
        repeat(100) {
            val value = what()
            if (done(value)) return value
            Thread.sleep(50)
        }
        return what()
    }

    @Test
    fun aNetworkCallThroughTheLibraryInterceptorIsRecordedAndFlushedToTheServer() {
        val secLib = startLibrary()
        secLib.setNetworkMonitoredStatus(true)
        // Answers every request with a canned 200 JSON body, so no real network is used.
        val shop = okhttp3.Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{\"offers\":[]}".toResponseBody("application/json".toMediaType())).build()
        }
        // Interceptors run in the order they are added: the library's comes first, so it sees the
        // request and the response the shop interceptor returns.
        val client = OkHttpClient.Builder().addInterceptor(secLib.getNetworkInterceptor()).addInterceptor(shop).build()

        client.newCall(Request.Builder().url("https://shop.example/api/offers?msisdn=306912345678").build()).execute().close()

        // Events reach the server in batches posted asynchronously, so the test waits for the
        // batch that mentions this call.
        val batches = waitFor({ server.posted("events") }) { it.any { batch -> batch.contains("shop.example/api/offers") } }
        val batch = batches.first { it.contains("shop.example/api/offers") }
        assertTrue(batch, batch.startsWith("[") && batch.contains("\"event-type\":\"Network\""))
        // The response code sits inside the event-description string, which is itself JSON, so its
        // quotes appear escaped in the batch.
        assertTrue(batch, batch.contains("\\\"responseCode\\\":200"))
        // the phone number in the address is masked by the default rules before it is stored
        assertFalse(batch, batch.contains("306912345678"))
        // a flushed event leaves the store, so it is not sent again
        assertEquals(0, waitFor({ runBlocking { EventDatabase.getDatabase(app).eventDao().getEventsCount().first() } }) { it == 0 })
    }

    /** The events flushed to the server so far. */
    private fun sentEvents() = server.posted("events").flatMap { batch -> JSONArray(batch).let { a -> (0 until a.length()).map { a.getJSONObject(it) } } }

    /** The join point that woven code hands an advice ([self] running, [args], the call's [target], declared in [type]). */
    private fun joinPoint(self: Any?, vararg args: Any?, target: Any? = null, type: Class<*> = Any::class.java) =
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(JoinPoint::class.java, Signature::class.java)) { proxy, method, _ ->
            mapOf("getThis" to self, "getArgs" to arrayOf(*args), "getTarget" to target, "getSignature" to proxy, "getDeclaringType" to type)[method.name]
        } as JoinPoint

    @Test
    fun twoVolleyRequestsParsedBeforeEitherFinishesEachReportTheirOwnStatus() {
        startLibrary().setNetworkMonitoredStatus(true)
        // aspectOf returns the single aspect instance, so state recorded by one advice call is
        // visible to the later ones.
        val aspect = VolleyAspect.aspectOf()
        val queue = RequestQueue(NoCache(), BasicNetwork(HurlStack()))
        // Hands the queue to the advice as the target of the RequestQueue construction, as woven
        // code would after the queue is created.
        aspect.afterVolleyRequestQueue(joinPoint(null, target = queue))
        // Each request is bound to the queue so that finish, called below, can report back to it.
        val requests = listOf("offers", "bundles").map { StringRequest("https://shop.example/$it", {}, {}).apply { setRequestQueue(queue) } }
        // both responses are parsed on the queue's dispatcher threads before the first is delivered and finished
        requests.forEachIndexed { i, request -> aspect.logParseNetworkResponse(joinPoint(request, NetworkResponse(200 + i, ByteArray(0), false, 0, emptyList()))) }
        // Request.finish is not public, so it is called by reflection to end each request after
        // both have been parsed.
        val finish = com.android.volley.Request::class.java.getDeclaredMethod("finish", String::class.java).apply { isAccessible = true }
        requests.forEach { finish.invoke(it, "done") }

        // For each path, finds the first sent event whose description parses as JSON with an
        // endPoint ending in that path, and takes its responseCode. Descriptions that are not JSON
        // are skipped, and null means not yet sent.
        fun codes() = listOf("offers", "bundles").map { path ->
            sentEvents().mapNotNull { runCatching { JSONObject(it.getString("event-description")) }.getOrNull() }.firstOrNull { it.optString("endPoint").endsWith(path) }?.optInt("responseCode")
        }
        assertEquals(listOf(200, 201), waitFor(::codes) { null !in it })
    }

    @Test
    fun theServersAppRateIntervalsAreKeptUnderTheirOwnNames() {
        val settings = server.settings
        // Drops the closing brace of the settings JSON and appends two fields, so {"a":1} would
        // become {"a":1,"app_rate_success_interval":6,"app_rate_failure_interval":2}.
        server.settings = settings.dropLast(1) + ",\"app_rate_success_interval\":6,\"app_rate_failure_interval\":2}"
        try {
            runBlocking { app.dataStore.edit { it.remove(PreferencesConstants.KEY_START_DATE_FOR_SETTINGS) } } // settings are due
            startLibrary()
            // Reads both intervals from the library's DataStore; a key not yet written reads as
            // null.
            fun intervals() = runBlocking { app.dataStore.data.first().let { listOf(it[PreferencesConstants.KEY_APP_RATE_SUCCESS_INTERVAL], it[PreferencesConstants.KEY_APP_RATE_FAILURE_INTERVAL]) } }
            assertEquals(listOf(6, 2), waitFor(::intervals) { it == listOf(6, 2) })
        } finally {
            // Restores the server's settings so that later tests see the original ones, even if an
            // assertion fails.
            server.settings = settings
        }
    }

    @Test
    fun aClickOnATabIsRecordedWithTheTabsPosition() {
        startLibrary()
        // TabLayout needs a Material Components theme, hence the themed context.
        val tabs = TabLayout(ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light))
        repeat(2) { tabs.addTab(tabs.newTab().setText("Tab $it")) }

        // Calls the click advice with the view of the tab at index 1; the expected description,
        // Selected Tab 2, shows the position counted from one.
        UIAspect().onClick(joinPoint(null, tabs.getTabAt(1)!!.view, type = FragmentActivity::class.java))

        val clicks = waitFor({ sentEvents().map { it.getString("event-description") } }) { "Selected Tab 2" in it }
        assertTrue(clicks.toString(), "Selected Tab 2" in clicks)
    }

    @Test
    fun aNumberPickersNewValueIsRecorded() {
        startLibrary()
        // Gives the picker an id and a range of 0 to 9, with 5 selected.
        val picker = NumberPicker(app).apply { id = android.R.id.text1; maxValue = 9; value = 5 }

        // The arguments follow onValueChange: the picker, old value 2 and new value 5. Position 6
        // is the new value counted from one.
        UIAspect().onValueChange(joinPoint(null, picker, 2, 5, type = FragmentActivity::class.java))

        val picks = waitFor({ sentEvents().map { it.getString("event-description") } }) { "Selected position 6" in it }
        assertTrue(picks.toString(), "Selected position 6" in picks)
    }

    @Test
    fun eventsLoggedInTheSameMillisecondAreAllStored() {
        val secLib = startLibrary()
        // offline, so that no flush sends and deletes events meanwhile
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        val events = EventDatabase.getDatabase(app).eventDao()
        // Starts from the current count, since earlier work in this start may already have stored
        // events.
        val before = runBlocking { events.getEventsCount().first() }

        // logged back to back, several share a creation time (the store's key): none is lost
        repeat(100) { secLib.logCustomEvent("burst", "burst event $it") }

        // Waits until at least 100 new events are stored, then requires exactly 100 more, so any
        // event lost to a shared key shows as a smaller count.
        assertEquals(before + 100, waitFor({ runBlocking { events.getEventsCount().first() } }) { it >= before + 100 })
    }

    @Test
    fun theAppsBackendCallsAreRecordedAndSent() {
        startLibrary().setNetworkMonitoredStatus(true) // as the application switches it on at its start
        val backend = Backend.shared
        testsupport.SignedInHome.onWifi(app)
        // the app's data manager as its DI graph builds it, over the app's own HTTP clients
        val graph = AppComponent.builder().application(app).build()
        // The graph does not expose commonDataManager publicly, so it is fetched by reflection.
        val dataManager = graph.javaClass.getDeclaredMethod("commonDataManager").apply { isAccessible = true }.invoke(graph) as DataManager
        // runCatching swallows the backend's refusal; only the outgoing call matters here.
        runCatching { runBlocking { dataManager.getCuManager().getTerms() } } // signed out: the backend refuses it, and the call is made

        val path = backend.url("mobileapi/3/el/StaticContentPages/PageGroup").substringAfter("//")
        val batches = waitFor({ server.posted("events") }) { it.any { batch -> batch.contains(path) } }
        assertTrue(batches.toString(), batches.any { it.contains(path) && it.contains("\"event-type\":\"Network\"") })
    }

    @Test
    fun anUncaughtCrashIsStoredAndSentOnTheNextStart() {
        // Each earlier test's application left its crash handler chained in this JVM: the crash starts from this start's handler alone.
        Thread.setDefaultUncaughtExceptionHandler(null)
        // Crash reporting is switched on so that the library's handler stores uncaught exceptions.
        startLibrary().setCrashReportingStatus(true)

        // The handler installed at start is called directly with a made-up exception, and anything
        // it throws is ignored.
        Thread.getDefaultUncaughtExceptionHandler()?.let { handler ->
            try {
                handler.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
            } catch (ignored: Throwable) {
            }
        }
        // The crash is first kept in the database's crash table.
        val stored = waitFor({ runBlocking<String?> { EventDatabase.getDatabase(app).crashDao().getCrash() } }) { it != null }
        assertTrue(stored, stored!!.contains("java.lang.IllegalStateException"))
        // Nothing about this crash has been posted yet; sending waits for the next start.
        assertTrue(server.posted("crash").none { it.contains("IllegalStateException") })

        // A second start, as after the process died, is what sends the stored crash.
        startLibrary()

        val sent = waitFor({ server.posted("crash") }) { it.any { c -> c.contains("java.lang.IllegalStateException") } }
        val crash = sent.first { it.contains("java.lang.IllegalStateException") }
        assertTrue(crash, crash.contains("\"isCrash\":true"))
    }

    @Test
    fun shakingThePhoneOpensTheBugReportAndTheReportReachesTheServer() {
        val sensors = app.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The accelerometer must exist before the library starts so that the library can register
        // a listener on it.
        shadowOf(sensors).addSensor(accelerometer)
        val secLib = startLibrary()
        // Shake is chosen as the invocation event; the listener methods are left empty because the
        // test checks the server instead.
        secLib.setupCustomerChannel("https://privacy.example/", false, false, InvocationEvent.Shake(), object : BugReportFlowListener {
            override fun onFlowSuccess() {}
            override fun onFlowError(throwable: Throwable) {}
        })
        // A resumed activity is needed for the library to start the report screen from and to take
        // the screenshot.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // Three readings with timestamps 0, 1 and 2 and a large x-axis value, delivered to every
        // registered listener, make up the shake.
        repeat(3) {
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setTimestamp(it.toLong())
                    .setValues(floatArrayOf(30f, 0f, 9.8f)).build()
            )
        }

        // The shake makes the current activity start BugReportActivity, and its intent is reused
        // to build that screen.
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(BugReportActivity::class.java.name, intent.component!!.className)
        val report = Robolectric.buildActivity(BugReportActivity::class.java, intent).setup().get()
        // the screenshot taken at the shake is the report's image: the user opens it in the editor, draws on it and saves
        shadowOf(Looper.getMainLooper()).idle()
        val images = report.findViewById<RecyclerView>(R.id.recyclerView)
        // Exactly one image: the screenshot.
        assertEquals(1, images.adapter!!.itemCount)
        images.getChildAt(0).findViewById<View>(R.id.editedBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val canvas = report.findViewById<View>(R.id.iv_expanded_image)
        // Draws a stroke by touching down at x 20, moving to 60 and lifting at 100, all at y 30
        // (20 + 40 × index).
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20f + 40f * i, 30f, 0))
        }
        // Robolectric lays the window out but never draws it; the editor enables Save as it draws the strokes
        report.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        val save = report.findViewById<View>(R.id.btn_save)
        assertTrue(save.isEnabled)
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(report.findViewById<View>(R.id.iv_expanded_image)) // back on the form
        val submit = report.findViewById<View>(R.id.submitBtn)
        // Submit stays disabled until a description is typed.
        assertFalse(submit.isEnabled)
        report.findViewById<EditText>(R.id.editTextDescription).setText("The top-up page stays blank")
        assertTrue(submit.isEnabled)
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sent = waitFor({ server.posted("reports") }) { it.any { r -> r.contains("The top-up page stays blank") } }
        val body = sent.first { it.contains("The top-up page stays blank") }
        // The report body carries both a bugReport and a device section.
        assertTrue(body, body.contains("\"bugReport\"") && body.contains("\"device\""))
        // received holds pairs of path and body; the screenshot is uploaded separately, to an
        // attachments path.
        val upload = waitFor({ server.received.filter { it.first.endsWith("/attachments") } }) { it.isNotEmpty() }
        // Exactly one upload, whose multipart body names a .jpeg file.
        assertTrue(upload.single().second.contains(Regex("filename=\"[^\"]+\\.jpeg\"")))
    }
}
