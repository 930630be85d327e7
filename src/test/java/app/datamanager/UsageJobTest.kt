package app.datamanager

import android.app.Application
import app.usage.collectLimits
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The balance and usage per bucket that the dashboard's usage view model loads, from the line's state on the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsageJobTest {

    @Test
    fun balanceAndBucketsFollowTheLineAndItsBundles() = runBlocking {
        val dxl = SignedInLine.open().getDxlManager()
        val usage = dxl.getUsage(true)
        assertEquals("10.00", usage.balanceModel.friendlyBalance)
        assertEquals("500 MB", usage.checkerModel.data.tabTitle.amount)
        assertEquals("60'", usage.checkerModel.voice.summary.value)
        assertEquals("50", usage.checkerModel.sms.tabTitle.sms)
        assertEquals(3, usage.checkerModel.collectLimits().size)

        // A bundle bought in the app is paid from the balance and shows in the next usage.
        dxl.productOrder("DATA1")
        val after = dxl.getUsage(true)
        assertEquals("7.00", after.balanceModel.friendlyBalance)
        assertEquals("1.52 GB", after.checkerModel.data.tabTitle.amount)
    }
}
