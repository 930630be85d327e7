package app.di5;

import ads.AdTracker;
import app.data.manager.DataManager;
import f40.a_2;
import app.settings.ProfileStorageManager;
import vn.e_2;
import vn.h_2;

/**
 * Produces an AdTracker from AppModule.provideProfileFeature, given a DataManager and a
 * ProfileStorageManager.
 */
public final class AdTrackerFactory implements e_2<AdTracker> {
  private final AppModule module;

  private final a_2<DataManager> configStore;

  private final a_2<ProfileStorageManager> deviceInfo;

  public AdTrackerFactory(AppModule module, a_2<DataManager> configStore,
      a_2<ProfileStorageManager> deviceInfo) {
    this.module = module;
    this.configStore = configStore;
    this.deviceInfo = deviceInfo;
  }

  public static AdTrackerFactory create(AppModule module, a_2<DataManager> configStore,
      a_2<ProfileStorageManager> deviceInfo) {
    return new AdTrackerFactory(module, configStore, deviceInfo);
  }

  public static AdTracker provideInstance(AppModule module, DataManager configStore,
      ProfileStorageManager deviceInfo) {
    return h_2.e(module.provideProfileFeature(configStore, deviceInfo));
  }

  @Override
  public AdTracker get() {
    // Both dependencies are re-read on each call.
    return provideInstance(module, configStore.get(), deviceInfo.get());
  }
}
