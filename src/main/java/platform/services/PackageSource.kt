/*
 * Package queries: mapping a uid to a name or to packages, installed packages filtered by flags,
 * labels from ApplicationInfo, and per-package status, stats and data usage as AppProcess or
 * AppDetails models.
 */
package platform.services

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import apps.AppDetails
import apps.AppProcess

interface PackageSource {
    fun getPackageStatus(packageName: String): AppProcess?
    fun getNameForUid(uid: Int): String?
    fun getPackagesForUid(uid: Int): Array<String>?
    fun getInstalledPackages(flags: Int): List<PackageInfo>
    fun getPackageLabel(info: ApplicationInfo): String?
    fun getPackageDataUsage(packageName: String, uid: Int): AppDetails?
    fun getPackageStats(packageName: String, uid: Int): AppProcess?
}
