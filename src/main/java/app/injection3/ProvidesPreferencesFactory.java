/*
 * Defers building the interceptor until get() is called, and resolves applicationProvider each
 * time. The static provideInstance does the same from an Application already in hand, and it turns
 * a null module result into a NullPointerException.
 */
package app.injection3;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds com.chuckerteam.chucker.api.ChuckerInterceptor from the Application via module.provideChuckerInterceptor. The same type is taken
 * as preferences by the Cu, DXL and no-auth http client factories.
 */
public final class ProvidesPreferencesFactory implements Factory<com.chuckerteam.chucker.api.ChuckerInterceptor> {
    private final OkHttpModule module;

    private final Provider<Application> applicationProvider;

    public ProvidesPreferencesFactory(OkHttpModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static ProvidesPreferencesFactory create(OkHttpModule module, Provider<Application> applicationProvider) {
        return new ProvidesPreferencesFactory(module, applicationProvider);
    }

    public static com.chuckerteam.chucker.api.ChuckerInterceptor provideInstance(OkHttpModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideChuckerInterceptor(application));
    }

    @Override
    public com.chuckerteam.chucker.api.ChuckerInterceptor get() {
        // No instance is kept, so repeated calls ask the module again.
        return provideInstance(module, applicationProvider.get());
    }
}
