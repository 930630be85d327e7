/*
 * Polls an integer priority from the device-info source every 100 ms while active, and notifies
 * SignalStrengthListeners only when the reading differs from the previous one. Each poll schedules
 * the next, so polling is a chain of one-shot delayed tasks that ends once active is cleared.
 */
package app.monitor;

import app.telephony.ServiceLocator;
import java.util.concurrent.TimeUnit;
import platform.services.PriorityController;
import scheduling.Cancelable;
import scheduling.Schedulers;

public class PollingMonitor extends BaseObservable<SignalStrengthListener> {
    private Cancelable pollTask;
    private PriorityController levelSource = ServiceLocator.getDeviceInfo();
    /**
     * -2 marks that there is no reading yet, and it is also the level used when no source exists.
     * For example, a first poll reading 3 differs from -2, so listeners are notified.
     */
    private int lastLevel = -2;
    private volatile boolean active;

    PollingMonitor() {
    }

    private void checkLevel() {
        int level = levelSource == null ? -2 : levelSource.getPriority();
        if (level != lastLevel) {
            notifyLevel(level);
        }
        lastLevel = level;
    }

    @Override
    public void onActivate() {
        if (levelSource == null) levelSource = ServiceLocator.getDeviceInfo();
        active = true;
        schedulePoll();
    }

    @Override
    public void onDeactivate() {
        active = false;
        if (pollTask != null) pollTask.cancel();
        // Going back to -2 makes the first poll after reactivation notify listeners, unless that
        // poll also reads -2.
        lastLevel = -2;
    }

    protected void notifyLevel(int level) {
        for (SignalStrengthListener listener : getListeners()) {
            listener.onSignalChanged(level);
        }
    }

    private void schedulePoll() {
        PollingMonitor monitor = this;
        pollTask = Schedulers.INSTANCE.getEventScheduler()
                .scheduleDelayed(100L, TimeUnit.MILLISECONDS,
                        () -> {
                            // active is volatile, so a deactivation made on another thread is seen
                            // here. Checking it again after checkLevel stops the chain if
                            // deactivation happened during the check.
                            if (!monitor.active) return;
                            monitor.checkLevel();
                            if (monitor.active) monitor.schedulePoll();
                        });
    }
}
