/*
 * Callback receiving an integer signal strength whenever it changes.
 */
package app.monitor;

public interface SignalStrengthListener {

  void onSignalChanged(int strength);
}
