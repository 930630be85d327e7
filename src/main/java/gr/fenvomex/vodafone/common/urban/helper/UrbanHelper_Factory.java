/*
 * Keeps three providers and pulls a value from each on every get(), so each call builds a new
 * UrbanHelper. Whether the application, bus and storage inside are shared depends on what those
 * providers return. The static create and newInstance build the factory, or the helper itself,
 * without going through get().
 */
package gr.fenvomex.vodafone.common.urban.helper;

import android.app.Application;

import com.obredor.storage.cu.ProfileStorageManagerCU;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a new UrbanHelper from its constructor arguments on every get().
 */
public final class UrbanHelper_Factory implements Factory<UrbanHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ProfileStorageManagerCU> storageManagerCUProvider;

  public UrbanHelper_Factory(Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<ProfileStorageManagerCU> storageManagerCUProvider) {
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
    this.storageManagerCUProvider = storageManagerCUProvider;
  }

  @Override
  public UrbanHelper get() {
    // Asks the providers in constructor order: application, event bus, then storage manager.
    return newInstance(applicationProvider.get(), eventBusProvider.get(), storageManagerCUProvider.get());
  }

  public static UrbanHelper_Factory create(Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<ProfileStorageManagerCU> storageManagerCUProvider) {
    return new UrbanHelper_Factory(applicationProvider, eventBusProvider, storageManagerCUProvider);
  }

  /**
   * Plain constructor call, also used by get(). Callers holding the three values can build a
   * helper without any providers.
   */
  public static UrbanHelper newInstance(Application application, EventBus eventBus, ProfileStorageManagerCU storageManagerCU) {
    return new UrbanHelper(application, eventBus, storageManagerCU);
  }
}
