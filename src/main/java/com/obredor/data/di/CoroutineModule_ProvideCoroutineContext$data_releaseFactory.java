/*
 * Adapts the coroutine context supplied by CoroutineModule into a Dagger Factory so the graph can
 * request a CoroutineContext; each get() calls the module method again and rejects a null result.
 */
package com.obredor.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineModule_ProvideCoroutineContext$data_releaseFactory implements Factory<CoroutineContext> {
  private final CoroutineModule module;

  public CoroutineModule_ProvideCoroutineContext$data_releaseFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineContext$data_release(module);
  }

  public static CoroutineModule_ProvideCoroutineContext$data_releaseFactory create(
      CoroutineModule module) {
    return new CoroutineModule_ProvideCoroutineContext$data_releaseFactory(module);
  }

  public static CoroutineContext provideCoroutineContext$data_release(CoroutineModule instance) {
    // A null from the module method raises NullPointerException here with this message, instead of
    // being returned to the caller.
    return Preconditions.checkNotNull(instance.provideCoroutineContext$data_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
