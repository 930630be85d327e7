/*
 * Adds EditText helpers that run a callback after each edit through a TextWatcher, and that
 * replace the shown text while keeping the focus state.
 */
package app.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.isTextValid() = editableText.toString().matchesCompiledPattern()

fun EditText.onTextChanged2(action:(Editable?) -> Unit){
  val textWatcher = object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
          action(editable)
      }
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    }
    addTextChangedListener(textWatcher)
  }

fun EditText.setTextIfChanged(text: String) {
    // Returning early on equal text avoids a setText call, which would fire every registered
    // TextWatcher, including the one from onTextChanged2.
    if (this.text.toString() == text) return
    val currentFocus = hasFocus()
    // A focused field loses focus before setText and asks for it back afterwards, so it ends up
    // focused again.
    if (currentFocus) {
        clearFocus()
    }
    setText(text)
    if (currentFocus) {
        requestFocus()
    }
}
