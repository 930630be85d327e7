/*
 * Supplies a LiquidUsageUiMapper by passing the TextProvider from its provider to
 * AppModule.provideTextConstantsRepository and null-checking the result. Each get call repeats
 * this without caching.
 */
package app.di5;

import javax.inject.Provider;
import app.liquid.usage.LiquidUsageUiMapper;
import app.settings.TextProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderFactory implements Factory<LiquidUsageUiMapper> {
  private final AppModule module;

  private final Provider<TextProvider> sessionInfo;

  public ImageLoaderFactory(AppModule module, Provider<TextProvider> sessionInfo) {
    this.module = module;
    this.sessionInfo = sessionInfo;
  }

  public static ImageLoaderFactory create(AppModule module,
      Provider<TextProvider> sessionInfo) {
    return new ImageLoaderFactory(module, sessionInfo);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static LiquidUsageUiMapper provideInstance(AppModule module,
      TextProvider sessionInfo) {
    return Preconditions.checkNotNullFromProvides(module.provideTextConstantsRepository(sessionInfo));
  }

  @Override
  public LiquidUsageUiMapper get() {
    return provideInstance(module, sessionInfo.get());
  }
}
