package otp

import android.text.Editable
import android.text.TextWatcher

/** Tells the code screen the new length of a digit box after each change (null when it has no text). */
class OtpTextWatcher(private val onLengthChanged: (Int?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = onLengthChanged(s?.length)
}
