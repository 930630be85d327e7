package app.di5;

import f40.a_2;
import app.galmemex.GalmeMexFactory;
import app.settings.ProfileStorageManager;
import app.settings.TextProvider;
import app.topup2.TopUpBonusSource;
import vn.e_2;
import vn.h_2;

/**
 * Produces a TopUpBonusSource through AppModule.provideFareCalculator. The field names do not
 * match their types.
 */
public final class LocalizationFactory implements e_2<TopUpBonusSource> {
  private final AppModule module;

  private final a_2<TextProvider> sessionInfo;

  private final a_2<GalmeMexFactory> localeResolver;

  private final a_2<ProfileStorageManager> deviceInfo;

  public LocalizationFactory(AppModule module, a_2<TextProvider> sessionInfo,
      a_2<GalmeMexFactory> localeResolver,
      a_2<ProfileStorageManager> deviceInfo) {
    this.module = module;
    this.sessionInfo = sessionInfo;
    this.localeResolver = localeResolver;
    this.deviceInfo = deviceInfo;
  }

  public static LocalizationFactory create(AppModule module, a_2<TextProvider> sessionInfo,
      a_2<GalmeMexFactory> localeResolver,
      a_2<ProfileStorageManager> deviceInfo) {
    return new LocalizationFactory(module, sessionInfo, localeResolver, deviceInfo);
  }

  /**
   * Arguments go in the order TextProvider, GalmeMexFactory, ProfileStorageManager, as
   * provideFareCalculator takes them.
   */
  public static TopUpBonusSource provideInstance(AppModule module,
      TextProvider sessionInfo, GalmeMexFactory localeResolver,
      ProfileStorageManager deviceInfo) {
    return h_2.e(module.provideFareCalculator(sessionInfo, localeResolver, deviceInfo));
  }

  @Override
  public TopUpBonusSource get() {
    // All three dependencies are re-read on each call.
    return provideInstance(module, sessionInfo.get(), localeResolver.get(), deviceInfo.get());
  }
}
