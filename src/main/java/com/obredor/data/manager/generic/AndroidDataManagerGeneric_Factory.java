/*
 * Builds an AndroidDataManagerGeneric from a ServiceGeneric, a Connectivity and a coroutine
 * context. get() resolves the three providers and hands the values to newInstance(), which calls
 * the constructor, so every call returns a new manager.
 */
package com.obredor.data.manager.generic;

import com.obredor.network.api.ServiceGeneric;
import com.obredor.network.connectivity.Connectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AndroidDataManagerGeneric_Factory implements Factory<AndroidDataManagerGeneric> {
  private final Provider<ServiceGeneric> serviceGenericProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public AndroidDataManagerGeneric_Factory(Provider<ServiceGeneric> serviceGenericProvider,
      Provider<Connectivity> connectivityProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.serviceGenericProvider = serviceGenericProvider;
    this.connectivityProvider = connectivityProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * The three providers are read on each call, in declaration order, before the manager is
   * constructed; a provider that throws aborts construction.
   */
  @Override
  public AndroidDataManagerGeneric get() {
    return newInstance(serviceGenericProvider.get(), connectivityProvider.get(), coroutineContextProvider.get());
  }

  public static AndroidDataManagerGeneric_Factory create(
      Provider<ServiceGeneric> serviceGenericProvider, Provider<Connectivity> connectivityProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new AndroidDataManagerGeneric_Factory(serviceGenericProvider, connectivityProvider, coroutineContextProvider);
  }

  /**
   * Passes already-built dependencies straight to the constructor without touching any provider.
   */
  public static AndroidDataManagerGeneric newInstance(ServiceGeneric serviceGeneric,
      Connectivity connectivity, CoroutineContext coroutineContext) {
    return new AndroidDataManagerGeneric(serviceGeneric, connectivity, coroutineContext);
  }
}
