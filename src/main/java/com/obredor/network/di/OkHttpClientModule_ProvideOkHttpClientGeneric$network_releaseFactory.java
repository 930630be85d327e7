/*
 * Builds an OkHttpClient from a single HttpLoggingInterceptor via OkHttpClientModule; unlike the
 * CU, DXL and WidgetProxy client factories, it takes no Cache, authenticator or authorization
 * interceptor. get() resolves the interceptor and delegates to the static method, which
 * null-checks the module's result.
 */
package com.obredor.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A factory that creates an instance of {@link OkHttpClient} type using {@code OkHttpClientModule.provideOkHttpClientGeneric$network_release}.
 */
public final class OkHttpClientModule_ProvideOkHttpClientGeneric$network_releaseFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  /**
   * Its only dependency; resolved each time get() runs.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public OkHttpClientModule_ProvideOkHttpClientGeneric$network_releaseFactory(
      OkHttpClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientGeneric$network_release(module, httpLoggingInterceptorProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientGeneric$network_releaseFactory create(
      OkHttpClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    // Stores the module and provider without resolving either.
    return new OkHttpClientModule_ProvideOkHttpClientGeneric$network_releaseFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientGeneric$network_release(OkHttpClientModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideOkHttpClientGeneric$network_release(httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
