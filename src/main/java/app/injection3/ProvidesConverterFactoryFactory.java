package app.injection3;

import retrofit2.converter.gson.GsonConverterFactory;

import vn.e_2;
import vn.h_2;

/**
 * Needs nothing but the module. Both Retrofit factories take its GsonConverterFactory.
 */
public final class ProvidesConverterFactoryFactory implements e_2<GsonConverterFactory> {
    private final RetrofitModule module;

    public ProvidesConverterFactoryFactory(RetrofitModule module) {
        this.module = module;
    }

    public static ProvidesConverterFactoryFactory create(RetrofitModule module) {
        return new ProvidesConverterFactoryFactory(module);
    }

    public static GsonConverterFactory provideInstance(RetrofitModule module) {
        return h_2.e(module.provideGsonConverterFactory());
    }

    @Override
    public GsonConverterFactory get() {
        return provideInstance(module);
    }
}
