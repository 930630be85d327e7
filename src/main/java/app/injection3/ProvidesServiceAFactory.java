package app.injection3;

import app.network.api.MobileApi;

import retrofit2.Retrofit;

import f40.a_2;

import vn.e_2;
import vn.h_2;

/**
 * MobileApi comes from module.provideServiceCU. get() asks retrofitProvider for a Retrofit on
 * every call, so any sharing depends on that provider.
 */
public final class ProvidesServiceAFactory implements e_2<MobileApi> {
    private final ServiceProviders module;

    private final a_2<Retrofit> retrofitProvider;

    public ProvidesServiceAFactory(ServiceProviders module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ProvidesServiceAFactory create(ServiceProviders module, a_2<Retrofit> retrofitProvider) {
        return new ProvidesServiceAFactory(module, retrofitProvider);
    }

    /**
     * Static so the same construction can be used without a factory instance.
     */
    public static MobileApi provideInstance(ServiceProviders module, Retrofit retrofit) {
        return h_2.e(module.provideServiceCU(retrofit));
    }

    @Override
    public MobileApi get() {
        return provideInstance(module, retrofitProvider.get());
    }
}
