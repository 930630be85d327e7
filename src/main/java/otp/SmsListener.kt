package otp

/** Receives the one-time code that SmsReceiver reads from an incoming SMS, or why none was read. */
interface SmsListener {
    fun onCodeReceived(otp: String)
    fun onSmsFailure(error: String)
}
