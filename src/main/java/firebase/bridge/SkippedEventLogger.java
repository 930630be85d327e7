package firebase.bridge;

import android.os.Bundle;

/**
 * Told of each crash-report event that is not passed on to analytics.
 */
public interface SkippedEventLogger {

  void logSkippedEvent(String name, Bundle params);
}
