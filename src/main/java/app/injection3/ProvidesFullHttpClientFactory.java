/*
 * Assembles an OkHttpClient through module.provideOkHttpClientDXL from seven inputs: the Cache,
 * the logging, Chucker and curl interceptors, a DxlAuthenticator, AuthorizationInterceptorDXL and
 * TargetEnvironmentInterceptor. Each get() pulls one value from every provider in constructor
 * order and passes them to the static provideInstance. Callers that already hold the values can
 * use provideInstance directly. Nothing is cached here, so whether clients share a Cache or an
 * interceptor depends on how those providers are scoped. A null from the module becomes a
 * NullPointerException.
 */
package app.injection3;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import app.services.DxlAuthenticator;

import app.network.interceptors.AuthorizationInterceptorDXL;
import app.network.interceptors.TargetEnvironmentInterceptor;

import com.moczul.ok2curl.CurlInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesFullHttpClientFactory implements Factory<OkHttpClient> {
    private final OkHttpModule module;

    private final Provider<Cache> cacheProvider;

    private final Provider<okhttp3.logging.HttpLoggingInterceptor> serializerProvider;

    private final Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> preferencesProvider;

    private final Provider<DxlAuthenticator> storeProvider;

    private final Provider<AuthorizationInterceptorDXL> interceptorProvider;

    private final Provider<CurlInterceptor> sessionProvider;

    private final Provider<TargetEnvironmentInterceptor> repositoryProvider;

    /**
     * Only stores the providers without calling them, so no dependency is created until get()
     * runs.
     */
    public ProvidesFullHttpClientFactory(OkHttpModule module, Provider<Cache> cacheProvider,
            Provider<okhttp3.logging.HttpLoggingInterceptor> serializerProvider, Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> preferencesProvider,
            Provider<DxlAuthenticator> storeProvider, Provider<AuthorizationInterceptorDXL> interceptorProvider,
            Provider<CurlInterceptor> sessionProvider, Provider<TargetEnvironmentInterceptor> repositoryProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.serializerProvider = serializerProvider;
        this.preferencesProvider = preferencesProvider;
        this.storeProvider = storeProvider;
        this.interceptorProvider = interceptorProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvidesFullHttpClientFactory create(OkHttpModule module, Provider<Cache> cacheProvider,
            Provider<okhttp3.logging.HttpLoggingInterceptor> serializerProvider, Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> preferencesProvider,
            Provider<DxlAuthenticator> storeProvider, Provider<AuthorizationInterceptorDXL> interceptorProvider,
            Provider<CurlInterceptor> sessionProvider, Provider<TargetEnvironmentInterceptor> repositoryProvider) {
        return new ProvidesFullHttpClientFactory(module, cacheProvider, serializerProvider, preferencesProvider, storeProvider, interceptorProvider, sessionProvider, repositoryProvider);
    }

    /**
     * Static, so it can build the client from ready values without a factory or providers. It adds
     * only the null check on top of the module call.
     */
    public static OkHttpClient provideInstance(OkHttpModule module, Cache cache, okhttp3.logging.HttpLoggingInterceptor serializer,
            com.chuckerteam.chucker.api.ChuckerInterceptor preferences, DxlAuthenticator store, AuthorizationInterceptorDXL interceptor,
            CurlInterceptor session, TargetEnvironmentInterceptor repository) {
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClientDXL(cache, serializer, preferences, store, interceptor, session, repository));
    }

    @Override
    public OkHttpClient get() {
        // Every call resolves all seven providers afresh before building. An exception from any of
        // them escapes get(), and then no client is built.
        return provideInstance(module, cacheProvider.get(), serializerProvider.get(), preferencesProvider.get(), storeProvider.get(), interceptorProvider.get(), sessionProvider.get(), repositoryProvider.get());
    }
}
