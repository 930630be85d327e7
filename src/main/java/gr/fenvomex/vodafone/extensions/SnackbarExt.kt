package gr.fenvomex.vodafone.extensions

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * A long snackbar on this view with one action: snackbarCallback runs when it shows,
 * dismissCallback when it goes (with the dismiss event) and onClickCallback when its action is tapped.
 */
fun View.displayCustomSnackbar(
    message: String,
    actionName: String,
    snackbarCallback: (Snackbar) -> Unit,
    dismissCallback: (Snackbar?, Int) -> Unit,
    onClickCallback: () -> Unit
) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        .setAction(actionName) { onClickCallback() }
        .addCallback(object : Snackbar.Callback() {
            override fun onShown(sb: Snackbar) = snackbarCallback(sb)
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) = dismissCallback(transientBottomBar, event)
        })
        .show()
}
