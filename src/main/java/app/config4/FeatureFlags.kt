/*
 * Holds a fixed set of on/off switches and five integer location-request modes, each starting from
 * a hardcoded default until a JSON config overrides it. parseConfig is the only writer: for each
 * known key the object contains, it overwrites the matching field, and keys it lacks keep their
 * current value, so a later call layers its values over earlier ones. The getters and the has*
 * checks read these fields directly. A parse error is logged and ends the pass early, so fields
 * assigned before the failing key keep their new values and the rest stay unchanged.
 */
package app.config4

import com.evrovia.telemetry.LogHelper
import org.json.JSONObject

/**
 * Feature flags parser
 */
class FeatureFlags {
    /**
     * Defaults used until a config key replaces them; seven of the Boolean fields start off
     * (logServer, appsDataCleanup, connTestRoam, messageUploadInRoaming, wifiSsid, extData,
     * speedTestAuto) and every other Boolean starts on.
     */
    private var logServer = false
    private var totalDataWifi = true
    private var totalDataMobile = true
    private var appsDataWifi = true
    private var appsDataMobile = true
    private var appsDataCleanup = false
    private var dataCell = true
    private var appsUsage = true
    private var appsInstalled = true
    private var appsBgTput = true
    private var connTestWifi = true
    private var connTestMobile = true
    private var connTestRoam = false
    private var messageUploadInRoaming = false
    private var calls = true
    /**
     * The five location-request modes are plain integers rather than flags; four of them default
     * to 0, which their has* checks report as absent, while the speed-test mode defaults to 3.
     */
    private var locationReqInCall = 0
    private var locationReqPostCall = 0
    private var locationReqSpeedTest = 3
    private var locationReqConnTest = 0
    private var locationReqFsLoss = 0
    private var locationCell = true
    private var locationWifi = true
    private var locationGps = true
    // Never set from the config, only read
    private var fallbackFlag = true
    private var wifiBssid = true
    private var wifiSsid = false
    private var wifiSsidStore = true

    private var journey = true
    private var journeyCellularMobility = true
    private var wifiMobility = true
    private var batteryTrace = true
    private var ratTrace = true
    private var tmsTrace = true
    private var displayGeneral = true
    private var feedbackApp = true
    private var extData = false
    private var speedTestAuto = false
    private var storageUser = true
    private var userId = true

    companion object

    // A flag is on when its value is a non-zero integer
    private fun readFlag(json: JSONObject, key: String): Boolean = json.optInt(key, 0) != 0

