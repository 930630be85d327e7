/*
 * Checks that ShareDialog's positive button passes its link and subject to the system share sheet.
 * A themed host shows the dialog, the looper is drained, the button is clicked, and the started
 * activity is read as a chooser that wraps a send intent.
 */
package share

import android.app.Application
import android.content.Intent
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareDialogTest {

    @Test
    fun sharingTheAppHandsTheLinkToTheShareSheet() {
        val host = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()

        ShareDialog.newInstance("https://app.example/download", "Share the app").show(host.supportFragmentManager, null)
        // show() commits the fragment asynchronously, so the looper is drained before the dialog
        // is looked up.
        ShadowLooper.idleMainLooper()
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single().dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        val chooser = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real send intent as EXTRA_INTENT, and the !! fails the test when
        // it is missing.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://app.example/download", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Share the app", send.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    class ThemedActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The theme is applied before super.onCreate, where AppCompat reads it.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }
}
