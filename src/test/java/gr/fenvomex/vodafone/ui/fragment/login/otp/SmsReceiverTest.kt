/*
 * Checks under Robolectric that SMS Retriever broadcasts sent to the app reach the listener
 * registered with SmsReceiver. A successful message with a code hands that code to onCodeReceived,
 * while a message with no code and a timeout each arrive as onSmsFailure. The deliver helper sends
 * each broadcast and drains the main looper so the receiver has run before the next step.
 */
package gr.fenvomex.vodafone.ui.fragment.login.otp

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import otp.SmsListener

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsReceiverTest {

    private fun deliver(statusCode: Int, message: String?) {
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(statusCode))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        )
        // The broadcast is only queued by sendBroadcast; idling the main looper runs the receiver
        // now, so the results land in order.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun retrievedSmsHandsItsSixDigitCodeToTheCodeScreen() {
        val received = mutableListOf<String>()
        SmsReceiver.register(object : SmsListener {
            override fun onCodeReceived(otp: String) { received += "code $otp" }
            override fun onSmsFailure(error: String) { received += "failure $error" }
        })

        // The manifest's receiver gets the SMS Retriever broadcast.
        deliver(CommonStatusCodes.SUCCESS, "<#> Your login code is 48291377. abcDEF12345")
        deliver(CommonStatusCodes.SUCCESS, "No code here")
        deliver(CommonStatusCodes.TIMEOUT, null)

        // The first SMS carries the eight-digit run 48291377 and only its first six digits,
        // 482913, are expected as the code. The codeless text comes back verbatim as the failure,
        // and the null-message timeout comes back as "timeout".
        assertEquals(listOf("code 482913", "failure No code here", "failure timeout"), received)
    }
}
