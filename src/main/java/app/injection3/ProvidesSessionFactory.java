package app.injection3;

import com.moczul.ok2curl.CurlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs nothing but the module. Its CurlInterceptor is taken as session by every http client factory here.
 */
public final class ProvidesSessionFactory implements Factory<CurlInterceptor> {
    private final OkHttpModule module;

    public ProvidesSessionFactory(OkHttpModule module) {
        this.module = module;
    }

    public static ProvidesSessionFactory create(OkHttpModule module) {
        return new ProvidesSessionFactory(module);
    }

    public static CurlInterceptor provideInstance(OkHttpModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideCurlLoggerInterceptor());
    }

    @Override
    public CurlInterceptor get() {
        return provideInstance(module);
    }
}
