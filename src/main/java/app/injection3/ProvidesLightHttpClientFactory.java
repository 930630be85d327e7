/*
 * Builds the OkHttpClient variant with the fewest inputs through module.provideOkHttpClientBasic.
 * It uses only the HttpLoggingInterceptor and the CurlInterceptor: no Cache, Chucker interceptor,
 * authenticator or authorization interceptor. get() resolves both providers on each call and hands
 * them to the static provideInstance, whose null check throws NullPointerException if the module
 * returns null.
 */
package app.injection3;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import com.moczul.ok2curl.CurlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesLightHttpClientFactory implements Factory<OkHttpClient> {
    private final OkHttpModule module;

    private final Provider<okhttp3.logging.HttpLoggingInterceptor> serializerProvider;

    private final Provider<CurlInterceptor> sessionProvider;

    public ProvidesLightHttpClientFactory(OkHttpModule module, Provider<okhttp3.logging.HttpLoggingInterceptor> serializerProvider,
            Provider<CurlInterceptor> sessionProvider) {
        this.module = module;
        this.serializerProvider = serializerProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ProvidesLightHttpClientFactory create(OkHttpModule module,
            Provider<okhttp3.logging.HttpLoggingInterceptor> serializerProvider, Provider<CurlInterceptor> sessionProvider) {
        return new ProvidesLightHttpClientFactory(module, serializerProvider, sessionProvider);
    }

    public static OkHttpClient provideInstance(OkHttpModule module, okhttp3.logging.HttpLoggingInterceptor serializer,
            CurlInterceptor session) {
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClientBasic(serializer, session));
    }

    @Override
    public OkHttpClient get() {
        // Resolves the logging interceptor before the curl one, and nothing is kept between calls.
        return provideInstance(module, serializerProvider.get(), sessionProvider.get());
    }
}
