/*
 * Supplies a GsonConverterFactory by calling RetrofitModule's no-argument method; it needs nothing
 * but the module instance.
 */
package com.obredor.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A factory that creates an instance of {@link GsonConverterFactory} type using {@code RetrofitModule.provideGsonConverterFactory$network_release}.
 */
public final class RetrofitModule_ProvideGsonConverterFactory$network_releaseFactory implements Factory<GsonConverterFactory> {
  /**
   * Sole state; every get() calls the module again, and the factory does not keep the returned
   * converter factory.
   */
  private final RetrofitModule module;

  public RetrofitModule_ProvideGsonConverterFactory$network_releaseFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory$network_release(module);
  }

  public static RetrofitModule_ProvideGsonConverterFactory$network_releaseFactory create(
      RetrofitModule module) {
    // Same result as calling the constructor directly.
    return new RetrofitModule_ProvideGsonConverterFactory$network_releaseFactory(module);
  }

  public static GsonConverterFactory provideGsonConverterFactory$network_release(
      RetrofitModule instance) {
    // A null from the module is replaced by a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory$network_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
