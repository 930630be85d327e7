package app.di.factories;

import app.sysavan.SysaVanMapper;
import app.settings.ProfileStorageManager;

import burgermenu.BurgerMenuFragment;

import ordering.ProductOrderingCacheValidator;

/**
 * Field setters for the menu tab's BurgerMenuFragment. Each method writes the
 * field directly, so those fields must stay visible here.
 */
public final class DependencyInjector {
  public static void injectLiquidPassDataHelper(BurgerMenuFragment instance,
      SysaVanMapper liquidPassDataHelper) {
    instance.liquidPassDataHelper = liquidPassDataHelper;
  }

  public static void injectProfileStorageManager(BurgerMenuFragment instance,
      ProfileStorageManager profileStorageManager) {
    instance.profileStorageManagerCU = profileStorageManager;
  }

  /**
   * Stores a ProductOrderingCacheValidator in the field melsaVikCacheValidatorImpl.
   */
  public static void injectMelsaVikCacheValidator(BurgerMenuFragment instance,
      ProductOrderingCacheValidator melsaVikCacheValidator) {
    instance.melsaVikCacheValidatorImpl = melsaVikCacheValidator;
  }
}
