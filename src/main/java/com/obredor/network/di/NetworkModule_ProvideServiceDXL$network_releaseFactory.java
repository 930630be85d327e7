/*
 * Supplies a ServiceDXL by taking a Retrofit from its provider and passing it to the matching
 * NetworkModule method. Both get() and direct callers of the static method pass through one null
 * check.
 */
package com.obredor.network.di;

import com.obredor.network.api.ServiceDXL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} implementation for {@link NetworkModule}'s {@code provideServiceDXL$network_release(Retrofit)}.
 */
public final class NetworkModule_ProvideServiceDXL$network_releaseFactory implements Factory<ServiceDXL> {
  private final NetworkModule module;

  /**
   * Resolved again on each get(); the factory keeps no result, so any reuse of a Retrofit depends
   * on this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServiceDXL$network_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceDXL get() {
    return provideServiceDXL$network_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideServiceDXL$network_releaseFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideServiceDXL$network_releaseFactory(module, retrofitProvider);
  }

  public static ServiceDXL provideServiceDXL$network_release(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method ends here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideServiceDXL$network_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
