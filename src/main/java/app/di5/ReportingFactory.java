package app.di5;

import f40.a_2;
import app.settings.ProfileStorageManager;
import app.topup.usecase.CardInputContract;
import vn.e_2;
import vn.h_2;

/**
 * Produces a CardInputContract from AppModule.provideProfileStorage, given only a
 * ProfileStorageManager.
 */
public final class ReportingFactory implements e_2<CardInputContract> {
  private final AppModule module;

  private final a_2<ProfileStorageManager> deviceInfo;

  public ReportingFactory(AppModule module, a_2<ProfileStorageManager> deviceInfo) {
    this.module = module;
    this.deviceInfo = deviceInfo;
  }

  public static ReportingFactory create(AppModule module,
      a_2<ProfileStorageManager> deviceInfo) {
    return new ReportingFactory(module, deviceInfo);
  }

  public static CardInputContract provideInstance(AppModule module,
      ProfileStorageManager deviceInfo) {
    return h_2.e(module.provideProfileStorage(deviceInfo));
  }

  @Override
  public CardInputContract get() {
    // The ProfileStorageManager is re-read on each call.
    return provideInstance(module, deviceInfo.get());
  }
}
