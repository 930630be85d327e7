/*
 * Dagger factory that builds AuthorizationInterceptorCU from a SessionCU, a SessionDXL and a
 * ServiceDXL. The two sessions are resolved as soon as get() runs. ServiceDXL is passed as a Lazy,
 * so the interceptor can be constructed without creating the service first. newInstance is the
 * single place where the constructor is called.
 */
package com.obredor.network.interceptors;

import com.obredor.network.api.ServiceDXL;
import com.obredor.network.session.SessionCU;
import com.obredor.network.session.SessionDXL;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationInterceptorCU_Factory implements Factory<AuthorizationInterceptorCU> {
  private final Provider<SessionCU> sessionCUProvider;

  private final Provider<SessionDXL> sessionDXLProvider;

  private final Provider<ServiceDXL> serviceDXLProvider;

  public AuthorizationInterceptorCU_Factory(Provider<SessionCU> sessionCUProvider,
      Provider<SessionDXL> sessionDXLProvider, Provider<ServiceDXL> serviceDXLProvider) {
    this.sessionCUProvider = sessionCUProvider;
    this.sessionDXLProvider = sessionDXLProvider;
    this.serviceDXLProvider = serviceDXLProvider;
  }

  @Override
  public AuthorizationInterceptorCU get() {
    // DoubleCheck.lazy defers serviceDXLProvider.get() until the interceptor first calls
    // Lazy.get(). After that it returns the same instance on every later call. The two session
    // providers are called right away, each time get() runs.
    return newInstance(sessionCUProvider.get(), sessionDXLProvider.get(), DoubleCheck.lazy(serviceDXLProvider));
  }

  public static AuthorizationInterceptorCU_Factory create(
      Provider<SessionCU> sessionCUProvider, Provider<SessionDXL> sessionDXLProvider,
      Provider<ServiceDXL> serviceDXLProvider) {
    return new AuthorizationInterceptorCU_Factory(sessionCUProvider, sessionDXLProvider, serviceDXLProvider);
  }

  public static AuthorizationInterceptorCU newInstance(SessionCU sessionCU,
      SessionDXL sessionDXL, Lazy<ServiceDXL> serviceDXLLazy) {
    return new AuthorizationInterceptorCU(sessionCU, sessionDXL, serviceDXLLazy);
  }
}
