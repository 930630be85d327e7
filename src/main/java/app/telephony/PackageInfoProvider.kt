/*
 * Answers package and uid queries for PackageSource through the context's package manager, and
 * turns lookups of packages that are not installed into empty results instead of exceptions. Uids
 * that TrafficTypes recognizes get their type name instead of a package-manager name or label.
 * Listing installed packages depends on Monitor's monitoring flag. The detail and stats lookups
 * wrap the platform info objects through the AppDetails and AppProcess factories, and return
 * default-constructed objects when a lookup fails.
 */
package app.telephony

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import platform.services.PackageSource
import com.evrovia.telemetry.TrafficTypes
import apps.AppDetails
import apps.AppProcess
import app.monitor2.Monitor

class PackageInfoProvider(
    private val context: Context
) : PackageSource {

    private val packageManager: PackageManager? by lazy { context.packageManager }

    /**
     * Delegates to getPackageStats with GET_META_DATA, so an unknown package gives an empty
     * AppProcess.
     */
    override fun getPackageStatus(packageName: String): AppProcess = getPackageStats(packageName, PackageManager.GET_META_DATA)

    override fun getNameForUid(uid: Int): String {
        // Known traffic-type uids are answered from TrafficTypes before the package manager is
        // asked. For any other uid, a null name becomes an empty string.
        return if (TrafficTypes.isKnownType(uid)) {
            TrafficTypes.getTypeName(uid)
        } else {
            packageManager?.getNameForUid(uid).orEmpty()
        }
    }

    @SuppressLint("PackageManagerDetected")
    override fun getInstalledPackages(flags: Int): List<PackageInfo> {
        // Returns an empty list without asking the package manager whenever Monitor reports that
        // it is not monitoring.
        return if (Monitor.getInstance().isMonitoring) {
            packageManager?.getInstalledPackages(flags).orEmpty()
        } else {
            emptyList()
        }
    }

    override fun getPackageLabel(applicationInfo: ApplicationInfo): String {
        return if (TrafficTypes.isKnownType(applicationInfo.uid)) {
            TrafficTypes.getTypeName(applicationInfo.uid)
        } else {
            (packageManager?.getApplicationLabel(applicationInfo) ?: "").toString()
        }
    }

    override fun getPackageDataUsage(packageName: String, flags: Int): AppDetails {
        return try {
            packageManager
                ?.getApplicationInfo(packageName, flags)
                ?.let { AppDetails.fromApplicationInfo(it) }
                ?: AppDetails()
        } catch (ex: PackageManager.NameNotFoundException) {
            AppDetails()
        }
    }

    override fun getPackageStats(packageName: String, flags: Int): AppProcess = try {
        packageManager
            ?.getPackageInfo(packageName, flags)
            ?.let { AppProcess.fromPackageInfo(it) }
            ?: AppProcess()
    } catch (ex: PackageManager.NameNotFoundException) {
        AppProcess()
    }

    override fun getPackagesForUid(uid: Int): Array<String> {
        // A uid with no packages gives an empty array instead of null.
        return packageManager?.getPackagesForUid(uid) ?: arrayOf()
    }

}
