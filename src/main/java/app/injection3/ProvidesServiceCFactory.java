package app.injection3;

import app.network.api.UrlPostApi;

import retrofit2.Retrofit;

import f40.a_2;

import vn.e_2;
import vn.h_2;

/**
 * UrlPostApi comes from module.provideServiceGeneric. A new Retrofit is requested from
 * retrofitProvider on each get(), so sharing depends on that provider.
 */
public final class ProvidesServiceCFactory implements e_2<UrlPostApi> {
    private final ServiceProviders module;

    private final a_2<Retrofit> retrofitProvider;

    public ProvidesServiceCFactory(ServiceProviders module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ProvidesServiceCFactory create(ServiceProviders module, a_2<Retrofit> retrofitProvider) {
        return new ProvidesServiceCFactory(module, retrofitProvider);
    }

    /**
     * Static so the same construction can be used without a factory instance.
     */
    public static UrlPostApi provideInstance(ServiceProviders module, Retrofit retrofit) {
        return h_2.e(module.provideServiceGeneric(retrofit));
    }

    @Override
    public UrlPostApi get() {
        return provideInstance(module, retrofitProvider.get());
    }
}
