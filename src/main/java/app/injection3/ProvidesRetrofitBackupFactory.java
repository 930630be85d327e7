/*
 * Turns an OkHttpClient and a GsonConverterFactory into a Retrofit via module.provideRetrofitApi,
 * resolving both providers each time get() runs. The static provideInstance accepts ready values
 * and throws NullPointerException if the module returns null. The Retrofit it yields has the type
 * that the service factories here read through retrofitProvider.
 */
package app.injection3;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a second Retrofit from module.provideRetrofitApi. It takes the same OkHttpClient and converter
 * types as ProvidesRetrofitFactory, so only the wiring of clientProvider tells the two clients
 * apart.
 */
public final class ProvidesRetrofitBackupFactory implements Factory<Retrofit> {
    private final RetrofitModule module;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<GsonConverterFactory> converterProvider;

    /**
     * Keeps the providers unresolved, so building the client waits for get().
     */
    public ProvidesRetrofitBackupFactory(RetrofitModule module, Provider<OkHttpClient> clientProvider,
            Provider<GsonConverterFactory> converterProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    public static ProvidesRetrofitBackupFactory create(RetrofitModule module, Provider<OkHttpClient> clientProvider,
            Provider<GsonConverterFactory> converterProvider) {
        return new ProvidesRetrofitBackupFactory(module, clientProvider, converterProvider);
    }

    public static Retrofit provideInstance(RetrofitModule module, OkHttpClient client,
            GsonConverterFactory converter) {
        return Preconditions.checkNotNullFromProvides(module.provideRetrofitApi(client, converter));
    }

    @Override
    public Retrofit get() {
        // The client is resolved before the converter. An exception from either one leaves no
        // Retrofit built.
        return provideInstance(module, clientProvider.get(), converterProvider.get());
    }
}
