/*
 * Receives four Wi-Fi broadcasts while active and turns each one into the matching WifiListener
 * callback. onActivate registers a filter for the four actions, and onReceive2 maps the action to
 * a code from 0 to 3 and reads its payload. The notify methods then pass that payload to every
 * listener, and onDeactivate unregisters. Scan results are read from a separate source, not from
 * the intent.
 */
package app.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import app.monitor2.Monitor;
import app.telephony.ServiceLocator;
import platform.services.NetworkState2;

import java.util.List;

public class WifiMonitor extends ReceiverMonitor<WifiListener> {
    /**
     * Taken from ServiceLocator once, when the object is created. If it is null, scan-result
     * broadcasts are ignored.
     */
    private NetworkState2 scanResultSource = ServiceLocator.getSimInfo();

    WifiMonitor(Context context) {
        super(context);
    }

    @Override
    public void onActivate() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // This action is matched by its literal string, and onReceive2 compares against the same
        // literal, so the two must stay identical.
        intentFilter.addAction("android.net.wifi.RSSI_CHANGED");
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        register(intentFilter);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        // A null intent throws at getExtras, and the catch at the end logs it.
        try {
            BaseBundle intentExtras = intent.getExtras();
            String action = intent.getAction();
            // A null or empty action returns before anything is dispatched.
            if (TextUtils.isEmpty(action)) return;
            // -1 stands for an action none of the four checks matched. The switch has no case for
            // it, so nothing is sent.
            int dispatch = -1;
            if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                dispatch = 0;
            } else if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                dispatch = 1;
            } else if (action.equals("android.net.wifi.RSSI_CHANGED")) {
                dispatch = 2;
            } else if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                dispatch = 3;
            }

            switch (dispatch) {
                case 0: {
                    if (scanResultSource != null) {
                        // The list is fetched from scanResultSource when the broadcast arrives;
                        // the intent's extras are not used for this case.
                        notifyScanResults(scanResultSource.getScanResults());
                    }
                    break;
                }
                case 1: {
                    if (intentExtras != null) {
                        // A missing extra yields null, which is passed on to listeners unchanged.
                        NetworkInfo info = (NetworkInfo) intentExtras.get(WifiManager.EXTRA_NETWORK_INFO);
                        notifyNetwork(info);
                    }
                    break;
                }
                case 2: {
                    if (intentExtras != null) {
                        // Unboxing throws NullPointerException if the extra is absent. The catch
                        // below logs it, and no listener is called.
                        int newRssi = (Integer) intentExtras.get(WifiManager.EXTRA_NEW_RSSI);
                        notifyRssi(newRssi);
                    }
                    break;
                }
                case 3: {
                    if (intentExtras != null) {
                        // As with RSSI, a missing state extra throws while unboxing, so that
                        // broadcast is only logged.
                        int wifiState = (Integer) intentExtras.get(WifiManager.EXTRA_WIFI_STATE);
                        notifyWifiState(wifiState);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Logging every exception here stops a malformed broadcast from propagating out of the
            // receiver callback.
            Monitor.logException(e);
        }
    }

    protected void notifyRssi(int rssi) {
        for (WifiListener listener : getListeners()) {
            listener.onRssiChanged(rssi);
        }
    }

    protected void notifyNetwork(NetworkInfo info) {
        for (WifiListener listener : getListeners()) {
            listener.onNetworkChanged(info);
        }
    }

    protected void notifyScanResults(List<ScanResult> results) {
        for (WifiListener listener : getListeners()) {
            listener.onScanResults(results);
        }
    }

    protected void notifyWifiState(int state) {
        for (WifiListener listener : getListeners()) {
            listener.onWifiStateChanged(state);
        }
    }

    @Override
    public void onDeactivate() {
        unregister();
    }
}
