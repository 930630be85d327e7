/*
 * Supplies a MobileNumberValidator from AppModule.provideNavigationHelper, which takes no
 * arguments. Each get call invokes it again and null-checks the result.
 */
package app.di5;

import app.injection.session.MobileNumberValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<MobileNumberValidator> {
  private final AppModule module;

  public SettingsFactory(AppModule module) {
    this.module = module;
  }

  public static SettingsFactory create(AppModule module) {
    return new SettingsFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static MobileNumberValidator provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationHelper());
  }

  @Override
  public MobileNumberValidator get() {
    return provideInstance(module);
  }
}