    /**
     * A null object, an empty object or one with none of the known keys changes nothing. Each key
     * is checked with has before it is read, so an absent key never resets a field to a default.
     * For example, {"flag.calls": 0} turns calls off and leaves every other field as it was.
     */
    fun parseConfig(json: JSONObject?) {
        try {
            json?.let {
                // This only skips work on an empty object, which would match none of the has
                // checks anyway.
                if (json.length() > 0) {
                    if (json.has("flag.log.server")) {
                        // readFlag goes through optInt, so a value of 2 or 1.9 reads as on, while
                        // 0, 0.5 or a string such as "on" that cannot be parsed as a number reads
                        // as off. A malformed flag value therefore never throws.
                        logServer = readFlag(json, "flag.log.server")
                    }
                    if (json.has("flag.data.total.wifi")) {
                        totalDataWifi = readFlag(json, "flag.data.total.wifi")
                    }
                    if (json.has("flag.data.total.mobile")) {
                        totalDataMobile = readFlag(json, "flag.data.total.mobile")
                    }
                    if (json.has("flag.data.apps.wifi")) {
                        appsDataWifi = readFlag(json, "flag.data.apps.wifi")
                    }
                    if (json.has("flag.data.apps.mobile")) {
                        appsDataMobile = readFlag(json, "flag.data.apps.mobile")
                    }
                    if (json.has("flag.data.apps.cleanup")) {
                        appsDataCleanup = readFlag(json, "flag.data.apps.cleanup")
                    }
                    if (json.has("flag.data.cell")) {
                        dataCell = readFlag(json, "flag.data.cell")
                    }
                    if (json.has("flag.apps.usage")) {
                        appsUsage = readFlag(json, "flag.apps.usage")
                    }
                    if (json.has("flag.apps.installed")) {
                        appsInstalled = readFlag(json, "flag.apps.installed")
                    }
                    if (json.has("flag.apps.bgtput")) {
                        appsBgTput = readFlag(json, "flag.apps.bgtput")
                    }
                    if (json.has("flag.conntest.wifi")) {
                        connTestWifi = readFlag(json, "flag.conntest.wifi")
                    }
                    if (json.has("flag.conntest.mobile")) {
                        connTestMobile = readFlag(json, "flag.conntest.mobile")
                    }
                    if (json.has("flag.conntest.roam")) {
                        connTestRoam = readFlag(json, "flag.conntest.roam")
                    }
                    if (json.has("flag.messageupload.inroaming")) {
                        messageUploadInRoaming = readFlag(json, "flag.messageupload.inroaming")
                    }
                    if (json.has("flag.calls")) {
                        calls = readFlag(json, "flag.calls")
                    }
                    if (json.has("flag.location.cell")) {
                        locationCell = readFlag(json, "flag.location.cell")
                    }
                    if (json.has("flag.location.wifi")) {
                        locationWifi = readFlag(json, "flag.location.wifi")
                    }
                    if (json.has("flag.location.gps")) {
                        locationGps = readFlag(json, "flag.location.gps")
                    }
                    // The modes use getInt, which does throw when the value cannot be made into a
                    // number, so order matters here. If "mode.location.req.conntest" holds "abc",
                    // the speed-test mode and every flag above are already applied, but conntest,
                    // postcall, incall, fsloss and all the wifi, display, journey, trace, ext,
                    // speedtest, storage and user-id keys below are skipped. A numeric string such
                    // as "5" is accepted as 5, and 2.7 becomes 2.
                    if (json.has("mode.location.req.speedtest")) {
                        locationReqSpeedTest = json.getInt("mode.location.req.speedtest")
                    }
                    if (json.has("mode.location.req.conntest")) {
                        locationReqConnTest = json.getInt("mode.location.req.conntest")
                    }
                    if (json.has("mode.location.req.postcall")) {
                        locationReqPostCall = json.getInt("mode.location.req.postcall")
                    }
                    if (json.has("mode.location.req.incall")) {
                        locationReqInCall = json.getInt("mode.location.req.incall")
                    }
                    if (json.has("mode.location.req.fsloss")) {
                        locationReqFsLoss = json.getInt("mode.location.req.fsloss")
                    }
                    if (json.has("flag.wifi.bssid")) {
                        wifiBssid = readFlag(json, "flag.wifi.bssid")
                    }
                    if (json.has("flag.wifi.ssid")) {
                        wifiSsid = readFlag(json, "flag.wifi.ssid")
                    }
                    if (json.has("flag.wifi.ssid.store")) {
                        wifiSsidStore = readFlag(json, "flag.wifi.ssid.store")
                    }
                    if (json.has("flag.display.general")) {
                        displayGeneral = readFlag(json, "flag.display.general")
                    }
                    if (json.has("flag.feedback.app")) {
                        feedbackApp = readFlag(json, "flag.feedback.app")
                    }
                    if (json.has("flag.journey")) {
                        journey = readFlag(json, "flag.journey")
                    }
                    if (json.has("flag.journey.cellular.mobility")) {
                        journeyCellularMobility = readFlag(json, "flag.journey.cellular.mobility")
                    }
                    if (json.has("flag.wifi.mobility")) {
                        wifiMobility = readFlag(json, "flag.wifi.mobility")
                    }
                    if (json.has("flag.batterytrace")) {
                        batteryTrace = readFlag(json, "flag.batterytrace")
                    }
                    if (json.has("flag.rattrace")) {
                        ratTrace = readFlag(json, "flag.rattrace")
                    }
                    if (json.has("flag.tmstrace")) {
                        tmsTrace = readFlag(json, "flag.tmstrace")
                    }
                    if (json.has("flag.ext.data")) {
                        extData = readFlag(json, "flag.ext.data")
                    }
                    if (json.has("flag.speedtest.auto")) {
                        speedTestAuto = readFlag(json, "flag.speedtest.auto")
                    }
                    if (json.has("flag.storage.user")) {
                        storageUser = readFlag(json, "flag.storage.user")
                    }
                    if (json.has("flag.user.id")) {
                        userId = readFlag(json, "flag.user.id")
                    }
                }
            }
        } catch (e: Exception) {
            // The class's fully qualified name is the log tag. The exception is not rethrown, so a
            // caller cannot tell that the config was only partly applied.
            LogHelper.logTaggedException(FeatureFlags::class.java.name, e)
        }
    }

