/*
 * Reports whether the app's own package declares the services named by ServiceClasses. It fetches
 * package stats with the services flag, then requires primaryService and, on Lollipop or newer,
 * bgService among the declared class names. A thrown lookup error is logged and yields false, and
 * a null result also yields false.
 */
package com.evrovia.telemetry

import android.app.Service
import android.content.Context
import android.os.Build
import app.monitor2.Monitor
import apps.AppProcess
import telephony.ServiceClasses
import app.telephony.ServiceLocator

object ServiceCheck {

    @JvmStatic
    fun hasDeclaredServices(context: Context): Boolean {
        val packageName = context.packageName
        val packageInfo = ServiceLocator.packageInfo
        val app = try {
            // flags 4: include the declared services
            packageInfo.getPackageStats(packageName, 4) ?: return false
        } catch (e: Exception) {
            Monitor.logException(e)
            return false
        }
        val serviceClasses = ServiceClasses
        var hasServices = isServiceDeclared(app, serviceClasses.primaryService())
        // The second lookup runs only after the first succeeded, so the result is true only when
        // every required service is found.
        if (hasServices && ServiceLocator.sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            hasServices = isServiceDeclared(app, serviceClasses.bgService())
        }
        return hasServices
    }

    private fun isServiceDeclared(app: AppProcess, serviceClass: Class<out Service>): Boolean {
        val serviceClassName = serviceClass.name
        var hasService = false
        val services = app.services()
        // Matches on fully qualified class names and scans every entry even after a match.
        for (service in services) {
            val name = service.className()
            if (name == serviceClassName) {
                hasService = true
            }
        }
        return hasService
    }
}
