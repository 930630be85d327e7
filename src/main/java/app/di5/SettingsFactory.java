package app.di5;

import app.injection.session.MobileNumberValidator;
import vn.e_2;
import vn.h_2;

/**
 * Produces a MobileNumberValidator from AppModule.provideNavigationHelper, which needs nothing but
 * the module.
 */
public final class SettingsFactory implements e_2<MobileNumberValidator> {
  private final AppModule module;

  public SettingsFactory(AppModule module) {
    this.module = module;
  }

  public static SettingsFactory create(AppModule module) {
    return new SettingsFactory(module);
  }

  public static MobileNumberValidator provideInstance(AppModule module) {
    return h_2.e(module.provideNavigationHelper());
  }

  @Override
  public MobileNumberValidator get() {
    return provideInstance(module);
  }
}
