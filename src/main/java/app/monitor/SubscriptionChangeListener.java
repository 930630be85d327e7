/*
 * Notified when the set of subscriptions changes.
 */
package app.monitor;

public interface SubscriptionChangeListener {
    void onSubscriptionsChanged();
}
