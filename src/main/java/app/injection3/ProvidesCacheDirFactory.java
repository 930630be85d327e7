package app.injection3;

import android.app.Application;

import java.io.File;

import f40.a_2;

import vn.e_2;
import vn.h_2;

/**
 * The cache directory is derived from the Application alone. Its File feeds
 * ProvidesCacheClientFactory.
 */
public final class ProvidesCacheDirFactory implements e_2<File> {
    private final OkHttpModule module;

    private final a_2<Application> applicationProvider;

    public ProvidesCacheDirFactory(OkHttpModule module, a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static ProvidesCacheDirFactory create(OkHttpModule module, a_2<Application> applicationProvider) {
        return new ProvidesCacheDirFactory(module, applicationProvider);
    }

    /**
     * Static so the same construction can be used without a factory instance.
     */
    public static File provideInstance(OkHttpModule module, Application application) {
        return h_2.e(module.provideCacheDirectory(application));
    }

    @Override
    public File get() {
        return provideInstance(module, applicationProvider.get());
    }
}
