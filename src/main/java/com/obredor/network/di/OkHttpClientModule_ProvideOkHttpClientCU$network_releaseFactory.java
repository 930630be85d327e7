/*
 * Assembles an OkHttpClient from a Cache, an HttpLoggingInterceptor, an AuthenticatorCU and an
 * AuthorizationInterceptorCU by handing them to OkHttpClientModule. The factory holds only
 * providers; on get() it resolves each one and passes the results to the static method, which
 * calls the module and null-checks the client. Nothing is resolved at construction or in create().
 */
package com.obredor.network.di;

import com.obredor.network.authenticators.AuthenticatorCU;
import com.obredor.network.interceptors.AuthorizationInterceptorCU;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A factory that creates an instance of {@link OkHttpClient} type using {@code OkHttpClientModule.provideOkHttpClientCU$network_release}.
 */
public final class OkHttpClientModule_ProvideOkHttpClientCU$network_releaseFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  private final Provider<Cache> cacheProvider;

  /**
   * Each provider is resolved once per get(); whether successive clients share a part depends on
   * the provider, not on this factory.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<AuthenticatorCU> authenticatorCUProvider;

  private final Provider<AuthorizationInterceptorCU> authorizationInterceptorCUProvider;

  public OkHttpClientModule_ProvideOkHttpClientCU$network_releaseFactory(OkHttpClientModule module,
      Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AuthenticatorCU> authenticatorCUProvider,
      Provider<AuthorizationInterceptorCU> authorizationInterceptorCUProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.authenticatorCUProvider = authenticatorCUProvider;
    this.authorizationInterceptorCUProvider = authorizationInterceptorCUProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the Cache is resolved first and the
    // AuthorizationInterceptorCU last; an exception from an earlier provider stops the later ones
    // from being queried.
    return provideOkHttpClientCU$network_release(module, cacheProvider.get(), httpLoggingInterceptorProvider.get(), authenticatorCUProvider.get(), authorizationInterceptorCUProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientCU$network_releaseFactory create(
      OkHttpClientModule module, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AuthenticatorCU> authenticatorCUProvider,
      Provider<AuthorizationInterceptorCU> authorizationInterceptorCUProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientCU$network_releaseFactory(module, cacheProvider, httpLoggingInterceptorProvider, authenticatorCUProvider, authorizationInterceptorCUProvider);
  }

  public static OkHttpClient provideOkHttpClientCU$network_release(OkHttpClientModule instance,
      Cache cache, HttpLoggingInterceptor httpLoggingInterceptor,
      AuthenticatorCU authenticatorCU,
      AuthorizationInterceptorCU authorizationInterceptorCU) {
    // If the module returns null, a NullPointerException with this message is thrown and no client
    // reaches the caller.
    return Preconditions.checkNotNull(instance.provideOkHttpClientCU$network_release(cache, httpLoggingInterceptor, authenticatorCU, authorizationInterceptorCU), "Cannot return null from a non-@Nullable @Provides method");
  }
}
