/*
 * Tracks the network type reported by the stats collector and notifies NetworkTypeListener
 * subscribers only when it differs from the last value seen. Screen-on, any intent from the hub
 * and each cell update trigger a fresh read; signal strength updates are ignored.
 */
package app.monitor;

import android.content.Intent;

import app.monitor.ScreenStateMonitor.ScreenState;
import app.monitor2.Monitor;
import com.tm.radio.signal.CellInfo2;
import network.NetworkMonitor.Event2;
import telephony.cells.CellLocationBase;

import java.util.List;

public class NetworkTypeMonitor extends BaseObservable<NetworkTypeListener>
    implements ScreenStateListener, IntentListener, CellListener {

  /**
   * Last type seen; it is set on activation without notifying, so the first report is a change
   * against that value.
   */
  private Event2 currentNetworkType = Event2.UNKNOWN;

  NetworkTypeMonitor() {
  }

  private void refreshNetworkType() {
    try {
      Event2 actualNetworkType = Monitor.getInstance()
          .getStatsCollector().getNetworkType();

      // Example: with UNKNOWN stored, reading another type stores and reports it; a repeat read of
      // the same type reports nothing.
      if (currentNetworkType != actualNetworkType) {
        currentNetworkType = actualNetworkType;

        notifyNetworkType(actualNetworkType);
      }
    } catch (Exception e) {
      Monitor.logException(e);
    }
  }

  @Override
  public void onScreenOn(ScreenState state) {
    refreshNetworkType();
  }

  @Override
  public void onScreenOff(ScreenState state) {
  }

  @Override
  public void onActivate() {
    currentNetworkType = Monitor.getInstance().getStatsCollector().getNetworkType();
    MonitorHub connector = Monitor.getInstance().getConnector();

    // Without a connector no hub events arrive, so the type is never refreshed after activation.
    if (connector != null) {
      connector.addTickListener(this);
      connector.addIntentListener(this);
      connector.addTelephonyListener(this);
    }
  }

  @Override
  public void onDeactivate() {
    MonitorHub connector = Monitor.getInstance().getConnector();
    if (connector != null) {
      connector.removeTickListener(this);
      connector.removeIntentListener(this);
      connector.removeTelephonyListener(this);
    }
  }

  @Override
  public void onCellUpdate(CellLocationBase base, int reason) {
    refreshNetworkType();
  }

  @Override
  public void onSignalStrength(CellInfo2 info, int dbm) {
  }

  protected void notifyNetworkType(Event2 networkType) {
    List<NetworkTypeListener> listeners = getListeners();

    for (NetworkTypeListener listener : listeners) {
      listener.onNetworkTypeChanged(networkType);
    }
  }

  @Override
  public void onIntent(Intent intent) {
    refreshNetworkType();
  }
}
