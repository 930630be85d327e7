/*
 * Listens for battery-changed broadcasts while active and forwards each matching intent,
 * unchanged, to every registered IntentListener. Activation registers the receiver through
 * ReceiverMonitor, and deactivation unregisters it.
 */
package app.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import app.monitor2.Monitor;

public class BatteryMonitor2 extends ReceiverMonitor<IntentListener> {

    BatteryMonitor2(Context context) {
        super(context);
    }

    @Override
    public void onActivate() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        register(intentFilter);
    }

    @Override
    public void onDeactivate() {
        unregister();
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        if (intent != null) {
            try {
                // A broadcast with no action makes getAction return null, so equals throws; the
                // catch below logs that and notifies no one.
                if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                    dispatchIntent(intent);
                }
            } catch (Exception e) {
                Monitor.logException(e);
            }
        }
    }

    /**
     * Synchronized on this monitor, so two deliveries never walk the listener list at the same
     * time.
     */
    private synchronized void dispatchIntent(Intent intent) {
        for (IntentListener listener : getListeners()) {
            listener.onIntent(intent);
        }
    }
}
