package app.monitor2

/**
 * The app's profile as the telemetry reports it: when it was last sent, its uptime, and how often
 * the app and the device restarted or the system ran low on memory.
 */
class AppProfileCounters {
    var lastAppProfileTransmissionTs: Long = 0L
    var lastAppProfileUpdateRealTime: Long = 0L
    var uptimeInSeconds: Int = 0
    var appRestartCount: Int = 0
    var deviceRestartCount: Int = 0
    var memoryPressureEventCount: Int = 0
    var lastMessagePackedTs: Long = 0L

    fun incrementAppRestartCount() {
        appRestartCount++
    }

    fun incrementDeviceRestartCount() {
        deviceRestartCount++
    }
}
