/*
 * Static setters that each write one dependency straight into a field of HomeActivity. Because
 * HomeActivity lives in another package, every target field must be public for these assignments
 * to compile; nothing here checks for null or calls the setters in any fixed order.
 */
package app.home.injection;

import language.LanguageUseCase;

import app.deeplink2.DeepLinkingHelper;
import app.injection.prefs.SessionStore;
import app.push.UrbanHelper;

import seldavan.LoginConfigProvider;

import connectivity.ConnectivityChecker;

import org.greenrobot.eventbus.EventBus;

import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.widget.WidgetUpdateHelper;

public final class HomeActivityInjector {
  /**
   * Overwrites any earlier value, so calling a setter twice keeps only the last argument.
   */
  public static void injectConnectivity(HomeActivity instance, ConnectivityChecker connectivityChecker) {
    instance.connectivity = connectivityChecker;
  }

  /**
   * The parameter is named belreLinUseCase, but the value is stored in seldaVanUseCase.
   */
  public static void injectSeldaVanUseCase(HomeActivity instance, LoginConfigProvider belreLinUseCase) {
    instance.seldaVanUseCase = belreLinUseCase;
  }

  public static void injectDeepLinkingHelper(HomeActivity instance, DeepLinkingHelper deepLinkingHelper) {
    instance.deepLinkingHelper = deepLinkingHelper;
  }

  public static void injectEventBus(HomeActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLanguageUseCase(HomeActivity instance, LanguageUseCase languageUseCase) {
    instance.languageUseCase = languageUseCase;
  }

  public static void injectStorageManagerDXL(HomeActivity instance, SessionStore storageManagerDXL) {
    instance.storageManagerDXL = storageManagerDXL;
  }

  /**
   * The parameter name urbanFilterHelper differs from the field name urbanHelper; the value is
   * stored unchanged.
   */
  public static void injectUrbanHelper(HomeActivity instance, UrbanHelper urbanFilterHelper) {
    instance.urbanHelper = urbanFilterHelper;
  }

  public static void injectWidgetUpdateHelper(HomeActivity instance, WidgetUpdateHelper widgetUpdateHelper) {
    instance.widgetUpdateHelper = widgetUpdateHelper;
  }
}
