/*
 * Dagger factory that builds a StorageManagerDXL from the Application supplied by an injected
 * provider.
 */
package com.obredor.storage.dxl;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageManagerDXL_Factory implements Factory<StorageManagerDXL> {
  private final Provider<Application> applicationProvider;

  public StorageManagerDXL_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads the provider on every call, and each get returns a new StorageManagerDXL.
   */
  @Override
  public StorageManagerDXL get() {
    return newInstance(applicationProvider.get());
  }

  public static StorageManagerDXL_Factory create(Provider<Application> applicationProvider) {
    return new StorageManagerDXL_Factory(applicationProvider);
  }

  /**
   * Builds the instance directly from a given Application, without a provider.
   */
  public static StorageManagerDXL newInstance(Application application) {
    return new StorageManagerDXL(application);
  }
}
