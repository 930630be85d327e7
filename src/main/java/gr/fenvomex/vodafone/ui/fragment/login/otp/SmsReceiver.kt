/*
 * The listener sits in the companion object, so one registration serves every receiver instance
 * and must happen before broadcasts arrive. onReceive handles only the retrieved-SMS action:
 * success sends the message text to dispatchMessage, timeout reports a "timeout" failure, and
 * other status codes or a missing status are ignored.
 */
package gr.fenvomex.vodafone.ui.fragment.login.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import otp.SmsListener

/**
 * Receives SMS Retriever broadcasts.
 *
 * Passes the first 6-digit code found in the message to the registered listener.
 */
class SmsReceiver : BroadcastReceiver() {
    companion object ListenerRegistry {
        /**
         * Registering again replaces the previous listener.
         */
        private lateinit var smsListener: SmsListener

        fun register(smsListener: SmsListener) {
            this.smsListener = smsListener
        }

        fun hasListener(): Boolean = this::smsListener.isInitialized
    }

    /**
     * Takes the leftmost run of six digits, so "code 1234567" yields "123456".
     */
    private val otpRegex = Regex("(\\d{6})")

    /**
     * Callers check hasListener first, because reading the uninitialized lateinit listener would
     * throw.
     */
    private fun dispatchMessage(message: String?) {
        val msg = message ?: run {
            smsListener.onSmsFailure("null message")
            return
        }
        // With no six-digit match the whole message text is passed as the failure reason.
        otpRegex.find(msg)?.value?.let {
            smsListener.onCodeReceived(it)
            return
        } ?: smsListener.onSmsFailure(msg)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent?.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?

            val s = status?.statusCode
            when (s) {
                CommonStatusCodes.SUCCESS -> if (hasListener()) {
                    dispatchMessage(extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE))
                }
                // Waiting for the SMS timed out
                CommonStatusCodes.TIMEOUT -> {
                    if (hasListener()) {
                        smsListener.onSmsFailure("timeout")
                    }
                }
            }
        }
    }
}
