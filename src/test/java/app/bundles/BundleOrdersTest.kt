package app.bundles

import android.app.Application
import app.billing.parseErrorBody
import app.bundles.confirmation.BundlesConfirmationViewModel
import app.data.manager.CommonDataManager
import app.data.manager.CommonDataManagerTest
import app.ui.base.Injector
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.HttpException

/**
 * The bundles tab's catalogue and orders as its view models reach them: the DXL data manager and
 * the product-selector mapping (app.bundle4) against the backend replacement.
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

    private suspend fun order(id: String, action: String) = dataManager.getDxlManager().productOrder(id, action = action)

    @Test
    fun adhocBundleIsPaidFromTheBalanceAndShowsActive() = runBlocking {
        val internet = bundles().categoryList!!.first { it.id == "internet" }
        val bundle = internet.bundleList!!.first { it.id == "DATA1" }
        assertTrue(bundle.isAdhoc)
        assertFalse(bundle.isActive)
        assertEquals(3.0, bundle.price!!.initialPrice!!, 0.001)

        order("DATA1", "adhoc")

        assertEquals(7.0, account.balance, 0.001)
        val after = bundles()
        assertTrue(after.categoryList!!.flatMap { it.bundleList!! }.first { it.id == "DATA1" }.isActive)
        val active = after.quataTor!!.single()
        assertEquals("DATA1", active.bundle.id)
        assertTrue(active.adhoc.isActive)
        assertFalse(active.recurring.isActive)
    }

    /** The confirmation sheets' view model: an order the balance does not cover shows the error that leads to top-up. */
    @Test
    fun tooLittleBalanceShowsTheTopUpError() {
        account.balance = 1.0
        val viewModel = BundlesConfirmationViewModel(dataManager).also { Injector.inject(it, dataManager) }
        viewModel.activateBundle(null, "DATA5", "adhoc")
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.errorData.value?.show != true && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val error = viewModel.errorData.value!!
        assertTrue(error.insufficientCredits)
        assertEquals(null, viewModel.liveData.value)
        assertEquals(1.0, account.balance, 0.001)
        assertTrue(runBlocking { bundles() }.quataTor!!.isEmpty())
    }

    @Test
    fun recurringBundleCanBeStoppedOnlyWhileActive() = runBlocking {
        assertTrue(bundles().categoryList!!.flatMap { it.bundleList!! }.first { it.id == "MAXREC" }.recurring!!.isRecurring)

        account.balance = 20.0
        order("MAXREC", "recurring")
        val active = bundles().quataTor!!.single()
        assertTrue(active.recurring.isActive)
        assertEquals(true, active.bundle.recurring!!.isRecurringDeactivation)

        order("MAXREC", "recurringDeactivation")
        assertTrue(bundles().quataTor!!.isEmpty())
        try {
            order("MAXREC", "recurringDeactivation")
            fail("a stopped bundle cannot be stopped again")
        } catch (e: HttpException) {
            assertEquals("1007", e.parseErrorBody()?.code)
        }
    }
}
