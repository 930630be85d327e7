package app.injection.session

import android.view.View

/**
 * What the code screen says under its boxes: a message about the typed code, or an error about
 * the number or the sending of the code; each shows in its own text.
 */
sealed class OtpViewState(val message: String, val errorMsg: Int, val errorMsg2: Int) {
    class MessageState(message: String) : OtpViewState(message, View.VISIBLE, View.GONE)
    class ErrorState(message: String) : OtpViewState(message, View.GONE, View.VISIBLE)
}
