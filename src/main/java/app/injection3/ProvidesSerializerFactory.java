package app.injection3;

import p80.a_2;

import vn.e_2;
import vn.h_2;

/**
 * Needs nothing but the module. Its p80.a_2 is taken as serializer by every http client factory
 * here.
 */
public final class ProvidesSerializerFactory implements e_2<a_2> {
    private final OkHttpModule module;

    public ProvidesSerializerFactory(OkHttpModule module) {
        this.module = module;
    }

    public static ProvidesSerializerFactory create(OkHttpModule module) {
        return new ProvidesSerializerFactory(module);
    }

    public static a_2 provideInstance(OkHttpModule module) {
        return h_2.e(module.provideHttpLoggingInterceptor());
    }

    @Override
    public a_2 get() {
        return provideInstance(module);
    }
}
