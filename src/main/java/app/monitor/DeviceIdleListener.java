package app.monitor;

import app.battery.DozeState;
import app.battery.PowerSaveState;

/**
 * Callbacks fire on each matching broadcast, even when the state hasn't changed.
 */
public interface DeviceIdleListener {

  /**
   * Indicates that the device is idling or in active state
   */
  void onIdleStateChanged(DozeState state);

  /**
   * Indicates that power save mode was switched on or off
   */
  void onPowerSaveChanged(PowerSaveState state);
}
