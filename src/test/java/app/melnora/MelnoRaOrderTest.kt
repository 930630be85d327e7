/*
 * Drives the unlimited-data confirmation view model against a signed-in line, waits for its
 * activation job, and checks the resulting state and the order request the backend received.
 */
package app.melnora

import android.app.Application
import app.bundle2.MelnoRaBundleModel
import app.datamanager.SignedInLine
import app.melnora.confirmation.MelnoRaConfirmationViewModel
import app.melnora.state.MelnoRaConfirmationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Confirming a bundle on the unlimited-data screen orders it; a refused order ends in the screen's error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MelnoRaOrderTest {

    private fun confirm(bundleId: String): MelnoRaConfirmationState? {
        val dataManager = SignedInLine.open()
        val viewModel = MelnoRaConfirmationViewModel(dataManager).apply { baseDataManager = dataManager }
        val job = viewModel.activateMelnoRaButton(MelnoRaBundleModel(bundleId, "Internet 1GB", "adhoc", isActive = true, isUnlimited = false))
        // Idles the main looper between short sleeps until the job finishes, so results posted to
        // the main thread are delivered before the state is read.
        while (!job.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        return viewModel.getState().value
    }

    @Test
    fun confirmedBundleIsOrdered() {
        val state = confirm("DATA1")
        assertTrue(state is MelnoRaConfirmationState.Success)
        // Reads a clone of the recorded body, leaving the recorded buffer itself unread.
        val order = SignedInLine.backend.received.last { it.path!!.contains("productOrder") }.body.clone().readUtf8()
        assertTrue(order, order.contains("DATA1") && order.contains("adhoc"))
    }

    @Test
    fun refusedOrderShowsTheError() {
        val state = confirm("NOSUCH")
        assertTrue(state is MelnoRaConfirmationState.Error)
        // Besides being an Error state, its error UI must be flagged to show.
        assertEquals(true, (state as MelnoRaConfirmationState.Error).errorUi.show)
    }
}
