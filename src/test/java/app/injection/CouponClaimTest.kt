/*
 * Runs BillValidationState.validatePrice against a signed-in test line and checks the coupon or
 * error state it publishes. The claim helper opens the line, awaits the registration call, then
 * pumps the main looper until the returned job completes, so values posted from it can be read.
 */
package app.injection

import android.app.Application
import app.datamanager.SignedInLine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Confirming an amount on the pocket screen claims a coupon from the wallet; an amount over the wallet ends in the error sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponClaimTest {

    private fun claim(amount: Double): BillValidationState {
        val dataManager = SignedInLine.open()
        runBlocking { dataManager.getCuManager().isRegistered() }
        val viewModel = BillValidationState(dataManager).apply { baseDataManager = dataManager }
        val job = viewModel.validatePrice(amount)
        // Loops until the job finishes, draining main-thread work on each pass with a short sleep
        // between passes. A job that never completes would hang the test.
        while (!job.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        return viewModel
    }

    @Test
    fun confirmedAmountClaimsACoupon() {
        val viewModel = claim(2.0)
        val coupon = viewModel.claimedCoupon.value!!
        // The coupon code is exactly eight digits, and the request sent carries the amount as 2.0.
        assertTrue(coupon.code, coupon.code.matches(Regex("\\d{8}")))
        assertEquals(false, viewModel.loaderData.value)
        val request = SignedInLine.backend.received.last { it.path!!.contains("GenerateCoupon") }.body.clone().readUtf8()
        assertTrue(request, request.contains("Amount=2.0"))
    }

    @Test
    fun amountOverTheWalletShowsTheError() {
        val viewModel = claim(50.0)
        assertNull(viewModel.claimedCoupon.value)
        // 50.0 exceeds the test wallet, so no coupon is set and the error state is marked to show.
        assertEquals(true, viewModel.errorData.value?.show)
    }
}
