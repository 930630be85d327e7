package app.injection3;

import android.app.Application;

import f40.a_2;

import vn.e_2;
import vn.h_2;

/**
 * Builds x6.a_2 from the Application via module.provideChuckerInterceptor. The same type is taken
 * as preferences by the Cu, DXL and no-auth http client factories.
 */
public final class ProvidesPreferencesFactory implements e_2<x6.a_2> {
    private final OkHttpModule module;

    private final a_2<Application> applicationProvider;

    public ProvidesPreferencesFactory(OkHttpModule module, a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static ProvidesPreferencesFactory create(OkHttpModule module, a_2<Application> applicationProvider) {
        return new ProvidesPreferencesFactory(module, applicationProvider);
    }

    public static x6.a_2 provideInstance(OkHttpModule module, Application application) {
        return h_2.e(module.provideChuckerInterceptor(application));
    }

    @Override
    public x6.a_2 get() {
        return provideInstance(module, applicationProvider.get());
    }
}
