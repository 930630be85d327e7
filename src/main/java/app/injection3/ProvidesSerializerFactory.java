package app.injection3;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs nothing but the module. Its okhttp3.logging.HttpLoggingInterceptor is taken as serializer by every http client factory
 * here.
 */
public final class ProvidesSerializerFactory implements Factory<HttpLoggingInterceptor> {
    private final OkHttpModule module;

    public ProvidesSerializerFactory(OkHttpModule module) {
        this.module = module;
    }

    public static ProvidesSerializerFactory create(OkHttpModule module) {
        return new ProvidesSerializerFactory(module);
    }

    public static HttpLoggingInterceptor provideInstance(OkHttpModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideHttpLoggingInterceptor());
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideInstance(module);
    }
}
