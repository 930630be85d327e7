/*
 * Produces an HttpLoggingInterceptor by calling OkHttpClientModule's no-argument method, with no
 * other dependencies.
 */
package com.obredor.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A factory that creates an instance of {@link HttpLoggingInterceptor} type using {@code OkHttpClientModule.provideHttpLoggingInterceptor$network_release}.
 */
public final class OkHttpClientModule_ProvideHttpLoggingInterceptor$network_releaseFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * The only state; every get() calls the module method on it again, so the factory returns
   * whatever the module returns each time.
   */
  private final OkHttpClientModule module;

  public OkHttpClientModule_ProvideHttpLoggingInterceptor$network_releaseFactory(
      OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor$network_release(module);
  }

  public static OkHttpClientModule_ProvideHttpLoggingInterceptor$network_releaseFactory create(
      OkHttpClientModule module) {
    // Equivalent to the constructor; offered as a static entry point.
    return new OkHttpClientModule_ProvideHttpLoggingInterceptor$network_releaseFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor$network_release(
      OkHttpClientModule instance) {
    // Converts a null result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor$network_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
