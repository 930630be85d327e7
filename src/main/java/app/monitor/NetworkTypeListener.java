/*
 * Callback receiving the new network type after each detected change.
 */
package app.monitor;

import network.NetworkMonitor;

public interface NetworkTypeListener {

    void onNetworkTypeChanged(NetworkMonitor.Event2 newNetworkType);
}
