/*
 * Dagger factory that builds AuthorizationInterceptorDXL from the SessionDXL its provider returns.
 * Each get() call constructs a new interceptor through newInstance.
 */
package com.obredor.network.interceptors;

import com.obredor.network.session.SessionDXL;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationInterceptorDXL_Factory implements Factory<AuthorizationInterceptorDXL> {
  private final Provider<SessionDXL> sessionDXLProvider;

  public AuthorizationInterceptorDXL_Factory(Provider<SessionDXL> sessionDXLProvider) {
    this.sessionDXLProvider = sessionDXLProvider;
  }

  @Override
  public AuthorizationInterceptorDXL get() {
    // The session is fetched from the provider on every call and not kept by the factory.
    return newInstance(sessionDXLProvider.get());
  }

  public static AuthorizationInterceptorDXL_Factory create(
      Provider<SessionDXL> sessionDXLProvider) {
    return new AuthorizationInterceptorDXL_Factory(sessionDXLProvider);
  }

  public static AuthorizationInterceptorDXL newInstance(SessionDXL sessionDXL) {
    return new AuthorizationInterceptorDXL(sessionDXL);
  }
}
