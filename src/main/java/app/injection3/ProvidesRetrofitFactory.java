/*
 * Builds a Retrofit through module.provideRetrofitCU from an OkHttpClient and a
 * GsonConverterFactory, both pulled from providers when get() runs. It matches the backup Retrofit
 * factory step for step except for the module method it calls. provideInstance is static and
 * rejects a null module result with a NullPointerException.
 */
package app.injection3;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the Retrofit from module.provideRetrofitCU. Which OkHttpClient client it gets depends on how
 * clientProvider is wired, since every client factory here yields the same type.
 */
public final class ProvidesRetrofitFactory implements Factory<Retrofit> {
    private final RetrofitModule module;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<GsonConverterFactory> converterProvider;

    public ProvidesRetrofitFactory(RetrofitModule module, Provider<OkHttpClient> clientProvider,
            Provider<GsonConverterFactory> converterProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    public static ProvidesRetrofitFactory create(RetrofitModule module, Provider<OkHttpClient> clientProvider,
            Provider<GsonConverterFactory> converterProvider) {
        return new ProvidesRetrofitFactory(module, clientProvider, converterProvider);
    }

    public static Retrofit provideInstance(RetrofitModule module, OkHttpClient client,
            GsonConverterFactory converter) {
        // The module method is the only thing that separates this Retrofit from the one
        // provideRetrofitApi builds from the same two inputs.
        return Preconditions.checkNotNullFromProvides(module.provideRetrofitCU(client, converter));
    }

    @Override
    public Retrofit get() {
        // Each call resolves both providers again, so the Retrofit is shared only if the providers
        // or the module make it so.
        return provideInstance(module, clientProvider.get(), converterProvider.get());
    }
}
