/*
 * Dagger factory that builds a StorageManagerCU from the Application supplied by an injected
 * provider.
 */
package com.obredor.storage.cu;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageManagerCU_Factory implements Factory<StorageManagerCU> {
  private final Provider<Application> applicationProvider;

  public StorageManagerCU_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads the provider on every call, and each get returns a new StorageManagerCU.
   */
  @Override
  public StorageManagerCU get() {
    return newInstance(applicationProvider.get());
  }

  public static StorageManagerCU_Factory create(Provider<Application> applicationProvider) {
    return new StorageManagerCU_Factory(applicationProvider);
  }

  /**
   * Builds the instance directly from a given Application, without a provider.
   */
  public static StorageManagerCU newInstance(Application application) {
    return new StorageManagerCU(application);
  }
}
