/*
 * Assembles the OkHttpClient returned by module.provideOkHttpClientCU from the Cache, the logging,
 * Chucker and curl interceptors, a CuAuthenticator and AuthorizationInterceptorCU. It has the same
 * shape as the DXL client factory, but it takes no TargetEnvironmentInterceptor, and its
 * authenticator and authorization types are the Cu ones. get() resolves the six providers on every
 * call and forwards them to the static provideInstance, which wraps the module result in a null
 * check that throws NullPointerException.
 */
package app.injection3;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import app.services.CuAuthenticator;

import app.network.interceptors.AuthorizationInterceptorCU;

import com.moczul.ok2curl.CurlInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesHttpClientFactory implements Factory<OkHttpClient> {
    private final OkHttpModule module;

    private final Provider<Cache> cacheProvider;

    private final Provider<okhttp3.logging.HttpLoggingInterceptor> serializerProvider;

    private final Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> preferencesProvider;

    private final Provider<CuAuthenticator> storeProvider;

    private final Provider<AuthorizationInterceptorCU> authProvider;

    private final Provider<CurlInterceptor> sessionProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public ProvidesHttpClientFactory(OkHttpModule module, Provider<Cache> cacheProvider, Provider<okhttp3.logging.HttpLoggingInterceptor> serializerProvider,
            Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> preferencesProvider, Provider<CuAuthenticator> storeProvider,
            Provider<AuthorizationInterceptorCU> authProvider, Provider<CurlInterceptor> sessionProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.serializerProvider = serializerProvider;
        this.preferencesProvider = preferencesProvider;
        this.storeProvider = storeProvider;
        this.authProvider = authProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ProvidesHttpClientFactory create(OkHttpModule module, Provider<Cache> cacheProvider,
            Provider<okhttp3.logging.HttpLoggingInterceptor> serializerProvider, Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> preferencesProvider,
            Provider<CuAuthenticator> storeProvider, Provider<AuthorizationInterceptorCU> authProvider,
            Provider<CurlInterceptor> sessionProvider) {
        return new ProvidesHttpClientFactory(module, cacheProvider, serializerProvider, preferencesProvider, storeProvider, authProvider, sessionProvider);
    }

    /**
     * Usable directly when the six inputs are already built, bypassing the providers entirely.
     */
    public static OkHttpClient provideInstance(OkHttpModule module, Cache cache, okhttp3.logging.HttpLoggingInterceptor serializer,
            com.chuckerteam.chucker.api.ChuckerInterceptor preferences, CuAuthenticator store, AuthorizationInterceptorCU auth, CurlInterceptor session) {
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClientCU(cache, serializer, preferences, store, auth, session));
    }

    @Override
    public OkHttpClient get() {
        // This factory keeps no instance between calls, so any reuse of the client comes from the
        // scoping around it.
        return provideInstance(module, cacheProvider.get(), serializerProvider.get(), preferencesProvider.get(), storeProvider.get(), authProvider.get(), sessionProvider.get());
    }
}
