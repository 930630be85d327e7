/*
 * Opens the chat from the signed-in home activity against the shared ChatServer, with the test
 * acting as the agent through each ChatServer.Chat. The chat panel and the chat head are windows
 * the app adds through the WindowManager, so the test finds them in Robolectric's shadow window
 * manager and lays the panel out itself. Services the app asks to start are only recorded by
 * Robolectric, so the test starts them through one ServiceController. await runs the main looper
 * and that hand-off until a condition holds, and each step waits for the state it needs. Documents
 * serves files from the app's files directory for saving and picking.
 */
package app.chat

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import backend.ChatServer
import chat.OnIdTimed
import com.ixvoza.tobi.asyncChat.ChatService
import com.ixvoza.tobi.ui.activities.FileChooser
import com.ixvoza.tobi.ui.customview.NpsView
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import testsupport.AppRunner
import testsupport.SignedInHome

/** The chat jobs from the menu's chat item, against the chat server replacement (the test plays the agent). */
@RunWith(AppRunner::class)
class ChatJobsTest {
    /**
     * The server is shared, so chats pile up across tests; tests compare counts taken before
     * acting instead of expecting none.
     */
    private val server = ChatServer.shared
    private lateinit var application: Application
    private lateinit var home: HomeActivity
    /**
     * One controller is kept so every start intent reaches the same service instance; it is
     * destroyed after each test.
     */
    private var service: ServiceController<ChatService>? = null

    /** The phone's documents: what the file picker offers and where a saved file lands. */
    class Documents : ContentProvider() {
        override fun onCreate() = true
        private fun file(uri: Uri) = File(context!!.filesDir, uri.lastPathSegment!!)
        /**
         * A single row with the document's display name and size.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
        override fun getType(uri: Uri) = "text/plain"
        /**
         * MODE_CREATE is added so a file being saved for the first time is created.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode) or ParcelFileDescriptor.MODE_CREATE)
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Before
    fun setUp() {
        application = RuntimeEnvironment.getApplication()
        // Registered under the authority "test.documents" that the tests' URIs use.
        Robolectric.setupContentProvider(Documents::class.java, "test.documents")
    }

    @After
    fun tearDown() {
        // The safe call covers tests in which no service was ever started.
        service?.destroy()
    }

    /** Runs the main looper (and starts what the app asks the system to start) until the condition holds. */
    private fun await(what: String, condition: () -> Boolean) {
        // A wall-clock deadline 15 seconds out.
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            ShadowLooper.idleMainLooper()
            startRequestedServices()
            // A condition that throws, such as panel() before its window exists, counts as not yet
            // met.
            if (runCatching(condition).getOrDefault(false)) return
            // The failure message includes the panel's texts when there is a panel to read.
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what; the chat shows ${runCatching { shown() }.getOrNull()}")
            // The sleep lets the network and server threads progress between looper runs.
            Thread.sleep(20)
        }
    }

    /** Plays the system's part: a started service intent reaches the (one) chat service. */
    private fun startRequestedServices() {
        // Drains every pending start request; nextStartedService removes each one it returns and
        // gives null when none are left.
        while (true) {
            val intent: Intent = shadowOf(application).nextStartedService ?: return
            // The service is built and created only for the first intent.
            val controller = service ?: Robolectric.buildService(ChatService::class.java, intent).create().also { service = it }
            // startCommand is given flags 0 and start id 1.
            controller.withIntent(intent).startCommand(0, 1)
        }
    }

