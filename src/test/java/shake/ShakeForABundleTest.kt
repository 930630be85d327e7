package shake

import analytics.BundleAnalytics
import android.app.Application
import app.data.manager.CommonDataManagerTest
import backend.Backend
import app.torneren.TorneRenResult
import app.torneren.TorneRenUseCaseImpl
import eligibility.ShakeItEligibility
import error.ErrorHandlerImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import shake.activation.ShakeActivationViewModel
import shake.activation.ShakeErrorMapper
import shakeitusecase.TorneRenUiTransformer

/** The dashboard's shake card offers the eligible bundles; shaking for one activates it on the line. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShakeForABundleTest {

    @Test
    fun shakingForAnOfferedBundleActivatesIt() {
        val line = CommonDataManagerTest().apply { setUp() }
        val dataManager = line.newDataManager()
        assertTrue(runBlocking { dataManager.loginUsernamePassword(line.msisdn, "pass-${line.msisdn}") })
        val offer = runBlocking {
            TorneRenUseCaseImpl(dataManager, TorneRenUiTransformer(), ShakeItEligibility(dataManager)).fetchTorneRen()
        } as TorneRenResult.Success
        assertEquals(5, offer.dataModel.amount?.toInt())
        val bundle = offer.dataModel.bundles!!.first()

        val tracked = mutableListOf<String>()
        val viewModel = ShakeActivationViewModel(dataManager, object : BundleAnalytics {
            override fun trackPurchase(bundleTitle: String) { tracked += bundleTitle }
            override fun trackError(message: String) { tracked += "error: $message" }
        }, ShakeErrorMapper(dataManager, ErrorHandlerImpl(dataManager))).apply { baseDataManager = dataManager }
        val job = viewModel.activateShakeBundle(bundle)
        while (!job.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }

        val request = Backend.shared.received.last { it.path!!.contains("shake/v1/activateBundle") }.body.clone().readUtf8()
        assertTrue(request, request.contains("\"id\":\"${bundle.name}\""))
        assertEquals(listOf(bundle.title), tracked)
        assertEquals(null, viewModel.result.value)
        assertTrue(bundle.name in Backend.shared.accounts[line.msisdn]!!.activeBundles)
    }
}
