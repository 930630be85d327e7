package app.injection3;

import app.network.api.RemoteApi;

import retrofit2.Retrofit;

import f40.a_2;

import vn.e_2;
import vn.h_2;

/**
 * RemoteApi comes from module.provideServiceDXL. Every get() takes a fresh value from
 * retrofitProvider, so any sharing depends on that provider.
 */
public final class ProvidesServiceBFactory implements e_2<RemoteApi> {
    private final ServiceProviders module;

    private final a_2<Retrofit> retrofitProvider;

    public ProvidesServiceBFactory(ServiceProviders module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ProvidesServiceBFactory create(ServiceProviders module, a_2<Retrofit> retrofitProvider) {
        return new ProvidesServiceBFactory(module, retrofitProvider);
    }

    /**
     * Static so the same construction can be used without a factory instance.
     */
    public static RemoteApi provideInstance(ServiceProviders module, Retrofit retrofit) {
        return h_2.e(module.provideServiceDXL(retrofit));
    }

    @Override
    public RemoteApi get() {
        return provideInstance(module, retrofitProvider.get());
    }
}
