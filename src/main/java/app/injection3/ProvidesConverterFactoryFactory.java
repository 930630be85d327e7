/*
 * Supplies the GsonConverterFactory from RetrofitModule with no other inputs, and both Retrofit
 * factories here take this type as their converter. Each get() calls
 * module.provideGsonConverterFactory again, and a null result throws NullPointerException through
 * checkNotNullFromProvides.
 */
package app.injection3;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesConverterFactoryFactory implements Factory<GsonConverterFactory> {
    private final RetrofitModule module;

    public ProvidesConverterFactoryFactory(RetrofitModule module) {
        this.module = module;
    }

    public static ProvidesConverterFactoryFactory create(RetrofitModule module) {
        return new ProvidesConverterFactoryFactory(module);
    }

    public static GsonConverterFactory provideInstance(RetrofitModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideGsonConverterFactory());
    }

    @Override
    public GsonConverterFactory get() {
        return provideInstance(module);
    }
}
