package diagnostics;

/**
 * A source of breadcrumbs: it is handed the sink that its events go to. Implementations name the
 * hand-over either way and override one of the two; each default passes on to the other.
 */
public interface AnalyticsListenerRegistrar {

  default void registerBreadcrumbSink(AnalyticsBreadcrumbSink breadcrumbSink) {
    onBreadcrumbEvent(breadcrumbSink);
  }

  default void onBreadcrumbEvent(AnalyticsBreadcrumbSink breadcrumbSink) {
    registerBreadcrumbSink(breadcrumbSink);
  }
}
