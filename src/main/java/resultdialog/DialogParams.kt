package resultdialog

import android.os.Parcelable
import app.dialog.DialogAction
import app.dialog.DialogStyle
import kotlinx.parcelize.Parcelize

/** What a result dialog shows: its message, description, button text, look, and what the button does. */
@Parcelize
data class DialogParams(
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val style: DialogStyle,
    val action: DialogAction
) : Parcelable
