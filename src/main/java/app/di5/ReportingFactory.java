/*
 * Supplies a CardInputContract by giving the ProfileStorageManager from its provider to
 * AppModule.provideProfileStorage. The result is null-checked and not cached, so each get call
 * repeats the module call.
 */
package app.di5;

import javax.inject.Provider;
import app.settings.ProfileStorageManager;
import app.topup.usecase.CardInputContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportingFactory implements Factory<CardInputContract> {
  private final AppModule module;

  private final Provider<ProfileStorageManager> deviceInfo;

  public ReportingFactory(AppModule module, Provider<ProfileStorageManager> deviceInfo) {
    this.module = module;
    this.deviceInfo = deviceInfo;
  }

  public static ReportingFactory create(AppModule module,
      Provider<ProfileStorageManager> deviceInfo) {
    return new ReportingFactory(module, deviceInfo);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException.
   */
  public static CardInputContract provideInstance(AppModule module,
      ProfileStorageManager deviceInfo) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileStorage(deviceInfo));
  }

  @Override
  public CardInputContract get() {
    return provideInstance(module, deviceInfo.get());
  }
}
