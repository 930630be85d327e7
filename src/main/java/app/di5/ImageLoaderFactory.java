package app.di5;

import f40.a_2;
import app.liquid.usage.LiquidUsageUiMapper;
import app.settings.TextProvider;
import vn.e_2;
import vn.h_2;

/**
 * Produces a LiquidUsageUiMapper from AppModule.provideTextConstantsRepository, given a
 * TextProvider.
 */
public final class ImageLoaderFactory implements e_2<LiquidUsageUiMapper> {
  private final AppModule module;

  private final a_2<TextProvider> sessionInfo;

  public ImageLoaderFactory(AppModule module, a_2<TextProvider> sessionInfo) {
    this.module = module;
    this.sessionInfo = sessionInfo;
  }

  public static ImageLoaderFactory create(AppModule module,
      a_2<TextProvider> sessionInfo) {
    return new ImageLoaderFactory(module, sessionInfo);
  }

  public static LiquidUsageUiMapper provideInstance(AppModule module,
      TextProvider sessionInfo) {
    return h_2.e(module.provideTextConstantsRepository(sessionInfo));
  }

  @Override
  public LiquidUsageUiMapper get() {
    // The TextProvider is re-read on each call.
    return provideInstance(module, sessionInfo.get());
  }
}
