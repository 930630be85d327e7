/*
 * Supplies a TopUpBonusSource from AppModule.provideFareCalculator, which is fed a TextProvider, a
 * GalmeMexFactory and a ProfileStorageManager that get resolves from their providers on every
 * call. The module result is null-checked and handed back without being stored, so each get call
 * goes through the module again.
 */
package app.di5;

import javax.inject.Provider;
import app.galmemex.GalmeMexFactory;
import app.settings.ProfileStorageManager;
import app.settings.TextProvider;
import app.topup2.TopUpBonusSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalizationFactory implements Factory<TopUpBonusSource> {
  private final AppModule module;

  private final Provider<TextProvider> sessionInfo;

  private final Provider<GalmeMexFactory> localeResolver;

  private final Provider<ProfileStorageManager> deviceInfo;

  public LocalizationFactory(AppModule module, Provider<TextProvider> sessionInfo,
      Provider<GalmeMexFactory> localeResolver,
      Provider<ProfileStorageManager> deviceInfo) {
    this.module = module;
    this.sessionInfo = sessionInfo;
    this.localeResolver = localeResolver;
    this.deviceInfo = deviceInfo;
  }

  public static LocalizationFactory create(AppModule module, Provider<TextProvider> sessionInfo,
      Provider<GalmeMexFactory> localeResolver,
      Provider<ProfileStorageManager> deviceInfo) {
    return new LocalizationFactory(module, sessionInfo, localeResolver, deviceInfo);
  }

  /**
   * Arguments go in the order TextProvider, GalmeMexFactory, ProfileStorageManager, as
   * provideFareCalculator takes them.
   */
  public static TopUpBonusSource provideInstance(AppModule module,
      TextProvider sessionInfo, GalmeMexFactory localeResolver,
      ProfileStorageManager deviceInfo) {
    return Preconditions.checkNotNullFromProvides(module.provideFareCalculator(sessionInfo, localeResolver, deviceInfo));
  }

  /**
   * Providers are read left to right in argument order, and all three are queried before the
   * module runs. An exception from any of them propagates, and nothing is built.
   */
  @Override
  public TopUpBonusSource get() {
    return provideInstance(module, sessionInfo.get(), localeResolver.get(), deviceInfo.get());
  }
}
