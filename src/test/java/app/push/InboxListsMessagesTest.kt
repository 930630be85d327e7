package app.push

import android.os.Bundle
import android.view.View
import app.dashboard.DashboardFragment
import app.panicbutton.PanicButtonFragment
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.fragment.urban.UrbanInboxFragment
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowSystemClock
import testsupport.AppRunner
import testsupport.SignedInHome

/** A rich push lands in the inbox, which the dashboard's bell opens; its message's link opens the linked screen. */
@RunWith(AppRunner::class)
class InboxListsMessagesTest {

    @Test
    fun theInboxListsARichPush() {
        val home = SignedInHome.open()
        UAirship.shared().pushManager.deliverPush(PushMessage(Bundle().apply {
            putString(PushMessage.EXTRA_ALERT, "Your weekend bonus is waiting")
            putString(PushMessage.EXTRA_RICH_PUSH_ID, "inbox-${System.nanoTime()}")
            putString(PushMessage.EXTRA_ACTIONS, """{"^d":"cu://app/panic"}""")
        }))
        SignedInHome.idle()
        val dashboard = home.supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().single().requireView()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        dashboard.findViewById<View>(R.id.notificationImageView).performClick()
        SignedInHome.idle()

        val inbox = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<UrbanInboxFragment>().single()
        assertTrue(SignedInHome.allTexts(inbox.requireView()).contains("Your weekend bonus is waiting"))
        // the inbox's title is the backend's text of the language
        assertTrue(SignedInHome.texts(home).contains("Μηνύματα"))
        // The message opens; its link opens the linked screen, as opening the push does.
        inbox.absListView.let { it.performItemClick(it.getChildAt(0), 0, 0) }
        SignedInHome.idle()
        SignedInHome.tapText(home, "cu://app/panic")
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is PanicButtonFragment)
    }
}
