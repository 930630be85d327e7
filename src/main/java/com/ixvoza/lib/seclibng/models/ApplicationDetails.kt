/*
 * Mutable holder in which every field starts null, except app state and orientation, which default
 * to foreground and portrait.
 */
package com.ixvoza.lib.seclibng.models

import com.ixvoza.lib.seclibng.enums.AppState
import com.ixvoza.lib.seclibng.enums.Orientation
import com.squareup.moshi.Json

/** The application part of a bug report or crash, filled by the details handlers. */
class ApplicationDetails {
    var name: String? = null
    var bundleID: String? = null
    var buildVersion: String? = null
    var displayVersion: String? = null
    var sdkVersion: String? = null
    var batteryState: String? = null
    var carrier: String? = null
    var installID: String? = null
    var userID: String? = null
    var sessionID: String? = null
    var currentView: String? = null
    var appStatus: AppState = AppState.FOREGROUND
    var orientation: Orientation = Orientation.PORTRAIT

    /**
     * SDKVersion reads and writes sdkVersion and is left out of the JSON, so the value is written
     * only under sdkVersion.
     */
    @Json(ignore = true)
    var SDKVersion: String?
        get() = sdkVersion
        set(value) {
            sdkVersion = value
        }
}
