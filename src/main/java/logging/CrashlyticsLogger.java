package logging;

import android.util.Log;

/**
 * The crash reporter's own log: one shared instance that writes to the device log under its tag.
 */
public class CrashlyticsLogger {
  private static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger("FirebaseCrashlytics");
  private final String tag;

  public CrashlyticsLogger(String tag) {
    this.tag = tag;
  }

  public static CrashlyticsLogger getInstance() {
    return INSTANCE;
  }

  public static CrashlyticsLogger getLogger() {
    return INSTANCE;
  }

  public void debug(String message) {
    Log.d(tag, message);
  }

  public void warn(String message) {
    Log.w(tag, message);
  }

  public void log(String message) {
    Log.i(tag, message);
  }
}
