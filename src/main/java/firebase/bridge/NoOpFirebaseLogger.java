/*
 * Discards skipped events: each call only writes a debug line to the Crashlytics logger, ignoring
 * name and params.
 */
package firebase.bridge;

import android.os.Bundle;

import logging.CrashlyticsLogger;

public class NoOpFirebaseLogger implements SkippedEventLogger {

  @Override
  public void logSkippedEvent(String name, Bundle params) {
    CrashlyticsLogger.getInstance().debug("Skipping logging Crashlytics event to Firebase, "
        + "no Firebase Analytics");
  }
}
