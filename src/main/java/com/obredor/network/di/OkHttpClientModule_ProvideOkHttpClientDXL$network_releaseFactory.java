/*
 * Builds an OkHttpClient from a Cache, an HttpLoggingInterceptor, an AuthenticatorDXL and an
 * AuthorizationInterceptorDXL, delegating the construction to OkHttpClientModule. Construction and
 * create() only store the module and providers; get() resolves all four providers, then the static
 * method calls the module and null-checks the result.
 */
package com.obredor.network.di;

import com.obredor.network.authenticators.AuthenticatorDXL;
import com.obredor.network.interceptors.AuthorizationInterceptorDXL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A factory that creates an instance of {@link OkHttpClient} type using {@code OkHttpClientModule.provideOkHttpClientDXL$network_release}.
 */
public final class OkHttpClientModule_ProvideOkHttpClientDXL$network_releaseFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Only this provider and the next differ in type from the CU client factory; the cache and
   * logging providers are of the same types.
   */
  private final Provider<AuthenticatorDXL> authenticatorDXLProvider;

  private final Provider<AuthorizationInterceptorDXL> authorizationInterceptorDXLProvider;

  public OkHttpClientModule_ProvideOkHttpClientDXL$network_releaseFactory(OkHttpClientModule module,
      Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AuthenticatorDXL> authenticatorDXLProvider,
      Provider<AuthorizationInterceptorDXL> authorizationInterceptorDXLProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.authenticatorDXLProvider = authenticatorDXLProvider;
    this.authorizationInterceptorDXLProvider = authorizationInterceptorDXLProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right: cache, logging interceptor, authenticator, then
    // authorization interceptor; an exception from one provider leaves the later ones unqueried.
    return provideOkHttpClientDXL$network_release(module, cacheProvider.get(), httpLoggingInterceptorProvider.get(), authenticatorDXLProvider.get(), authorizationInterceptorDXLProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientDXL$network_releaseFactory create(
      OkHttpClientModule module, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AuthenticatorDXL> authenticatorDXLProvider,
      Provider<AuthorizationInterceptorDXL> authorizationInterceptorDXLProvider) {
    // Builds the factory without touching any provider, so dependencies are not resolved until
    // get().
    return new OkHttpClientModule_ProvideOkHttpClientDXL$network_releaseFactory(module, cacheProvider, httpLoggingInterceptorProvider, authenticatorDXLProvider, authorizationInterceptorDXLProvider);
  }

  public static OkHttpClient provideOkHttpClientDXL$network_release(OkHttpClientModule instance,
      Cache cache, HttpLoggingInterceptor httpLoggingInterceptor,
      AuthenticatorDXL authenticatorDXL,
      AuthorizationInterceptorDXL authorizationInterceptorDXL) {
    // A null client from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClientDXL$network_release(cache, httpLoggingInterceptor, authenticatorDXL, authorizationInterceptorDXL), "Cannot return null from a non-@Nullable @Provides method");
  }
}
