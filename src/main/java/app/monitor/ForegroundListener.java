/*
 * Callbacks for the application moving into or out of the foreground.
 */
package app.monitor;

public interface ForegroundListener {

  void onForeground();

  void onBackground();
}
