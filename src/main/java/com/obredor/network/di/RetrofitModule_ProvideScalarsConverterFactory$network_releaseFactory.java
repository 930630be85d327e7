/*
 * Dagger factory that supplies the ScalarsConverterFactory by calling RetrofitModule's provide
 * method. It needs no other dependencies. The Retrofit factories above receive this converter
 * through a provider.
 */
package com.obredor.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitModule_ProvideScalarsConverterFactory$network_releaseFactory implements Factory<ScalarsConverterFactory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideScalarsConverterFactory$network_releaseFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public ScalarsConverterFactory get() {
    return provideScalarsConverterFactory$network_release(module);
  }

  public static RetrofitModule_ProvideScalarsConverterFactory$network_releaseFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvideScalarsConverterFactory$network_releaseFactory(module);
  }

  public static ScalarsConverterFactory provideScalarsConverterFactory$network_release(
      RetrofitModule instance) {
    // Rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideScalarsConverterFactory$network_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
