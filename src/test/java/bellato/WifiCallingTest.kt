/*
 * Checks the Wi-Fi calling screen reached by the voice_over_wifi deep link against the shared test
 * backend. The test records the subtitle before the request and clicks the request button. It then
 * compares the screen, the line's wifiCalling flag and the recorded requests. A refresh afterwards
 * must show the active state with a timestamp from today.
 */
package bellato

import android.view.View
import android.widget.TextView
import backend.Backend
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRunner
import testsupport.SignedInHome

/** The voice_over_wifi link shows Wi-Fi calling as not yet requested; the request activates it on the line and the screen moves on to the pending step. */
@RunWith(AppRunner::class)
class WifiCallingTest {

    @Test
    fun requestingWifiCallingActivatesIt() {
        val home = SignedInHome.open()
        SignedInHome.deepLink(home, "cu://app/voice_over_wifi")
        val screen = home.supportFragmentManager.fragments.filterIsInstance<BellaToFragment>().single().requireView()
        val request = screen.findViewById<View>(R.id.voice_over_wifi_request_button)
        val subtitle = screen.findViewById<TextView>(R.id.voice_over_wifi_subtitle_card_text_view)
        assertTrue(request.isShown)
        // Kept to show that the subtitle changes after the request, without fixing its earlier
        // text.
        val notRequested = subtitle.text.toString()

        request.performClick()
        SignedInHome.idle()

        assertTrue(Backend.shared.accounts[SignedInHome.msisdn]!!.wifiCalling)
        assertFalse(request.isShown)
        assertTrue(screen.findViewById<View>(R.id.voice_over_wifi_download_card_view).isShown)
        assertTrue(subtitle.text.toString() != notRequested)
        // Exactly one addOn sales order reaches the backend for the single click.
        assertEquals(1, Backend.shared.received.count { it.path!!.contains("salesOrder/v1/addOn") })

        // Refreshed, the screen shows the service active, updated today.
        home.supportFragmentManager.fragments.filterIsInstance<BellaToFragment>().single().onRefresh()
        SignedInHome.idle()
        assertEquals("Η υπηρεσία είναι ενεργή", subtitle.text.toString())
        // Day and month, two digits each and dot-separated; the update label must start with them,
        // and the failure message shows the label.
        val today = java.text.SimpleDateFormat("dd.MM").format(java.util.Date())
        val updated = screen.findViewById<TextView>(R.id.lastUpdateTimeStamp).text.toString()
        assertTrue(updated, updated.startsWith(today))
    }
}
