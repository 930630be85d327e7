package diagnostics;

/**
 * Takes one breadcrumb (a serialized analytics event) for the crash report.
 */
public interface AnalyticsBreadcrumbSink {

  void handleBreadcrumb(String breadcrumb);
}
