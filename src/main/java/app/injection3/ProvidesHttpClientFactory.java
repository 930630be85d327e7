package app.injection3;

import b80.c_2;
import b80.z_2;

import app.services.CuAuthenticator;

import app.network.interceptors.AuthorizationInterceptorCU;

import yg.b_2;

import f40.a_2;

import vn.e_2;
import vn.h_2;

/**
 * Builds the Cu http client. Providers are matched by type, so storeProvider supplies the
 * CuAuthenticator and authProvider the AuthorizationInterceptorCU.
 */
public final class ProvidesHttpClientFactory implements e_2<z_2> {
    private final OkHttpModule module;

    private final a_2<c_2> cacheProvider;

    private final a_2<p80.a_2> serializerProvider;

    private final a_2<x6.a_2> preferencesProvider;

    private final a_2<CuAuthenticator> storeProvider;

    private final a_2<AuthorizationInterceptorCU> authProvider;

    private final a_2<b_2> sessionProvider;

    public ProvidesHttpClientFactory(OkHttpModule module, a_2<c_2> cacheProvider, a_2<p80.a_2> serializerProvider,
            a_2<x6.a_2> preferencesProvider, a_2<CuAuthenticator> storeProvider,
            a_2<AuthorizationInterceptorCU> authProvider, a_2<b_2> sessionProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.serializerProvider = serializerProvider;
        this.preferencesProvider = preferencesProvider;
        this.storeProvider = storeProvider;
        this.authProvider = authProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ProvidesHttpClientFactory create(OkHttpModule module, a_2<c_2> cacheProvider,
            a_2<p80.a_2> serializerProvider, a_2<x6.a_2> preferencesProvider,
            a_2<CuAuthenticator> storeProvider, a_2<AuthorizationInterceptorCU> authProvider,
            a_2<b_2> sessionProvider) {
        return new ProvidesHttpClientFactory(module, cacheProvider, serializerProvider, preferencesProvider, storeProvider, authProvider, sessionProvider);
    }

    /**
     * Argument order must match provideOkHttpClientCU: cache, serializer, preferences,
     * authenticator, interceptor, session.
     */
    public static z_2 provideInstance(OkHttpModule module, c_2 cache, p80.a_2 serializer,
            x6.a_2 preferences, CuAuthenticator store, AuthorizationInterceptorCU auth, b_2 session) {
        return h_2.e(module.provideOkHttpClientCU(cache, serializer, preferences, store, auth, session));
    }

    @Override
    public z_2 get() {
        // get() passes the provider values in the same order as provideInstance's parameters.
        // Reordering either one mismatches arguments of the same type.
        return provideInstance(module, cacheProvider.get(), serializerProvider.get(), preferencesProvider.get(), storeProvider.get(), authProvider.get(), sessionProvider.get());
    }
}
