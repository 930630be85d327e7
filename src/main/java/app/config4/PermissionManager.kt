package app.config4

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process

/**
 * Which of the permissions that the configuration requires are declared and granted, and
 * whether the user gave usage access, which the engine's usage statistics need.
 */
class PermissionManager(private val context: Context, private val required: List<String>) {

    private var missing: List<String> = emptyList()

    init {
        refreshPermissions()
    }

    fun refreshPermissions() {
        missing = required.filter { !isPermissionGranted(it) }
    }

    fun getMissingPermissions(): List<String> = missing

    fun listMissingPermissions(): List<String> {
        refreshPermissions()
        return missing
    }

    fun hasAllPermissions(): Boolean = listMissingPermissions().isEmpty()

    /** Phone state may be read: call and subscription events are then observed. */
    fun isEnabled(): Boolean = isPermissionGranted(Manifest.permission.READ_PHONE_STATE)

    /** Precise location is granted, which Wi-Fi network details need. */
    fun hasUserConsent(): Boolean = isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    /** The location permission the location-bound monitors wait for is granted. */
    fun isQuotaAvailable(): Boolean = hasUserConsent()

    fun isQuotaExceeded(): Boolean = !isQuotaAvailable()

    /** Wi-Fi state may be read, which the carrier offload query needs. */
    val dispatcher: Boolean get() = isPermissionGranted(Manifest.permission.ACCESS_WIFI_STATE)

    fun isManifestPermissionDeclared(): Boolean = declaredPermissions().contains(Manifest.permission.PACKAGE_USAGE_STATS)

    fun isManifestComplete(): Boolean = declaredPermissions().containsAll(required)

    /** Usage access is granted by the user. */
    fun isGranted(): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager? ?: return false
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }

    /** Usage access should be asked for when it is declared but not granted and the caller wants to ask. */
    fun shouldRequest(request: Boolean): Boolean = request && isManifestPermissionDeclared() && !isGranted()

    private fun isPermissionGranted(permission: String): Boolean =
        context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED

    private fun declaredPermissions(): List<String> = try {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions?.toList() ?: emptyList()
    } catch (e: PackageManager.NameNotFoundException) {
        emptyList()
    }
}
