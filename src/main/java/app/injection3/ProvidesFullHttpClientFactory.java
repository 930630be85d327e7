package app.injection3;

import b80.c_2;
import b80.z_2;

import app.services.DxlAuthenticator;

import app.network.interceptors.AuthorizationInterceptorDXL;
import app.network.interceptors.TargetEnvironmentInterceptor;

import yg.b_2;

import f40.a_2;

import vn.e_2;
import vn.h_2;

/**
 * Builds the DXL http client: the Cu client's parts with DXL authentication, plus the
 * TargetEnvironmentInterceptor. Here storeProvider supplies the DxlAuthenticator and
 * repositoryProvider the interceptor.
 */
public final class ProvidesFullHttpClientFactory implements e_2<z_2> {
    private final OkHttpModule module;

    private final a_2<c_2> cacheProvider;

    private final a_2<p80.a_2> serializerProvider;

    private final a_2<x6.a_2> preferencesProvider;

    private final a_2<DxlAuthenticator> storeProvider;

    private final a_2<AuthorizationInterceptorDXL> interceptorProvider;

    private final a_2<b_2> sessionProvider;

    private final a_2<TargetEnvironmentInterceptor> repositoryProvider;

    public ProvidesFullHttpClientFactory(OkHttpModule module, a_2<c_2> cacheProvider,
            a_2<p80.a_2> serializerProvider, a_2<x6.a_2> preferencesProvider,
            a_2<DxlAuthenticator> storeProvider, a_2<AuthorizationInterceptorDXL> interceptorProvider,
            a_2<b_2> sessionProvider, a_2<TargetEnvironmentInterceptor> repositoryProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.serializerProvider = serializerProvider;
        this.preferencesProvider = preferencesProvider;
        this.storeProvider = storeProvider;
        this.interceptorProvider = interceptorProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvidesFullHttpClientFactory create(OkHttpModule module, a_2<c_2> cacheProvider,
            a_2<p80.a_2> serializerProvider, a_2<x6.a_2> preferencesProvider,
            a_2<DxlAuthenticator> storeProvider, a_2<AuthorizationInterceptorDXL> interceptorProvider,
            a_2<b_2> sessionProvider, a_2<TargetEnvironmentInterceptor> repositoryProvider) {
        return new ProvidesFullHttpClientFactory(module, cacheProvider, serializerProvider, preferencesProvider, storeProvider, interceptorProvider, sessionProvider, repositoryProvider);
    }

    /**
     * Argument order must match provideOkHttpClientDXL: cache, serializer, preferences,
     * authenticator, interceptor, session, target environment.
     */
    public static z_2 provideInstance(OkHttpModule module, c_2 cache, p80.a_2 serializer,
            x6.a_2 preferences, DxlAuthenticator store, AuthorizationInterceptorDXL interceptor,
            b_2 session, TargetEnvironmentInterceptor repository) {
        return h_2.e(module.provideOkHttpClientDXL(cache, serializer, preferences, store, interceptor, session, repository));
    }

    @Override
    public z_2 get() {
        // Values are fetched from every provider on each get(), in provideInstance's parameter
        // order.
        return provideInstance(module, cacheProvider.get(), serializerProvider.get(), preferencesProvider.get(), storeProvider.get(), interceptorProvider.get(), sessionProvider.get(), repositoryProvider.get());
    }
}
