/*
 * Builds a permissions reminder dialog. Its title, message and button labels are looked up by key
 * in a TextProvider. A permission list chosen by Android API level is substituted into the
 * message. Button clicks are passed to the caller's callbacks together with the dialog.
 */
package app.session4

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import app.settings.TextProvider
import gr.fenvomex.vodafone.R

object PermissionsDialogFactory {
    @JvmStatic
    fun create(context: Context, textManager: TextProvider,
               onPositiveButtonClicked: (dialog: MaterialDialog) -> Unit,
               onNegativeButtonClicked: (dialog: MaterialDialog) -> Unit): MaterialDialog {
        val title = textManager.getText("ixnebex_awareness_dialog_reminder_permisions_android").toString()
        var message = textManager.getText("ixnebex_awareness_dialog_reminder_permisions_dialog_android").toString()
        val positiveButtonText =
            textManager.getText("ixnebex_awareness_dialog_reminder_permisions_dialog_tosettings_accept_android")
                .toString()
        val negativeButtonText =
            textManager.getText("ixnebex_awareness_dialog_reminder_permisions_dialog_tosettings_deny_android")
                .toString()

        message = fillPermissions(message, context)

        return MaterialDialog(context)
            .title(null, title)
            .message(null, message)
            .cancelable(false)
            .positiveButton(null, positiveButtonText) { onPositiveButtonClicked(it) }
            .negativeButton(null, negativeButtonText) { onNegativeButtonClicked(it) }
    }

    /**
     * Android 10 (Q) and older use the _10 list and newer versions use the _11 list. Every
     * "__PERMISSIONS__" placeholder is replaced, and text without the placeholder is returned
     * unchanged.
     */
    private fun fillPermissions(
        text: String,
        context: Context
    ): String {
        val sdkInt = android.os.Build.VERSION.SDK_INT
        val permissions: String
        if (sdkInt <= android.os.Build.VERSION_CODES.Q) {
            permissions = context.resources.getString(R.string.ixnebex_permissionsList_10)
            return text.replace("__PERMISSIONS__", permissions)
        } else {
            permissions = context.resources.getString(R.string.ixnebex_permissionsList_11)
            return text.replace("__PERMISSIONS__", permissions)
        }
    }
}
