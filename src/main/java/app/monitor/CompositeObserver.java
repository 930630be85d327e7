/*
 * Fans listener registration out to a list of per-subscription observers and rebuilds that list
 * when the hub reports a subscription change. Observers are created once at construction, before
 * the callback is registered, and again in onChanged, each from a TelephonyInfoSource made for one
 * entry's subscription id. All list access holds the instance lock, and the nested synchronized
 * calls re-enter it.
 */
package app.monitor;

import app.telephony.ServiceLocator;
import subscriptions.ConfigEntry;
import platform.services.TelephonyInfoSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps one observer per subscription and forwards listener registration to all of them.
 * <p>
 * {@link MonitorHub} publishes subscription changes to this observer, which then rebuilds the
 * underlying observers and registers all previous listeners with the new ones.
 *
 * @param <Observer> The per-subscription observer
 * @param <Listener>    Observer's {@link Observable} listener
 */
@SuppressWarnings("all")
public class CompositeObserver<Observer extends Observable<Listener>, Listener>
    implements Observable<Listener>, SubscriptionCallback {

  private final List<Observer> observers = new ArrayList<>();
  private final ObserverFactory<Observer> observerFactory;

  CompositeObserver(ObserverFactory<Observer> observerFactory, MonitorHub hub) {
    this.observerFactory = observerFactory;

    initObservers();

    hub.addSubscriptionCallback(this);
  }

  private synchronized void populateObservers(ObserverFactory<Observer> observerFactory,
      List<ConfigEntry> entries) {
    // An empty entry list leaves no observers, so addListener keeps nothing and those listeners
    // cannot be restored by a later change.
    for (ConfigEntry entry : entries) {
      Observer observer = observerFactory.createObserver(ServiceLocator.getMobileData()
          .createForSubscription( entry.getSubscriptionId() ));
      observers.add(observer);
    }
  }

  private synchronized void initObservers() {
    populateObservers(observerFactory, ServiceLocator.getWifiInfo().getActiveSubscriptions());
  }

  interface ObserverFactory<O> {

    O createObserver(TelephonyInfoSource prov);
  }

  @Override
  public synchronized void reset() {
    for (Observer observer : observers) {
      observer.reset();
    }
  }

  @Override
  public synchronized List<Listener> getListeners() {
    // The HashSet reduces a listener held by several observers to one entry; the returned order is
    // not kept.
    Set<Listener> listeners = new HashSet<>();
    for (Observer observer : observers) {
      listeners.addAll(observer.getListeners());
    }
    return new ArrayList<>(listeners);
  }

  @Override
  public synchronized void addListener(Listener t) {
    for (Observer observer : observers) {
      observer.addListener(t);
    }
  }

  @Override
  public synchronized void removeListener(Listener t) {
    for (Observer observer : observers) {
      observer.removeListener(t);
    }
  }

  @Override
  public void onChanged() {
    synchronized (this) {
      // Listeners are collected before the old observers are reset and dropped, then added to the
      // new ones.
      List<Listener> listeners = getListeners();

      reset();
      observers.clear();
      populateObservers(observerFactory, ServiceLocator.getWifiInfo().getActiveSubscriptions());

      for (Listener listener : listeners) {
        addListener(listener);
      }
    }
  }
}
