/*
 * Dagger factory for AuthenticatorCU. create() only stores two providers. Each get() takes a fresh
 * SessionCU from one provider right away and passes the other, wrapped in a Lazy, to newInstance,
 * which calls the constructor. So every call builds a new authenticator, and none of them asks for
 * a ServiceCU while it is being built.
 */
package com.obredor.network.authenticators;

import com.obredor.network.api.ServiceCU;
import com.obredor.network.session.SessionCU;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AuthenticatorCU from its constructor arguments on every get().
 */
public final class AuthenticatorCU_Factory implements Factory<AuthenticatorCU> {
  private final Provider<SessionCU> sessionCUProvider;

  private final Provider<ServiceCU> serviceCUProvider;

  public AuthenticatorCU_Factory(Provider<SessionCU> sessionCUProvider, Provider<ServiceCU> serviceCUProvider) {
    this.sessionCUProvider = sessionCUProvider;
    this.serviceCUProvider = serviceCUProvider;
  }

  @Override
  public AuthenticatorCU get() {
    // DoubleCheck.lazy calls the ServiceCU provider only on the first Lazy.get() and then reuses
    // that value, once per authenticator built here.
    return newInstance(sessionCUProvider.get(), DoubleCheck.lazy(serviceCUProvider));
  }

  public static AuthenticatorCU_Factory create(Provider<SessionCU> sessionCUProvider, Provider<ServiceCU> serviceCUProvider) {
    return new AuthenticatorCU_Factory(sessionCUProvider, serviceCUProvider);
  }

  public static AuthenticatorCU newInstance(SessionCU sessionCU, Lazy<ServiceCU> serviceCU) {
    return new AuthenticatorCU(sessionCU, serviceCU);
  }
}
