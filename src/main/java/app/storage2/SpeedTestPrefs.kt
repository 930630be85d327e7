/*
 * Persists daily speed-test counts for mobile and Wi-Fi, plus the last speed-test and downlink
 * measurements with their times, all defaulting to zero.
 */
package app.storage2

object SpeedTestPrefs {

    var dailySpeedTestCounterMobile: Int by PrefDelegate("KEY_SPEEDTEST_NUM_MOBILE", 0)

    var dailySpeedTestCounterWifi: Int by PrefDelegate("KEY_SPEEDTEST_NUM_WIFI", 0)

    var speedTestTs: Long by PrefDelegate<Long>("KEY_SPEEDTEST_TS", 0)

    var lastMeasuredDownlinkSpeed: Long by PrefDelegate<Long>("KEY_LAST_ST_DL", 0)

    var lastMeasuredDownlinkSpeedTs: Long by PrefDelegate<Long>("KEY_LAST_ST_DL_TS", 0)

}
