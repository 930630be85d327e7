/*
 * Supplies a ServiceCU by fetching a Retrofit from its provider and passing it to NetworkModule's
 * matching method. get() routes through the static method, so both entry points share the same
 * null check.
 */
package com.obredor.network.di;

import com.obredor.network.api.ServiceCU;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} implementation for {@link NetworkModule}'s {@code provideServiceCU$network_release(Retrofit)}.
 */
public final class NetworkModule_ProvideServiceCU$network_releaseFactory implements Factory<ServiceCU> {
  private final NetworkModule module;

  /**
   * Queried once per get() call; nothing returned by it or by the module is stored here.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServiceCU$network_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceCU get() {
    return provideServiceCU$network_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideServiceCU$network_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideServiceCU$network_releaseFactory(module, retrofitProvider);
  }

  public static ServiceCU provideServiceCU$network_release(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException with the given message if the module method returns null,
    // instead of letting null reach the caller.
    return Preconditions.checkNotNull(instance.provideServiceCU$network_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
