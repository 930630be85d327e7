/*
 * Produces ServiceGeneric from module.provideServiceGeneric, with module being a ServiceProviders
 * and the only other input a Retrofit. get() resolves that Retrofit and defers to the static
 * provideInstance, where checkNotNullFromProvides turns a null service into a
 * NullPointerException.
 */
package app.injection3;

import com.obredor.network.api.ServiceGeneric;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ServiceGeneric comes from module.provideServiceGeneric. A new Retrofit is requested from
 * retrofitProvider on each get(), so sharing depends on that provider.
 */
public final class ProvidesServiceCFactory implements Factory<ServiceGeneric> {
    private final ServiceProviders module;

    private final Provider<Retrofit> retrofitProvider;

    public ProvidesServiceCFactory(ServiceProviders module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ProvidesServiceCFactory create(ServiceProviders module, Provider<Retrofit> retrofitProvider) {
        return new ProvidesServiceCFactory(module, retrofitProvider);
    }

    public static ServiceGeneric provideInstance(ServiceProviders module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideServiceGeneric(retrofit));
    }

    @Override
    public ServiceGeneric get() {
        // The Retrofit is obtained before the module call, so a provider failure stops the build
        // at that point.
        return provideInstance(module, retrofitProvider.get());
    }
}
