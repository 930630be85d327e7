package app.injection3;

import b80.c_2;
import b80.z_2;

import app.network.interceptors.TargetEnvironmentInterceptor;

import yg.b_2;

import f40.a_2;

import vn.e_2;
import vn.h_2;

/**
 * Like the DXL client but with no authenticator or authorization interceptor, matching
 * provideOkHttpClientNoAuth.
 */
public final class ProvidesMediumHttpClientFactory implements e_2<z_2> {
    private final OkHttpModule module;

    private final a_2<c_2> cacheProvider;

    private final a_2<p80.a_2> serializerProvider;

    private final a_2<x6.a_2> preferencesProvider;

    private final a_2<b_2> sessionProvider;

    private final a_2<TargetEnvironmentInterceptor> repositoryProvider;

    public ProvidesMediumHttpClientFactory(OkHttpModule module, a_2<c_2> cacheProvider,
            a_2<p80.a_2> serializerProvider, a_2<x6.a_2> preferencesProvider,
            a_2<b_2> sessionProvider, a_2<TargetEnvironmentInterceptor> repositoryProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.serializerProvider = serializerProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvidesMediumHttpClientFactory create(OkHttpModule module, a_2<c_2> cacheProvider,
            a_2<p80.a_2> serializerProvider, a_2<x6.a_2> preferencesProvider,
            a_2<b_2> sessionProvider, a_2<TargetEnvironmentInterceptor> repositoryProvider) {
        return new ProvidesMediumHttpClientFactory(module, cacheProvider, serializerProvider, preferencesProvider, sessionProvider, repositoryProvider);
    }

    /**
     * Argument order must match provideOkHttpClientNoAuth: cache, serializer, preferences,
     * session, target environment.
     */
    public static z_2 provideInstance(OkHttpModule module, c_2 cache, p80.a_2 serializer,
            x6.a_2 preferences, b_2 session, TargetEnvironmentInterceptor repository) {
        return h_2.e(module.provideOkHttpClientNoAuth(cache, serializer, preferences, session, repository));
    }

    @Override
    public z_2 get() {
        return provideInstance(module, cacheProvider.get(), serializerProvider.get(), preferencesProvider.get(), sessionProvider.get(), repositoryProvider.get());
    }
}
