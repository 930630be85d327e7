package app.bundles

import android.app.Application
import app.billing.parseErrorBody
import app.data.manager.CommonDataManager
import app.data.manager.CommonDataManagerTest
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

    @Test
    fun tooLittleBalanceIsRefusedWithTheInsufficientCreditsCode() = runBlocking {
        account.balance = 1.0
        try {
            order("DATA5", "adhoc")
            fail("the balance does not cover the bundle")
        } catch (e: HttpException) {
            assertEquals("1004", e.parseErrorBody()?.code)
        }
        assertEquals(1.0, account.balance, 0.001)
        assertTrue(bundles().quataTor!!.isEmpty())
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
