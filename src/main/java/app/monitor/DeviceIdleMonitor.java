/*
 * While active, listens for the device idle, light idle and power save broadcasts. On each one it
 * reads the matching mode from the PowerSource and passes the result to DeviceIdleListener
 * subscribers. The broadcast itself carries no state; the current value is queried when it
 * arrives. Each query is skipped below its API level or when no PowerSource was found, and then
 * nothing is reported.
 */
package app.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.battery.DozeState;
import app.battery.PowerSaveState;
import app.monitor2.Monitor;
import app.telephony.ServiceLocator;
import platform.services.PowerSource;

import java.util.List;

public class DeviceIdleMonitor extends ReceiverMonitor<DeviceIdleListener> {

    private PowerSource powerManager;
    /**
     * Framework broadcast action names, matched against the received intent's action.
     */
    private final String actionDeviceIdle = "android.os.action.DEVICE_IDLE_MODE_CHANGED";
    private final String actionLightDeviceIdle = "android.os.action.LIGHT_DEVICE_IDLE_MODE_CHANGED";
    private final String actionPowerSave = "android.os.action.POWER_SAVE_MODE_CHANGED";

    DeviceIdleMonitor(Context context) {
        super(context);
        powerManager = ServiceLocator.getPowerState();
    }

    private void checkDeviceIdle() {
        // Deep idle needs API M; true is reported as DozeState.ACTIVE, false as INACTIVE.
        if (powerManager != null && ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.M) {
            boolean isDeviceIdleMode = powerManager.isDeviceIdleMode();

            if (isDeviceIdleMode) {
                notifyIdleState(DozeState.ACTIVE);
            } else {
                notifyIdleState(DozeState.INACTIVE);
            }
        }
    }

    private void checkPowerSave() {
        // Power save needs API LOLLIPOP; true maps to PowerSaveState.ACTIVE.
        if (powerManager != null && ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP) {
            boolean isPowerSaveMode = powerManager.isPowerSaveMode();

            if (isPowerSaveMode) {
                notifyPowerSave(PowerSaveState.ACTIVE);
            } else {
                notifyPowerSave(PowerSaveState.INACTIVE);
            }
        }
    }

    private void checkLightDeviceIdle() {
        // Light idle needs API N and reports through the same onIdleStateChanged callback and
        // DozeState values as deep idle, so listeners cannot tell the two apart.
        if (powerManager != null && ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.N) {
            boolean isLightDeviceIdleMode = powerManager.isLightDeviceIdleMode();

            if (isLightDeviceIdleMode) {
                notifyIdleState(DozeState.ACTIVE);
            } else {
                notifyIdleState(DozeState.INACTIVE);
            }
        }
    }

    @Override
    public void onActivate() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(actionDeviceIdle);
        filter.addAction(actionLightDeviceIdle);
        filter.addAction(actionPowerSave);
        register(filter);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        try {
            // A null action makes equals throw; the catch below logs it and nothing is reported.
            // The three actions differ, so at most one branch runs.
            if (intent.getAction()
                    .equals(actionDeviceIdle)) {
                checkDeviceIdle();
            }

            if (intent.getAction()
                    .equals(actionLightDeviceIdle)) {
                checkLightDeviceIdle();
            }

            if (intent.getAction()
                    .equals(actionPowerSave)) {
                checkPowerSave();
            }
        } catch (Exception e1) {
            Monitor.logException(e1);
        }
    }

    protected void notifyIdleState(DozeState state) {
        List<DeviceIdleListener> listeners = getListeners();

        for (DeviceIdleListener listener : listeners) {
            listener.onIdleStateChanged(state);
        }
    }

    protected void notifyPowerSave(PowerSaveState state) {
        List<DeviceIdleListener> listeners = getListeners();

        for (DeviceIdleListener listener : listeners) {
            listener.onPowerSaveChanged(state);
        }
    }

    @Override
    public void onDeactivate() {
        unregister();
    }
}
