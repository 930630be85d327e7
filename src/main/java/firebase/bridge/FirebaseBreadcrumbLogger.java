/*
 * Turns analytics events into JSON breadcrumbs and passes them to the registered sink; until
 * registerBreadcrumbSink is called, events are dropped.
 */
package firebase.bridge;

import android.os.Bundle;

import diagnostics.AnalyticsBreadcrumbSink;
import diagnostics.AnalyticsListenerRegistrar;
import logging.CrashlyticsLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseBreadcrumbLogger implements AnalyticsEventListener, AnalyticsListenerRegistrar {

  private AnalyticsBreadcrumbSink breadcrumbSink;

  private static String serializeEvent(String eventName, Bundle params)
      throws JSONException {
    JSONObject result = new JSONObject();
    JSONObject jsonParams = new JSONObject();

    for (String key : params.keySet()) {
      // Example: name purchase with a Bundle holding value 3 yields
      // {"name":"purchase","parameters":{"value":3}}. params must be non-null.
      jsonParams.put(key, params.get(key));
    }

    result.put("name", eventName);
    result.put("parameters", jsonParams);
    return result.toString();
  }

  @Override
  public void logEvent(String eventName, Bundle params) {
    if (breadcrumbSink != null) {
      try {
        String serialized = serializeEvent(eventName, params);
        // The $A$: prefix is put before the JSON. Only JSONException is caught, which logs a
        // warning and drops the event.
        breadcrumbSink.handleBreadcrumb("$A$:" + serialized);
      } catch (JSONException e) {
        CrashlyticsLogger.getInstance().warn("Unable to serialize Firebase Analytics "
            + "event to breadcrumb.");
      }
    }
  }

  @Override
  public void registerBreadcrumbSink(AnalyticsBreadcrumbSink breadcrumbSink) {
    // A later call replaces the previous sink.
    this.breadcrumbSink = breadcrumbSink;
    CrashlyticsLogger.getInstance().debug("Registered Firebase Analytics event receiver for breadcrumbs");
  }
}
