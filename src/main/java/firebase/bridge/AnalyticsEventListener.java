/*
 * Receives analytics events as a name plus a Bundle of parameters.
 */
package firebase.bridge;

import android.os.Bundle;

public interface AnalyticsEventListener {

  public void logEvent(String name, Bundle params);
}