    /**
     * The views the app has added to the window manager.
     */
    private fun overlay(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(application.getSystemService(Context.WINDOW_SERVICE) as WindowManager).views

    /**
     * The panel is the window that holds the message field; it is laid out at 1080 by 6000 px on
     * each call so that every message has room to be shown and tapped; first throws while no such
     * window exists.
     */
    private fun panel(): View = overlay().first { it.findViewById<View>(R.id.messageText_EditText) != null }.also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 6000)
    }

    /**
     * Depth first, each view before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The texts the chat panel shows. */
    private fun shown(): List<String> = views(panel()).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

    /** Taps the shown text (or the control holding it). */
    private fun tap(text: String) {
        // Climbs from the matching text to its nearest clickable ancestor, since the text itself
        // may not take clicks.
        var v: View = views(panel()).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun send(text: String) {
        // panel() is called twice, so the second call lays the panel out again.
        panel().findViewById<TextView>(R.id.messageText_EditText).text = text
        panel().findViewById<View>(R.id.sendMessage_imageView).performClick()
    }

    /** Waits for the new chat the app started and lets an agent join it. */
    private fun chatStarted(chats: Int): ChatServer.Chat {
        // Waits for a chat beyond the count taken before the tap, and for the panel to show.
        await("the chat session") { server.chats.size > chats && panel().isShown }
        return server.lastChat!!.also { chat ->
            chat.agentJoins("Maria")
            // The message field becomes enabled once the agent has joined.
            await("the agent") { panel().findViewById<View>(R.id.messageText_EditText).isEnabled }
        }
    }

    /** Opens the chat as the user does: signed in, the menu tab and its chat item (overlay permission already granted). */
    private fun openChat(): ChatServer.Chat = chatStarted(tapTheMenusChatItem(canDrawOverlays = true))

    /** Signs in and taps the menu tab's chat item; the number of chats the server held before. */
    private fun tapTheMenusChatItem(canDrawOverlays: Boolean): Int {
        // The setting decides whether the app must first ask for permission to draw over other
        // apps.
        ShadowSettings.setCanDrawOverlays(canDrawOverlays)
        home = SignedInHome.open()
        // Tab 4 is the menu tab that holds the chat item.
        home.navigateToTab(4)
        SignedInHome.idle()
        // Counted after the tab has idled and before the tap, so only the chat that the tap starts
        // is new.
        val chats = server.chats.size
        SignedInHome.tapText(home, "Συνομιλία")
        return chats
    }

    @Test
    fun theChatLinkOpensTheChatWithItsKeyword() {
        ShadowSettings.setCanDrawOverlays(true)
        home = SignedInHome.open()
        val chats = server.chats.size
        // The link's keyword reaches the chat as its "faqsFlag" user data.
        SignedInHome.deepLink(home, "cu://app/tobi?mobilechatkeyword=roaming")
        val chat = chatStarted(chats)
        assertEquals("roaming", chat.userData?.get("faqsFlag"))
    }

    @Test
    fun theChatAsksToDrawOverAppsAndOpensOnceAllowed() {
        val chats = tapTheMenusChatItem(canDrawOverlays = false)
        val settings = shadowOf(home).nextStartedActivityForResult
        // The app opens the overlay permission settings instead of a chat.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.action)
        assertEquals(chats, server.chats.size)
        // The result is RESULT_CANCELED here too; what differs from the refused case is only that
        // the permission now holds, so the chat still opens.
        SignedInHome.leaveAndReturn(home) {
            ShadowSettings.setCanDrawOverlays(true)
            shadowOf(home).receiveResult(settings.intent, android.app.Activity.RESULT_CANCELED, null)
        }
        chatStarted(chats)
    }

    @Test
    fun theChatStaysClosedWhenDrawingOverAppsIsRefused() {
        val chats = tapTheMenusChatItem(canDrawOverlays = false)
        val settings = shadowOf(home).nextStartedActivityForResult
        // The request count before the answer, so only later requests are checked.
        val calls = backend.Backend.shared.received.size
        SignedInHome.leaveAndReturn(home) {
            shadowOf(home).receiveResult(settings.intent, android.app.Activity.RESULT_CANCELED, null)
        }
        // what an allowed answer starts (the line's session at the backend, then the chat) does not come
        val until = System.currentTimeMillis() + 3_000
        // There is no state to await, so the looper and service hand-off run for a fixed three
        // seconds.
        while (System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            startRequestedServices()
            Thread.sleep(20)
        }
        // No later request goes to a path under the session endpoint.
        assertTrue(backend.Backend.shared.received.drop(calls).none { it.path?.startsWith("/gr/tobi/v1/session") == true })
        assertEquals(chats, server.chats.size)
    }

    @Test
    fun theChatHeadFloatsOverOtherScreensAndReopensTheChat() {
        openChat()
        panel().findViewById<View>(R.id.minimize_chat_btn).performClick()
        // Another tab is shown, so the head must float over a different screen.
        home.navigateToTab(0)
        SignedInHome.idle()
        val head = overlay().first { it is app.chat.overlay.ChatHeadView }
        assertTrue(head.isShown && head.width > 0 && head.height > 0 && !panel().isShown)
        // The head's window is an application overlay.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, (head.layoutParams as WindowManager.LayoutParams).type)
        // Tapping the head swaps it for the panel.
        head.performClick()
        assertTrue(panel().isShown && !head.isShown)
    }

    @Test
    fun sendMessagesAndReceiveTheAgentsAnswers() {
        val chat = openChat()
        // The chat's header and hint follow the line's language (Greek).
        assertTrue(shown().toString(), "Συνομιλία μαζί μας" in shown())
        assertEquals("Γράψτε το μήνυμά σας", panel().findViewById<TextView>(R.id.messageText_EditText).hint.toString())
        send("Where is my bill?")
        // Waits for the server to receive the message before the agent answers.
        await("the message at the server") { chat.clientMessages() == listOf("Where is my bill?") }
        chat.agentSays("Your bill is in the menu.")
        await("the answer on screen") { "Your bill is in the menu." in shown() }
        send("And my balance?")
        await("the second message at the server") { chat.clientMessages().size == 2 }
        chat.agentSays("It is on the home screen.")
        await("the second answer on screen") { "It is on the home screen." in shown() }
        // both answers stay, and each message shows once
        val conversation = listOf("Where is my bill?", "Your bill is in the menu.", "And my balance?", "It is on the home screen.")
        // Keeping only the conversation's texts, in the order shown, proves both the order and
        // that each shows exactly once.
        assertEquals(conversation, shown().filter { it in conversation })
        // The chat carries "cu" as its source.
        assertEquals("cu", chat.userData?.get("chat_source"))
    }

    @Test
    fun theAgentIsToldTheSignedInCustomerIsLoggedIn() {
        val chat = openChat()
        assertEquals("yes", chat.userData?.get("loggedIn"))
    }

    @Test
    fun aQuickReplyIsSentAsTheCustomersAnswer() {
        val chat = openChat()
        chat.agentSendsQuickReplies("Is this about data?", listOf("Yes", "No"))
        await("the question and its replies") { "Is this about data?" in shown() && "No" in shown() }
        // tap climbs from the reply's text to its clickable control.
        tap("No")
        await("the reply at the server") { chat.clientMessages() == listOf("No") }
    }

    @Test
    fun aCarouselCardsButtonSendsItsValue() {
        val chat = openChat()
        chat.agentSendsCarousel("Our internet offers", listOf("Internet 5GB" to listOf("Get 5GB"), "Internet 10GB" to listOf("Get 10GB")))
        await("the words and the cards") { "Our internet offers" in shown() && "Internet 5GB" in shown() && "Get 5GB" in shown() }
        tap("Get 5GB")
        await("the choice at the server") { chat.clientMessages() == listOf("Get 5GB") }
    }

    @Test
    fun aCalendarSlotIsBookedIntoTheCalendarEvent() {
        val chat = openChat()
        chat.agentSendsCalendar("Visit the store", "20/12/2026", listOf("10:00" to "11:00", "12:00" to "13:00"))
        // Each slot shows as "start - end".
        await("the slots") { "12:00 - 13:00" in shown() }
        tap("12:00 - 13:00")
        tap("Book")
        // Booking broadcasts a "TAG_SERVICE_BUS" intent whose extras, in string form, mention
        // SAVE_CALENDAR_EVENT.
        await("the booked event") { shadowOf(application).broadcastIntents.any { it.action == "TAG_SERVICE_BUS" && "SAVE_CALENDAR_EVENT" in it.extras.toString() } }
    }

    @Test
    fun aFileTheAgentSharesIsDownloadedAndSaved() {
        val chat = openChat()
        chat.agentSendsFile("invoice.txt", "invoice 42".toByteArray())
        await("the shared file") { "invoice.txt" in shown() }
        tap("invoice.txt")
        // peekNextStartedActivity leaves the intent in place; the next line takes it to build the
        // chooser.
        await("the save dialog") { shadowOf(application).peekNextStartedActivity()?.component?.className == FileChooser::class.java.name }
        val chooser = Robolectric.buildActivity(FileChooser::class.java, shadowOf(application).nextStartedActivity).setup().get()
        val creator = shadowOf(chooser).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, creator.intent.action)
        // The chosen URI maps to filesDir/saved-invoice.txt through Documents.openFile.
        shadowOf(chooser).receiveResult(creator.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.documents/saved-invoice.txt")))
        await("the saved file") { File(application.filesDir, "saved-invoice.txt").readText() == "invoice 42" }
        assertArrayEquals("invoice 42".toByteArray(), File(application.filesDir, "saved-invoice.txt").readBytes())
    }

    @Test
    fun aFileTheCustomerPicksIsUploadedToTheChat() {
        val chat = openChat()
        // The resolver serves these bytes for the picked URI, and both storage permissions are
        // granted.
        shadowOf(application.contentResolver).registerInputStreamSupplier(Uri.parse("content://test.documents/id-card.txt")) { "id card".byteInputStream() }
        shadowOf(application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        panel().findViewById<View>(R.id.file_attach_btn).performClick()
        await("the file picker") { shadowOf(application).peekNextStartedActivity()?.component?.className == FileChooser::class.java.name }
        val chooser = Robolectric.buildActivity(FileChooser::class.java, shadowOf(application).nextStartedActivity).setup().get()
        val picker = shadowOf(chooser).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(chooser).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.documents/id-card.txt")))
        // The server stores the upload under a name that ends in "_id-card.txt".
        await("the upload at the server") { chat.files.values.any { it.first.endsWith("_id-card.txt") } }
        assertArrayEquals("id card".toByteArray(), chat.files.values.first { it.first.endsWith("_id-card.txt") }.second)
        // Tapping the chat head reopens the panel.
        overlay().first { it is app.chat.overlay.ChatHeadView }.performClick()
        await("the uploaded file in the reopened chat") { "id-card.txt" in shown() }
        // after the server's copy of the file (it comes before the agent's answer), the file shows once
        chat.agentSays("Received.")
        await("the agent's answer") { "Received." in shown() }
        // The file's name shows once even after the server sends back its copy.
        assertEquals(1, shown().count { it == "id-card.txt" })
    }

    @Test
    fun theFilePickerOpensWithoutStoragePermission() {
        openChat()
        // No storage permission is granted in this test.
        panel().findViewById<View>(R.id.file_attach_btn).performClick()
        await("the file picker") { shadowOf(application).peekNextStartedActivity()?.component?.className == FileChooser::class.java.name }
        val chooser = Robolectric.buildActivity(FileChooser::class.java, shadowOf(application).nextStartedActivity).setup().get()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(chooser).nextStartedActivityForResult?.intent?.action)
    }

    @Test
    fun theChatIsRatedAtTheEnd() {
        val chat = openChat()
        chat.agentAsksRating("How likely are you to recommend us?")
        await("the question and its dial") { "How likely are you to recommend us?" in shown() && views(panel()).any { it is NpsView && it.isShown } }
        val nps = views(panel()).first { it is NpsView } as NpsView
        // Draws the dial once onto a bitmap of at least 1 by 1 px; coerceAtLeast avoids a zero
        // size, which createBitmap rejects.
        nps.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(nps.width.coerceAtLeast(1), nps.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
        // The app's listener is wrapped so each pick is recorded and still forwarded to it.
        val holder = nps.onNpsSelectedListener!!
        val picks = mutableListOf<Int>()
        nps.onNpsSelectedListener = object : OnIdTimed { override fun onId(id: Int, time: Long) { picks += id; holder.onId(id, time) } }
        // the user taps the 8 where the dial, as wide as its bubble, shows it (0-10 run round from 150 degrees, 22 degrees each):
        // first just past its border with the 7, then in its middle; each tap picks the 8 once
        for (degrees in listOf(150.0 + 22 * 8 + 2, 150.0 + 22 * 8 + 11)) {
            // The two angles are 150 + 176 + 2 = 328 and 150 + 176 + 11 = 337 degrees.
            val angle = Math.toRadians(degrees)
            // A point on a circle of radius width / 3 around (width / 2, width / 2); y uses the
            // width too.
            val x = nps.width / 2f + nps.width / 3f * Math.cos(angle).toFloat()
            val y = nps.width / 2f + nps.width / 3f * Math.sin(angle).toFloat()
            val now = SystemClock.uptimeMillis()
            // Down and up at the same time and place make a tap.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) nps.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        }
        // Each of the two taps picks 8 exactly once.
        assertEquals(listOf(8, 8), picks)
        tap("Submit")
        // The score reaches the server as the message "8".
        await("the score at the server") { chat.clientMessages() == listOf("8") }
    }
}
