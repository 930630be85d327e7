/*
 * Builds an AndroidDataManagerDXL from seven dependencies: the DXL service and session,
 * connectivity, a coroutine context, the CU profile storage manager, and the DXL auth and Wi-Fi
 * storage managers. The factory stores one provider per dependency; get() resolves them all and
 * passes the results to newInstance(), which invokes the constructor. Each call yields a new
 * manager, though the dependencies it receives may be shared if their bindings are scoped.
 */
package com.obredor.data.manager.dxl;

import com.obredor.network.api.ServiceDXL;
import com.obredor.network.connectivity.Connectivity;
import com.obredor.network.session.SessionDXL;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.dxl.AuthStorageManagerDXL;
import com.obredor.storage.dxl.WifiStorageManagerDXL;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AndroidDataManagerDXL_Factory implements Factory<AndroidDataManagerDXL> {
  private final Provider<ServiceDXL> serviceDxlProvider;

  private final Provider<SessionDXL> sessionDXLProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * The DXL manager also depends on the CU profile storage, the same type that the CU and common
   * managers receive.
   */
  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  private final Provider<AuthStorageManagerDXL> authStorageManagerDXLProvider;

  /**
   * Despite its name this provider supplies WifiStorageManagerDXL, and its value is passed as the
   * last constructor argument.
   */
  private final Provider<WifiStorageManagerDXL> storageManagerDXLProvider;

  public AndroidDataManagerDXL_Factory(Provider<ServiceDXL> serviceDxlProvider,
      Provider<SessionDXL> sessionDXLProvider, Provider<Connectivity> connectivityProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<AuthStorageManagerDXL> authStorageManagerDXLProvider,
      Provider<WifiStorageManagerDXL> storageManagerDXLProvider) {
    this.serviceDxlProvider = serviceDxlProvider;
    this.sessionDXLProvider = sessionDXLProvider;
    this.connectivityProvider = connectivityProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.authStorageManagerDXLProvider = authStorageManagerDXLProvider;
    this.storageManagerDXLProvider = storageManagerDXLProvider;
  }

  /**
   * Resolves the providers in field order and constructs at once; nothing is cached, so repeated
   * calls create separate AndroidDataManagerDXL objects.
   */
  @Override
  public AndroidDataManagerDXL get() {
    return newInstance(serviceDxlProvider.get(), sessionDXLProvider.get(), connectivityProvider.get(), coroutineContextProvider.get(), profileStorageManagerCUProvider.get(), authStorageManagerDXLProvider.get(), storageManagerDXLProvider.get());
  }

  /**
   * Static entry point for obtaining the factory; it only wraps the providers and resolves none of
   * them until get() runs.
   */
  public static AndroidDataManagerDXL_Factory create(Provider<ServiceDXL> serviceDxlProvider,
      Provider<SessionDXL> sessionDXLProvider, Provider<Connectivity> connectivityProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<AuthStorageManagerDXL> authStorageManagerDXLProvider,
      Provider<WifiStorageManagerDXL> storageManagerDXLProvider) {
    return new AndroidDataManagerDXL_Factory(serviceDxlProvider, sessionDXLProvider, connectivityProvider, coroutineContextProvider, profileStorageManagerCUProvider, authStorageManagerDXLProvider, storageManagerDXLProvider);
  }

  /**
   * Forwards its arguments unchanged and in this order to the AndroidDataManagerDXL constructor,
   * allowing construction from ready objects without providers.
   */
  public static AndroidDataManagerDXL newInstance(ServiceDXL serviceDxl, SessionDXL sessionDxl,
      Connectivity connectivity, CoroutineContext coroutineContext,
      ProfileStorageManagerCU profileStorageManagerCU, AuthStorageManagerDXL authStorageManagerDXL,
      WifiStorageManagerDXL storageManagerDXL) {
    return new AndroidDataManagerDXL(serviceDxl, sessionDxl, connectivity, coroutineContext, profileStorageManagerCU, authStorageManagerDXL, storageManagerDXL);
  }
}
