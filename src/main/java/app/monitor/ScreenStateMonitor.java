/*
 * Listens for screen on and off broadcasts while active and reports them to ScreenStateListener
 * subscribers together with the default display's state. Receiving a broadcast only queues work on
 * the event scheduler. The queued task picks the callback from the action and reads the display
 * state when it runs, not when the broadcast arrived. Where the display cannot be queried, the
 * state is STATE_UNKNOWN.
 */
package app.monitor;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.Display;

import app.monitor2.Monitor;
import app.telephony.ServiceLocator;
import platform.services.DisplayProvider;
import scheduling.Schedulers;

import java.util.List;

public class ScreenStateMonitor extends ReceiverMonitor<ScreenStateListener> {

    private DisplayProvider displayManager;

    public enum ScreenState {
        STATE_UNKNOWN(0),
        STATE_OFF(1),
        STATE_ON(2),
        STATE_DOZE(3),
        STATE_DOZE_SUSPEND(4);

        private final int code;

        ScreenState(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Maps Display.STATE_* values; any value without a case here, including newer display
         * states, returns STATE_UNKNOWN.
         */
        public static ScreenState fromCode(int state) {
            switch (state) {
                case Display.STATE_OFF:
                    return STATE_OFF;
                case Display.STATE_ON:
                    return STATE_ON;
                case Display.STATE_DOZE:
                    return STATE_DOZE;
                case Display.STATE_DOZE_SUSPEND:
                    return STATE_DOZE_SUSPEND;
                case Display.STATE_UNKNOWN:
                default:
                    return STATE_UNKNOWN;
            }
        }
    }

    public ScreenStateMonitor(Context context) {
        super(context);

        // The display source is fetched only from JELLY_BEAN_MR1 onward; below that it stays null.
        if (ServiceLocator.getSdkVersion() >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            displayManager = ServiceLocator.getDisplayInfo();
        }
    }

    private void handleScreenIntent(Intent intent) {
        // Actions other than screen on and off notify nobody.
        if (intent.getAction()
                .equals(Intent.ACTION_SCREEN_ON)) {
            notifyScreenState(true);
        } else if (intent.getAction()
                .equals(Intent.ACTION_SCREEN_OFF)) {
            notifyScreenState(false);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    private ScreenState getDisplayState() {
        // Display.getState needs KITKAT_WATCH; lower levels, a missing display source or no
        // default display all give STATE_UNKNOWN.
        if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.KITKAT_WATCH
                && displayManager != null) {
            Display defaultDisplay = displayManager.getDisplayById(Display.DEFAULT_DISPLAY);

            if (defaultDisplay != null) {
                return ScreenState.fromCode(defaultDisplay.getState());
            }
        }
        return ScreenState.STATE_UNKNOWN;
    }

    @Override
    public void onActivate() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        register(filter);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        try {
            // Null intents and actions are dropped here, so handleScreenIntent can dereference the
            // action directly.
            if (intent != null && intent.getAction() != null) {
                Schedulers.getEventScheduler()
                        .execute(() -> handleScreenIntent(intent));
            }
        } catch (Exception e) {
            Monitor.logException(e);
        }
    }

    protected void notifyScreenState(boolean isScreenOn) {
        List<ScreenStateListener> listeners = getListeners();

        // Read once per event and shared by all listeners of that dispatch.
        ScreenState state = getDisplayState();

        for (ScreenStateListener listener : listeners) {
            if (isScreenOn) {
                listener.onScreenOn(state);
            } else {
                listener.onScreenOff(state);
            }
        }
    }

    @Override
    public void onDeactivate() {
        unregister();
    }
}
