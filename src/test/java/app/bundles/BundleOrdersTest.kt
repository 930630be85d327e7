package app.bundles

import android.app.Application
import app.bundles.confirmation.BundlesConfirmationViewModel
import app.data.manager.CommonDataManager
import app.data.manager.CommonDataManagerTest
import app.ui.base.Injector
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The bundles tab's catalogue and orders as its view models reach them: the confirmation sheets'
 * view model, the DXL data manager and the product-selector mapping (app.bundle4) against the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BundleOrdersTest {

    private val session = CommonDataManagerTest()
    private lateinit var dataManager: CommonDataManager

    @Before
    fun signIn() = runBlocking {
        session.setUp()
        dataManager = session.newDataManager()
        assertTrue(dataManager.loginUsernamePassword(session.msisdn, "pass-${session.msisdn}"))
    }

    private val account get() = Backend.shared.accounts[session.msisdn]!!

    private suspend fun bundles() = dataManager.getDxlManager().getEligibleProducts()

    /** What a confirmation sheet does on its button: the view model orders, then shows success or an error. */
    private fun confirm(id: String, action: String): BundlesConfirmationViewModel {
        val viewModel = BundlesConfirmationViewModel(dataManager).also { Injector.inject(it, dataManager) }
        viewModel.activateBundle(null, id, action)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.liveData.value == null && viewModel.errorData.value?.show != true && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return viewModel
    }

    @Test
    fun adhocBundleIsPaidFromTheBalanceAndShowsActive() {
        val bundle = runBlocking { bundles() }.categoryList!!.first { it.id == "internet" }.bundleList!!.first { it.id == "DATA1" }
        assertTrue(bundle.isAdhoc)
        assertFalse(bundle.isActive)
        assertEquals(3.0, bundle.price!!.initialPrice!!, 0.001)

        assertNotNull(confirm("DATA1", "adhoc").liveData.value)

        assertEquals(7.0, account.balance, 0.001)
        val after = runBlocking { bundles() }
        assertTrue(after.categoryList!!.flatMap { it.bundleList!! }.first { it.id == "DATA1" }.isActive)
        val active = after.quataTor!!.single()
        assertEquals("DATA1", active.bundle.id)
        assertTrue(active.adhoc.isActive)
        assertFalse(active.recurring.isActive)
    }

    @Test
    fun tooLittleBalanceShowsTheTopUpError() {
        account.balance = 1.0
        val viewModel = confirm("DATA5", "adhoc")
        assertTrue(viewModel.errorData.value!!.insufficientCredits)
        assertNull(viewModel.liveData.value)
        assertEquals(1.0, account.balance, 0.001)
        assertTrue(runBlocking { bundles() }.quataTor!!.isEmpty())
    }

    @Test
    fun recurringBundleCanBeStoppedOnlyWhileActive() {
        assertTrue(runBlocking { bundles() }.categoryList!!.flatMap { it.bundleList!! }.first { it.id == "MAXREC" }.recurring!!.isRecurring)

        account.balance = 20.0
        assertNotNull(confirm("MAXREC", "recurring").liveData.value)
        val active = runBlocking { bundles() }.quataTor!!.single()
        assertTrue(active.recurring.isActive)
        assertEquals(true, active.bundle.recurring!!.isRecurringDeactivation)

        assertNotNull(confirm("MAXREC", "recurringDeactivation").liveData.value)
        assertTrue(runBlocking { bundles() }.quataTor!!.isEmpty())
        val again = confirm("MAXREC", "recurringDeactivation")
        assertTrue(again.errorData.value!!.show)
        assertNull(again.liveData.value)
    }
}
