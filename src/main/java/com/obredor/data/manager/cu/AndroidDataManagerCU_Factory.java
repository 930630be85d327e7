/*
 * Builds an AndroidDataManagerCU from seven dependencies: the CU service and session,
 * connectivity, a coroutine context, the CU text-constant and profile storage managers, and the
 * Android Application. create() wraps the providers, get() resolves each one once per call, and
 * newInstance() forwards the resolved objects to the constructor in a fixed order. No instance is
 * kept between calls, so reuse depends on the scoping of the binding that owns this factory.
 */
package com.obredor.data.manager.cu;

import android.app.Application;

import com.obredor.network.api.ServiceCU;
import com.obredor.network.connectivity.Connectivity;
import com.obredor.network.session.SessionCU;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AndroidDataManagerCU_Factory implements Factory<AndroidDataManagerCU> {
  private final Provider<ServiceCU> serviceCUProvider;

  private final Provider<SessionCU> sessionCUProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  /**
   * The Application comes through a provider like the other dependencies, so the manager receives
   * the app-wide Application object.
   */
  private final Provider<Application> applicationProvider;

  public AndroidDataManagerCU_Factory(Provider<ServiceCU> serviceCUProvider,
      Provider<SessionCU> sessionCUProvider, Provider<Connectivity> connectivityProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<Application> applicationProvider) {
    this.serviceCUProvider = serviceCUProvider;
    this.sessionCUProvider = sessionCUProvider;
    this.connectivityProvider = connectivityProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * All seven get() calls happen before construction, left to right; if any provider throws, no
   * AndroidDataManagerCU is created and the exception reaches the caller.
   */
  @Override
  public AndroidDataManagerCU get() {
    return newInstance(serviceCUProvider.get(), sessionCUProvider.get(), connectivityProvider.get(), coroutineContextProvider.get(), textConstantsManagerCUProvider.get(), profileStorageManagerCUProvider.get(), applicationProvider.get());
  }

  public static AndroidDataManagerCU_Factory create(Provider<ServiceCU> serviceCUProvider,
      Provider<SessionCU> sessionCUProvider, Provider<Connectivity> connectivityProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<Application> applicationProvider) {
    return new AndroidDataManagerCU_Factory(serviceCUProvider, sessionCUProvider, connectivityProvider, coroutineContextProvider, textConstantsManagerCUProvider, profileStorageManagerCUProvider, applicationProvider);
  }

  /**
   * Takes already-resolved objects and passes them unchanged to the constructor, so the manager
   * can be built outside the provider graph.
   */
  public static AndroidDataManagerCU newInstance(ServiceCU serviceCU, SessionCU sessionCU,
      Connectivity connectivity, CoroutineContext coroutineContext,
      TextConstantsManagerCU textConstantsManagerCU,
      ProfileStorageManagerCU profileStorageManagerCU, Application application) {
    return new AndroidDataManagerCU(serviceCU, sessionCU, connectivity, coroutineContext, textConstantsManagerCU, profileStorageManagerCU, application);
  }
}
