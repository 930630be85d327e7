/*
 * Reads the installed app's version name and drops everything from the first hyphen onward.
 */
package app.util

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

class AppVersionProvider constructor(
    private val appContext: Application
) {
    fun getVersionName(): String =
        try {
            val packageInfo: PackageInfo =
                appContext.packageManager.getPackageInfo(appContext.packageName, 0)

            // For example "4.2.0-beta" becomes "4.2.0". A name with no hyphen is returned whole.
            packageInfo.versionName.substringBefore("-")
        } catch (exception: PackageManager.NameNotFoundException) {
            // If the package is not found, the caller gets an empty string instead of an
            // exception.
            exception.printStackTrace()

            ""
        }
}
