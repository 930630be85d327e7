package app.di.factories;

import app.sysavan.SysaVanMapper;
import app.settings.ProfileStorageManager;

import ordering.ProductOrderingCacheValidator;

/**
 * Field setters for BurgerMenuFragment, which resolves from this package. Each method writes the
 * field directly, so those fields must stay visible here.
 */
public final class DependencyInjector {
  public static void injectLiquidPassDataHelper(BurgerMenuFragment instance,
      SysaVanMapper liquidPassDataHelper) {
    instance.liquidPassDataHelper = liquidPassDataHelper;
  }

  public static void injectProfileStorageManager(BurgerMenuFragment instance,
      ProfileStorageManager profileStorageManager) {
    instance.profileStorageManager = profileStorageManager;
  }

  /**
   * Stores a ProductOrderingCacheValidator in the field melsaVikCacheValidator.
   */
  public static void injectMelsaVikCacheValidator(BurgerMenuFragment instance,
      ProductOrderingCacheValidator melsaVikCacheValidator) {
    instance.melsaVikCacheValidator = melsaVikCacheValidator;
  }
}
