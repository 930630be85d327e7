/*
 * Serves as the base for broadcast-driven monitors. Each instance owns one BroadcastReceiver that
 * hands every broadcast to the subclass's onReceive2, and register and unregister attach that
 * receiver to the stored Context.
 */
package app.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

abstract class ReceiverMonitor<Listener> extends BaseObservable<Listener> {
    protected BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onReceive2(context, intent);
        }
    };

    protected Context context;

    ReceiverMonitor(Context context) {
        this.context = context;
    }

    public abstract void onReceive2(Context context, Intent intent);

    void register(IntentFilter filter) {
        // A null filter or a null context makes registration a silent no-op.
        if (filter != null && context != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    void unregister() {
        try {
            if (context != null) {
                context.unregisterReceiver(receiver);
            }
        } catch (IllegalArgumentException e) {
            // receiver was not registered
        }
    }
}
