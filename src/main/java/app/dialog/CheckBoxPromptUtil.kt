package app.dialog

import android.widget.CheckBox
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Returns the check box prompt of this dialog's buttons layout.
 * Throws [IllegalStateException] when the dialog has no buttons layout.
 */
fun MaterialDialog.getCheckBoxPrompt(): CheckBox {
    // The safe call turns a missing buttons layout into null, which reaches error().
    return view.buttonsLayout?.checkBoxPrompt
        ?: error("The dialog does not have an attached buttons layout.")
}
