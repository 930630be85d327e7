/*
 * Opens the click-to-call confirmation dialog on a plain Robolectric activity and checks three
 * things: it prefills the number it was given, its button is enabled only for a mobile number, and
 * it passes the edited number to the callback.
 */
package app.extensions

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomSheetDialogsTest {

    @Test
    fun clickToCallTakesOnlyAMobileNumberAndHandsItOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var called: String? = null
        val dialog = activity.showPre2CardC2cConfirmationDialog(
            activity.layoutInflater, "6911111111", "Call me back", "Number to call", "We will call you", "Call me"
        ) { called = it }
        // Draining the main looper lets queued main-thread work run before the dialog's views are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val input = dialog.findViewById<EditText>(R.id.c2cEditText)!!
        val cta = dialog.findViewById<Button>(R.id.c2cCta)!!
        assertEquals("6911111111", dialog.findViewById<TextView>(R.id.c2cMsisdnLabel)!!.text.toString())
        assertEquals("6911111111", input.text.toString())

        // A landline-shaped number keeps the button disabled, and a ten-digit 69 number enables
        // it.
        input.setText("2101234567")
        assertFalse(cta.isEnabled)
        input.setText("6987654321")
        assertTrue(cta.isEnabled)

        // The callback gets the typed text, not the number the dialog opened with.
        cta.performClick()
        assertEquals("6987654321", called)
    }
}
