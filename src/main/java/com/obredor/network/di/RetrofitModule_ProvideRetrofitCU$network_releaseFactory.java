/*
 * Builds a Retrofit from an OkHttpClient and a GsonConverterFactory by delegating to
 * RetrofitModule's CU method. Which OkHttpClient it receives is fixed by the provider passed in at
 * construction, not chosen here, since several client factories in this package all produce the
 * OkHttpClient type. get() resolves both providers and the static method null-checks the result.
 */
package com.obredor.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A factory that creates an instance of {@link Retrofit} type using {@code RetrofitModule.provideRetrofitCU$network_release}.
 */
public final class RetrofitModule_ProvideRetrofitCU$network_releaseFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * Must supply the client meant for this Retrofit; the factory cannot tell one OkHttpClient from
   * another.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public RetrofitModule_ProvideRetrofitCU$network_releaseFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested before the converter factory, following left-to-right argument
    // evaluation.
    return provideRetrofitCU$network_release(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitCU$network_releaseFactory create(
      RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitCU$network_releaseFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofitCU$network_release(RetrofitModule instance,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideRetrofitCU$network_release(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
