package app.injection3;

import b80.z_2;

import f40.a_2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vn.e_2;
import vn.h_2;

/**
 * Builds a second Retrofit from module.provideRetrofitApi. It takes the same z_2 and converter
 * types as ProvidesRetrofitFactory, so only the wiring of clientProvider tells the two clients
 * apart.
 */
public final class ProvidesRetrofitBackupFactory implements e_2<Retrofit> {
    private final RetrofitModule module;

    private final a_2<z_2> clientProvider;

    private final a_2<GsonConverterFactory> converterProvider;

    public ProvidesRetrofitBackupFactory(RetrofitModule module, a_2<z_2> clientProvider,
            a_2<GsonConverterFactory> converterProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    public static ProvidesRetrofitBackupFactory create(RetrofitModule module, a_2<z_2> clientProvider,
            a_2<GsonConverterFactory> converterProvider) {
        return new ProvidesRetrofitBackupFactory(module, clientProvider, converterProvider);
    }

    /**
     * Client first, converter second, matching provideRetrofitApi.
     */
    public static Retrofit provideInstance(RetrofitModule module, z_2 client,
            GsonConverterFactory converter) {
        return h_2.e(module.provideRetrofitApi(client, converter));
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, clientProvider.get(), converterProvider.get());
    }
}
