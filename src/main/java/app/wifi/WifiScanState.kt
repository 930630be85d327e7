package app.wifi

import android.net.NetworkInfo
import android.net.wifi.ScanResult

public class WifiScanState
{
    /** Current connection state */
    public var state: NetworkInfo.State = NetworkInfo.State.UNKNOWN
    /** Snapshot of the current connection, or null */
    public var connectedInfo: WifiInfoSnapshot? = null
    // The lastScanTime parameter of updateFromScan shadows this property and never updates it.
    public var lastScanTime: Long = 0
    // Stays -1 until a scan result matches the connected BSSID.
    private var frequency: Int = -1
    private var level: Int = -1
    private var scanResults: ScanFrequencyCounts = ScanFrequencyCounts()

    public fun getFrequency(): Int {
        return frequency
    }

    public fun getScanResults(): ScanFrequencyCounts {
        return scanResults
    }
    /**
     * If the scan is less than five minutes old, refreshes the frequency counts and,
     * when the connected BSSID is among the results, its frequency and level.
     */
    public fun updateFromScan(
        scanResults: List<ScanResult>?,
        currentTimeMillis: Long,
        lastScanTime: Long,
    ) {
        // Scans 300000 ms old or older are ignored; counts, frequency and level stay as before.
        if (currentTimeMillis - lastScanTime < 5 * 60 * 1_000) {
            this.scanResults = ScanFrequencyCounts.create(scanResults)
            val matchingResult = scanResults?.find { it.BSSID == connectedInfo?.BSSID }
            // Without a match, frequency and level keep their previous values.
            if (matchingResult != null) {
                frequency = matchingResult.frequency
                level = matchingResult.level
            }
        }
    }

    public fun resetState()
    {
        // Only state is reset; connection info and scan data persist.
        state = NetworkInfo.State.UNKNOWN
    }
}
