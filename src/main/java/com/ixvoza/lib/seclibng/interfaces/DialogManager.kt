/*
 * Shows and closes rating dialogs; onRate receives the chosen rating as an Int.
 */
package com.ixvoza.lib.seclibng.interfaces

internal interface DialogManager {
    fun showRateDialog(onDismiss: () -> Unit, onRate: (Int) -> Unit)
    fun showRateSuccessDialog()
    fun closeRatingDialog()
}
