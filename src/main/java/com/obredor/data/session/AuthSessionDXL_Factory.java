/*
 * A Dagger factory for AuthSessionDXL. Each get() asks the provider for an AuthStorageManagerDXL
 * and passes it to newInstance, so every call builds a new session. create wraps a provider in a
 * factory, and newInstance builds directly from a given manager.
 */
package com.obredor.data.session;

import com.obredor.storage.dxl.AuthStorageManagerDXL;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AuthSessionDXL from its constructor arguments on every get().
 */
public final class AuthSessionDXL_Factory implements Factory<AuthSessionDXL> {
  /**
   * The provider is asked again on each get(), so each session gets whatever manager the provider
   * returns at that call.
   */
  private final Provider<AuthStorageManagerDXL> authStorageManagerDXLProvider;

  public AuthSessionDXL_Factory(Provider<AuthStorageManagerDXL> authStorageManagerDXLProvider) {
    this.authStorageManagerDXLProvider = authStorageManagerDXLProvider;
  }

  @Override
  public AuthSessionDXL get() {
    // No instance is cached here, so two calls give two distinct sessions.
    return newInstance(authStorageManagerDXLProvider.get());
  }

  public static AuthSessionDXL_Factory create(Provider<AuthStorageManagerDXL> authStorageManagerDXLProvider) {
    return new AuthSessionDXL_Factory(authStorageManagerDXLProvider);
  }

  public static AuthSessionDXL newInstance(AuthStorageManagerDXL authStorageManagerDXL) {
    return new AuthSessionDXL(authStorageManagerDXL);
  }
}
