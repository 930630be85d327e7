/*
 * Exposes app-op checks through PermissionChecker, using the app-ops system service that is looked
 * up lazily on the first check.
 */
package app.telephony

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import platform.services.PermissionChecker

@SuppressLint("SystemServiceDetected")
class AppOpsProvider(
    private val context: Context
) : PermissionChecker {

    private val appOpsManager: AppOpsManager? by lazy {
        context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    }

    override fun checkOp(op: String, uid: Int, packageName: String): Int {
        // checkOpNoThrow reports a failed check as a mode value instead of throwing, and a null
        // manager reference gives MODE_DEFAULT.
        return appOpsManager?.checkOpNoThrow(op, uid, packageName) ?: AppOpsManager.MODE_DEFAULT
    }

}
