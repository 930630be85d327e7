package gr.fenvomex.vodafone.common.tealium

import android.view.ViewGroup
import backend.SecLibServer
import com.ixvoza.lib.seclibng.database.EventDatabase
import com.ixvoza.lib.seclibng.provider.ComponentsProvider
import com.tealium.library.Tealium
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppRunner
import testsupport.SignedInHome

/** Screens and actions of the running program are tracked: by the tag-management SDK and by the security library. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class TrackingJobTest {

    companion object {
        /** A fresh process: the library (started by its content provider) is built anew and finds its server replacement. */
        @JvmStatic
        @BeforeClass
        fun freshProcess() {
            SecLibServer.shared
            listOf(ComponentsProvider::class.java, EventDatabase::class.java).forEach {
                it.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
            }
        }
    }

    @Test
    fun pageViewsAndEventsReachTheSdkAndTheLibraryTimesEachScreen() {
        val home = SignedInHome.open()
        home.findViewById<ViewGroup>(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container).getChildAt(4).performClick()
        SignedInHome.idle()
        SignedInHome.tapText(home, "Συχνές ερωτήσεις")

        // No marketing cloud id comes here (the Adobe SDK has no configuration), so the app's validator holds the dispatches back.
        val tealium = Tealium.getInstance("vodafone")
        val dispatches = tealium.sent + tealium.queued
        fun view(name: String) = dispatches.single { it["tealium_event_type"] == "view" && it["screen_title"] == name }
        assertEquals("Dashboard", view("Dashboard")["page_type"])
        assertEquals("Mobile_OTP", view("Dashboard")["visitor_login_type"])
        assertEquals("Menu", view("Menu")["page_type"])
        assertEquals(listOf("Menu"), view("FAQ")["page_section"])
        val tap = dispatches.single { it["page_name_next"] == "faqs" }
        assertEquals("link", tap["tealium_event_type"])
        assertEquals("My CU", tap["page_channel"])

        // The security library times each screen it sees and flushes that to its server.
        fun loaded() = SecLibServer.shared.posted("events").flatMap { batch -> JSONArray(batch).let { a -> (0 until a.length()).map { a.getJSONObject(it) } } }
            .filter { it.getString("event-element") == "Load Time" && it.getString("page-name") == "ui.activity.home.HomeActivity" }
            .map { it.getString("subpage-name") }
        val screens = listOf("app.dashboard.DashboardFragment", "faq.ui.FaqFragment")
        repeat(50) { if (!loaded().containsAll(screens)) Thread.sleep(100) }
        assertTrue("${loaded()}", loaded().containsAll(screens))
    }
}
