/*
 * Builds a CommonDataManager from six injected dependencies: the CU, DXL and generic data
 * managers, a ServiceHap, a coroutine context and a ProfileStorageManagerCU. The graph obtains the
 * factory through create(), and each get() pulls a value from every provider before handing them
 * to newInstance(), which calls the constructor. Whether those values are shared or new on each
 * call depends on how each provider is bound, not on this class.
 */
package com.obredor.data.manager;

import com.obredor.data.manager.cu.DataManagerCU;
import com.obredor.data.manager.dxl.DataManagerDXL;
import com.obredor.data.manager.generic.DataManagerGeneric;
import com.obredor.network.api.ServiceHap;
import com.obredor.storage.cu.ProfileStorageManagerCU;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CommonDataManager_Factory implements Factory<CommonDataManager> {
  private final Provider<DataManagerCU> cuProvider;

  private final Provider<DataManagerDXL> dxlProvider;

  private final Provider<ServiceHap> serviceHapProvider;

  private final Provider<DataManagerGeneric> genericProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public CommonDataManager_Factory(Provider<DataManagerCU> cuProvider,
      Provider<DataManagerDXL> dxlProvider, Provider<ServiceHap> serviceHapProvider,
      Provider<DataManagerGeneric> genericProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.cuProvider = cuProvider;
    this.dxlProvider = dxlProvider;
    this.serviceHapProvider = serviceHapProvider;
    this.genericProvider = genericProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  /**
   * Providers are read left to right before construction, so a provider that throws stops the
   * build and no manager is made; nothing is cached, so two calls give two distinct managers.
   */
  @Override
  public CommonDataManager get() {
    return newInstance(cuProvider.get(), dxlProvider.get(), serviceHapProvider.get(), genericProvider.get(), coroutineContextProvider.get(), profileStorageManagerCUProvider.get());
  }

  public static CommonDataManager_Factory create(Provider<DataManagerCU> cuProvider,
      Provider<DataManagerDXL> dxlProvider, Provider<ServiceHap> serviceHapProvider,
      Provider<DataManagerGeneric> genericProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new CommonDataManager_Factory(cuProvider, dxlProvider, serviceHapProvider, genericProvider, coroutineContextProvider, profileStorageManagerCUProvider);
  }

  /**
   * Lets a manager be built from ready objects with no providers; the parameters pass straight
   * through in the constructor's order.
   */
  public static CommonDataManager newInstance(DataManagerCU cu, DataManagerDXL dxl,
      ServiceHap serviceHap, DataManagerGeneric generic, CoroutineContext coroutineContext,
      ProfileStorageManagerCU profileStorageManagerCU) {
    return new CommonDataManager(cu, dxl, serviceHap, generic, coroutineContext, profileStorageManagerCU);
  }
}
