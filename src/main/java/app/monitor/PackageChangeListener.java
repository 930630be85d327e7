/*
 * Callbacks receiving raw package broadcast intents for removal and installation.
 */
package app.monitor;

import android.content.Intent;

public interface PackageChangeListener {

  void onPackageRemoved(Intent intent);

  void onPackageAdded(Intent intent);
}
