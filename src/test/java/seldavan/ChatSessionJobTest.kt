/*
 * Signs a line in, opens the chat through its deep link, and alternates idling the main looper
 * with starting ChatService for each service intent the app queues. This repeats until ChatServer
 * records a new chat and the backend account holds a chat session. The test then checks that the
 * stored session is that chat's secure key, and that the session GET reached the backend before
 * the PUT naming it.
 */
package seldavan

import backend.Backend
import backend.ChatServer
import com.ixvoza.tobi.asyncChat.ChatService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import testsupport.AppRunner
import testsupport.SignedInHome

/** The chat from its link asks the backend for the line's session first, and the session it starts is kept as the line's. */
@RunWith(AppRunner::class)
class ChatSessionJobTest {
    /**
     * One service controller is built on the first intent and reused for later ones, then
     * destroyed after the test.
     */
    private var service: ServiceController<ChatService>? = null

    @After
    fun tearDown() {
        // Null if the app never started the service.
        service?.destroy()
    }

    /** Runs the main looper, starting the chat service the app asks for, until [condition] holds. */
    private fun await(what: String, condition: () -> Boolean) {
        // Gives up after 15 seconds of wall-clock time.
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            ShadowLooper.idleMainLooper()
            while (true) {
                // Each call removes one queued start intent. The inner loop drains them all before
                // checking the condition again.
                val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: break
                (service ?: Robolectric.buildService(ChatService::class.java, intent).create().also { service = it }).withIntent(intent).startCommand(0, 1)
            }
            // check throws IllegalStateException with the waited-for name once the deadline
            // passes.
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun theChatsSessionIsKeptAsTheLines() {
        // Grants the overlay permission before the app starts.
        ShadowSettings.setCanDrawOverlays(true)
        val home = SignedInHome.open()
        val account = Backend.shared.accounts[SignedInHome.msisdn]!!
        // Counts chats beforehand, so only a chat created by this link satisfies the wait.
        val chats = ChatServer.shared.chats.size
        SignedInHome.deepLink(home, "cu://app/tobi")
        await("the chat") { ChatServer.shared.chats.size > chats }
        await("the line's session") { account.chatSession != null }
        // The line's stored session must equal the last chat's secure key.
        assertEquals(ChatServer.shared.lastChat!!.secureKey, account.chatSession)
        // Each request becomes "METHOD path", with any query string removed.
        val asked = Backend.shared.received.map { it.method + " " + it.path!!.substringBefore('?') }
        // indexOf gives -1 when a request is missing. A missing GET therefore fails the range
        // check, and a missing PUT leaves the range empty.
        assertTrue(asked.indexOf("GET /gr/tobi/v1/session") in 0 until asked.indexOf("PUT /gr/tobi/v1/session/${account.chatSession}"))
    }
}
