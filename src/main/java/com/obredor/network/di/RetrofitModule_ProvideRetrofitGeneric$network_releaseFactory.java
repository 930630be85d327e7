/*
 * Builds the general-purpose Retrofit instance for dependency injection from three inputs: an
 * OkHttpClient, a Gson converter factory and a scalars converter factory. get() asks each provider
 * for its value and hands all three to RetrofitModule's provide method. That call goes through the
 * static helper, which rejects a null result. The graph reaches this factory through create(),
 * which only stores the module and the providers.
 */
package com.obredor.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitModule_ProvideRetrofitGeneric$network_releaseFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public RetrofitModule_ProvideRetrofitGeneric$network_releaseFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // No result is cached here. Every call asks all three providers in argument order and runs the
    // module method again.
    return provideRetrofitGeneric$network_release(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get(), scalarsConverterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitGeneric$network_releaseFactory create(
      RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitGeneric$network_releaseFactory(module, okHttpClientProvider, gsonConverterFactoryProvider, scalarsConverterFactoryProvider);
  }

  public static Retrofit provideRetrofitGeneric$network_release(RetrofitModule instance,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory,
      ScalarsConverterFactory scalarsConverterFactory) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches the objects that depend on the Retrofit.
    return Preconditions.checkNotNull(instance.provideRetrofitGeneric$network_release(okHttpClient, gsonConverterFactory, scalarsConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
