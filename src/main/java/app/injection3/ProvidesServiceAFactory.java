/*
 * Exposes ServiceCU by handing a Retrofit to module.provideServiceCU. Here module is a
 * ServiceProviders, not one of the OkHttp or Retrofit modules. The static provideInstance accepts
 * a Retrofit directly and throws NullPointerException if the module returns null; get() is the
 * path through the provider.
 */
package app.injection3;

import com.obredor.network.api.ServiceCU;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ServiceCU comes from module.provideServiceCU. get() asks retrofitProvider for a Retrofit on
 * every call, so any sharing depends on that provider.
 */
public final class ProvidesServiceAFactory implements Factory<ServiceCU> {
    private final ServiceProviders module;

    private final Provider<Retrofit> retrofitProvider;

    public ProvidesServiceAFactory(ServiceProviders module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ProvidesServiceAFactory create(ServiceProviders module, Provider<Retrofit> retrofitProvider) {
        return new ProvidesServiceAFactory(module, retrofitProvider);
    }

    public static ServiceCU provideInstance(ServiceProviders module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideServiceCU(retrofit));
    }

    @Override
    public ServiceCU get() {
        // A failure from retrofitProvider propagates out of get() before the module is called.
        return provideInstance(module, retrofitProvider.get());
    }
}
