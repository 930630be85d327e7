package app.injection3;

import b80.z_2;

import f40.a_2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vn.e_2;
import vn.h_2;

/**
 * Builds the Retrofit from module.provideRetrofitCU. Which z_2 client it gets depends on how
 * clientProvider is wired, since every client factory here yields the same type.
 */
public final class ProvidesRetrofitFactory implements e_2<Retrofit> {
    private final RetrofitModule module;

    private final a_2<z_2> clientProvider;

    private final a_2<GsonConverterFactory> converterProvider;

    public ProvidesRetrofitFactory(RetrofitModule module, a_2<z_2> clientProvider,
            a_2<GsonConverterFactory> converterProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    public static ProvidesRetrofitFactory create(RetrofitModule module, a_2<z_2> clientProvider,
            a_2<GsonConverterFactory> converterProvider) {
        return new ProvidesRetrofitFactory(module, clientProvider, converterProvider);
    }

    /**
     * Client first, converter second, matching provideRetrofitCU.
     */
    public static Retrofit provideInstance(RetrofitModule module, z_2 client,
            GsonConverterFactory converter) {
        return h_2.e(module.provideRetrofitCU(client, converter));
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, clientProvider.get(), converterProvider.get());
    }
}
