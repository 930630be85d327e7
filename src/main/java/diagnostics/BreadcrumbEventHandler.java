/*
 * Handles breadcrumb events by logging a fixed message, ignoring the sink.
 */
package diagnostics;

import logging.CrashlyticsLogger;

public class BreadcrumbEventHandler implements AnalyticsListenerRegistrar
{
    @Override
    public void onBreadcrumbEvent(AnalyticsBreadcrumbSink breadcrumbSink)
    {
        CrashlyticsLogger.getLogger().log("Could not register handler for breadcrumbs events.");
    }
}
