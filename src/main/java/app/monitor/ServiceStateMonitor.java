/*
 * Relays each subscriptions-changed call it receives to every registered SubscriptionCallback. It
 * needs no activation work, so both lifecycle hooks are empty.
 */
package app.monitor;

public class ServiceStateMonitor extends BaseObservable<SubscriptionCallback>
        implements SubscriptionChangeListener {

    @Override
    public synchronized void onSubscriptionsChanged() {
        for (SubscriptionCallback listener : getListeners()) {
            listener.onChanged();
        }
    }

    @Override
    public void onActivate() {

    }

    @Override
    public void onDeactivate() {

    }

}
