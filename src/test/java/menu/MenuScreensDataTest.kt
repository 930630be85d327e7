/*
 * Robolectric tests that sign a line in through a CommonDataManagerTest session, then drive the
 * FAQ, delete-account and GDPR consent code over the resulting CommonDataManager. Backend.shared
 * records each request it receives and keeps per-line account state, so the tests check both what
 * the screens expose and what reached the backend. awaitValue bridges the asynchronous LiveData
 * results by idling the main looper until a value arrives.
 */
package menu

import android.app.Application
import androidx.lifecycle.LiveData
import app.data.manager.CommonDataManager
import app.data.manager.CommonDataManagerTest
import app.gdpr2.applyPermissionChange
import app.settings.PreferenceProfileStorageManager
import app.settings.PreferenceTextProvider
import app.util.HybridHideAndSeek
import backend.Backend
import deleteaccount.DeleteAccountConfirmationViewModel
import faq.ui.FaqType
import faq.ui.FaqViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import troubleticket.TroubleTicketState
import ui.deleteaccount.DeleteAccountViewModel

/** The menu's FAQ, consent and delete-account data over the app's data manager, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuScreensDataTest {

    /**
     * Shared backend whose received list and accounts map are read after each action.
     */
    private val backend = Backend.shared
    private val session = CommonDataManagerTest()
    private lateinit var app: Application
    private lateinit var dataManager: CommonDataManager

    @Before
    fun signIn() = runBlocking {
        // The session must be set up before newDataManager is called, and the login below needs
        // both.
        session.setUp()
        app = RuntimeEnvironment.getApplication()
        dataManager = session.newDataManager()
        // The password is derived from the MSISDN as "pass-<msisdn>". If this login returns false,
        // setup fails and no test runs.
        assertTrue(dataManager.loginUsernamePassword(session.msisdn, "pass-${session.msisdn}"))
    }

    /** Runs the main looper until the live data holds a value that passes the check. */
    private fun <T> awaitValue(data: LiveData<T>, check: (T) -> Boolean = { true }): T {
        // Polls for at most 10 seconds of wall-clock time.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Idling the main looper delivers posted LiveData updates. The sleep below gives
            // background work time to finish between passes.
            ShadowLooper.idleMainLooper()
            // A null value, or one the check rejects, means keep polling. This lets callers wait
            // past intermediate states.
            data.value?.let { if (check(it)) return it }
            Thread.sleep(20)
        }
        // Reached only when the deadline passes without an accepted value.
        throw AssertionError("no value in time")
    }

    @Test
    fun theFaqListIsTheBackendsFaqPageGroupWithItsContent() {
        // baseDataManager is set on the view model after it is built, so that assignment happens
        // before selectFaqType runs.
        val viewModel = FaqViewModel(dataManager, HybridHideAndSeek(dataManager, PreferenceTextProvider(app))).also { it.baseDataManager = dataManager }
        viewModel.selectFaqType(FaqType.FAQS)

        val items = awaitValue(viewModel.itemsLiveData)
        assertEquals(listOf("Πώς βλέπω το υπόλοιπό μου;", "Πώς κάνω ανανέωση;", "Τι είναι τα δώρα;"), items.map { it.title })
        assertEquals("<p>Άνοιξε την καρτέλα ανανέωσης και διάλεξε ποσό.</p>", items[1].content)
        // Takes the most recent request whose path ends in StaticContentPages/PageGroup.
        val request = backend.received.last { it.path!!.endsWith("StaticContentPages/PageGroup") }
        // The body is cloned before reading, so the recorded buffer is not drained. The request
        // carries Key=faqs as its form body.
        assertEquals("Key=faqs", request.body.clone().readUtf8())
    }

    @Test
    fun deletingTheAccountShowsTheBackendsTextThenSucceedsOnceAndIsThenAlreadyDone() {
        // The delete-account page content comes from the backend, and awaitValue waits until it is
        // loaded.
        val page = awaitValue(DeleteAccountViewModel(dataManager).result)
        assertTrue(page.page.content.contains("σβήνει το προφίλ σου"))

        val profile = PreferenceProfileStorageManager(app)
        val confirmation = DeleteAccountConfirmationViewModel(dataManager, profile, PreferenceTextProvider(app)).also { it.baseDataManager = dataManager }
        confirmation.openTroubleTicket()
        // The first non-Loading event is the outcome of the first request.
        assertEquals(TroubleTicketState.Success, awaitValue(confirmation.getEvents()) { it != TroubleTicketState.Loading })

        // The confirmation screen stores the deletion; the next request does not reach the backend.
        profile.setAccountDeleted(true)
        // Counts requests so far. An equal count after the second attempt proves it never reached
        // the backend.
        val seen = backend.received.size
        confirmation.openTroubleTicket()
        assertEquals(TroubleTicketState.AlreadyDeleted, awaitValue(confirmation.getEvents()) { it != TroubleTicketState.Loading })
        assertEquals(seen, backend.received.size)
    }

    @Test
    fun aChangedConsentIsSavedAndReadBackAfterARestart() = runBlocking {
        // Both consents start out true for this account.
        val consents = dataManager.getDxlManager().getGdprPermissions()
        assertEquals(listOf(true, true), listOf(consents.smsPermission, consents.advancedPermission))

        // Two changes, one per named permission. The assertions below show both the SMS and the
        // advanced permission end up false.
        dataManager.getDxlManager().updateGdprPermissions(consents.applyPermissionChange("SMS Permission").applyPermissionChange("Advanced Permission"))

        // The backend keeps consents as strings keyed by name, so "False" shows the update was
        // sent.
        assertEquals("False", backend.accounts[session.msisdn]!!.consents["smsPermission"])
        // A second data manager from the same session reads the consents again through the read
        // path. Basic is false and SMS and advanced match the change.
        val again = session.newDataManager().getDxlManager().getGdprPermissions()
        assertEquals(listOf(false, true, false), listOf(again.smsPermission, again.basicPermission, again.advancedPermission))
    }
}
