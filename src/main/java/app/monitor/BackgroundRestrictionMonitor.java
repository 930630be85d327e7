/*
 * While active, registers for the background data restriction broadcast and calls each
 * BackgroundRestrictionListener without arguments when it arrives, passing no details of the
 * change.
 */
package app.monitor;

import static android.net.ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.monitor2.Monitor;

import java.util.List;

public class BackgroundRestrictionMonitor
    extends ReceiverMonitor<BackgroundRestrictionListener> {

  BackgroundRestrictionMonitor(Context context) {
    super(context);

    tag += getClass().getName();
  }

  /**
   * Holds the instance lock while calling the listeners.
   */
  private synchronized void notifyRestrictionListeners() {
    List<BackgroundRestrictionListener> listeners = getListeners();

    for (BackgroundRestrictionListener listener : listeners) {
      listener.onRestrictionChanged();
    }
  }

  @Override
  public void onReceive2(Context context, Intent intent) {
    if (intent == null) {
      return;
    }

    try {
      String action = intent.getAction();

      // A null action makes the string switch throw NullPointerException; the catch logs it and no
      // listener is called.
      switch (action) {
        case ACTION_RESTRICT_BACKGROUND_CHANGED:
          notifyRestrictionListeners();
          break;
      }
    } catch (Exception e) {
      Monitor.logException(e);
    }
  }

  @Override
  public void onActivate() {
    IntentFilter filter = new IntentFilter();
    filter.addAction(ACTION_RESTRICT_BACKGROUND_CHANGED);
    register(filter);
  }

  @Override
  public void onDeactivate() {
    unregister();
  }
}
