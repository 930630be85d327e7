package app.injection3;

import b80.z_2;

import f40.a_2;

import yg.b_2;

import vn.e_2;
import vn.h_2;

/**
 * The smallest client: only serializer and session, with no cache, preferences, authenticator or
 * environment interceptor.
 */
public final class ProvidesLightHttpClientFactory implements e_2<z_2> {
    private final OkHttpModule module;

    private final a_2<p80.a_2> serializerProvider;

    private final a_2<b_2> sessionProvider;

    public ProvidesLightHttpClientFactory(OkHttpModule module, a_2<p80.a_2> serializerProvider,
            a_2<b_2> sessionProvider) {
        this.module = module;
        this.serializerProvider = serializerProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ProvidesLightHttpClientFactory create(OkHttpModule module,
            a_2<p80.a_2> serializerProvider, a_2<b_2> sessionProvider) {
        return new ProvidesLightHttpClientFactory(module, serializerProvider, sessionProvider);
    }

    /**
     * Matches provideOkHttpClientBasic's order: serializer, then session.
     */
    public static z_2 provideInstance(OkHttpModule module, p80.a_2 serializer,
            b_2 session) {
        return h_2.e(module.provideOkHttpClientBasic(serializer, session));
    }

    @Override
    public z_2 get() {
        return provideInstance(module, serializerProvider.get(), sessionProvider.get());
    }
}
