package panicbutton

import android.app.Application
import app.data.manager.CommonDataManagerTest
import backend.Backend
import app.di.repositories.PanicButtonConfirmationViewModel
import app.panicbutton.PanicButtonViewModel
import app.panicbutton2.PanicButtonRecycleModel
import app.state.RecycleState
import app.state.UsageState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The panic button lists its bundles; confirming one orders it for the line. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PanicButtonOrderTest {

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) { if (done()) return; ShadowLooper.idleMainLooper(); Thread.sleep(10) }
    }

    @Test
    fun confirmingAListedBundleOrdersIt() {
        val line = CommonDataManagerTest().apply { setUp() }
        val dataManager = line.newDataManager()
        assertTrue(runBlocking { dataManager.loginUsernamePassword(line.msisdn, "pass-${line.msisdn}") })
        val list = PanicButtonViewModel(dataManager).apply { baseDataManager = dataManager }
        idleUntil { list.getBundlesState().value is UsageState.Success }
        val bundle = (list.getBundlesState().value as UsageState.Success).usageModel.bundles.first()

        val confirmation = PanicButtonConfirmationViewModel(dataManager).apply { baseDataManager = dataManager }
        confirmation.activatePanicButton(PanicButtonRecycleModel(bundle, 0))
        idleUntil { confirmation.getState().value.let { it != null && it !is RecycleState.Empty } }

        assertTrue("${confirmation.getState().value}", confirmation.getState().value is RecycleState.Success)
        assertTrue(bundle.id in Backend.shared.accounts[line.msisdn]!!.activeBundles)
    }
}
