/*
 * Creates an OkHttp Cache from a File obtained through its provider, delegating the work to
 * OkHttpClientModule. The file is requested only when get() runs, not when the factory is made.
 */
package com.obredor.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * A factory that creates an instance of {@link Cache} type using {@code OkHttpClientModule.provideCache$network_release}.
 */
public final class OkHttpClientModule_ProvideCache$network_releaseFactory implements Factory<Cache> {
  private final OkHttpClientModule module;

  /**
   * Source of the cache location; read once per get() call.
   */
  private final Provider<File> cacheFileProvider;

  public OkHttpClientModule_ProvideCache$network_releaseFactory(OkHttpClientModule module,
      Provider<File> cacheFileProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {
    return provideCache$network_release(module, cacheFileProvider.get());
  }

  public static OkHttpClientModule_ProvideCache$network_releaseFactory create(
      OkHttpClientModule module, Provider<File> cacheFileProvider) {
    return new OkHttpClientModule_ProvideCache$network_releaseFactory(module, cacheFileProvider);
  }

  public static Cache provideCache$network_release(OkHttpClientModule instance, File cacheFile) {
    // A null Cache from the module method raises NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(instance.provideCache$network_release(cacheFile), "Cannot return null from a non-@Nullable @Provides method");
  }
}
