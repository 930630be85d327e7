/*
 * Posts a push carrying a deep link into a signed-in home, opens the posted notification as a tap
 * would, and checks that the container shows the linked screen.
 */
package app.push

import android.os.Bundle
import app.panicbutton.PanicButtonFragment
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRunner
import testsupport.SignedInHome

/** A push that carries a deep link is posted; tapping it opens the linked screen in the running app. */
@RunWith(AppRunner::class)
class PushOpensItsLinkTest {

    @Test
    fun tappingAPushOpensTheScreenItLinks() {
        val home = SignedInHome.open()
        val push = PushMessage(Bundle().apply {
            putString(PushMessage.EXTRA_ALERT, "Out of data? The panic button has you covered")
            putString(PushMessage.EXTRA_ACTIONS, """{"^d":"cu://app/panic"}""")
        })
        // A non-null result means the alert was posted; that result is what gets opened.
        val posted = UAirship.shared().pushManager.deliverPush(push)!!
        UAirship.shared().pushManager.openNotification(posted)
        SignedInHome.idle()

        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is PanicButtonFragment)
    }
}
