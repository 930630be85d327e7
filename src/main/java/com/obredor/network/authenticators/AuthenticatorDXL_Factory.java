/*
 * Dagger factory for AuthenticatorDXL, built the same way as the CU factory. create() stores the
 * providers. Each get() reads a SessionDXL at once and hands newInstance a Lazy that reaches the
 * ServiceDXL provider only when the authenticator first needs it. No instance is kept, so each
 * get() returns a new object.
 */
package com.obredor.network.authenticators;

import com.obredor.network.api.ServiceDXL;
import com.obredor.network.session.SessionDXL;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AuthenticatorDXL from its constructor arguments on every get().
 */
public final class AuthenticatorDXL_Factory implements Factory<AuthenticatorDXL> {
  private final Provider<SessionDXL> sessionDXLProvider;

  private final Provider<ServiceDXL> serviceDXLProvider;

  public AuthenticatorDXL_Factory(Provider<SessionDXL> sessionDXLProvider, Provider<ServiceDXL> serviceDXLProvider) {
    this.sessionDXLProvider = sessionDXLProvider;
    this.serviceDXLProvider = serviceDXLProvider;
  }

  @Override
  public AuthenticatorDXL get() {
    // A new Lazy is made on each call, so two authenticators from this factory never share one
    // memoised ServiceDXL through it.
    return newInstance(sessionDXLProvider.get(), DoubleCheck.lazy(serviceDXLProvider));
  }

  public static AuthenticatorDXL_Factory create(Provider<SessionDXL> sessionDXLProvider, Provider<ServiceDXL> serviceDXLProvider) {
    return new AuthenticatorDXL_Factory(sessionDXLProvider, serviceDXLProvider);
  }

  public static AuthenticatorDXL newInstance(SessionDXL sessionDXL, Lazy<ServiceDXL> serviceDXL) {
    return new AuthenticatorDXL(sessionDXL, serviceDXL);
  }
}
