package app.injection3;

import okhttp3.Cache;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds Cache from module.createCache using the File binding. ProvidesCacheDirFactory is the File
 * binding shown here.
 */
public final class ProvidesCacheClientFactory implements Factory<Cache> {
    private final OkHttpModule module;

    private final Provider<File> fileProvider;

    public ProvidesCacheClientFactory(OkHttpModule module, Provider<File> fileProvider) {
        this.module = module;
        this.fileProvider = fileProvider;
    }

    public static ProvidesCacheClientFactory create(OkHttpModule module, Provider<File> fileProvider) {
        return new ProvidesCacheClientFactory(module, fileProvider);
    }

    /**
     * The Cache built here is what the http client factories take as cache.
     */
    public static Cache provideInstance(OkHttpModule module, File file) {
        return Preconditions.checkNotNullFromProvides(module.createCache(file));
    }

    @Override
    public Cache get() {
        return provideInstance(module, fileProvider.get());
    }
}
