/*
 * Produces a File by handing the Application from its provider to OkHttpClientModule, which
 * decides the path. Each get() asks the provider again and calls the module again, so the factory
 * itself never stores a File.
 */
package com.obredor.network.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * A factory that creates an instance of {@link File} type using {@code OkHttpClientModule.provideCacheFile$network_release}.
 */
public final class OkHttpClientModule_ProvideCacheFile$network_releaseFactory implements Factory<File> {
  private final OkHttpClientModule module;

  /**
   * Supplies the Application the module uses to derive the File; queried once per get().
   */
  private final Provider<Application> applicationContextProvider;

  public OkHttpClientModule_ProvideCacheFile$network_releaseFactory(OkHttpClientModule module,
      Provider<Application> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public File get() {
    return provideCacheFile$network_release(module, applicationContextProvider.get());
  }

  public static OkHttpClientModule_ProvideCacheFile$network_releaseFactory create(
      OkHttpClientModule module, Provider<Application> applicationContextProvider) {
    return new OkHttpClientModule_ProvideCacheFile$network_releaseFactory(module, applicationContextProvider);
  }

  public static File provideCacheFile$network_release(OkHttpClientModule instance,
      Application applicationContext) {
    // Rejects a null File with a NullPointerException, so callers never receive null from this
    // path.
    return Preconditions.checkNotNull(instance.provideCacheFile$network_release(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
