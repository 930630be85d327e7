package app.injection3;

import yg.b_2;

import vn.e_2;
import vn.h_2;

/**
 * Needs nothing but the module. Its b_2 is taken as session by every http client factory here.
 */
public final class ProvidesSessionFactory implements e_2<b_2> {
    private final OkHttpModule module;

    public ProvidesSessionFactory(OkHttpModule module) {
        this.module = module;
    }

    public static ProvidesSessionFactory create(OkHttpModule module) {
        return new ProvidesSessionFactory(module);
    }

    public static b_2 provideInstance(OkHttpModule module) {
        return h_2.e(module.provideCurlLoggerInterceptor());
    }

    @Override
    public b_2 get() {
        return provideInstance(module);
    }
}