    /**
     * Getters only return the current field values. They reflect whatever the last parseConfig
     * call managed to set, or the defaults if it was never called.
     */
    fun isLogServer(): Boolean = this.logServer
    fun isTotalDataWifi(): Boolean = this.totalDataWifi
    fun isTotalDataMobile(): Boolean = this.totalDataMobile
    fun isAppsDataWifi(): Boolean = this.appsDataWifi
    fun isAppsDataMobile(): Boolean = this.appsDataMobile
    fun isAppsDataCleanup(): Boolean = this.appsDataCleanup
    fun isDataCell(): Boolean = this.dataCell
    fun isAppsUsage(): Boolean = this.appsUsage
    fun isAppsBgTput(): Boolean = this.appsBgTput
    fun isConnTestWifi(): Boolean = this.connTestWifi
    fun isConnTestMobile(): Boolean = this.connTestMobile
    fun isConnTestRoam(): Boolean = this.connTestRoam
    fun isMessageUploadInRoaming(): Boolean = this.messageUploadInRoaming
    fun isCalls(): Boolean = this.calls
    fun isLocationCell(): Boolean = this.locationCell
    fun isLocationWifi(): Boolean = this.locationWifi
    fun isLocationGps(): Boolean = this.locationGps
    fun isFallbackFlag(): Boolean  = this.fallbackFlag
    fun getLocationReqInCall(): Int = this.locationReqInCall
    fun getLocationReqPostCall(): Int = this.locationReqPostCall
    /**
     * Unlike the other four modes, the speed-test mode has no has* check, so callers read the raw
     * value, which is 3 unless the config sets it.
     */
    fun getLocationReqSpeedTest(): Int = this.locationReqSpeedTest
    fun getLocationReqConnTest(): Int = this.locationReqConnTest
    fun getLocationReqFsLoss(): Int = this.locationReqFsLoss
    fun isWifiBssid(): Boolean = this.wifiBssid
    fun isWifiSsid(): Boolean = this.wifiSsid
    fun isWifiSsidStore(): Boolean = this.wifiSsidStore

    fun isJourney(): Boolean = this.journey
    fun isJourneyCellularMobility(): Boolean = this.journeyCellularMobility
    fun isWifiMobility(): Boolean = this.wifiMobility
    fun isBatteryTrace(): Boolean = this.batteryTrace
    fun isRatTrace(): Boolean = this.ratTrace
    fun isTmsTrace(): Boolean = this.tmsTrace
    fun isExtData(): Boolean = this.extData
    fun isSpeedTestAuto(): Boolean = this.speedTestAuto
    fun isStorageUser(): Boolean = this.storageUser
    fun isUserId(): Boolean = this.userId

    /**
     * Any non-zero value counts as set, including negatives; for example, a config value of -1
     * makes this true.
     */
    fun hasLocationReqConnTest(): Boolean {
        return this.locationReqConnTest != 0
    }

    fun hasLocationReqInCall(): Boolean {
        return this.locationReqInCall != 0
    }

    fun hasLocationReqPostCall(): Boolean {
        return this.locationReqPostCall != 0
    }

    fun hasLocationReqFsLoss(): Boolean {
        return this.locationReqFsLoss != 0
    }
}
