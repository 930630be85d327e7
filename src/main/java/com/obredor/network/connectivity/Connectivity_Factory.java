/*
 * Dagger factory for Connectivity. create() keeps providers for the Application and the EventBus.
 * Each get() reads both providers and passes the values to newInstance, which calls the
 * constructor, so the factory itself returns a new object on every call.
 */
package com.obredor.network.connectivity;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a new Connectivity on every get() from the application and the event bus.
 */
public final class Connectivity_Factory implements Factory<Connectivity> {
  private final Provider<Application> applicationProvider;

  private final Provider<EventBus> busProvider;

  public Connectivity_Factory(Provider<Application> applicationProvider,
      Provider<EventBus> busProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
  }

  @Override
  public Connectivity get() {
    return newInstance(applicationProvider.get(), busProvider.get());
  }

  public static Connectivity_Factory create(Provider<Application> applicationProvider,
      Provider<EventBus> busProvider) {
    return new Connectivity_Factory(applicationProvider, busProvider);
  }

  /**
   * Static, so a caller that already holds both values can build a Connectivity without going
   * through providers.
   */
  public static Connectivity newInstance(Application application, EventBus bus) {
    return new Connectivity(application, bus);
  }
}
