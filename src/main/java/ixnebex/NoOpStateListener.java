/*
 * Gives each of the six StateListener callbacks an empty body, so an anonymous subclass overrides
 * only the events it needs.
 */
package ixnebex;

public class NoOpStateListener implements StateListener {
    @Override
    public void onPersonalized() {
        //empty
    }

    @Override
    public void onStarted() {
        //empty
    }

    @Override
    public void onNotPersonalized() {
        //empty
    }

    @Override
    public void onStopped() {
        //empty
    }

    @Override
    public void onHeartbeat() {
        //empty
    }

    @Override
    public void onError(StateError stateError) {
        //empty
    }
}
