/*
 * Callbacks for screen on and off, each with the display state.
 */
package app.monitor;

public interface ScreenStateListener {

    void onScreenOff(ScreenStateMonitor.ScreenState state);

    void onScreenOn(ScreenStateMonitor.ScreenState state);
}
