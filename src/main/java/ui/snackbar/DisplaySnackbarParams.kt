/*
 * Bundles the inputs SnackbarFactory needs for one snackbar: target view, text, optional action
 * and context, action colour, three optional callbacks, and a duration defaulting to long.
 */
package ui.snackbar

import android.content.Context
import android.view.View

import com.google.android.material.snackbar.Snackbar

data class DisplaySnackbarParams(
    val context: Context?,
    val view: View,
    val message: String,
    val action: String?,
    val actionColor: Int,
    val onSnackbarShown: ((Snackbar) -> Unit)?,
    val onSnackbarDismissed: ((Snackbar, Int) -> Unit)?,
    val onSnackbarButtonClicked: (() -> Unit)?,
    val duration: Int = Snackbar.LENGTH_LONG
)
