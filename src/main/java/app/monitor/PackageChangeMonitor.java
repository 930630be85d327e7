/*
 * Registers for package broadcasts while active and hands each matching intent unchanged to
 * PackageChangeListener subscribers. Full removal and uid removal both go to onPackageRemoved, and
 * package added goes to onPackageAdded; any other action that arrives is not dispatched.
 */
package app.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.monitor2.Monitor;

import java.util.List;

public class PackageChangeMonitor extends ReceiverMonitor<PackageChangeListener> {

  PackageChangeMonitor(Context context) {
    super(context);

    tag += getClass().getName();
  }

  /**
   * Holds the instance lock while iterating, so the added and removed dispatches never overlap.
   */
  private synchronized void dispatchPackageAdded(Intent intent) {
    List<PackageChangeListener> listeners = getListeners();

    for (PackageChangeListener listener : listeners) {
      listener.onPackageAdded(intent);
    }
  }

  private synchronized void dispatchPackageRemoved(Intent intent) {
    List<PackageChangeListener> listeners = getListeners();

    for (PackageChangeListener listener : listeners) {
      listener.onPackageRemoved(intent);
    }
  }

  @Override
  public void onActivate() {
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED);
    filter.addAction(Intent.ACTION_UID_REMOVED);
    filter.addAction(Intent.ACTION_PACKAGE_ADDED);
    filter.addAction(Intent.ACTION_PACKAGE_INSTALL);
    // Package broadcasts carry a package: data URI. A filter with actions but no scheme would not
    // match intents that have data. The empty scheme also lets the uid-removed broadcast, which
    // carries no data URI, match.
    filter.addDataScheme("package");
    filter.addDataScheme("");
    register(filter);
  }

  @Override
  public void onReceive2(final Context context, final Intent intent) {
    if (intent == null) {
      return;
    }

    try {
      String action = intent.getAction();

      // Switching on a null action throws NullPointerException, which the catch logs; nothing is
      // dispatched then.
      switch (action) {
        case Intent.ACTION_PACKAGE_FULLY_REMOVED:
        // Both removal actions share one callback; listeners read the intent to tell them apart.
        case Intent.ACTION_UID_REMOVED:
          dispatchPackageRemoved(intent);
          break;
        case Intent.ACTION_PACKAGE_ADDED:
          dispatchPackageAdded(intent);
          break;
      }
    } catch (Exception e) {
      Monitor.logException(e);
    }
  }

  @Override
  public void onDeactivate() {
    unregister();
  }
}
