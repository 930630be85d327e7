/*
 * Checks that the rate-the-app prompt appears for the panic journey and for no other. Each test
 * resets the rating singleton and binds it to a fresh activity. It then asks for the prompt on a
 * journey name and lets three seconds of main-looper time pass. Finally it looks for a dialog that
 * is showing.
 */
package com.ixvoza.android.apprating

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** The rate-the-app prompt as the shake and panic journeys ask for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRatingTest {

    private fun promptAfter(journey: String): android.app.AlertDialog? {
        // Clearing the static instance makes initialize build a new one, so no state from an
        // earlier test carries over.
        AppRating::class.java.getDeclaredField("appRating").apply { isAccessible = true }.set(null, null)
        AppRating.initialize(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppRating.getInstance().onActivityResume(screen)

        AppRating.getInstance().shouldShowOnPath(journey)
        // Advances the paused main looper's clock so that posts delayed by up to three seconds
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
    }

    @Test
    fun thePanicJourneyAsksForARatingAfterTheActiveTime() {
        val prompt = promptAfter("panic")!!
        assertEquals(
            RuntimeEnvironment.getApplication().getString(gr.fenvomex.vodafone.R.string.apprater_rate_message),
            shadowOf(prompt).message.toString()
        )
    }

    @Test
    fun otherJourneysDoNotAsk() {
        assertNull(promptAfter("login"))
    }
}
