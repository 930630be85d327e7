/*
 * Builds an OkHttpClient through module.provideOkHttpClientNoAuth from the Cache, the logging,
 * Chucker and curl interceptors and TargetEnvironmentInterceptor. Compared with the DXL client
 * factory, it drops the authenticator and the authorization interceptor. Compared with the basic
 * one, it adds the Cache, the Chucker interceptor and the environment interceptor. get() resolves
 * the five providers on each call and forwards them to the static provideInstance, which
 * null-checks the module's result.
 */
package app.injection3;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import app.network.interceptors.TargetEnvironmentInterceptor;

import com.moczul.ok2curl.CurlInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesMediumHttpClientFactory implements Factory<OkHttpClient> {
    private final OkHttpModule module;

    private final Provider<Cache> cacheProvider;

    private final Provider<okhttp3.logging.HttpLoggingInterceptor> serializerProvider;

    private final Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> preferencesProvider;

    private final Provider<CurlInterceptor> sessionProvider;

    private final Provider<TargetEnvironmentInterceptor> repositoryProvider;

    /**
     * Holds the providers unresolved, so creating this factory builds none of the client's inputs.
     */
    public ProvidesMediumHttpClientFactory(OkHttpModule module, Provider<Cache> cacheProvider,
            Provider<okhttp3.logging.HttpLoggingInterceptor> serializerProvider, Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> preferencesProvider,
            Provider<CurlInterceptor> sessionProvider, Provider<TargetEnvironmentInterceptor> repositoryProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.serializerProvider = serializerProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvidesMediumHttpClientFactory create(OkHttpModule module, Provider<Cache> cacheProvider,
            Provider<okhttp3.logging.HttpLoggingInterceptor> serializerProvider, Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> preferencesProvider,
            Provider<CurlInterceptor> sessionProvider, Provider<TargetEnvironmentInterceptor> repositoryProvider) {
        return new ProvidesMediumHttpClientFactory(module, cacheProvider, serializerProvider, preferencesProvider, sessionProvider, repositoryProvider);
    }

    public static OkHttpClient provideInstance(OkHttpModule module, Cache cache, okhttp3.logging.HttpLoggingInterceptor serializer,
            com.chuckerteam.chucker.api.ChuckerInterceptor preferences, CurlInterceptor session, TargetEnvironmentInterceptor repository) {
        // A null from provideOkHttpClientNoAuth becomes a NullPointerException here instead of
        // being returned.
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClientNoAuth(cache, serializer, preferences, session, repository));
    }

    @Override
    public OkHttpClient get() {
        // The providers are asked in constructor order on every call, and no value is cached
        // between calls.
        return provideInstance(module, cacheProvider.get(), serializerProvider.get(), preferencesProvider.get(), sessionProvider.get(), repositoryProvider.get());
    }
}
