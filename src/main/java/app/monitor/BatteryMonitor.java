/*
 * Runs quota checks that notify ActiveStateListener subscribers, triggered by throttled battery
 * broadcasts and by a delayed task scheduled on activation or screen-on. On Android M and later
 * the constructor registers the battery receiver and subscribes to its own ScreenStateMonitor;
 * earlier versions get neither. The delayed task is scheduled only while power save mode is on,
 * and screen-off or deactivation cancels it.
 */
package app.monitor;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.monitor.ScreenStateMonitor.ScreenState;
import app.monitor2.Monitor;
import app.telephony.ServiceLocator;
import device.info.DeviceStatsCollector;
import lifecycle.LifecycleController;
import lifecycle.StateMachine;
import scheduling.Cancelable;
import scheduling.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BatteryMonitor extends BaseObservable<ActiveStateListener>
    implements ScreenStateListener {

    private final ScreenStateMonitor screenMonitor;
  private final BatteryReceiver batteryReceiver = new BatteryReceiver();
  private Context context;
  /**
   * Handle of the latest scheduled check; a new schedule replaces it without canceling the earlier
   * one.
   */
  private Cancelable batteryCheckTask;
  private LifecycleController settings;

  @TargetApi(Build.VERSION_CODES.M)
  final class BatteryReceiver extends BroadcastReceiver {

    /**
     * Boot-time millis of the last check run by the receiver; it starts at 0.
     */
    long lastUpdate;

    // Runs the battery check only if the given interval (at least 2 s) has passed
    private void updateIfElapsed(long needed) {
      needed = (needed < 2000) ? 2000 : needed;
      long now = DeviceStatsCollector.getBootTimeMillis();

      // Example with needed 20000: lastUpdate 75000 and now 100000 give delta 25000, so the check
      // runs and lastUpdate becomes 100000; now 90000 would give 15000 and nothing would run.
      long delta = Math.abs(now - lastUpdate);

      if (delta > needed) {
        lastUpdate = now;
        checkBatteryState();
      }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      try {
        String action = intent.getAction();

        // Broadcasts are ignored unless the controller is ACTIVE; accepted ones run the check at
        // most once per 20 s.
        if (settings.getState() == StateMachine.State.ACTIVE && action != null
            && action.equals(Intent.ACTION_BATTERY_CHANGED)) {
          updateIfElapsed(20000);
        }
      } catch (Exception e) {
        Monitor.logException(e);
      }
    }
  }

  BatteryMonitor(Context context, LifecycleController settings) {
    this.context = context;
    this.screenMonitor = new ScreenStateMonitor(context);
    this.settings = settings;

    if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.M) {
      registerBatteryReceiver();
      registerScreenListener();
    }
  }

  private void scheduleBatteryCheck() {
    if (ServiceLocator.getPowerState()
        .isPowerSaveMode()) {
      // Schedules a one-shot check 5 s later on the main scheduler; outside power save mode
      // nothing is scheduled.
      batteryCheckTask = Schedulers.INSTANCE.getMainScheduler()
          .scheduleDelayed(5, TimeUnit.SECONDS, this::checkBatteryState);
    }
  }

  @TargetApi(Build.VERSION_CODES.M)
  private void registerBatteryReceiver() {
    IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    context.registerReceiver(batteryReceiver, filter);
  }

  private void cancelBatteryCheck() {
    if (batteryCheckTask != null) {
      batteryCheckTask.cancel();
    }
  }

  private void checkBatteryState() {
    // The two quota tests are separate ifs, so both branches can run in one call; an exceeded
    // quota also cancels the pending check.
    if (Monitor.getQuotas()
        .isQuotaExceeded()) {
      deactivateAll();
      cancelBatteryCheck();
    }

    if (Monitor.getQuotas()
        .isQuotaAvailable()) {
      activateAll();
    }
  }

  private void deactivateAll() {
    List<ActiveStateListener> listeners = getListeners();

    for (ActiveStateListener listener : listeners) {
      listener.onActive();
    }
  }

  private void activateAll() {
    List<ActiveStateListener> listeners = getListeners();

    for (ActiveStateListener listener : listeners) {
      listener.onInactive();
    }
  }

  @Override
  public void onScreenOn(ScreenState state) {
    // Screen-on schedules a check only while the quota is not exceeded.
    if (!Monitor.getQuotas()
        .isQuotaExceeded()) {
      scheduleBatteryCheck();
    }
  }

  @TargetApi(Build.VERSION_CODES.M)
  private void registerScreenListener() {
    screenMonitor.addListener(this);
  }

  @Override
  public void onScreenOff(ScreenState state) {
    cancelBatteryCheck();
  }

  @Override
  public void onActivate() {
    scheduleBatteryCheck();
  }

  @Override
  public void onDeactivate() {
    cancelBatteryCheck();
  }
}
