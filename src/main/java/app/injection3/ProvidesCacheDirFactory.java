/*
 * Supplies a File from module.provideCacheDirectory, resolving the Application through
 * applicationProvider each time get() runs. That File type is what ProvidesCacheClientFactory
 * reads through fileProvider. A null from the module makes checkNotNullFromProvides throw a
 * NullPointerException, so null is never handed on.
 */
package app.injection3;

import android.app.Application;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesCacheDirFactory implements Factory<File> {
    private final OkHttpModule module;

    private final Provider<Application> applicationProvider;

    public ProvidesCacheDirFactory(OkHttpModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static ProvidesCacheDirFactory create(OkHttpModule module, Provider<Application> applicationProvider) {
        return new ProvidesCacheDirFactory(module, applicationProvider);
    }

    /**
     * Static, so a caller that already holds an Application can get the File without a factory
     * instance.
     */
    public static File provideInstance(OkHttpModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideCacheDirectory(application));
    }

    @Override
    public File get() {
        return provideInstance(module, applicationProvider.get());
    }
}
