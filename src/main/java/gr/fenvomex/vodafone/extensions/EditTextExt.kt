package gr.fenvomex.vodafone.extensions

import android.widget.EditText

fun EditText.updateText(text: String) {
    // Skipping identical text avoids a setText call, which would fire text watchers and move the
    // cursor.
    if (this.text.toString() == text) return // Already showing this text

    val hasFocus = this.hasFocus()
    if (hasFocus) this.clearFocus() // Drop focus while the text is replaced

    this.setText(text)

    if (hasFocus) this.requestFocus()
}
