/*
 * Produces an OkHttpClient from a Cache and an HttpLoggingInterceptor through OkHttpClientModule,
 * with no authenticator or authorization interceptor among its inputs. Providers are stored at
 * construction and only resolved inside get(), which hands their values to the static method for
 * the module call and null check.
 */
package com.obredor.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A factory that creates an instance of {@link OkHttpClient} type using {@code OkHttpClientModule.provideOkHttpClientWidgetProxy$network_release}.
 */
public final class OkHttpClientModule_ProvideOkHttpClientWidgetProxy$network_releaseFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  private final Provider<Cache> cacheProvider;

  /**
   * Queried once per get(); the factory keeps no reference to what it returns.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public OkHttpClientModule_ProvideOkHttpClientWidgetProxy$network_releaseFactory(
      OkHttpClientModule module, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Cache is resolved before the logging interceptor because arguments are evaluated left to
    // right; if the Cache provider throws, the interceptor is never requested.
    return provideOkHttpClientWidgetProxy$network_release(module, cacheProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientWidgetProxy$network_releaseFactory create(
      OkHttpClientModule module, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientWidgetProxy$network_releaseFactory(module, cacheProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientWidgetProxy$network_release(
      OkHttpClientModule instance, Cache cache, HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null client causes a NullPointerException with this message rather than a null return.
    return Preconditions.checkNotNull(instance.provideOkHttpClientWidgetProxy$network_release(cache, httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
