/*
 * Collects the host app's name, versions and package id for the rest of the library. The name is
 * the app label from the package manager, unless the manifest metadata gives a custom name.
 * addApplicationDetails fills a given ApplicationDetails object with these values, leaving the
 * version fields null when the package lookup fails.
 */
package com.ixvoza.lib.seclibng.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import androidx.core.content.pm.PackageInfoCompat

import com.ixvoza.lib.seclibng.interfaces.ApplicationDetailsHandler
import com.ixvoza.lib.seclibng.interfaces.Logger
import com.ixvoza.lib.seclibng.models.ApplicationDetails
import com.ixvoza.lib.seclibng.provider.ComponentsProvider.Companion.metaData

/**
 * Manage Application Details
 */
internal class ApplicationDetailsHandlerImpl(
    private val logger: Logger,
    private val context: Context,
) : ApplicationDetailsHandler {

    private val tag = "ApplicationDetailsHandler: "

    /**
     * Starts from the package manager label and switches to the metadata string only if the
     * metadata is present and holds that key.
     */
    private fun applicationName(context: Context): String {
        var pn: String
        pn = getDefaultApplicationName(context)
        val bundle = context.metaData()
        if (bundle != null) {
            try {
                val customValue = bundle.getString("com.ixvoza.lib.seclibng.CUSTOM_APP_NAME")
                if (customValue != null) {
                    pn = customValue
                }
            } catch (e: Exception) {
            }
        }
        return pn
    }

    private fun getDefaultApplicationName(context: Context): String {
        var pn: String
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(
                this.context.applicationInfo.packageName,
                0
            )
            pn = context.packageManager.getApplicationLabel(applicationInfo) as String
        } catch (e: PackageManager.NameNotFoundException) {
            logException("Exception while retrieving the Application name")
            // "NA" is returned when the package manager can't find this package.
            pn = "NA"
        }
        return pn
    }

    private fun logException(s: String) {
        logger.logException(tag, s)
    }

    override val applicationName: String get() {
        return applicationName(context)
    }

    override fun addApplicationDetails(application: ApplicationDetails) {
        // Stays null if the lookup fails, so buildVersion and displayVersion are then set to null.
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // The version code becomes a decimal string, for example 42 becomes "42".
        application.buildVersion = packageInfo?.let { PackageInfoCompat.getLongVersionCode(it).toString() }
        application.bundleID = context.packageName
        application.displayVersion = packageInfo?.versionName
        application.name = applicationName
        // sdkVersion takes this library's own fixed version string, not the app's.
        application.sdkVersion = clientVersion
    }

    override val applicationContext: Context get() {
        return context
    }

    override val tracesourceVersion: String get() {
        val pm = context.packageManager
        var pi: PackageInfo?
        var version = "Unknown"
        try {
            pi = pm.getPackageInfo(context.packageName, 0)
            // Gives the app's versionName, or "Unknown" if the package can't be looked up.
            version = if (pi != null) pi.versionName else "Unknown"
        } catch (ignored: PackageManager.NameNotFoundException) {

        }

        return version
    }

    override val clientVersion: String get() {
        return "6.2.4"
    }
}
