/*
 * Callback fired, without arguments, when background data restriction changes.
 */
package app.monitor;

public interface BackgroundRestrictionListener {

  void onRestrictionChanged();
}
