/*
 * Supplies an AdTracker by fetching a DataManager and a ProfileStorageManager from their providers
 * and handing both to AppModule.provideProfileFeature. The result is null-checked before it is
 * returned. Nothing is cached, so each get call asks the providers and the module again.
 */
package app.di5;

import app.offer.pre2card.AdTracker;
import app.data.manager.DataManager;
import javax.inject.Provider;
import app.settings.ProfileStorageManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdTrackerFactory implements Factory<AdTracker> {
  private final AppModule module;

  private final Provider<DataManager> configStore;

  private final Provider<ProfileStorageManager> deviceInfo;

  public AdTrackerFactory(AppModule module, Provider<DataManager> configStore,
      Provider<ProfileStorageManager> deviceInfo) {
    this.module = module;
    this.configStore = configStore;
    this.deviceInfo = deviceInfo;
  }

  public static AdTrackerFactory create(AppModule module, Provider<DataManager> configStore,
      Provider<ProfileStorageManager> deviceInfo) {
    return new AdTrackerFactory(module, configStore, deviceInfo);
  }

  /**
   * Static path that needs no factory instance. If the module returns null,
   * checkNotNullFromProvides throws a NullPointerException instead of returning null.
   */
  public static AdTracker provideInstance(AppModule module, DataManager configStore,
      ProfileStorageManager deviceInfo) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileFeature(configStore, deviceInfo));
  }

  @Override
  public AdTracker get() {
    return provideInstance(module, configStore.get(), deviceInfo.get());
  }
}
