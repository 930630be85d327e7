package pega

import android.view.View
import app.extensions.SnackbarConfig
import app.extensions.showSnackBar

/**
 * Shows [message] on a snackbar over this view with one action, [buttonText]; tapping it closes
 * the snackbar and runs [onClickButton]. The snackbar stays [duration] ms. [nextFragmentName] and
 * [itemType] name where the action leads for callers that track it; the snackbar itself does not
 * use them.
 */
fun View.showCustomSnackbar(
    message: String,
    buttonText: String,
    nextFragmentName: String?,
    itemType: String?,
    onClickButton: () -> Unit,
    duration: Int
) {
    SnackbarConfig.TextRightClickableText(
        duration = duration,
        rootView = this,
        text = message,
        clickableText = buttonText,
        onClickCallback = { snackbar ->
            snackbar.dismiss()
            onClickButton()
        }
    ).showSnackBar(context)
}
