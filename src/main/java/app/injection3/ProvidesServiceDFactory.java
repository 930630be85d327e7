package app.injection3;

import app.network.api.DxlAuthApi;

import retrofit2.Retrofit;

import f40.a_2;

import vn.e_2;
import vn.h_2;

/**
 * DxlAuthApi comes from module.provideServiceNetworkLogin. Each get() pulls a Retrofit from
 * retrofitProvider, so any sharing depends on that provider.
 */
public final class ProvidesServiceDFactory implements e_2<DxlAuthApi> {
    private final ServiceProviders module;

    private final a_2<Retrofit> retrofitProvider;

    public ProvidesServiceDFactory(ServiceProviders module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ProvidesServiceDFactory create(ServiceProviders module, a_2<Retrofit> retrofitProvider) {
        return new ProvidesServiceDFactory(module, retrofitProvider);
    }

    /**
     * Static so the same construction can be used without a factory instance.
     */
    public static DxlAuthApi provideInstance(ServiceProviders module, Retrofit retrofit) {
        return h_2.e(module.provideServiceNetworkLogin(retrofit));
    }

    @Override
    public DxlAuthApi get() {
        return provideInstance(module, retrofitProvider.get());
    }
}
