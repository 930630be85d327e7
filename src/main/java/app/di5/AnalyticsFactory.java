package app.di5;

import app.data.manager.DataManager;
import f40.a_2;
import app.settings.ProfileStorageManager;
import app.topup.usecase.CreditCardPaymentUseCase;
import vn.e_2;
import vn.h_2;

/**
 * Produces a CreditCardPaymentUseCase from AppModule.provideProfileRepository, given a DataManager
 * and a ProfileStorageManager.
 */
public final class AnalyticsFactory implements e_2<CreditCardPaymentUseCase> {
  private final AppModule module;

  private final a_2<DataManager> configStore;

  private final a_2<ProfileStorageManager> deviceInfo;

  public AnalyticsFactory(AppModule module, a_2<DataManager> configStore,
      a_2<ProfileStorageManager> deviceInfo) {
    this.module = module;
    this.configStore = configStore;
    this.deviceInfo = deviceInfo;
  }

  public static AnalyticsFactory create(AppModule module, a_2<DataManager> configStore,
      a_2<ProfileStorageManager> deviceInfo) {
    return new AnalyticsFactory(module, configStore, deviceInfo);
  }

  public static CreditCardPaymentUseCase provideInstance(AppModule module,
      DataManager configStore, ProfileStorageManager deviceInfo) {
    return h_2.e(module.provideProfileRepository(configStore, deviceInfo));
  }

  @Override
  public CreditCardPaymentUseCase get() {
    // Both dependencies are re-read on each call.
    return provideInstance(module, configStore.get(), deviceInfo.get());
  }
}
