/*
 * Combines device, application and user-ID handlers by delegation, and builds an
 * ApplicationDetails snapshot from all three plus the activity manager.
 */
package com.ixvoza.lib.seclibng.managers

import com.ixvoza.lib.seclibng.interfaces.ActivityManager
import com.ixvoza.lib.seclibng.interfaces.ApplicationDetailsHandler
import com.ixvoza.lib.seclibng.interfaces.DeviceDetailsHandler
import com.ixvoza.lib.seclibng.interfaces.UserIdManager
import com.ixvoza.lib.seclibng.models.ApplicationDetails

internal class AppDataManager(
        private val device: DeviceDetailsHandler,
        private val app: ApplicationDetailsHandler,
        private val user: UserIdManager) : DeviceDetailsHandler by device, ApplicationDetailsHandler by app, UserIdManager by user {

    fun createAppDetails(activityManager: ActivityManager): ApplicationDetails {
        val appData = ApplicationDetails()
        addApplicationDetails(appData)
        appData.apply {
            batteryState = "$isConnected"
            carrier = carrierName
            installID = installId
            SDKVersion = clientVersion
            userID = userId
            // Applied last, so session ID, current view, app state and orientation come from the
            // activity manager even if addApplicationDetails set them earlier.
            activityManager.addActivityDetails(this)
        }
        return appData
    }
}
