/*
 * Produces ServiceHap through module.provideServiceNetworkLogin on a ServiceProviders, using the
 * Retrofit from retrofitProvider. get() resolves the Retrofit and passes it to the static
 * provideInstance, which can also be called directly and throws NullPointerException when the
 * module returns null.
 */
package app.injection3;

import com.obredor.network.api.ServiceHap;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ServiceHap comes from module.provideServiceNetworkLogin. Each get() pulls a Retrofit from
 * retrofitProvider, so any sharing depends on that provider.
 */
public final class ProvidesServiceDFactory implements Factory<ServiceHap> {
    private final ServiceProviders module;

    private final Provider<Retrofit> retrofitProvider;

    public ProvidesServiceDFactory(ServiceProviders module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ProvidesServiceDFactory create(ServiceProviders module, Provider<Retrofit> retrofitProvider) {
        return new ProvidesServiceDFactory(module, retrofitProvider);
    }

    public static ServiceHap provideInstance(ServiceProviders module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideServiceNetworkLogin(retrofit));
    }

    @Override
    public ServiceHap get() {
        // Any exception from retrofitProvider surfaces from get() before
        // provideServiceNetworkLogin is reached.
        return provideInstance(module, retrofitProvider.get());
    }
}
