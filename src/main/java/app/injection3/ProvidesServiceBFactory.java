/*
 * Produces ServiceDXL by passing a Retrofit to module.provideServiceDXL on a ServiceProviders
 * instance. get() fetches the Retrofit and delegates to the static provideInstance, which callers
 * with a Retrofit already in hand can call directly. A null module result throws
 * NullPointerException.
 */
package app.injection3;

import com.obredor.network.api.ServiceDXL;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ServiceDXL comes from module.provideServiceDXL. Every get() takes a fresh value from
 * retrofitProvider, so any sharing depends on that provider.
 */
public final class ProvidesServiceBFactory implements Factory<ServiceDXL> {
    private final ServiceProviders module;

    private final Provider<Retrofit> retrofitProvider;

    public ProvidesServiceBFactory(ServiceProviders module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ProvidesServiceBFactory create(ServiceProviders module, Provider<Retrofit> retrofitProvider) {
        return new ProvidesServiceBFactory(module, retrofitProvider);
    }

    public static ServiceDXL provideInstance(ServiceProviders module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideServiceDXL(retrofit));
    }

    @Override
    public ServiceDXL get() {
        // If retrofitProvider throws, the exception leaves get() and provideServiceDXL never runs.
        return provideInstance(module, retrofitProvider.get());
    }
}
