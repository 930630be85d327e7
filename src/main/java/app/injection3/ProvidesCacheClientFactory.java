package app.injection3;

import b80.c_2;

import java.io.File;

import f40.a_2;

import vn.e_2;
import vn.h_2;

/**
 * Builds c_2 from module.createCache using the File binding. ProvidesCacheDirFactory is the File
 * binding shown here.
 */
public final class ProvidesCacheClientFactory implements e_2<c_2> {
    private final OkHttpModule module;

    private final a_2<File> fileProvider;

    public ProvidesCacheClientFactory(OkHttpModule module, a_2<File> fileProvider) {
        this.module = module;
        this.fileProvider = fileProvider;
    }

    public static ProvidesCacheClientFactory create(OkHttpModule module, a_2<File> fileProvider) {
        return new ProvidesCacheClientFactory(module, fileProvider);
    }

    /**
     * The c_2 built here is what the http client factories take as cache.
     */
    public static c_2 provideInstance(OkHttpModule module, File file) {
        return h_2.e(module.createCache(file));
    }

    @Override
    public c_2 get() {
        return provideInstance(module, fileProvider.get());
    }
}
