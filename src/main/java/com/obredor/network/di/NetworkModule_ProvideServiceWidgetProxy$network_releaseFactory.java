/*
 * Produces a ServiceHap by passing a Retrofit from its provider to NetworkModule's
 * provideServiceWidgetProxy$network_release method. get() and the static method share one null
 * check.
 */
package com.obredor.network.di;

import com.obredor.network.api.ServiceHap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} implementation for {@link NetworkModule}'s {@code provideServiceWidgetProxy$network_release(Retrofit)}.
 */
public final class NetworkModule_ProvideServiceWidgetProxy$network_releaseFactory implements Factory<ServiceHap> {
  private final NetworkModule module;

  /**
   * Queried on each get(); no value is cached by the factory itself.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServiceWidgetProxy$network_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceHap get() {
    return provideServiceWidgetProxy$network_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideServiceWidgetProxy$network_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Only builds the factory; no provider is queried until get() is called.
    return new NetworkModule_ProvideServiceWidgetProxy$network_releaseFactory(module, retrofitProvider);
  }

  public static ServiceHap provideServiceWidgetProxy$network_release(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideServiceWidgetProxy$network_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
