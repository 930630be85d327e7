/*
 * A Dagger factory for AuthSessionCU. Each get() asks the provider for an AuthStorageManagerCU and
 * passes it to newInstance, so every call builds a new session. create wraps a provider in a
 * factory, and newInstance builds directly from a given manager.
 */
package com.obredor.data.session;

import com.obredor.storage.cu.AuthStorageManagerCU;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AuthSessionCU from its constructor arguments on every get().
 */
public final class AuthSessionCU_Factory implements Factory<AuthSessionCU> {
  /**
   * The provider is asked again on each get(), so each session gets whatever manager the provider
   * returns at that call.
   */
  private final Provider<AuthStorageManagerCU> authStorageManagerCUProvider;

  public AuthSessionCU_Factory(Provider<AuthStorageManagerCU> authStorageManagerCUProvider) {
    this.authStorageManagerCUProvider = authStorageManagerCUProvider;
  }

  @Override
  public AuthSessionCU get() {
    // No instance is cached, so two calls give two distinct sessions.
    return newInstance(authStorageManagerCUProvider.get());
  }

  public static AuthSessionCU_Factory create(Provider<AuthStorageManagerCU> authStorageManagerCUProvider) {
    return new AuthSessionCU_Factory(authStorageManagerCUProvider);
  }

  public static AuthSessionCU newInstance(AuthStorageManagerCU authStorageManagerCU) {
    return new AuthSessionCU(authStorageManagerCU);
  }
}
