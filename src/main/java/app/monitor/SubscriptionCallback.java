/*
 * Notified, with no arguments, that subscriptions have changed.
 */
package app.monitor;

public interface SubscriptionCallback {
    void onChanged();
}
