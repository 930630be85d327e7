/*
 * Defines callbacks for four kinds of Wi-Fi events: connection info, scan results, RSSI changes
 * and Wi-Fi state.
 */
package app.monitor;

import android.net.NetworkInfo;
import android.net.wifi.ScanResult;

import java.util.List;

public interface WifiListener {
    void onNetworkChanged(NetworkInfo networkInfo);

    void onScanResults(List<ScanResult> results);

    void onRssiChanged(int rssi);

    void onWifiStateChanged(int wifiState);
}
