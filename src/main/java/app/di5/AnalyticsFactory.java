/*
 * Builds a CreditCardPaymentUseCase on demand: get pulls a DataManager and a ProfileStorageManager
 * from their providers and passes them, in that order, to AppModule.provideProfileRepository. No
 * instance is kept, so every get call repeats the provider lookups and the module call.
 */
package app.di5;

import app.data.manager.DataManager;
import javax.inject.Provider;
import app.settings.ProfileStorageManager;
import app.topup.usecase.CreditCardPaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory<CreditCardPaymentUseCase> {
  private final AppModule module;

  private final Provider<DataManager> configStore;

  private final Provider<ProfileStorageManager> deviceInfo;

  public AnalyticsFactory(AppModule module, Provider<DataManager> configStore,
      Provider<ProfileStorageManager> deviceInfo) {
    this.module = module;
    this.configStore = configStore;
    this.deviceInfo = deviceInfo;
  }

  public static AnalyticsFactory create(AppModule module, Provider<DataManager> configStore,
      Provider<ProfileStorageManager> deviceInfo) {
    return new AnalyticsFactory(module, configStore, deviceInfo);
  }

  /**
   * When the module returns null, checkNotNullFromProvides throws a NullPointerException, so
   * callers never receive null.
   */
  public static CreditCardPaymentUseCase provideInstance(AppModule module,
      DataManager configStore, ProfileStorageManager deviceInfo) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileRepository(configStore, deviceInfo));
  }

  @Override
  public CreditCardPaymentUseCase get() {
    return provideInstance(module, configStore.get(), deviceInfo.get());
  }
}
